// Stand-in for the Alibaba Baichuan sign-in SDK, which can't be had here: only the members this app calls.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    /** No sign-in screen of the stand-in returns a result, so there is nothing to hand on. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
