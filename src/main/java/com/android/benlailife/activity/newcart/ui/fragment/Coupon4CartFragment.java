/*
 * Shows a dialog listing coupons passed in through newInstance, lets the user claim one, and
 * reports how many are still unclaimed. newInstance stores the list in the arguments Bundle, and
 * initView reads it back into mList and hands that same list to CouponAdapter, so flagging an
 * element in mList is what the adapter redraws. The fragment registers itself as the adapter's
 * claim listener: onReceiveCoupon sends the claim through the CouponRequest built in initData. On
 * success it marks the item, refreshes that row and passes the unclaimed count to the listener set
 * with setOnReceiveListener; the close button dismisses the dialog.
 */
package com.android.benlailife.activity.newcart.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.adapter.CouponAdapter;
import com.android.benlai.basic.BasicApplication;
import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailDialogCoupon;
import com.android.pridador.data.UserSession;
import com.android.pridador.request.CouponRequest;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import helper.common.widget.toast.ToastUtils;

import java.util.ArrayList;

public class Coupon4CartFragment extends BasicDialogFragment implements CouponAdapter.OnReceiveCouponListener {
    /**
     * 数据构造器参数
     */
    public static final String ARG_DATA = "data";
    /**
     * 列表数据
     */
    private ArrayList<ProductDetailDialogCoupon> mList;
    /**
     * 适配器
     */
    private CouponAdapter mAdapter;
    /**
     * 领券请求
     */
    private CouponRequest mRequest;
    /**
     * 关闭按钮
     */
    private ImageView ivFinish;
    /**
     * 券领取状态变化监听器
     */
    private OnCouponReceiveListener mOnReceiveListener;

    @Override
    public int create() {
        return R.layout.fragment_prddetail_coupon;
    }


    /**
     * 构造器，封装参数
     * @param list 数据列表
     * @return 本地实例化
     */
    public static Coupon4CartFragment newInstance(ArrayList<ProductDetailDialogCoupon> list) {
        // The list travels in the arguments Bundle rather than a field, so the fragment can read
        // it back in initView after Android recreates it; the elements must be Parcelable for
        // putParcelableArrayList.
        Coupon4CartFragment fragment = new Coupon4CartFragment();
        // 当前参数提供了对参数的传递方式
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_DATA, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // onReceiveCoupon uses this request, so claims only work once initData has run.
        this.mRequest = new CouponRequest(getContext());
    }

    @Override
    public void initListener() {
        // Relies on ivFinish having been found in initView, so this must run after initView.
        this.ivFinish.setOnClickListener(this);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivFinish = (ImageView) findViewById(R.id.ivFinish);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(DividerItemDecoration.VERTICAL);
        // 设置行间距
        itemDecoration.setDividerHeight(DensityUtil.dp2px(getContext(), 0.5f));
        // 配置颜色
        itemDecoration.setDividerColor(ContextCompat.getColor(getContext(), R.color.bl_color_gray_lite));
        recyclerView.addItemDecoration(itemDecoration);
        mList = getArguments().getParcelableArrayList(ARG_DATA);
        // The fragment serves both as click listener and as claim listener; of the four strings
        // only "cart" is non-empty.
        mAdapter = new CouponAdapter(mList, getContext(), this, this,
                "", "cart", "", "");
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onReceiveCoupon(String lid, String mobile, final int position) {
        // position is final so the callback can use it later; it indexes mList as it stood when
        // the claim was tapped.
        mRequest.receiveCoupon(lid, getClass().getName(), true, new RequestCallback() {
            @Override
            public void onFailure(String code, String message, Basebean result) {
                // Code "100" marks an expired login, so the session is flagged logged out instead
                // of the server message being shown; any other failure code shows the message as a
                // toast.
                if ("100".equals(code)) {
                    CommonUtils.handleLoginExpired(Coupon4CartFragment.class.getSimpleName());
                    UserSession.getInstance().setLogin(false);
                } else {
                    ToastUtils.makeText(BasicApplication.getApplication(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Basebean result, String msg) {
                if (!ListUtils.isEmpty(mList)) {
                    mList.get(position).setIsReceived(1);
                    mAdapter.notifyItemChanged(position);
                    ToastUtils.makeText(BasicApplication.getApplication(), R.string.bl_cart_receive_coupon_success, Toast.LENGTH_SHORT).show();
                    // Counts coupons whose received flag is not 1. For example, with three coupons
                    // where one was claimed earlier and one was just set to 1, couponCount is 1.
                    int couponCount = 0;
                    for (ProductDetailDialogCoupon element : mList) {
                        if (1 == element.getIsReceived()) {
                            continue;
                        }
                        couponCount++;
                    }
                    // The listener is optional; without one the count is computed but not
                    // reported.
                    if (mOnReceiveListener != null) {
                        mOnReceiveListener.onCouponReceived(couponCount);
                    }
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the close button dismisses the dialog, but every click is still passed to the
        // analytics click tracker.
        if (v.getId() == R.id.ivFinish) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnReceiveListener(OnCouponReceiveListener onReceiveListener) {
        this.mOnReceiveListener = onReceiveListener;
    }

    /**
     * 优惠券领取状态变化监听器<br/>
     * 用于将优惠券领取状态变化回调外部
     */
    public interface OnCouponReceiveListener {
        /**
         * 优惠券领取状态变化回调
         *
         * @param couponCount 还可以领取的优惠券数量
         */
        void onCouponReceived(int couponCount);
    }
}
