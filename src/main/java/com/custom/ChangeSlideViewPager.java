/*
 * Both touch entry points are gated on one flag. With swiping off, the pager neither takes touches
 * from its children nor handles its own, while page changes made from code still go through.
 */
package com.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose touch swiping can be turned off; setCurrentItem still works.
 */
public class ChangeSlideViewPager extends ViewPager {
    private boolean scrollable = true;

    public ChangeSlideViewPager(Context context) {
        super(context);
    }

    public ChangeSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: when swiping is off, super is never called, so the pager never sees the
        // event.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
