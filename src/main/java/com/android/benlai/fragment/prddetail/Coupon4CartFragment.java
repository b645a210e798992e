/*
 * Shows a dialog listing cart coupons that it parses from the JSON string stored under the
 * preference key "Cart_Coupon_List". Tapping a coupon in the adapter calls receiveCoupon, which
 * sends a request. On success it marks that list entry as received, redraws the list, shows a
 * message and logs a tracking event. On dismiss, received entries are removed from the shared
 * couponList and the remainder is written back under the same key, so the next opening shows only
 * unclaimed coupons. A notification is then posted. initViews must run before bindListeners,
 * because finishButton is only assigned there.
 */
package com.android.benlai.fragment.prddetail;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.newcart.ui.activity.CartPromotionActivity;
import com.android.benlai.adapter.CouponAdapter;
import com.android.benlai.event.ActivityRoute;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailDialogCoupon;
import com.android.benlai.request.callback.ResponseCallback;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.pridador.android.ui.util.DensityUtil;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class Coupon4CartFragment extends BasicDialogFragment {
    private Button finishButton;
    private RecyclerView recyclerView;
    private CouponAdapter adapter;
    /**
     * Replaced by the parsed list in initViews; the adapter, the receive callback and
     * removeReceivedCoupons all work on whatever list this field then holds.
     */
    private ArrayList<ProductDetailDialogCoupon> couponList = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prddetail_coupon;
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        finishButton = (Button) findView(R.id.btnFinish);

        String couponListStr = PreferenceStore.getString("Cart_Coupon_List");

        // The stored JSON is the list that removeReceivedCoupons rewrites on each dismiss, so its
        // contents shrink across openings.
        couponList = (ArrayList<ProductDetailDialogCoupon>) JsonUtils.parseArray(couponListStr, ProductDetailDialogCoupon.class);

        // 创建布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getCartActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ItemDividerDecoration decoration = new ItemDividerDecoration(1);
        // Converts a 0.5dp divider into pixels for the current screen density.
        decoration.setDividerHeight(DensityUtil.dip2px(getCartActivity(), 0.5f));
        decoration.setDividerColor(getResources().getColor(R.color.bl_color_gray_lite));
        recyclerView.addItemDecoration(decoration);
        // The click callback passes the coupon batch number and its list position; that position
        // is later used to index couponList directly.
        adapter = new CouponAdapter(couponList, getCartActivity(), this, new CouponAdapter.CouponReceiveListener() {
            @Override
            public void onCouponClick(String batchNo, int position) {
                receiveCoupon(batchNo, position);
            }
        }, "", "cart");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        finishButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    //领取优惠券
    private void receiveCoupon(final String batchNo, final int position) {
        //请求领取优惠券，成功后标记为已领取
        new CouponReceiveRequest().receive(batchNo, getClass().getName(), true, new ResponseCallback() {
            // The callback can run after the dialog is detached, so each use of getActivity is
            // checked for null first.
            @Override
            public void onSuccess(Basebean basebean, String resultMsg) {
                if (basebean != null) {
                    // Sets the received flag to 1, the same value removeReceivedCoupons tests to
                    // drop the entry when the dialog closes.
                    couponList.get(position).setIsReceived(1);
                    adapter.notifyDataSetChanged();
                    if (getActivity() != null) {
                        ((BasicActivity) getActivity()).bluiHandle.showMessage("领取成功");
                    }

                    //跟踪领取优惠券
                    trackCouponSelected(batchNo);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, Basebean basebean) {
                // Error code "100" sends the user to login and clears the session; any other error
                // only shows the server message.
                if ("100".equals(errorCode)) {
                    //跳转到登陆页面
                    CommonUtils.openLogin("ProductDetailAty");
                    UserSession.getInstance().clearUserInfo();
                } else if (getActivity() != null) {
                    ((BasicActivity) getActivity()).bluiHandle.showMessage(errorMessage);
                }
            }
        });
    }

    private void trackCouponSelected(String couponBatchNo) {
        Bundle bundle = new Bundle();
        bundle.putString("couponbatchno", couponBatchNo);

        StatServiceManage.setEventMessageInfo(getActivity(), "event", "cart", "selectCoupon",
                getClass().getName(), bundle);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit trace calls bracket the whole handler, so code added to this method
        // belongs between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnFinish:
                //关闭对话框
                dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void removeReceivedCoupons() {
        if (null != couponList) {
            // Decrementing i after a removal re-checks the element that shifted into slot i. For
            // example, with [A received, B received, C], A is removed at i=0, i goes to -1 and
            // then 0, B is removed, and C is kept.
            for (int i = 0; i < couponList.size(); i++) {
                ProductDetailDialogCoupon couponInfo = couponList.get(i);
                if (1 == couponInfo.getIsReceived()) {
                    couponList.remove(i);
                    i--;
                }
            }
            // The list is saved even when nothing was removed.
            PreferenceStore.putString("Cart_Coupon_List", JsonUtils.toJson(couponList));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Received coupons are pruned and saved before the notification is posted and before the
        // base dismissal runs.
        removeReceivedCoupons();
        NotificationCenter.getInstance().post("isCompanyUser", new ActivityRoute("Coupon4CartFragment", "Cart4PromotionActivity"));
        super.onDismiss(dialog);
    }

    /**
     * Assumes the host activity is CartPromotionActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private CartPromotionActivity getCartActivity() {
        return (CartPromotionActivity) getActivity();
    }
}
