/*
 * Tests the member data request, with the test itself as its load listener. The callbacks record
 * the answer, the error, and whether the answer came on the main looper. The cases cover a
 * signed-in user, a token the server has no user for, and no server at all.
 */
package com.zalmevan.model;

import android.content.Context;
import android.os.Looper;

import com.Ui;
import com.activity.ActivityLogin;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.zalmevan.OnLoadCompleteListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberModelTest implements OnLoadCompleteListener {
    private final Context app = RuntimeEnvironment.getApplication();
    private String loaded;
    private String error;
    private boolean onMain;

    @Override
    public void onLoadRequest(String s) {
        // Compared inside the callback, because only there is the calling thread known.
        onMain = Looper.myLooper() == Looper.getMainLooper();
        loaded = s;
    }

    @Override
    public void onLoadError(String s) {
        error = s;
    }

    @Test
    public void signedInMemberDataReachesTheListenerOnTheMainThread() {
        Ui.signIn("13800000001", "123456");
        new MemberModel(app).loadData(this);
        Ui.until(() -> loaded != null);
        assertTrue(onMain);
        // Checks the raw JSON text for the name field rather than parsing it.
        assertTrue(loaded.contains("\"name\":\"张三\""));
    }

    @Test
    public void unknownTokenLogsOutAndOpensLogin() {
        Ui.server();
        LSharePreference.getInstance(app).setString("token", "gone");
        new MemberModel(app).loadData(this);
        // Waiting on isLogin proves only the logout; the started login screen is checked after
        // Ui.idle().
        Ui.until(() -> !UserUntil.isLogin(app));
        Ui.idle();
        assertEquals(ActivityLogin.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAnswerReachesOnLoadError() throws Exception {
        Ui.noServer();
        new MemberModel(app).loadData(this);
        // Passes once onLoadError has been called with any text.
        Ui.until(() -> error != null);
    }
}
