/*
 * Both constructors only call TextView's, so it behaves as a plain TextView styled by its layout
 * attributes.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view for a product's market price.
 */
public class TextViewPrice extends TextView {

    public TextViewPrice(Context context) {
        super(context);
    }

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
