/*
 * Shopping-cart screen that only hosts FragmentShoppingCart in its frame container.
 */
package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;
import com.quarevex.FragmentShoppingCart;

import org.obvaren.zgshjy.R;

/**
 * 购物车: hosts FragmentShoppingCart.
 */
public class ActivityShoppingCart extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Skipped on recreation, where the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new FragmentShoppingCart()).commit();
        }
    }
}
