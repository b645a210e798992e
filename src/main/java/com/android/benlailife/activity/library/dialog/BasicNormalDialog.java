/*
 * Confirm dialog with a title, an optional body and two buttons, built from
 * dialog_title_normal_layout. The constructors chain, so missing button labels default to string
 * resources. Every constructor blocks closing by back press or outside touch. onCreate fills the
 * views from the stored fields and renders the body either as plain text or as Markdown. onClick
 * sends the right button to the ConfirmDialogListener's onConfirm and the left one to onCancel.
 * setGravity must run before the first show, because gravity is read only in onCreate.
 */
package com.android.benlailife.activity.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BasicNormalDialog extends AlertDialog implements View.OnClickListener {
    /**
     * When true, the body is parsed as Markdown with clickable links; otherwise the text is set as
     * given.
     */
    private Boolean isMarkdown = false;
    private CharSequence contentStr;
    private String confirmStr;
    private String cancelStr;
    private String titleStr;
    private ConfirmDialogListener listener;
    /**
     * When true, button taps no longer dismiss the dialog, so the listener or caller must close
     * it.
     */
    private boolean isDismiss;
    private int gravity = Gravity.CENTER;


    /**
     * The right button defaults to bl_ensure and the left one to bl_cancel, through the chained
     * constructors below.
     */
    public BasicNormalDialog(Context context, ConfirmDialogListener BasicTitleDialogListener,
                             String title, CharSequence messge) {
        this(context, BasicTitleDialogListener, title, messge, context.getString(R.string.bl_ensure));
    }

    public BasicNormalDialog(Context context, ConfirmDialogListener BasicTitleDialogListener,
                             String title, CharSequence messge, String buttonTitleRight) {

        this(context, BasicTitleDialogListener, title, messge, buttonTitleRight, context.getString(R.string.bl_cancel));
    }

    public BasicNormalDialog(Context context, ConfirmDialogListener BasicTitleDialogListener,
                             String title, CharSequence messge, String buttonTitleRight, String buttonTitleLeft) {

        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.listener = BasicTitleDialogListener;
        this.titleStr = title;
        this.contentStr = messge;
        this.confirmStr = buttonTitleRight;
        this.cancelStr = buttonTitleLeft;
        // Back press and outside taps are both disabled, so only the buttons lead anywhere.
        this.setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public BasicNormalDialog(Context context, ConfirmDialogListener BasicTitleDialogListener,
                             String title, CharSequence messge, String buttonTitleRight,
                             String buttonTitleLeft, Boolean isMarkdown) {

        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.listener = BasicTitleDialogListener;
        this.titleStr = title;
        this.contentStr = messge;
        this.confirmStr = buttonTitleRight;
        this.cancelStr = buttonTitleLeft;
        this.isMarkdown = true;
        this.setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a listener the click is only tracked, and the dialog stays open.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closed.
        if (!isDismiss) {
            dismiss();
        }
        if (v.getId() == R.id.dialog_normal_right_txt) {
            listener.onConfirm();
        }
        if (v.getId() == R.id.dialog_normal_left_txt) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_normal_layout);
        // A transparent window background lets only the layout's own container drawing show, not
        // the theme's dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View viewRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        TextView mTitle = viewRoot.findViewById(R.id.dialog_normal_title);

        TextView mRightView = viewRoot.findViewById(R.id.dialog_normal_right_txt);
        TextView mContent = viewRoot.findViewById(R.id.dialog_normal_content);
        View container = viewRoot.findViewById(R.id.cl_container);
        // This cast holds only while cl_container's parent is a FrameLayout; a different parent
        // throws ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        final ScrollView scrollView = viewRoot.findViewById(R.id.scrollView);
        // Sets a 20dp margin on the left and right, and none on top or bottom.
        layoutParams.setMargins(DensityUtil.dip2px(getContext(), 20.0F), 0, DensityUtil.dip2px(getContext(), 20.0F), 0);
        mTitle.setText(titleStr);

        // Null or empty content hides the body view, leaving only the title and buttons.
        if (TextUtils.isEmpty(contentStr)) {
            mContent.setVisibility(View.GONE);
        } else {
            if (isMarkdown) {
                // Images in the Markdown are dropped because the image getter returns null. Links
                // open through CommonUtils.openWebPage, with the link title used as the page
                // title.
                mContent.setText(com.zzhoujay.markdown.MarkDown.fromMarkdown(StringUtils2.formatMarkdown(contentStr.toString()), new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return null;
                    }
                }, mContent, new com.zzhoujay.markdown.style.OnLinkClickCallback() {
                    @Override
                    public void onLinkClick(String url, CharSequence title) {
                        // The cast requires the link title passed in to be a String.
                        CommonUtils.openWebPage(url, (String) title);

                    }

                }));
                mContent.setGravity(gravity);
                mContent.setMovementMethod(LinkMovementMethod.getInstance());
                // Posted so the height is read after the text has been measured. For example, on a
                // 2000px-high screen a 1400px body caps the scroll view at 1000px, while a 900px
                // body leaves it unchanged.
                mContent.post(new Runnable() {
                    @Override
                    public void run() {
                        int createH = mContent.getMeasuredHeight();
                        if (createH > DensityUtil.getScreenHeight(getContext()) / 2) {
                            scrollView.getLayoutParams().height = DensityUtil.getScreenHeight(getContext()) / 2;
                            scrollView.requestLayout();
                        }
                    }
                });

            } else {
                mContent.setText(contentStr);
                mContent.setGravity(gravity);
                // Link movement lets clickable spans in a Spanned message respond to taps on the
                // plain path as well.
                mContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        mRightView.setText(confirmStr);
        TextView mLeftView = viewRoot.findViewById(R.id.dialog_normal_left_txt);
        mLeftView.setText(cancelStr);
        mRightView.setOnClickListener(this);
        mLeftView.setOnClickListener(this);
    }

    /**
     * Passing true keeps the dialog open after a button tap.
     */
    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
