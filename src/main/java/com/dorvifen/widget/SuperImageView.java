package com.dorvifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.common.ImageLoad;

/**
 * An ImageView that loads its picture from a URL through the app's image loader.
 */
public class SuperImageView extends ImageView {

    public SuperImageView(Context context) {
        super(context);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds a new ImageLoad on every call, bound to this view's context, and passes url to it as
     * given.
     */
    public void loadImageDefault(String url) {
        new ImageLoad(getContext()).displayImage(this, url);
    }
}
