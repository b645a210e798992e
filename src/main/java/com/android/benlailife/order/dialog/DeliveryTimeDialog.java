/*
 * Lets the user pick a delivery type on a wheel picker in a full-width bottom sheet. onCreate
 * turns the types into their names through generateTypes, which also records the checked type's
 * index as the wheel's starting row. On ensure, the wheel's selected row is looked up in the same
 * types list and passed to the DeliveryTimeListener. The names are built in list order, and that
 * keeps a wheel row and a types index equal.
 */
package com.android.benlailife.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.OrderModifyBean;
import com.bruce.pickerview.LoopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

//配送时间选择弹框
public class DeliveryTimeDialog extends AlertDialog implements View.OnClickListener {

    private List<OrderModifyBean.DeliveryType> types;
    /**
     * Called at most once per ensure tap, and only when the types list is non-empty.
     */
    private DeliveryTimeListener chooser;
    private LoopView loopView;
    /**
     * Stays 0 when no type is checked; if several are checked, the last one wins, so flags [false,
     * true, true] give 2.
     */
    private int defaultPosition;

    public DeliveryTimeDialog(Context context, List<OrderModifyBean.DeliveryType> dates, DeliveryTimeListener dateChooser) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.types = dates;
        this.chooser = dateChooser;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bl_order_dialog_choose_date);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 必须定义需要的宽度，否则会塞不满屏幕
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();

        TextView cancel = findViewById(R.id.bl_order_choose_date_cancel);
        TextView ensure = findViewById(R.id.bl_order_choose_date_ensure);

        loopView = findViewById(R.id.bl_order_choose_date_loop_view);
        // This call must come before setInitPosition, because generateTypes is what fills
        // defaultPosition.
        List<String> typeNames = generateTypes();
        loopView.setDataList(typeNames);
        loopView.setInitPosition(defaultPosition);

        cancel.setOnClickListener(this);
        ensure.setOnClickListener(this);
    }

    private List<String> generateTypes() {
        List<String> names = new ArrayList<>();
        // An empty or null list gives the picker no rows, so the ensure button then chooses
        // nothing.
        if (ListUtils.isEmpty(types)) {
            return names;
        }

        // Indexing by i keeps name position i aligned with types position i, which the ensure
        // lookup relies on.
        for (int i = 0; i < types.size(); i++) {
            names.add(types.get(i).getName());
            if (types.get(i).isChecked()) {
                defaultPosition = i;
            }
        }
        return names;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bl_order_choose_date_cancel) {
            dismiss();
        } else if (i == R.id.bl_order_choose_date_ensure) {
            // The dismiss comes before the emptiness check, so ensure always closes the sheet,
            // even when there is nothing to report.
            dismiss();
            if (!ListUtils.isEmpty(types)) {
                // The wheel's row index maps straight back into types because the names were built
                // in the same order.
                int index = loopView.getSelectedItem();
                chooser.onDeliveryTypeChosen(types.get(index));
            }
        }
        // 埋点SDK
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface DeliveryTimeListener {

        void onDeliveryTypeChosen(OrderModifyBean.DeliveryType type);
    }
}
