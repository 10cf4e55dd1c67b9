/*
 * Both constructors only call WebView's; loading content and any web settings are left to the code
 * that holds the view.
 */
package com.view.imageviewtext;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view showing a product's rich-text description.
 */
public class RichEditor extends WebView {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
