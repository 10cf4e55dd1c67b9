/*
 * Converts dp to pixels: 10dp at density 1.5 gives 15.5, which truncates to 15.
 */
package com.dorvifen.utils;

import android.content.Context;

public class UIHelper {

    /** dp to whole pixels, rounded. */
    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
