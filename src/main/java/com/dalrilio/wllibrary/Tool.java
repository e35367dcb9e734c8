package com.dalrilio.wllibrary;

import android.content.Context;

/**
 * Holds the application context for the library's helpers.
 */
public class Tool {
    private static Context context;

    public static void init(Context context) {
        Tool.context = context;
    }
}
