package com.dalrilio.wllibrary.util;

import android.content.Context;

/**
 * String values kept in the app's single preferences file.
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "config";

    /**
     * Returns "" when the key has no value.
     */
    public static String getSharedStringData(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setSharedStringData(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
