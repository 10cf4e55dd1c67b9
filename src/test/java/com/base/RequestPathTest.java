/*
 * Tests the failure side of the shared request path through the product-manage search screen,
 * which reloads on resume. After the toast from the first load is cleared and the spinner is
 * forced on, a pause and resume must show a new toast and stop the spinner. With the test server
 * running, the toast is the endpoint hint; with no server, it is the network-error text.
 */
package com.base;

import android.support.v4.widget.SwipeRefreshLayout;

import com.Ui;
import com.activity.ActivityProductManageSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** BaseActivity's shared request path, as a screen that reloads on resume uses it. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    private void resumeAndExpect(String toast) {
        ActivityController<ActivityProductManageSearch> screen =
                Robolectric.buildActivity(ActivityProductManageSearch.class).setup();
        // The first toast comes from the initial load. Clearing it means the assertion below can
        // match only the toast from the reload.
        Ui.until(() -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.get().findViewById(R.id.swipe);
        // Forcing the spinner on lets assertFalse show that the failure path turns it off.
        swipe.setRefreshing(true);
        screen.pause().resume();
        Ui.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void otherCodeToastsTheHintAndStopsTheSpinner() {
        Ui.server();
        resumeAndExpect("接口不存在: ");
    }

    @Test
    public void noAnswerToastsNetworkError() throws Exception {
        Ui.noServer();
        resumeAndExpect("网络错误");
    }
}
