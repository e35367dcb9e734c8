package com.dalrilio.honghuahui.widgit;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder on shared storage.
 */
public class AppFileHelper {
    private static final String STORY_FOLDER = "honghuahui";

    /**
     * Creates the folder when storage is mounted; without storage or permission nothing happens.
     */
    public static void initStoryPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            new File(Environment.getExternalStorageDirectory(), STORY_FOLDER).mkdirs();
        }
    }
}
