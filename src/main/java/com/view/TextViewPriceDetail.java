package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view for the price on the product detail screen.
 */
public class TextViewPriceDetail extends TextView {

    public TextViewPriceDetail(Context context) {
        super(context);
    }

    /**
     * This constructor lets the view be declared in a layout file.
     */
    public TextViewPriceDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
