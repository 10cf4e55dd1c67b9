/*
 * Robolectric tests for the shop category screen. It opens with two ids and two titles, so its
 * pager holds two pages, each with a list. list() finds the list on the page whose left edge
 * equals the pager's scroll offset. rows(n) accepts that list only once the pager's height has
 * been set to the list's height. The tests drag the scrolling container up to load more and down
 * to refresh, switch pages with search text set, and read toasts; show() resets the toasts so a
 * stale one can't satisfy a wait.
 */
package com.quarevex;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Ui;
import com.activity.ActivityProductMessage;
import com.activity.ActivityShopClassify;
import com.base.http.OkHttpManage;
import com.squareup.okhttp.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentShopClassifyTest {
    /**
     * The activity built in setUp, so each test starts from a fresh screen.
     */
    private ActivityShopClassify a;

    @Before
    public void setUp() {
        Ui.server();
        a = Robolectric.buildActivity(ActivityShopClassify.class,
                new Intent().putExtra("ids", "1,2").putExtra("titles", "建材,五金")).setup().get();
    }

    /** The list of the page on show. */
    private ListView list() {
        // The page on show is the child whose left edge matches the pager's scroll offset: with
        // the pager on page 1 of width w, scrollX is w and the second page matches. The method
        // returns null if no child lines up.
        for (int i = 0; i < a.binding.pager.getChildCount(); i++) {
            View page = a.binding.pager.getChildAt(i);
            if (page.getLeft() == a.binding.pager.getScrollX()) {
                return page.findViewById(R.id.listview);
            }
        }
        return null;
    }

    /** The scrolling part of the screen, where a finger drags. */
    private View screen() {
        // The view two levels above the pager gets the drags, so this cast depends on the pager
        // sitting exactly that deep in the layout.
        return (View) a.binding.pager.getParent().getParent();
    }

    private void show(int page, String search) {
        // Clears earlier toasts, so noMatch() sees only one raised after this switch.
        ShadowToast.reset();
        a.binding.edittext.setText(search);
        // The text is set before the page switch, so the page that becomes visible searches with
        // it; false makes the pager jump without smooth scrolling.
        a.binding.pager.setCurrentItem(page, false);
    }

    private static void noMatch() {
        Ui.until(() -> "暂无搜索结果！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the app's calls are answered, without running the main thread. */
    private static void answered() throws InterruptedException {
        Dispatcher calls = Ui.calls();
        // Polls at most 500 times at 10 ms, about five seconds, and returns quietly if calls are
        // still running after that.
        for (int i = 0; i < 500 && calls.getRunningCallCount() > 0; i++) {
            Thread.sleep(10);
        }
    }

    private boolean rows(int n) {
        ListView list = list();
        // The height check keeps a list that already has the right count from passing before the
        // pager has been resized to it.
        return list != null && list.getAdapter() != null && list.getCount() == n
                && a.binding.pager.getLayoutParams().height == list.getLayoutParams().height;
    }

    @Test
    public void pageLoadsMoreAndOpensCompany() throws InterruptedException {
        Ui.until(() -> rows(10));
        int height = a.binding.pager.getLayoutParams().height;
        assertTrue(height > 0);
        // a frame measures the list, page 2 comes in, then the frame lays the list out
        ListView shown = list();
        // forceLayout makes the measure below run, even though its specs equal the list's current
        // size and would otherwise be skipped as cached.
        shown.forceLayout();
        shown.measure(View.MeasureSpec.makeMeasureSpec(shown.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(shown.getHeight(), View.MeasureSpec.EXACTLY));
        Ui.pull(screen(), -3000);
        // Lets the load-more call finish without running the main thread, so nothing posted to it
        // runs before the layout call below.
        answered();
        shown.layout(shown.getLeft(), shown.getTop(), shown.getRight(), shown.getBottom());
        // Thirteen rows means page 2 added three to the first ten, and the pager must also have
        // grown past the height read above.
        Ui.until(() -> rows(13) && a.binding.pager.getLayoutParams().height > height);
        assertEquals("金石石材", ((TextView) list().getChildAt(12).findViewById(R.id.tv_name)).getText().toString());
        list().performItemClick(list().getChildAt(2), 2, 2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityProductMessage.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
    }

    @Test
    public void searchTextFiltersAndEmptySearchClears() {
        Ui.until(() -> rows(10));
        // A search that matches nothing must raise the no-result toast on page 1 and then on page
        // 0, whose list is left empty.
        show(1, "无此店");
        noMatch();
        show(0, "无此店");
        noMatch();
        assertTrue(rows(0));
        show(1, "建材");
        noMatch();
        show(0, "建材");
        Ui.until(() -> rows(10));
        // Reset so the final null check catches any toast raised by the load-more or the refresh
        // below.
        ShadowToast.reset();
        // exactly ten shops match: the empty next page ends load-more and keeps the list
        View refresh = screen();
        Ui.pull(refresh, -3000);
        // Each poll retries the downward drag; the adapter count reaching 0 shows the refresh has
        // cleared the list.
        Ui.until(() -> {
            Ui.pull(refresh, 3000); // taken once page 2 is in
            return list().getAdapter().getCount() == 0;
        });
        Ui.until(() -> rows(10));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshClearsTheListAndStopsOnAnErrorCode() {
        Ui.until(() -> rows(10));
        // baseUrl is static, so the old value is kept and put back; left changed, it would
        // redirect later calls too.
        String url = OkHttpManage.baseUrl;
        OkHttpManage.baseUrl = url + "x/"; // the stand-in answers an unknown path with an error code
        Ui.pull(screen(), 3000);
        assertEquals(list().getAdapter().getCount(), list().getCount()); // the list view is told of the clear
        // String.valueOf turns a missing toast into "null", so startsWith doesn't throw while
        // waiting.
        Ui.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("接口不存在"));
        OkHttpManage.baseUrl = url;
        // With the URL restored, a second refresh must bring back the ten rows.
        Ui.pull(screen(), 3000);
        Ui.until(() -> rows(10));
    }
}
