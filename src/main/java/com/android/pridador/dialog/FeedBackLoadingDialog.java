/*
 * Shows a loading dialog with a message from the caller. Neither the back key nor an outside tap
 * can close it, so the caller must dismiss it.
 */
package com.android.pridador.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridador.image.R;

//    loading框
public class FeedBackLoadingDialog extends AlertDialog {

    private View.OnClickListener mButtonListener;
    private String mContent;

    public  FeedBackLoadingDialog(Context context,String content){
        super(context);
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_loading_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The text comes only from the constructor and is read here on creation, so it stays fixed
        // for the life of the dialog.
        TextView textView = findViewById(R.id.dialog_normal_content);
        textView.setText(mContent);
    }
}
