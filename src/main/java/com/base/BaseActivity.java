/*
 * Routes each screen's toasts, navigation, image loading and HTTP calls to the shared
 * OkHttpManage. The screen passes itself as Host, so a reply can stop its loading dialog, show a
 * toast and open the login screen. A single ProgressDialog is created on first use, shown and
 * hidden through runOnMain, and dismissed in onDestroy. initToolBar adds a back control that
 * finishes the screen.
 */
package com.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttpManage;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

/**
 * Base of the app's screens. The helpers work from any thread, and also on subclasses that are
 * only constructed and never started (the models): there context is null and the application
 * context is used.
 */
public class BaseActivity extends FragmentActivity implements OkHttpManage.Host {
    /**
     * Null until onCreate runs, which is why the helpers go through anyContext or check for null.
     */
    protected Activity context;
    private ProgressDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on a destroyed
        // screen.
        stopLoad();
        super.onDestroy();
    }

    private Context anyContext() {
        return context != null ? context : MyApplication.okHttpManage.getContext();
    }

    public void Log(String msg) {
        android.util.Log.i(getClass().getSimpleName(), String.valueOf(msg));
    }

    @Override
    public void Toast(String msg) {
        CommonUntil.Toast(anyContext(), msg);
    }

    @Override
    public void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        // context may still be null here; OkHttpManage then starts the screen from the application
        // context in a new task.
        MyApplication.okHttpManage.StartActivity(context, cls, bundle);
    }

    /**
     * Shows the loading dialog while this screen is alive; type is not used.
     */
    public void startLoad(int type) {
        OkHttpManage.runOnMain(new Runnable() {
            @Override
            public void run() {
                // Skips showing when the screen never started or is closing, since the dialog
                // needs a live window to attach to.
                if (context == null || isFinishing() || isDestroyed()) {
                    return;
                }
                // One dialog is created lazily and reused, and the isShowing check keeps repeated
                // calls from stacking.
                if (loadDialog == null) {
                    loadDialog = new ProgressDialog(context);
                    loadDialog.setMessage("加载中...");
                    loadDialog.setCanceledOnTouchOutside(false);
                }
                if (!loadDialog.isShowing()) {
                    loadDialog.show();
                }
            }
        });
    }

    @Override
    public void stopLoad() {
        OkHttpManage.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        });
    }

    protected void initToolBar(Toolbar toolbar) {
        initToolBar(toolbar, null);
    }

    /**
     * Sets the title (when given) and a back control that closes the screen.
     */
    protected void initToolBar(Toolbar toolbar, String title) {
        if (title != null) {
            toolbar.setTitle(title);
        }
        // ic_menu_revert is a platform drawable; the listener below finishes only this screen.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void LoadImage(ImageView imageView, String url) {
        new ImageLoad(anyContext()).displayImage(imageView, url);
    }

    public Call getHttpCall(String url) {
        return MyApplication.okHttpManage.getCall(url);
    }

    /**
     * what is handed back to responseSucceed unchanged, letting one IHttpRequest tell its requests
     * apart.
     */
    public void httpGetRequset(IHttpRequest request, String url, Class mClass, SwipeRefreshLayout swipe, int what) {
        MyApplication.okHttpManage.get(request, url, mClass, swipe, what, this);
    }

    public void httpPostRequset(IHttpRequest request, String url, FormEncodingBuilder params, Class mClass, SwipeRefreshLayout swipe, int what) {
        MyApplication.okHttpManage.post(request, url, params, mClass, swipe, what, this);
    }
}
