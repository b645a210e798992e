/*
 * Shows a dialog whose window is resized to the width and height given at construction each time a
 * content View is set.
 */
package com.android.benlailife.activity.library.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.android.benlailife.activity.library.R;

/** A dialog of a given size in pixels that shows one content view. */
public class PopupDialog extends Dialog {
    private final int width;
    private final int height;

    public PopupDialog(Context context, int width, int height) {
        super(context, R.style.BasicDialog);
        this.width = width;
        this.height = height;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // The sizes may also be layout constants such as MATCH_PARENT, since Window.setLayout
            // accepts them.
            window.setLayout(width, height);
        }
    }
}
