/*
 * Shows a success message with one button whose text and listener the caller supplies. The dialog
 * cannot be closed by the back key or an outside tap.
 */
package com.android.pridador.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridador.image.R;

//    反馈成功框
public class FeedBackSuccessDialog extends AlertDialog {

    private View.OnClickListener mButtonListener;
    private String mContent;
    private String mButtonText;

    public FeedBackSuccessDialog(Context context, String content, String buttonText) {
        super(context);
        mContent = content;
        mButtonText = buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView title = findViewById(R.id.dialog_normal_title);
        title.setVisibility(View.GONE);
        TextView textView = findViewById(R.id.dialog_normal_content);
        textView.setText(mContent);
        // The size is in sp, so 16 scales with the user's font setting.
        textView.setTextSize(16);
        textView.setTextColor(textView.getResources().getColor(R.color.bl_color_black));
        TextView button = findViewById(R.id.dialog_normal_button);
        button.setText(mButtonText);
        // The listener is read only here. setOnButtonListener must be called before the dialog is
        // first shown, because a later call changes nothing.
        button.setOnClickListener(mButtonListener);
    }

    public void setOnButtonListener(View.OnClickListener listener) {
        mButtonListener = listener;
    }
}
