package com;

import android.app.Application;

import com.base.http.OkHttpManage;

/**
 * The manifest's application: creates the shared HTTP helper that every screen uses.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate before any screen exists; BaseFragment's field initializer reads it.
     */
    public static OkHttpManage okHttpManage;

    @Override
    public void onCreate() {
        super.onCreate();
        okHttpManage = new OkHttpManage(this);
    }
}
