/*
 * Holds one global, mutable debug flag, true by default.
 */
package com.dalrilio.honghuahui.http;

public abstract class HttpDeBug {
    public static boolean debug = true;
}
