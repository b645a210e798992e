/*
 * Shows a bottom sheet where the user picks a delivery day and a time slot from a
 * DeliveryTimeBean, then reports the chosen pair as one string. The bean and the callback come in
 * through the constructor. onCreateView inflates the binding. onActivityCreated then locks the
 * sheet open and gives the day and time lists to two adapters, whose binders call back into
 * clickLeftEvent and clickRightEvent. Both handlers rewrite the selected flags in the shared bean.
 * A time pick ends the flow by sending the combined text to the callback and closing.
 */
package com.pridador.android.settlement.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.binder.DeliveryDayViewBinder;
import com.pridador.android.settlement.binder.DeliveryParagraphViewBinder;
import com.pridador.android.settlement.databinding.DialogDeliveryTimeBinding;
import com.pridador.android.settlement.model.bean.DeliveryTimeBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择送货时间的弹框
 */
public class WishShipTimeBottomDialog extends BaseBottomSheetDialogFragment implements
    DeliveryDayViewBinder.DeliveryDayClickListener,
        DeliveryParagraphViewBinder.ParagraphClickListener{

    /**
     * Holds the selected flags that both click handlers rewrite and createFinalDeliveryTime reads
     * back.
     */
    private DeliveryTimeBean deliveryTime;
    private DeliveryTimeCallback mCallback;
    private DialogDeliveryTimeBinding binding;

    /**
     * Leaves deliveryTime and mCallback null, so an instance built this way dismisses itself in
     * onActivityCreated.
     */
    public WishShipTimeBottomDialog() {
    }

    public WishShipTimeBottomDialog(DeliveryTimeBean deliveryTime,DeliveryTimeCallback callback) {
        this.mCallback = callback;
        this.deliveryTime = deliveryTime;
    }


    /**
     * Opens the sheet fully and turns off dragging so it cannot be swiped away. Any exception,
     * such as from a missing dialog, is printed and ignored.
     */
    private void behaviorIsHideable() {
        try {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().getWindow()
                    .findViewById(R.id.design_bottom_sheet));
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the day of the last selected day entry and the time of the last selected paragraph
     * with a space, e.g. day D and time T give "D T". With nothing selected, either part stays
     * empty, so the result can be just " ".
     */
    private String createFinalDeliveryTime(){
        String time = "";
        String day = "";
        for (DeliveryTimeBean.DeliveryTimeData data:deliveryTime.getData()){
            if (data.isSelected()){
                day = data.getTodayDate();
            }
        }
        for (DeliveryTimeBean.TimeParagraph paragraph:deliveryTime.getTimeParagraphs()){
            if (paragraph.isSelected()){
                time = paragraph.getTime();
            }
        }
        return day+" "+ time;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without data there is nothing to list, so the dialog closes before the binding or the
        // lists are touched.
        if (deliveryTime == null) {
            dismissAllowingStateLoss();
            return;
        }
        behaviorIsHideable();
        binding.closeView.setOnClickListener(view-> onCloseClick(view));

        MultiTypeAdapter dayAdapter =new MultiTypeAdapter();
        // The binder gets this dialog as its listener, so day clicks arrive at clickLeftEvent; the
        // time binder below routes to clickRightEvent the same way.
        dayAdapter.register(DeliveryTimeBean.DeliveryTimeData.class,new DeliveryDayViewBinder(this));
        binding.dayList.setAdapter(dayAdapter);
        dayAdapter.setItems(deliveryTime.getData());

        MultiTypeAdapter timeAdapter =new MultiTypeAdapter();
        timeAdapter.register(DeliveryTimeBean.TimeParagraph.class,new DeliveryParagraphViewBinder(this));
        binding.timeList.setAdapter(timeAdapter);
        timeAdapter.setItems(deliveryTime.getTimeParagraphs());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_settlement_dialog_delivery_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback so no selection is delivered after destruction.
        mCallback = null;
    }

    // 点击左侧的 事件
    @Override
    public void clickLeftEvent(int positionLeft) {
        // Makes the day choice exclusive: only positionLeft keeps the flag. Picking a day neither
        // reports nor closes.
        for (int i = 0;i<deliveryTime.getData().size();i++){
            if (i == positionLeft){
                deliveryTime.getData().get(i).setSelected(true);
            } else {
                deliveryTime.getData().get(i).setSelected(false);
            }
        }
        binding.dayList.getAdapter().notifyDataSetChanged();

    }

    // 点击右侧的 事件
    @Override
    public void clickRightEvent(int positionRight) {
        // Same exclusive selection for the time slots, driven by positionRight.
        for (int i = 0;i<deliveryTime.getTimeParagraphs().size();i++){
            if (i == positionRight){
                deliveryTime.getTimeParagraphs().get(i).setSelected(true);
            } else {
                deliveryTime.getTimeParagraphs().get(i).setSelected(false);
            }
        }
        binding.timeList.getAdapter().notifyDataSetChanged();

        // The result reads both lists' flags, so it includes whichever day is flagged at this
        // moment. Without a callback, the dialog stays open after a time pick.
        if (mCallback!=null){
            mCallback.onDeliveryTimeSelected(createFinalDeliveryTime());
            dismissAllowingStateLoss();
        }
    }


    public interface DeliveryTimeCallback{
        void onDeliveryTimeSelected(String time);
    }
}
