/*
 * Logs the user in. A tap on the login button checks the phone and password fields and posts them
 * as a form to apps/member/login through OkHttpManage. When a reply with code 40000 comes back on
 * the main thread, the token from list.token is stored in LSharePreference and the screen closes.
 * OkHttpManage reports other reply codes and network errors to this screen as its Host.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityLoginBinding;

/**
 * 登录: posts phone and password; on success stores list.token as "token" and closes.
 */
public class ActivityLogin extends BaseActivity implements IHttpRequest {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initToolBar(binding.toolbar, "登录");
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phone.getText().toString().trim();
                String password = binding.password.getText().toString();
                // Phone is trimmed but password is not, so a password made of spaces passes this
                // check; phone is checked first, so each tap shows at most one hint.
                if (phone.length() == 0) {
                    Toast("请输入手机号");
                } else if (password.length() == 0) {
                    Toast("请输入密码");
                } else {
                    FormEncodingBuilder builder = new FormEncodingBuilder().add("phone", phone).add("password", password);
                    // what is 0 and there is no class and no SwipeRefreshLayout, so
                    // responseSucceed receives only the raw JSON to parse.
                    httpPostRequset(ActivityLogin.this, "apps/member/login", builder, null, null, 0);
                }
            }
        });
    }

    @Override
    public void responseSucceed(int what, String json, Object mClass) {
        try {
            String token = new JSONObject(json).getJSONObject("list").getString("token");
            LSharePreference.getInstance(context).setString("token", token);
            finish();
        } catch (JSONException e) {
            // Reached when the reply has no list object or no token string inside it; nothing is
            // stored and the screen stays open.
            Toast("登录失败");
        }
    }
}
