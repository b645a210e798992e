/*
 * Shows a dialog pinned to the bottom of the screen at full display width, with a scrolling wheel
 * of delivery days, and reports the picked day to a callback. The constructor only stores the day
 * list and the listener. onCreate inflates the layout and fills the wheel with labels from
 * generateTypes, which also records which day starts selected. Confirm dismisses the dialog and
 * passes the DeliveryOptionDay at the wheel's current index to the listener; cancel only
 * dismisses.
 */
package com.pridador.android.homedelivery.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.homedelivery.bean.DeliveryOptionDay;
import com.pridador.android.ui.R;
import com.bruce.pickerview.LoopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择送货时间的选择框
 */
public class DeliveryTimeSelectDialog extends AlertDialog implements View.OnClickListener {
    private OnTimeChosenListener chooser;
    private List<DeliveryOptionDay> types;
    private LoopView loopView;
    /**
     * Stays 0 unless some day reports isSelected, so the wheel opens on the first day by default.
     */
    private int defaultPosition;

    /**
     * 列表项要显示的内容，同时记下默认选中项的位置
     *
     * @return 各日期的显示文本
     */
    private List<String> generateTypes() {
        List<String> typeStr = new ArrayList<>();
        // A null or empty list gives an empty wheel and leaves defaultPosition unchanged.
        if (ListUtils.isEmpty(types)) {

            return typeStr;
        }

        for (int i = 0; i < types.size(); i++) {
            // Name and week are joined with no separator, so a day named "明天" with week "周三" shows
            // as "明天周三".
            typeStr.add(types.get(i).getName() + types.get(i).getWeek());
            if (types.get(i).isSelected()) {
                // The loop does not break, so if several days are marked selected, the last one
                // wins.
                defaultPosition = i;
            }
        }

        return typeStr;
    }


    public DeliveryTimeSelectDialog(Context context, List<DeliveryOptionDay> timeList, OnTimeChosenListener chooser) {
        super(context, R.style.AlertDialog_Default_Theme);
        this.types = timeList;
        this.chooser = chooser;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.pridador.android.homedelivery.R.id.bl_order_choose_date_cancel) {
            dismiss();
        } else if (id == com.pridador.android.homedelivery.R.id.bl_order_choose_date_ensure) {
            dismiss();
            // The wheel was filled from types in the same order, so its index addresses the
            // matching DeliveryOptionDay.
            int index = loopView.getSelectedItem();
            // Guards against calling get on an empty list when no days were supplied; the listener
            // is then never called.
            if (!ListUtils.isEmpty(types)) {
                chooser.onTimeChosen(types.get(index));
            }
        }
        // Runs after every click, including ids that neither branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.pridador.android.homedelivery.R.layout.dialog_delivery_time);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Changes the window attributes in place to make the dialog as wide as the default
        // display.
        window.getAttributes().width = window.getWindowManager().getDefaultDisplay().getWidth();
        TextView dateCancel = findViewById(com.pridador.android.homedelivery.R.id.bl_order_choose_date_cancel);
        TextView dateEnsure = findViewById(com.pridador.android.homedelivery.R.id.bl_order_choose_date_ensure);
        loopView = findViewById(com.pridador.android.homedelivery.R.id.bl_order_choose_date_loop_view);
        // Must run before setInitPosition, because generateTypes is what sets defaultPosition.
        List<String> generateTypes = generateTypes();
        loopView.setDataList(generateTypes);
        loopView.setInitPosition(defaultPosition);
        dateCancel.setOnClickListener(this);
        dateEnsure.setOnClickListener(this);
    }

    /**
     * 时间选择器的回调
     */
    public interface OnTimeChosenListener {
        void onTimeChosen(DeliveryOptionDay time);
    }
}
