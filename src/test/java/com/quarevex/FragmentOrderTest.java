/*
 * Drives the order fragments inside the order-manager pager against the test server. The helpers
 * find the current page's fragment through the pager adapter, read order numbers from its list
 * texts, and drag both the list and its refresh layout. A negative distance loads more and a
 * positive one refreshes. The tests cover paging to 19 orders and back to 10 through a refresh or
 * refreshData, and per-tab filtering. They also cover an empty page that stops load-more until the
 * next refresh, a load-more after a failed first page that fetches page one, and the redirect to
 * login when there is no token.
 */
package com.quarevex;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Ui;
import com.activity.ActivityLogin;
import com.activity.ActivityOrderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentOrderTest {
    private ViewPager pager;

    private ActivityOrderManager open() {
        ActivityOrderManager activity = Robolectric.buildActivity(ActivityOrderManager.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
        return activity;
    }

    private FragmentOrder page() {
        // Asks the adapter for the item at the current position. The other helpers read their
        // views from this fragment.
        return (FragmentOrder) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private View view(int id) {
        return page().getView().findViewById(id);
    }

    /** The order numbers the current page shows. */
    private List<String> orders() {
        List<String> out = new ArrayList<>();
        for (String text : Ui.texts(view(R.id.rvorder), true)) {
            if (text.startsWith("订单号: ")) {
                // substring(5) drops the five-character prefix, which is four characters and a
                // space.
                out.add(text.substring(5));
            }
        }
        return out;
    }

    private void pull(int dy) {
        // The list is dragged first, 40 times farther, and then the refresh layout gets dy. Both
        // drags share the sign, so -300 is an upward pull on both.
        Ui.pull(view(R.id.rvorder), dy * 40);
        Ui.pull(view(R.id.refresh), dy);
    }

    @Test
    public void tabsLoadTheirStatePagedRefreshedAndReloaded() {
        Ui.signIn("13800000001", "123456");
        ActivityOrderManager activity = open();
        assertEquals(Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成"),
                Ui.texts(activity.findViewById(R.id.tabs), true));
        Ui.until(() -> orders().size() == 10);
        assertEquals("20261200001", orders().get(0));
        pull(-300);
        // The total is 19, not 20, because the second page of the "all" tab holds nine orders in
        // this data.
        Ui.until(() -> orders().size() == 19);
        assertEquals("20261200019", orders().get(18));
        pull(300);
        RecyclerView rows = (RecyclerView) view(R.id.rvorder);
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount()); // the cleared list is shown
        Ui.until(() -> orders().size() == 10);
        pull(-300);
        Ui.until(() -> orders().size() == 19);
        // A direct call to refreshData reloads page 1, just as a pull-down does.
        page().refreshData();
        Ui.until(() -> orders().size() == 10);
        pager.setCurrentItem(2, false);
        // The tab at index 2 shows only three orders, numbers 13 to 15.
        Ui.until(() -> orders().equals(Arrays.asList("20261200013", "20261200014", "20261200015")));
    }

    @Test
    public void emptyPageEndsLoadMoreUntilTheNextRefresh() {
        Ui.signIn("13800000001", "123456");
        open();
        pager.setCurrentItem(1, false);
        Ui.until(() -> orders().size() == 10);
        pull(-300);
        // The second page of this tab adds two orders, which makes 12.
        Ui.until(() -> orders().size() == 12);
        pull(-300);
        // Once the empty page is in, a pull-up starts nothing, so the pull-down right after it refreshes
        // (while a load runs, neither pull starts anything).
        Ui.until(() -> {
            pull(-300);
            pull(300);
            return orders().size() == 10;
        });
        // After that refresh, load-more works again and fetches the second page once more.
        pull(-300);
        Ui.until(() -> orders().size() == 12);
    }

    @Test
    public void loadMoreAfterAFailedFirstPageLoadsPageOne() throws Exception {
        Ui.signIn("13800000001", "123456");
        // The server is down before the screen opens, so the first page fails. It comes back up
        // before the pull-up.
        Ui.noServer();
        open();
        Ui.until(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        Ui.server();
        pull(-300);
        Ui.until(() -> orders().size() == 10);
        // The first order on the list proves the pull-up fetched page one, not page two.
        assertEquals("20261200001", orders().get(0));
    }

    @Test
    public void noTokenOpensTheLoginScreen() {
        // No sign-in happens here, so the screen has no token.
        Ui.server();
        ActivityOrderManager activity = open();
        Ui.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ActivityLogin.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
