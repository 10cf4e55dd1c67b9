package com.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid layout manager ActivityProductMessage uses for its product grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        // Adds nothing to GridLayoutManager; spanCount is the number of columns in the default
        // vertical grid.
        super(context, spanCount);
    }
}
