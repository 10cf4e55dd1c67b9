package com.common;

import android.content.Context;

/**
 * The signed-in member's token, stored as "token"; empty means signed out.
 */
public class UserUntil {

    public static String getToken(Context context) {
        return LSharePreference.getInstance(context).getString("token");
    }

    public static boolean isLogin(Context context) {
        // A token that was never stored reads as "", so that user counts as signed out.
        return !getToken(context).equals("");
    }

    public static void OutLogin(Context context) {
        // Stores "" rather than removing the key; isLogin treats both alike.
        LSharePreference.getInstance(context).setString("token", "");
    }
}
