// Stands in for the Android Support Library (support-v4): DrawerLayout. A child whose layout_gravity
// is left/start or right/end is a drawer: hidden while closed, laid over the content at its edge while
// open. A tap outside the open drawer, or a drag towards its edge, closes it.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private final List<DrawerListener> mListeners = new ArrayList<DrawerListener>();
    private final int mTouchSlop;
    /** The content stays uncovered by at least this much beside an open drawer. */
    private final int mMinMargin;
    private float mDownX;
    private boolean mDownOutside;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinMargin = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, else 0. */
    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        if (g == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        g = Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT ? g : 0;
    }

    private View findDrawer(int gravity) {
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == g) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private View drawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        return drawer;
    }

    private View openedDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0) {
                child.setVisibility(INVISIBLE);
                // Touches on the drawer never reach the content below it.
                child.setClickable(true);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = drawer(gravity);
        if (drawer.getVisibility() != VISIBLE) {
            drawer.bringToFront();
            drawer.setVisibility(VISIBLE);
            notifyListeners(drawer, true);
        }
    }

    public void closeDrawer(int gravity) {
        close(drawer(gravity));
    }

    private void close(View drawer) {
        if (drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(INVISIBLE);
            notifyListeners(drawer, false);
        }
    }

    private void notifyListeners(View drawer, boolean opened) {
        for (DrawerListener listener : new ArrayList<DrawerListener>(mListeners)) {
            listener.onDrawerSlide(drawer, opened ? 1f : 0f);
            if (opened) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMeasuredWidth() - mMinMargin;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && child.getMeasuredWidth() > max && max > 0) {
                child.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (side(child) != 0 && child.getVisibility() == VISIBLE) {
            canvas.drawColor(0x99000000);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /** True when the event (an ACTION_MOVE) has dragged the drawer towards its edge. */
    private boolean draggedShut(View drawer, MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        return (side(drawer) == Gravity.RIGHT ? dx : -dx) > mTouchSlop;
    }

    private void down(View drawer, MotionEvent ev) {
        mDownX = ev.getX();
        mDownOutside = ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight()
                || ev.getY() < drawer.getTop() || ev.getY() >= drawer.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = openedDrawer();
        if (drawer == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(drawer, ev);
            return mDownOutside;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && draggedShut(drawer, ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drawer = openedDrawer();
        if (drawer == null) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            down(drawer, ev);
        } else if ((action == MotionEvent.ACTION_MOVE && draggedShut(drawer, ev))
                || (action == MotionEvent.ACTION_UP && mDownOutside)) {
            close(drawer);
        }
        return true;
    }
}
