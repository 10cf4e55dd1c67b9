package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the product detail screen's picture carousel.
 */
public class ImageCycleViewHome1 extends FrameLayout {

    public ImageCycleViewHome1(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public ImageCycleViewHome1(Context context, AttributeSet attrs) {
        // Adds nothing to FrameLayout; the class is only a named container.
        super(context, attrs);
    }
}
