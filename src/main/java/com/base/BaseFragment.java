/*
 * Mirrors BaseActivity's helpers for fragments and sends HTTP calls to the shared OkHttpManage
 * with the fragment as Host, so replies can toast, stop loading and open the login screen from it.
 * onAttach switches the context used for toasts, images and navigation to the activity. startLoad
 * and stopLoad act only when the host is a BaseActivity; under any other activity they do nothing.
 */
package com.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttpManage;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

/**
 * Base of the app's fragments. context is the application context until the fragment is attached,
 * so a page may request data before that; the loading dialog is its BaseActivity host's.
 */
public class BaseFragment extends Fragment implements OkHttpManage.Host {
    /**
     * Read when the fragment is constructed, so MyApplication.onCreate must already have created
     * okHttpManage.
     */
    protected Context context = MyApplication.okHttpManage.getContext();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    public void Log(String msg) {
        android.util.Log.i(getClass().getSimpleName(), String.valueOf(msg));
    }

    @Override
    public void Toast(String msg) {
        CommonUntil.Toast(context, msg);
    }

    @Override
    public void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(context, cls, bundle);
    }

    /**
     * getActivity is null while detached, which fails the instanceof check, so nothing is shown.
     */
    public void startLoad(int type) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startLoad(type);
        }
    }

    @Override
    public void stopLoad() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).stopLoad();
        }
    }

    public void LoadImage(ImageView imageView, String url) {
        new ImageLoad(context).displayImage(imageView, url);
    }

    public Call getHttpCall(String url) {
        return MyApplication.okHttpManage.getCall(url);
    }

    /**
     * Passing this as Host means a 40004 reply opens the login screen from this fragment's
     * context.
     */
    public void httpGetRequset(IHttpRequest request, String url, Class mClass, SwipeRefreshLayout swipe, int what) {
        MyApplication.okHttpManage.get(request, url, mClass, swipe, what, this);
    }

    public void httpPostRequset(IHttpRequest request, String url, FormEncodingBuilder params, Class mClass, SwipeRefreshLayout swipe, int what) {
        MyApplication.okHttpManage.post(request, url, params, mClass, swipe, what, this);
    }
}
