/*
 * Exercises the company product page against the test server. For the owner, it waits for ten
 * products and both header images. It checks that the add button and a row tap open the right
 * screens, pages up to 20 and then 25 rows, and reaches an empty fourth page. It then pulls down
 * back to 10 rows and checks that a pause and resume reloads page 1. A non-owner id and an unknown
 * id cover the fallback header, the hidden button, the empty grid and the error toast. A missing
 * server covers the network-error toast and the stopping of both the dialog and the refresh
 * spinner.
 */
package com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityProductMessageTest {

    /**
     * The server is started before the build, so every screen opened here talks to it. setup()
     * runs the activity through create, start and resume.
     */
    private static ActivityController<ActivityProductMessage> open(String id, String url) {
        Ui.server();
        return Robolectric.buildActivity(ActivityProductMessage.class,
                new Intent().putExtra("id", id).putExtra("url", url)).setup();
    }

    private static int rows(ActivityProductMessage a) {
        RecyclerView.Adapter adapter = ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter();
        // -1 separates "no adapter yet" from an empty adapter, so a check such as rows(a) == 0
        // holds only once the grid has one.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Pulls up at the end until the next page is in (images arriving may lengthen the grid first). */
    private static void pullUp(ActivityProductMessage a, int rows) {
        Ui.until(() -> {
            if (rows(a) == rows) {
                return true;
            }
            // Scrolling far past the end leaves the scroll view at its bottom. At that position
            // the negative pull on the refresh layout acts as a pull-up for the next page.
            a.findViewById(R.id.zsvView).scrollTo(0, 100000);
            Ui.pull(a.findViewById(R.id.refresh), -300);
            return false;
        });
    }

    @Test
    public void ownerPagesProductsAndManages() {
        Ui.signIn("13800000001", "123456");
        ActivityController<ActivityProductMessage> c = open("1", "");
        ActivityProductMessage a = c.get();
        Ui.until(() -> rows(a) == 10);
        Ui.quiet(); // page 1 is asked for twice at the start
        ImageView bg = a.findViewById(R.id.iv_image), logo = a.findViewById(R.id.iv_head);
        Ui.until(() -> bg.getDrawable().getIntrinsicWidth() == 16 && logo.getDrawable().getIntrinsicWidth() == 16);
        assertEquals("恒达建材", ((TextView) a.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.to_button).getVisibility());
        a.findViewById(R.id.to_button).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityProductManageNew.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(3).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityProductDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));

        pullUp(a, 20);
        // The target is 25, not 30, because the third page in this data holds only five products.
        pullUp(a, 25);
        Ui.pull(a.findViewById(R.id.refresh), -300); // page 4 is empty
        a.findViewById(R.id.zsvView).scrollTo(0, 0);
        // Pull-downs are repeated until the grid holds 10 rows again, which shows page 1 replaced
        // the paged list.
        Ui.until(() -> {
            if (rows(a) == 10) {
                return true;
            }
            Ui.pull(a.findViewById(R.id.refresh), 300); // taken once page 4 is in
            return false;
        });
        pullUp(a, 20);
        // coming back from a product reloads page 1 instead of appending page 2 again
        c.pause().resume();
        Ui.until(() -> rows(a) == 10);
    }

    @Test
    public void nonOwnerHeaderFallsBackAndOtherCodesToast() {
        ActivityProductMessage a = open("2", "").get();
        Ui.until(() -> a.findViewById(R.id.zsvView).getVisibility() == View.VISIBLE);
        assertEquals("鑫源五金", ((TextView) a.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.to_button).getVisibility());
        // getCreatedFromResId shows which resource each background came from. This confirms the
        // fallback images were used for this company's header.
        assertEquals(R.mipmap.ic_bg_company, shadowOf(a.findViewById(R.id.iv_image).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_pic, shadowOf(a.findViewById(R.id.iv_head).getBackground()).getCreatedFromResId());
        // The grid has an adapter with no rows, not a missing adapter, which rows() would report
        // as -1.
        assertEquals(0, rows(a));

        // A second screen opens with an id the server does not know. Only its toast is checked.
        open("99", "");
        Ui.until(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void networkErrorStopsTheSpinnersAndSaysSo() throws Exception {
        // With no server reachable, both the first load and the later pull-down fail.
        Ui.noServer();
        ActivityProductMessage a = Robolectric.buildActivity(ActivityProductMessage.class,
                new Intent().putExtra("id", "1")).setup().get();
        Ui.until(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        Ui.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        View refresh = a.findViewById(R.id.refresh);
        Ui.pull(refresh, 300);
        // mRefreshing is read by reflection from the refresh view. It is true just after the pull
        // and must return to false once the failed request comes back.
        assertEquals(true, Ui.field(refresh, "mRefreshing"));
        Ui.until(() -> Ui.field(refresh, "mRefreshing").equals(false));
    }
}
