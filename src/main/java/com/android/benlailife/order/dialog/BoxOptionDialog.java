/*
 * Shows a full-width bottom sheet that offers two box options from a BoxOptionBean, and reports a
 * newly picked option. Option 0 pairs with the black text and the recycler image, and option 1
 * pairs with the white text and the normal image. onCreate pre-checks whichever options the bean
 * flags and loads both images. onClick maps the tapped view to an option and passes it to
 * selectBox, which closes the dialog and notifies the listener. The option list must hold at least
 * two entries, since indices 0 and 1 are read directly.
 */
package com.android.benlailife.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.pridador.glide.ImageLoader;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.OrderModifyBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BoxOptionDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Receives only a change of choice; it is never called for the close button or for re-tapping
     * the option that is already checked.
     */
    private BoxSelectListener listener;
    private OrderModifyBean.BoxOptionBean boxBean;

    public BoxOptionDialog(Context context, BoxSelectListener listener, OrderModifyBean.BoxOptionBean boxBean) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.listener = listener;
        this.boxBean = boxBean;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bl_order_dialog_box_option);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 必须定义需要的宽度，否则会塞不满屏幕
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();

        ((TextView) findViewById(R.id.bl_order_box_option_title)).setText(boxBean.getTitle());
        ((ImageView) findViewById(R.id.bl_order_box_option_close)).setOnClickListener(this);

        CheckedTextView blackOption = findViewById(R.id.bl_order_box_option_black);
        // The checked state comes only from the bean's flags: both texts end up checked if both
        // options are flagged, and neither does if none is.
        if (boxBean.getOption().get(0).isChecked()) {
            blackOption.setChecked(true);
        }

        CheckedTextView whiteOption = findViewById(R.id.bl_order_box_option_white);
        if (boxBean.getOption().get(1).isChecked()) {
            whiteOption.setChecked(true);
        }

        ImageView optionRecycler = findViewById(R.id.bl_order_box_option_recycler);
        optionRecycler.setOnClickListener(this);
        blackOption.setOnClickListener(this);
        // The option's img value goes through ImageUrlUtils before loading, so the bean may hold a
        // value that is not a full URL.
        ImageLoader.load(optionRecycler.getContext(), ImageUrlUtils.getImageUrl(boxBean.getOption().get(0).getImg()), optionRecycler);

        ImageView optionNormal = findViewById(R.id.bl_order_box_option_normal);
        optionNormal.setOnClickListener(this);
        whiteOption.setOnClickListener(this);
        ImageLoader.load(optionRecycler.getContext(), ImageUrlUtils.getImageUrl(boxBean.getOption().get(1).getImg()), optionNormal);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // The image and the text for the same option go to the same branch, so either one selects
        // that option; the tracking call after the chain runs for every id, including close.
        if (id == R.id.bl_order_box_option_close) {
            dismiss();
        } else if (id == R.id.bl_order_box_option_recycler || id == R.id.bl_order_box_option_black) {
            selectBox(boxBean.getOption().get(0));
        } else if (id == R.id.bl_order_box_option_normal || id == R.id.bl_order_box_option_white) {
            selectBox(boxBean.getOption().get(1));
        }
        // 埋点SDK
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void selectBox(OrderModifyBean.BoxOptionBean.OptionBean optionBean) {
        // Re-picking the current option returns early, so the dialog stays open and the listener
        // hears nothing.
        if (optionBean.isChecked()) {
            return;
        }
        // The dialog is dismissed before the callback, so the listener runs with the sheet already
        // closing.
        dismiss();
        listener.onBoxSelected(optionBean);
    }

    public interface BoxSelectListener {
        void onBoxSelected(OrderModifyBean.BoxOptionBean.OptionBean optionBean);
    }
}
