/*
 * Shows the cart's coupons in a dialog list and lets the user claim them one by one. The list
 * arrives through the fragment arguments from newInstance, is read back in initViews and given to
 * CouponAdapter, and this fragment receives claim requests from the adapter. A successful claim
 * marks the row received, refreshes it, records an event and reports how many coupons remain
 * unclaimed to an optional OnCouponListener. A failure either resets the session or shows the
 * server message.
 */
package com.android.benlailife.activity.cart.ui.fragment;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.benlai.adapter.CouponAdapter;
import com.android.benlai.adapter.CouponAdapter.OnCouponReceiveListener;
import com.android.benlai.basic.BasicApplication;
import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailDialogCoupon;
import com.android.benlai.request.CouponApi;
import com.android.benlai.request.callback.ResponseCallback;
import com.pridador.android.ui.util.DensityUtil;
import com.android.benlai.view.DividerItemDecoration;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.navigation.AdNavigator;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.pridador.data.UserSession;
import com.android.statistics.StatServiceManage;
import com.pridador.android.camera.toast.BLToast;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * 购物车优惠券.
 */
@NBSInstrumented
public class Coupon4CartFragment extends BasicDialogFragment implements OnCouponReceiveListener {

    private ImageView finishButton;
    private ArrayList<ProductDetailDialogCoupon> coupons;
    private CouponApi couponRequest;
    private CouponAdapter couponAdapter;
    private OnCouponListener countListener;

    /**
     * The list is stored under the key "data", which initViews reads back.
     */
    public static Coupon4CartFragment newInstance(ArrayList<ProductDetailDialogCoupon> coupons) {
        Coupon4CartFragment fragment = new Coupon4CartFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", coupons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prddetail_coupon;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        finishButton = (ImageView) findView(R.id.ivFinish);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置 RecyclerView 的方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 设置 item 分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1);
        // The divider is half a density-independent pixel, converted to pixels for the current
        // screen.
        dividerItemDecoration.setSize(DensityUtil.dp2px(getContext(), 0.5f));
        dividerItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.bl_color_gray_lite));
        recyclerView.addItemDecoration(dividerItemDecoration);

        coupons = getArguments().getParcelableArrayList("data");
        // coupons stays in the field after being handed to the adapter. onCouponReceived edits its
        // entries by position and then notifies the adapter.
        couponAdapter = new CouponAdapter(coupons, getContext(), this, this, "", "cart");
        recyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void setListeners() {
        finishButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // couponRequest is only set here, so this must run before any claim reaches
        // onCouponReceived.
        couponRequest = new CouponApi(getContext());
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket the click handling. Only the close button
        // dismisses the dialog.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.ivFinish) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onCouponReceived(final String couponBatchNo, final int position) {
        // position is the adapter row of the claimed coupon and is used as an index into coupons.
        couponRequest.receiveCoupon(couponBatchNo, getClass().getName(), true, new ResponseCallback() {
            @Override
            public void onSuccess(Basebean response, String json) {
                // An empty list skips all success handling, including the toast.
                if (!ListUtils.isEmpty(coupons)) {
                    coupons.get(position).setIsReceived(1);
                    // Only the changed row is rebound.
                    couponAdapter.notifyItemChanged(position);
                    BLToast.makeText(BasicApplication.getThis(), R.string.bl_cart_receive_coupon_success, Toast.LENGTH_SHORT).show();
                    trackSelectCoupon(couponBatchNo);

                    // count the coupons not yet received
                    int count = 0;
                    // Any value other than 1 counts as unclaimed. For example, with three coupons
                    // of which the first and third are claimed, count is 1.
                    for (ProductDetailDialogCoupon dialogCoupon : coupons) {
                        if (1 != dialogCoupon.getIsReceived()) {
                            count++;
                        }
                    }
                    if (countListener != null) {
                        countListener.updateCouponCount(count);
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String errMessage, Basebean basebean) {
                // Error code "100" navigates with this class's simple name and resets the user
                // session. Every other code shows the server message.
                if ("100".equals(errCode)) {
                    AdNavigator.navigate(Coupon4CartFragment.class.getSimpleName());
                    UserSession.getInstance().reset();
                } else {
                    BLToast.makeText(BasicApplication.getThis(), errMessage, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void trackSelectCoupon(String couponBatchNo) {
        Bundle extra = new Bundle();
        extra.putString("couponbatchno", couponBatchNo);
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "cart", "selectCoupon", getClass().getName(), extra);
    }

    /**
     * The listener is optional. While it is null, the remaining count is computed but not
     * reported.
     */
    public void setListener(OnCouponListener listener) {
        this.countListener = listener;
    }

    /**
     * Receives the number of coupons still unclaimed after each successful claim.
     */
    public interface OnCouponListener {
        void updateCouponCount(int count);
    }

}
