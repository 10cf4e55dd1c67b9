/*
 * Shows a purchase request's detail: a toolbar titled 求购详情 whose back control closes the screen,
 * and a text view reading 求购 followed by the "id" extra, or "null" when that extra is absent.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.base.BaseActivity;

import org.obvaren.zgshjy.R;

/**
 * 求购详情, opened with the request's "id".
 */
public class ActivityAsToBuyDetail extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_as_to_buy_detail);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "求购详情");
        ((TextView) findViewById(R.id.tv)).setText("求购 " + getIntent().getStringExtra("id"));
    }
}
