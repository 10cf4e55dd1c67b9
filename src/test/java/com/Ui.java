package com;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.ActivityLogin;
import com.base.http.OkHttpManage;

import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;

import stubserver.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: run the main looper, wait for replies from okhttp's threads, read a view tree's texts.
 */
public final class Ui {
    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Points the app at the API stand-in. */
    public static ApiServer server() {
        try {
            OkHttpManage.baseUrl = ApiServer.shared().url();
            return ApiServer.shared();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs in through ActivityLogin as a user would. */
    public static void signIn(String phone, String password) {
        server();
        final Activity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        until(() -> login.isFinishing());
    }

    /** The texts of the TextViews under view, in layout order; hidden ones too when all is set. */
    public static List<String> texts(View view, boolean all) {
        List<String> out = new ArrayList<>();
        collect(view, all, out);
        return out;
    }

    private static void collect(View view, boolean all, List<String> out) {
        if (!all && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), all, out);
            }
        }
    }
}
