/*
 * Shows a dialog anchored to the bottom of the screen that lists the gift products passed in the
 * "data" argument. Each product gets one inflated row with its name and an "x" quantity. initData
 * reads the list, sets heightRatio from its size and fills contentLayout. onCreateDialog turns
 * heightRatio into the window height, counted in tenths of the display height. The close button's
 * clicks reach onClick through setListeners, and onClick wraps the base click handling in click
 * tracing.
 */
package com.android.benlai.fragment.myorder;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.GiftListProductBean;
import com.android.benlailife.activity.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class OrderGiftListDetailFragment extends BasicDialogFragment {


    private ImageView closeButton;
    private LinearLayout contentLayout;

    /**
     * Tenths of the display height used for the dialog. Only initData sets it: 7 for more than
     * three gifts, 3 for one to three. A null or empty list leaves it unchanged.
     */
    private int heightRatio;//屏幕1分为多起份，这里有7/10和3/10两种情况，可用于设置对话框高度

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder_giftlist;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom);
            WindowManager.LayoutParams wlayoutParams = window.getAttributes();
            wlayoutParams.gravity = Gravity.BOTTOM;
            wlayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The multiplication runs before the division. A 1920-pixel display with ratio 7 gives
            // 13440 / 10 = 1344 pixels, whereas dividing 7 / 10 first in integer math would give
            // 0.
            wlayoutParams.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * heightRatio / 10;
            window.setAttributes(wlayoutParams);
        }
        return dialog;
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) findView(R.id.ivClose);
        contentLayout = (LinearLayout) findView(R.id.llContent);
    }

    @Override
    public void setListeners() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        @SuppressWarnings("unchecked")
        ArrayList<GiftListProductBean> newgiftsData = (ArrayList<GiftListProductBean>) getArguments().getSerializable("data");
        if(newgiftsData != null && newgiftsData.size() > 0){
            if(newgiftsData.size() > 3)
                heightRatio = 7;
            else
                heightRatio = 3;

            for (int i = 0; i < newgiftsData.size(); i++) {
                // Each row is inflated without a parent and appended to contentLayout in list
                // order. For example, four gifts give four rows and heightRatio 7.
                RelativeLayout giftListItemLayout = (RelativeLayout) LayoutInflater.from(
                        getActivity()).inflate(R.layout.view_giftlist_fragment_item, null);
                TextView title = (TextView) giftListItemLayout.findViewById(R.id.tvTitle);
                TextView num = (TextView) giftListItemLayout.findViewById(R.id.tvNum);

                title.setText(newgiftsData.get(i).getProductName());
                num.setText("x" + newgiftsData.get(i).getQuantity());
                contentLayout.addView(giftListItemLayout);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the base click handling, so the close button's click is
        // traced as one event.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        super.onClick(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
