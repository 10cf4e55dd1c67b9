package com;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MyApplication;
import com.activity.ActivityLogin;
import com.base.http.OkHttpManage;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;

import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;

import stubserver.ApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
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
        // The deadline is checked only after the condition, so a condition already true passes
        // even when late. fail throws an AssertionError.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling first runs callbacks that okhttp's threads posted to the main looper, which
            // the condition may depend on.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                // The sleep gives the background threads time to answer between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A finger drag on the view from (x0, y0) to (x1, y1), in its own coordinates. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        // Every event shares down time t. Moves are 10 ms apart and the up comes at t + 110.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten equal steps: from y 0 to 100 the moves land at 10, 20, … 100, so the last move
        // reaches the end point.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** A vertical drag of dy pixels from the middle of the view: pull to refresh down, load more up. */
    public static void pull(View view, float dy) {
        // The end point is dy below the centre; a negative dy drags upward.
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f, view.getHeight() / 2f + dy);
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

    /** Points the app at a port where nothing answers. */
    public static void noServer() throws IOException {
        // The port was free but is closed on leaving the block, so nothing listens there and
        // requests fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            OkHttpManage.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
    }

    /** Types the phone and password into the login screen and taps 登录, as a user would. */
    public static void submit(Activity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        // Blank fields give a toast at once; otherwise the result arrives later, from the reply.
        login.findViewById(R.id.login).performClick();
    }

    /** Signs in through ActivityLogin as a user would. */
    public static void signIn(String phone, String password) {
        server();
        final Activity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        submit(login, phone, password);
        // Fails after five seconds if the sign-in is not accepted, since only success finishes the
        // screen.
        until(() -> login.isFinishing());
    }

    /** A field of the object, private ones too, as the program itself holds it. */
    public static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only the object's own class, not superclasses. A missing name
            // ends up as a RuntimeException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The dispatcher of the app's HTTP client, which counts its calls still running or queued. */
    public static Dispatcher calls() {
        return ((OkHttpClient) field(MyApplication.okHttpManage, "client")).getDispatcher();
    }

    /** Waits until the app's HTTP client has no call left, then runs what the replies posted. */
    public static void quiet() {
        Dispatcher calls = calls();
        // Running and queued calls must both be zero. The idle afterwards runs the callbacks those
        // calls posted.
        until(() -> calls.getRunningCallCount() + calls.getQueuedCallCount() == 0);
        idle();
    }

    /** The texts of the TextViews under view, in layout order; hidden ones too when all is set. */
    public static List<String> texts(View view, boolean all) {
        List<String> out = new ArrayList<>();
        collect(view, all, out);
        return out;
    }

    private static void collect(View view, boolean all, List<String> out) {
        // Without all, an invisible or gone view hides its whole subtree.
        if (!all && view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and checkboxes are TextViews too, and an empty text is kept as "".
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
