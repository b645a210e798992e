/*
 * A dialog whose content is built in code: a wrap-content ProgressBar centered in a FrameLayout,
 * styled by the caller's theme.
 */
package com.android.pridador.request.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A small spinning progress shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        FrameLayout root = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Outside touches no longer close it; back still cancels, dialogs being cancelable by
        // default.
        setCanceledOnTouchOutside(false);
    }
}
