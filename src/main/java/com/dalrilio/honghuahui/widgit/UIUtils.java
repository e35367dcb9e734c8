/*
 * Hands out the application-wide Context that WlApplication keeps, for callers without their own.
 */
package com.dalrilio.honghuahui.widgit;

import android.content.Context;

import com.dalrilio.honghuahui.WlApplication;

public class UIUtils {

    public static Context getContext() {
        return WlApplication.getContext();
    }
}
