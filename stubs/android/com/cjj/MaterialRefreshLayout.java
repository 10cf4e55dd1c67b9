// Stands in for MaterialRefreshLayout: a container of one scrolling child. A drag of at least 64dp
// downwards while the child is at its top refreshes; upwards while it is at its bottom, and load-more
// is on, loads more. Neither starts again until finished.
package com.cjj;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
    /** Set from worker threads too, so it is only a flag. */
    private volatile boolean mLoadMore;
    private MaterialRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /** 1: pulling down, -1: pulling up, 0: no pull. */
    private int mPull;
    private float mDownY;
    private float mLastY;
    private final int mTouchSlop;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(Color.GRAY);
        setNestedScrollingEnabled(true);
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        mListener = listener;
    }

    public void finishRefresh() {
        mRefreshing = false;
        invalidate();
    }

    public void finishRefreshLoadMore() {
        mLoadingMore = false;
        invalidate();
    }

    /** The pull a drag of dy makes now: 1 down, -1 up, 0 none. */
    private int pull(float dy) {
        if (mRefreshing || mLoadingMore || Math.abs(dy) <= mTouchSlop) {
            return 0;
        }
        if (dy > 0) {
            return !scrolls(-1) ? 1 : 0;
        }
        return mLoadMore && !scrolls(1) ? -1 : 0;
    }

    /** Whether the child, or a scrolling view this layout sits in, can still scroll that way. */
    private boolean scrolls(int direction) {
        if (getChildCount() > 0 && getChildAt(0).canScrollVertically(direction)) {
            return true;
        }
        for (Object p = getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    /** A child that scrolls still lets this layout watch the drag for a pull; its ancestors are told. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = mLastY = ev.getY();
            mPull = 0;
            // A scrolling view around this one leaves the drag to it, which hands it the scroll.
            startNestedScroll(SCROLL_AXIS_VERTICAL);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0) {
            mPull = pull(ev.getY() - mDownY);
            if (mPull == 0) {
                dispatchNestedScroll(0, 0, 0, (int) (mLastY - ev.getY()), null);
                mLastY = ev.getY();
            }
        } else if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            stopNestedScroll();
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    mPull = pull(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPull != 0 && mPull == pull(dy) && Math.abs(dy) >= 64 * mDensity && mListener != null) {
                    if (mPull > 0) {
                        mRefreshing = true;
                        mListener.onRefresh(this);
                    } else {
                        mLoadingMore = true;
                        mListener.onRefreshLoadMore(this);
                    }
                    invalidate();
                }
                mPull = 0;
                break;
            default:
                mPull = 0;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRefreshing || mLoadingMore) {
            float y = mRefreshing ? 28 * mDensity : getHeight() - 28 * mDensity;
            canvas.drawCircle(getWidth() / 2f, y, 10 * mDensity, mPaint);
        }
    }
}
