// Stand-in for lidong's photopicker PhotoPreviewIntent (not served by any registry): only the
// members this app calls.
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

/** Starts PhotoPreviewActivity; its result carries the kept paths as "preview_result". */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setCurrentItem(int currentItem) {
        putExtra("current_item", currentItem);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra("photo_paths", paths);
    }

    /** "true" lets the user remove photos; "false" only shows them. */
    public void settype(String type) {
        putExtra("type", type);
    }
}
