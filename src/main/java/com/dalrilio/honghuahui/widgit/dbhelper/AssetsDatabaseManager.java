package com.dalrilio.honghuahui.widgit.dbhelper;

import android.content.Context;

/**
 * Keeps the context for databases shipped in assets; the app reads none yet.
 */
public class AssetsDatabaseManager {
    private static Context context;

    public static void initManager(Context context) {
        AssetsDatabaseManager.context = context;
    }
}
