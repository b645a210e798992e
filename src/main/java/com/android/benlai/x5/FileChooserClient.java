package com.android.benlai.x5;

import android.app.Activity;

/**
 * The DSBridge object a web page of the app is given for choosing files; it keeps the screen that
 * shows the page. No page method is called on it by the app.
 */
public class FileChooserClient {

    private final Activity activity;

    /**
     * The activity is only stored here.
     */
    public FileChooserClient(Activity activity) {
        this.activity = activity;
    }
}
