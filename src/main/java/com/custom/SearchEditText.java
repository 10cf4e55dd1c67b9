package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search box that slides to its parent's left edge while focused and back afterwards.
 */
public class SearchEditText extends EditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void translationLeft(boolean left) {
        setTranslationX(left ? -getLeft() : 0);
    }
}
