package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The home screen's flipping notice line.
 */
public class MarqueeView2 extends ViewFlipper {

    public MarqueeView2(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor; nothing is added to ViewFlipper.
     */
    public MarqueeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
