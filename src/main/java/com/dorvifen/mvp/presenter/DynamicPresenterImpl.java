/*
 * Each action maps to a path and its query pairs. request builds the GET URL from the stored token
 * and those pairs, with each value URI-encoded, and sends it asynchronously on the shared
 * OkHttpManage client. The reply body is parsed with fastjson, and its "hint" string, when
 * present, is shown as a toast on the main thread. A reply that does not parse shows nothing.
 */
package com.dorvifen.mvp.presenter;

import android.content.Context;
import android.net.Uri;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.base.http.OkHttpManage;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Praise and collect requests of the moment list, sent with the signed-in token; each reply's
 * "hint" is toasted on the main thread. pos is the item's adapter position.
 */
public class DynamicPresenterImpl {
    private final Context context;

    public DynamicPresenterImpl(Context context) {
        this.context = context;
    }

    public void addPraise(int type, int pos, String id) {
        // type is sent as decimal text; type 1 with id "42" gives
        // apps/dynamic/addPraise?token=…&type=1&id=42.
        request("apps/dynamic/addPraise", "type", type + "", "id", id);
    }

    public void cancelPraise(int type, int pos, String id) {
        request("apps/dynamic/cancelPraise", "type", type + "", "id", id);
    }

    public void addCollect(int pos, String content, String id) {
        request("apps/dynamic/addCollect", "id", id, "content", content);
    }

    public void cancelCollect(int pos, String id) {
        request("apps/dynamic/cancelCollect", "id", id);
    }

    /** GET baseUrl + path?token=…&name=value… on the shared client. */
    private void request(String path, String... params) {
        StringBuilder url = new StringBuilder(path).append("?token=").append(encode(UserUntil.getToken(context)));
        // params must hold an even number of strings, read as name then value. Names are appended
        // as given; values are encoded.
        for (int i = 0; i < params.length; i += 2) {
            url.append('&').append(params[i]).append('=').append(encode(params[i + 1]));
        }
        MyApplication.okHttpManage.getCall(url.toString()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final String hint;
                try {
                    // A body that is not a JSON object throws a RuntimeException here, and the
                    // reply is dropped without a toast.
                    hint = JSON.parseObject(response.body().string()).getString("hint");
                } catch (RuntimeException e) {
                    return;
                }
                if (hint != null) {
                    // The callback arrives off the main thread, so the toast is posted to it.
                    OkHttpManage.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            CommonUntil.Toast(context, hint);
                        }
                    });
                }
            }
        });
    }

    private static String encode(String value) {
        // A null value becomes an empty parameter, such as "id=", rather than the text "null".
        return Uri.encode(value == null ? "" : value);
    }
}
