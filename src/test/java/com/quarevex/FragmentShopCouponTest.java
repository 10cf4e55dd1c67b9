/*
 * Robolectric tests for the coupon list screen, opened after signing in. They read the recycler
 * view's rows as text to check shop coupons, the expiring count, the history link, the explanation
 * dialog and the list's paging. rows() reads the list again on each call, so each check sees the
 * current rows.
 */
package com.quarevex;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.Ui;
import com.activity.ActivityHistoryCoupon;
import com.activity.ActivityMyCoupon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentShopCouponTest {
    private ActivityMyCoupon activity;

    @Before
    public void setUp() {
        Ui.signIn("13800000001", "123456");
        activity = Robolectric.buildActivity(ActivityMyCoupon.class).setup().get();
    }

    private List<String> rows() {
        return Ui.texts(activity.findViewById(R.id.rv_view), true);
    }

    private int count(String text) {
        // Counts exact matches, which lets the footer check prove the footer appears only once.
        return Collections.frequency(rows(), text);
    }

    @Test
    public void showsShopCouponsHistoryAndExplanation() {
        Ui.until(() -> rows().size() == 30);
        assertEquals("店铺券 满100减10", rows().get(1));
        assertEquals(0, count("平台券 满200减20"));
        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_will_expire)).getText().toString());
        TextView history = (TextView) activity.findViewById(R.id.tv_coupon_history);
        // Bitwise test on the paint flags: the history link must be drawn underlined.
        assertTrue((history.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        history.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHistoryCoupon.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("type"));
        activity.findViewById(R.id.tv_tishi).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        assertTrue(Ui.texts(decor, false).contains("优惠券使用说明"));
        // The close button is found by its text among the dialog's touchables; the cast holds only
        // while every touchable is a TextView.
        for (View button : decor.getTouchables()) {
            if (((TextView) button).getText().equals("关闭")) {
                button.performClick();
            }
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void endOfListLoadsNextPageThenFooterOnceUntilRefresh() {
        View list = activity.findViewById(R.id.rv_view);
        Ui.until(() -> rows().size() == 30);
        // Dragging up 12000 px reaches the end of the list and loads page 2, which adds 6 rows (30
        // to 36).
        Ui.pull(list, -12000);
        Ui.until(() -> rows().size() == 36);
        assertEquals("店铺券 满650减65", rows().get(34));
        Ui.pull(list, -12000);
        // The second drag finds no more data. Waiting only for a positive footer count and then
        // asserting exactly 1, with 37 rows, checks that the footer is not added twice.
        Ui.until(() -> count("没有更多了") > 0);
        assertEquals(1, count("没有更多了"));
        assertEquals(37, rows().size());
        // Scrolls back to the top before the swipe layout's refresh drag. The refresh resets the
        // list to 30 rows, after which load-more must work again and give 36.
        Ui.pull(list, 12000);
        Ui.pull(activity.findViewById(R.id.swipe), 300);
        Ui.until(() -> rows().size() == 30);
        Ui.pull(list, -12000);
        Ui.until(() -> rows().size() == 36);
    }
}
