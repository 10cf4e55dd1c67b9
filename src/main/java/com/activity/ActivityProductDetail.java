/*
 * Product detail screen that shows 商品 plus the "id" extra as its title; its own back image, not a
 * toolbar, closes it.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;

import org.obvaren.zgshjy.R;
import org.obvaren.zgshjy.databinding.ActivityProductDetailBinding;

/**
 * Product detail, opened with the product's "id"; back closes.
 */
public class ActivityProductDetail extends BaseActivity {
    private ActivityProductDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // A missing "id" extra prints as "商品 null".
        binding.title.setText("商品 " + getIntent().getStringExtra("id"));
        // The click finishes only this activity, returning to whichever screen started it.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
