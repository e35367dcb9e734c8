// Stand-in for hss01248's StyledDialog (not served by any registry): only the members this app
// calls.
package com.hss01248.dialog;

import android.content.Context;

public class StyledDialog {

    /** The app shows none of this library's dialogs, so there is nothing to set up. */
    public static void init(Context context) {
    }
}
