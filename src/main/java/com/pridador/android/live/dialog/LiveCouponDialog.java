/*
 * Shows one coupon of a live room in a dialog and lets the viewer claim it. The constructor stores
 * the room id, coupon and listener. onCreate then inflates the layout, wires the close and claim
 * views to onClick and fills the texts from the coupon, so the coupon and context must be set
 * before the dialog is shown. A claim calls LiveRequest.bindCoupon for the room and passes the
 * outcome text to the listener, and the dialog stays open either way.
 */
package com.pridador.android.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.pridador.tool.TextTool;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BGroupCoupon;
import com.pridador.android.live.request.LiveRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveCouponDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private BGroupCoupon coupon;
    private int roomId;
    private TextView mPrice, mDes, mType, mAmount, mDate, mTouch;
    private ImageView mClose;
    /**
     * Receives the claim result text; when it is null, results are dropped.
     */
    private getCouponListener listener;

    public interface getCouponListener {
        void onGetCoupon(String result);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The close and claim branches are separate checks on the view id. Every click, handled or
        // not, is reported to the Sensors Data tracker at the end.
        if (v.getId() == R.id.iv_dialog_live_coupon_close) {
            dismiss();
        }
        if (v.getId() == R.id.tv_dialog_live_coupon_touch) {
            LiveRequest.Companion.getInstance().bindCoupon(roomId, new PeriodicCodeCallback() {
                @Override
                public void onSuccess(NewBaseBean bean, String message) {
                    if (LiveCouponDialog.this.listener != null) {
                        // On success the listener gets a fixed confirmation string instead of the
                        // server message.
                        listener.onGetCoupon("领取成功");
                    }
                }

                @Override
                public void onFailure(String code, String msg, NewBaseBean bean) {
                    if (LiveCouponDialog.this.listener != null) {
                        // On failure the server's msg is forwarded unchanged, so the listener
                        // shows whatever text the backend returned.
                        listener.onGetCoupon(msg);
                    }
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Delegates to the theme constructor, then sets the fields that onCreate and onClick read.
     */
    public LiveCouponDialog(Context context, int roomId, BGroupCoupon coupon, getCouponListener listener) {
        this(context, R.style.bl_live_couponDialog);
        this.roomId = roomId;
        this.coupon = coupon;
        this.context = context;
        this.listener = listener;
    }

    protected LiveCouponDialog(Context context, int themeResId) {
        super(context, R.style.bl_live_couponDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_live_dialog_coupon);
        initView();
    }

    private void initView() {
        mPrice = findViewById(R.id.tv_dialog_live_coupon_price);
        mDes = findViewById(R.id.tv_dialog_live_coupon_des);
        mType = findViewById(R.id.tv_dialog_live_coupon_type);
        mAmount = findViewById(R.id.tv_dialog_live_coupon_amount);
        mDate = findViewById(R.id.tv_dialog_live_coupon_date);
        mTouch = findViewById(R.id.tv_dialog_live_coupon_touch);
        mClose = findViewById(R.id.iv_dialog_live_coupon_close);
        mTouch.setOnClickListener(this);
        mClose.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // Runs only from initView during onCreate. The price goes through TextTool.formatPrice
        // with the currency string resource and the fixed arguments true, 12 and 24.
        mPrice.setText(TextTool.formatPrice(coupon.getCouponAmt(),context.getString(R.string.bl_rmb),true,12,24));
        mDes.setText(coupon.getCouponName());
        mType.setText(coupon.getCouponTypeName());
        // Builds the minimum-spend line; for example, a sale amount of 99 gives 满99元使用. The dates
        // are joined as start 至 end with no formatting.
        mAmount.setText("满" + coupon.getCouponSaleAmt() + "元使用");
        mDate.setText(coupon.getCouponStartDate() + "至" + coupon.getCouponEndDate());
    }
}
