package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search box that slides 8dp left while focused and back afterwards.
 */
public class SearchEditText extends EditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void translationLeft(boolean left) {
        // Translation moves only the drawing: neighbours keep their place. -8dp is -24px at
        // density 3.
        setTranslationX(left ? -8 * getResources().getDisplayMetrics().density : 0);
    }
}
