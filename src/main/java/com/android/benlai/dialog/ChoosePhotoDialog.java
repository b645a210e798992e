package com.android.benlai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.benlailife.activity.R;

/**
 * Bottom chooser for a picture's source: the album (choose_album), the camera (choose_cam) or
 * cancel (choose_cancel); each button hands its click to the listener given for it.
 */
public class ChoosePhotoDialog extends Dialog {

    public ChoosePhotoDialog(Context context, View.OnClickListener onAlbum, View.OnClickListener onCamera,
            View.OnClickListener onCancel) {
        super(context);
        // Must come before setContentView; asking for a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_photo);
        // findViewById returns null for an id missing from dialog_choose_photo, so each id must be
        // in that layout.
        findViewById(R.id.choose_album).setOnClickListener(onAlbum);
        findViewById(R.id.choose_cam).setOnClickListener(onCamera);
        findViewById(R.id.choose_cancel).setOnClickListener(onCancel);
        Window window = getWindow();
        // With no window the layout is left as the default.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and its own height, at the bottom: a sheet rather than a centred box.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
