// Stands in for the Android Design Support Library: TabLayout, a row of equal-width text tabs, one per
// page of a ViewPager. It takes the pager's (single, in r7) OnPageChangeListener to follow the page.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout {
    /**
     * Colors and padding are fixed here; the library reads them from style attributes, which this
     * stub ignores.
     */
    private static final int COLOR_SELECTED = 0xFFE8503A;
    private static final int COLOR_NORMAL = 0xFF333333;
    private final Paint mIndicator = new Paint();
    private final float mDensity;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mDensity = getResources().getDisplayMetrics().density;
        mIndicator.setColor(COLOR_SELECTED);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * mDensity);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            final int page = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab taps jump without smooth scrolling; the library's tab listener calls
                    // setCurrentItem with smooth scrolling.
                    viewPager.setCurrentItem(page, false);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            if (tab.isSelected()) {
                canvas.drawRect(tab.getLeft(), getHeight() - 2 * mDensity, tab.getRight(), getHeight(), mIndicator);
            }
        }
    }
}
