/*
 * Displays one image full-screen from the "imgurl" extra through BaseActivity.LoadImage, with a
 * title-less toolbar. Both the toolbar's back control and a tap on the image close the screen.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.base.BaseActivity;

import org.obvaren.zgshjy.R;

/**
 * Shows the image at the "imgurl" extra; a tap closes.
 */
public class ActivityImageSingleShow extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_single_show);
        initToolBar((Toolbar) findViewById(R.id.toolbar));
        ImageView img = (ImageView) findViewById(R.id.img);
        // LoadImage runs after super.onCreate, so BaseActivity's context is already this activity
        // rather than the application context.
        LoadImage(img, getIntent().getStringExtra("imgurl"));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
