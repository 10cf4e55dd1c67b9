/*
 * Drives ActivityLogin against the shared ApiServer. One test follows the accepted sign-in, where
 * a token is stored and the screen closes; the other follows the refused cases, where the screen
 * stays open and nothing is stored.
 */
package com.activity;

import com.Ui;
import com.common.UserUntil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    private ActivityLogin login;

    @Before
    public void setUp() {
        // The base URL has to point at the ApiServer before the activity is built, so that its
        // request goes there.
        Ui.server();
        login = Robolectric.setupActivity(ActivityLogin.class);
    }

    @Test
    public void rightPasswordStoresTheTokenAndCloses() {
        Ui.submit(login, "13800000001", "123456");
        // The reply arrives on okhttp's thread, so the test waits for the screen to finish instead
        // of asserting straight away.
        Ui.until(() -> login.isFinishing());
        assertTrue(UserUntil.isLogin(login));
        assertEquals(36, UserUntil.getToken(login).length());
    }

    @Test
    public void emptyFieldOrWrongPasswordStays() {
        Ui.submit(login, "", "123456");
        // These toasts are checked right after the click, without waiting, so empty fields are
        // caught before any request is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        Ui.submit(login, "13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Ui.submit(login, "13800000001", "000000");
        // Only the wrong password needs a server reply, which is why this check waits.
        Ui.until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserUntil.isLogin(login));
    }
}
