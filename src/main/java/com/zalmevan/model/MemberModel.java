/*
 * Fetches member data for the stored token over HTTP and delivers the outcome through a Handler.
 * loadData saves the listener and enqueues the request. When a response arrives, the body is kept
 * in s and its code picks the path: "40000" posts message 1, which passes s to onLoadRequest;
 * "40004" posts message 2, which logs the user out and opens the login screen; any other code
 * shows the hint as a toast. Network failures and JSON errors call onLoadError straight from the
 * OkHttp callback instead of through the Handler.
 */
package com.zalmevan.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.activity.ActivityLogin;
import com.base.BaseActivity;
import com.common.UserUntil;
import com.zalmevan.OnLoadCompleteListener;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberModel extends BaseActivity implements BaseModel {
    private String url;
    private Context context;
    OnLoadCompleteListener onListener;
    /**
     * Written by the response callback and read later by the Handler, so it holds the body of the
     * latest response.
     */
    private String s;
    public MemberModel(Context context){
        this.context = context;
    }
    /**
     * Created when the model is constructed, so messages are handled on that thread's looper
     * rather than on the OkHttp callback thread.
     */
    private Handler mHander = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                onListener.onLoadRequest(s);
            }
            if(msg.what==2){
                UserUntil.OutLogin(context);
                StartActivity(ActivityLogin.class);
            }
        }
    };

    @Override
    public void loadData(final OnLoadCompleteListener onListener) {
        this.onListener = onListener;
        Call call = getHttpCall("apps/member/index?" + "token=" + UserUntil.getToken(context));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                onListener.onLoadError(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                s = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");
                    if(code.equals("40000")){
                        mHander.sendEmptyMessage(1);
                    }else if(code.equals("40004")){
                        mHander.sendEmptyMessage(2);
                    }else{
                        Toast(jsonObject.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onListener.onLoadError(e.toString());
                }
            }
        });
    }

    @Override
    public void LoadAllOrder(OnLoadCompleteListener onListener) {

    }
}
