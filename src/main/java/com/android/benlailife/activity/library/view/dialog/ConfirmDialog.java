/*
 * Builds a message dialog with two optional buttons on dialog_normal_layout. The constructor hides
 * both buttons, and setPositiveButton or setNegativeButton fills one in and shows it.
 * show(CharSequence) adds a green confirm button only when no positive button was set. setText,
 * setTextRes, setPositive and setNegative only forward to the matching setter.
 */
package com.android.benlailife.activity.library.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.benlailife.activity.library.R;

/**
 * A message with up to two buttons (layout dialog_normal_layout): the negative one on the left,
 * the positive one on the right. A button shows only once it is set; its listener decides whether
 * the dialog closes.
 */
public class ConfirmDialog extends Dialog {
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;

    public ConfirmDialog(Context context) {
        super(context, R.style.AlertDialog_Default_Theme);
        setContentView(R.layout.dialog_normal_layout);
        // The transparent window background lets the layout's own shape show instead of the
        // theme's window frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        messageView = findViewById(R.id.dialog_normal_content);
        negativeView = findViewById(R.id.dialog_normal_left_txt);
        positiveView = findViewById(R.id.dialog_normal_right_txt);
        negativeView.setVisibility(View.GONE);
        positiveView.setVisibility(View.GONE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setMessage(int messageRes) {
        messageView.setText(messageRes);
    }

    public void setText(CharSequence message) {
        setMessage(message);
    }

    public void setTextRes(int messageRes) {
        setMessage(messageRes);
    }

    /**
     * color is a resolved color value, not a resource id, because it goes straight to
     * setTextColor.
     */
    public void setPositiveButton(int textRes, int color, View.OnClickListener listener) {
        setButton(positiveView, textRes, color, listener);
    }

    public void setNegativeButton(int textRes, int color, View.OnClickListener listener) {
        setButton(negativeView, textRes, color, listener);
    }

    public void setPositive(int textRes, int color, View.OnClickListener listener) {
        setPositiveButton(textRes, color, listener);
    }

    public void setNegative(int textRes, int color, View.OnClickListener listener) {
        setNegativeButton(textRes, color, listener);
    }

    private void setButton(TextView button, int textRes, int color, View.OnClickListener listener) {
        button.setText(textRes);
        button.setTextColor(color);
        button.setOnClickListener(listener);
        // Visibility is set last, so a button appears only once its text, color and listener are
        // in place.
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a plain message with a single confirm button that closes the dialog.
     */
    public void show(CharSequence message) {
        setMessage(message);
        // A positive button set earlier is kept. For example, after setNegativeButton and
        // setPositiveButton, show("Delete?") changes only the message.
        if (positiveView.getVisibility() != View.VISIBLE) {
            setPositiveButton(R.string.bl_ensure, getContext().getResources().getColor(R.color.bl_color_green), v -> dismiss());
        }
        show();
    }
}
