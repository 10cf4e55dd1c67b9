/*
 * Drives the product-manage search screen under Robolectric and checks two behaviours. While the
 * search box holds focus it is shifted left, and it returns to zero translation once focus moves
 * to the list. Each time the screen comes back to the front it loads again. The second test signs
 * in first, so the expected toast ends with the stored token, and before each restart it switches
 * the swipe spinner on so the answer has to switch it off.
 */
package com.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.Ui;
import com.common.UserUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityProductManageSearchTest {

    @Test
    public void searchBoxSlidesLeftWhileFocused() {
        Ui.server();
        ActivityProductManageSearch screen = Robolectric.buildActivity(ActivityProductManageSearch.class).setup().get();
        View box = screen.findViewById(R.id.edittext);
        assertTrue(box.isFocused());
        // Only the sign of the translation is checked. A negative value means the box has moved
        // left; the exact offset is not pinned.
        assertTrue(box.getTranslationX() < 0);
        // The list takes the focus, as the real RecyclerView can (the stand-in is not focusable).
        View list = ((ViewGroup) screen.findViewById(R.id.swipe)).getChildAt(0);
        list.setFocusable(true);
        list.requestFocus();
        assertFalse(box.isFocused());
        assertEquals(0f, box.getTranslationX(), 0f);
    }

    @Test
    public void reloadsEachTimeItComesToFront() {
        Ui.signIn("13800000001", "123456");
        // The expected text is built from the token saved by the sign-in, so it has to be read
        // after Ui.signIn and before the screen opens.
        String hint = "接口不存在: " + UserUntil.getToken(RuntimeEnvironment.getApplication());
        ShadowToast.reset();
        ActivityController<ActivityProductManageSearch> screen =
                Robolectric.buildActivity(ActivityProductManageSearch.class).setup();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.get().findViewById(R.id.swipe);
        for (int shown = 0; shown < 2; shown++) {
            Ui.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals(hint, ShadowToast.getTextOfLatestToast());
            assertFalse(swipe.isRefreshing());
            // The toast is cleared and the spinner set here, so the next pass passes only if the
            // reload after the restart shows a fresh toast and stops the spinner itself.
            ShadowToast.reset();
            swipe.setRefreshing(true);
            // The screen makes a full pause, stop, restart, start and resume round trip. Two
            // passes cover the first launch and one return to the front.
            screen.pause().stop().restart().start().resume();
        }
    }
}
