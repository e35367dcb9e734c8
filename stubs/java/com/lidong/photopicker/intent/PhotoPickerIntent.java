// Stand-in for lidong's photopicker PhotoPickerIntent (not served by any registry): only the
// members this app calls.
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.SelectModel;

import java.util.ArrayList;

/** Starts PhotoPickerActivity; its result carries the chosen paths as "select_result". */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra("select_model", model.name());
    }

    /** Kept in the intent; the picker offers no camera. */
    public void setShowCarema(boolean show) {
        putExtra("show_camera", show);
    }

    public void setMaxTotal(int total) {
        putExtra("max_total", total);
    }

    /** These paths start out ticked. */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra("selected_paths", paths);
    }
}
