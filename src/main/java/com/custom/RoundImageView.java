package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The head picture view of the person data screen; a plain ImageView here.
 */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public RoundImageView(Context context, AttributeSet attrs) {
        // Adds no drawing of its own to ImageView.
        super(context, attrs);
    }
}
