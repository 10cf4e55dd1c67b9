/*
 * Sends GET and POST requests on one shared OkHttpClient, each URL being baseUrl plus a relative
 * path. send reads the reply body on OkHttp's worker thread. On the main thread it then clears any
 * swipe-refresh spinner, stops the host's loading and routes the reply by its code. The stored
 * application context serves callers that have no activity: StartActivity uses it with a new-task
 * flag, and logout uses it too.
 */
package com.base.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.activity.ActivityLogin;
import com.common.UserUntil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the HTTP client, the API base URL and the application context, and runs the requests of
 * BaseActivity and BaseFragment: replies come back on the main thread.
 */
public class OkHttpManage {
    /**
     * Paths are appended with no separator, so the base ends in a slash and paths such as
     * apps/member/login start without one; the zgshjy.api system property overrides the default.
     */
    public static String baseUrl = System.getProperty("zgshjy.api", "http://localhost:8080/");
    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final Context context;

    /**
     * What a request reports back to the screen that made it.
     */
    public interface Host {
        void Toast(String s);

        void stopLoad();

        void StartActivity(Class<?> cls);
    }

    public OkHttpManage(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Runs r now on the main thread, or posts it there from any other thread.
     */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public void StartActivity(Context c, Class<?> cls) {
        StartActivity(c, cls, null);
    }

    /**
     * Without an activity to start from, the application context starts it in a new task.
     */
    public void StartActivity(Context c, Class<?> cls, Bundle bundle) {
        Intent intent;
        // An activity can start another in its own task; any other context, null included, falls
        // through to the application context.
        if (c instanceof Activity) {
            intent = new Intent(c, cls);
        } else {
            c = context;
            intent = new Intent(c, cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        c.startActivity(intent);
    }

    public void setRefreshing(final SwipeRefreshLayout swipe, final boolean refreshing) {
        // Requests made without a SwipeRefreshLayout pass null and skip this.
        if (swipe == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Only builds the call; the caller executes or enqueues it itself.
     */
    public Call getCall(String url) {
        return client.newCall(new Request.Builder().url(baseUrl + url).build());
    }

    public void get(IHttpRequest request, String url, Class mClass, SwipeRefreshLayout swipe, int what, Host host) {
        send(new Request.Builder().url(baseUrl + url), request, mClass, swipe, what, host);
    }

    public void post(IHttpRequest request, String url, FormEncodingBuilder params, Class mClass, SwipeRefreshLayout swipe, int what, Host host) {
        send(new Request.Builder().url(baseUrl + url).post(params.build()), request, mClass, swipe, what, host);
    }

    /**
     * "40000" goes to responseSucceed, "40004" (token unknown) logs out and opens the login
     * screen, any other code shows the reply's hint.
     */
    private void send(Request.Builder builder, final IHttpRequest request, final Class mClass,
                      final SwipeRefreshLayout swipe, final int what, final Host host) {
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                // Runs on OkHttp's worker thread; setRefreshing posts to the main thread itself,
                // and the stopLoad of BaseActivity and BaseFragment goes through runOnMain.
                setRefreshing(swipe, false);
                host.stopLoad();
                host.Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Read here on the worker thread, since string() performs the network read and may
                // be called only once; only the text crosses to the main thread.
                final String body = response.body().string();
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        setRefreshing(swipe, false);
                        host.stopLoad();
                        JSONObject json;
                        try {
                            json = new JSONObject(body);
                        } catch (JSONException e) {
                            // A body that is not JSON is treated like a network error.
                            host.Toast("网络错误");
                            return;
                        }
                        // optString gives "" when code is missing, which matches neither case, so
                        // the hint is toasted.
                        String code = json.optString("code");
                        if (code.equals("40000")) {
                            request.responseSucceed(what, body, mClass);
                        } else if (code.equals("40004")) {
                            // Logout uses the stored application context, independent of which
                            // host made the request.
                            UserUntil.OutLogin(context);
                            host.StartActivity(ActivityLogin.class);
                        } else {
                            host.Toast(json.optString("hint"));
                        }
                    }
                });
            }
        });
    }
}
