package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app, kept in its shared preferences.
 */
public class LSharePreference {
    private final SharedPreferences sp;

    private LSharePreference(Context context) {
        // The application context keeps this wrapper from holding an activity.
        sp = context.getApplicationContext().getSharedPreferences("zgshjy", Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        // Each call makes a new wrapper, but all of them read and write the same named
        // preferences.
        return new LSharePreference(context);
    }

    public void setString(String key, String value) {
        // apply() updates memory at once and writes to disk later, so a following getString
        // already sees the value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * The stored value, or "" when there is none.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
