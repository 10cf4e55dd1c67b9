// Stands in for the Android Support Library (support-v4): SwipeRefreshLayout. A downward drag of at
// least 64dp, started while its first child is scrolled to the top, starts a refresh.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private int[] mColors = {Color.GRAY};
    private final int mTouchSlop;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * mDensity);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setColorSchemeColors(int... colors) {
        if (colors.length > 0) {
            mColors = colors;
        }
        invalidate();
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** True when a drag of dy may pull: downwards, not refreshing, the child at its top. */
    private boolean canPull(float dy) {
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        return dy > mTouchSlop && isEnabled() && !mRefreshing
                && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = canPull(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = mDragging || canPull(dy);
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging && dy >= 64 * mDensity && canPull(dy)) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                mDragging = false;
                break;
            default:
                mDragging = false;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRefreshing) {
            mPaint.setColor(mColors[0]);
            canvas.drawCircle(getWidth() / 2f, 28 * mDensity, 10 * mDensity, mPaint);
        }
    }
}
