/*
 * Hosts the coupon list: a toolbar titled 我的优惠券 and a FragmentShopCoupon in the frame container.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.base.BaseActivity;
import com.quarevex.FragmentShopCoupon;

import org.obvaren.zgshjy.R;

/**
 * 我的优惠券: hosts FragmentShopCoupon.
 */
public class ActivityMyCoupon extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "我的优惠券");
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new FragmentShopCoupon()).commit();
        }
    }
}
