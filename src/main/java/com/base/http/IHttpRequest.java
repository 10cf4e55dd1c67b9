package com.base.http;

/**
 * Receives a successful ("40000") reply of a request made through OkHttpManage, on the main thread.
 */
public interface IHttpRequest {
    /**
     * mClass is the class passed to the request, unchanged.
     */
    void responseSucceed(int what, String json, Object mClass);
}
