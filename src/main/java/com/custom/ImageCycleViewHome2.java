package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the home screen's picture carousel.
 */
public class ImageCycleViewHome2 extends FrameLayout {

    public ImageCycleViewHome2(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        // Adds nothing to FrameLayout; the class is only a named container.
        super(context, attrs);
    }
}
