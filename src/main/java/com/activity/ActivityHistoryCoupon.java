/*
 * Shows the history-coupon screen: a toolbar titled 历史优惠券 whose back control closes it, and a text
 * view reading 类型 plus the "type" extra.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.base.BaseActivity;

import org.obvaren.zgshjy.R;

/**
 * 历史优惠券, opened with the coupon "type".
 */
public class ActivityHistoryCoupon extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_coupon);
        // A missing extra gives null here, which the concatenation below prints as "类型 null".
        String type = getIntent().getStringExtra("type");
        initToolBar((Toolbar) findViewById(R.id.toolbar), "历史优惠券");
        ((TextView) findViewById(R.id.tv)).setText("类型 " + type);
    }
}
