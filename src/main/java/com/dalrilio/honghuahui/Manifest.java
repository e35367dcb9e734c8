/*
 * Declares the app's custom push-message permission name as a string constant.
 */
package com.dalrilio.honghuahui;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dalrilio.honghuahui.permission.JPUSH_MESSAGE";
    }
}
