package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the home, product detail and company page screens.
 */
public class RecycerScrollView extends ScrollView {

    public RecycerScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public RecycerScrollView(Context context, AttributeSet attrs) {
        // Adds nothing to ScrollView's own scrolling.
        super(context, attrs);
    }
}
