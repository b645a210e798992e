package com.android.benlai.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pridador.image.R;

/**
 * Bottom dialog to pick an image: from the album, with the camera, or cancel. Each button calls the
 * listener given for it (callers usually pass themselves and switch on the button id); the dialog
 * stays open until the caller dismisses it.
 */
public class AvatarPickerDialog {

    private final Dialog dialog;

    public AvatarPickerDialog(Activity activity, View.OnClickListener album, View.OnClickListener camera,
                              View.OnClickListener cancel) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's own size is dropped; setLayout below sets the
        // full width.
        View content = activity.getLayoutInflater().inflate(R.layout.bl_avatar_picker_dialog, null);
        content.findViewById(R.id.choose_album).setOnClickListener(album);
        content.findViewById(R.id.choose_cam).setOnClickListener(camera);
        content.findViewById(R.id.choose_cancel).setOnClickListener(cancel);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // Without a window, the dialog keeps its default place and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        // Guarded, so repeated show or dismiss calls do nothing on an already open or closed
        // dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
