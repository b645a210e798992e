/*
 * Shows a dialog that lists coupons for one product and lets the user claim them. initView reads
 * the product number, sale channel and activity number from the arguments and sets up a vertical
 * list. initData then requests the coupon list and, on the first non-empty response, builds the
 * adapter from those values. A claim goes from the adapter's listener into receiveCoupon, which
 * marks matching entries in mList as received and refreshes the list. initView has to run before
 * initData, because the request and its callback use the fields and the RecyclerView that initView
 * fills in.
 */
package com.android.pridador.fragment.prddetail;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.adapter.CouponAdapter;
import com.android.pridador.request.CouponRequest;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.basic.BasicDialogFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailDialogCoupon;
import com.android.pridador.data.UserSession;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.image.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class CouponFragment extends BasicDialogFragment {

    /**
     * Filled in place rather than replaced, because this same instance is handed to the adapter
     * and is also walked by receiveCoupon when marking a batch as received.
     */
    private ArrayList<ProductDetailDialogCoupon> mList = new ArrayList<>();
    private CouponAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ImageView ivFinish;
    private String productBasicSysNo;
    private String activityNo;
    private String saleChannel;

    @Override
    public void initData() {
        new CouponRequest().loadCoupons(productBasicSysNo, getClass().getName(), saleChannel, new RequestCallback() {
            @Override
            public void onFailure(String errorNo, String errorMsg, Basebean basebean) {
                // Activity.isDestroyed only exists from API 17 (JELLY_BEAN_MR1), so on older
                // devices the error message is never shown; the host activity is assumed to be a
                // BasicActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity() != null && !getActivity().isDestroyed()) {
                    ((BasicActivity) getActivity()).bluiHandle.showMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(Basebean basebean, String result) {
                ArrayList<ProductDetailDialogCoupon> coupons =
                        (ArrayList<ProductDetailDialogCoupon>) JsonUtils.parseList(result, ProductDetailDialogCoupon.class);
                // An empty or unparsable response returns early, so mList and any coupons already
                // on screen stay as they were.
                if (coupons == null || coupons.size() <= 0) {
                    return;
                }
                mList.clear();
                mList.addAll(coupons);
                // The adapter is built lazily on the first non-empty result and attached once;
                // later loads only refill mList and notify.
                if (mAdapter == null) {
                    mAdapter = new CouponAdapter(mList, getContext(), CouponFragment.this,
                            new CouponAdapter.OnReceiveCouponListener() {
                                @Override
                                public void onReceiveCoupon(String batchNo, String productBasicSysNo, int saleChannelSysNo) {
                                    // Only the batch number and product number are forwarded; the
                                    // sale channel number the adapter reports is not passed on.
                                    receiveCoupon(batchNo, productBasicSysNo);
                                }
                            }, productBasicSysNo, "prd_detail", saleChannel, activityNo);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

            }

        });
    }

    @Override
    public void initListener() {
        ivFinish.setOnClickListener(this);

    }

    @Override
    public int create() {
        return R.layout.fragment_prddetail_coupon;
    }

    @Override
    public void initView() {
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle; a missing key becomes an empty string.
        productBasicSysNo = getArguments().getString("productBasicSysNo", "");
        saleChannel = getArguments().getString("saleChannel", "");
        activityNo = getArguments().getString("activityNo", "");
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivFinish = (ImageView) findViewById(R.id.ivFinish);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A transparent 10dp divider acts purely as vertical spacing between coupon rows.
        ItemDividerDecoration decoration = new ItemDividerDecoration(1);
        decoration.setDividerSize(DensityUtil.dpToPx(getContext(), 10.0F));
        decoration.setDividerColor(this.getResources().getColor(R.color.bl_color_transparent));
        mRecyclerView.addItemDecoration(decoration);
    }


    private void receiveCoupon(final String batchNo, String mProductSyNo) {
        new CouponRequest().receiveCoupon(batchNo, getClass().getName(), true, new RequestCallback() {
            @Override
            public void onFailure(String errorNo, String errorMsg, Basebean basebean) {
                // Error code "100" closes the ProductDetailAty screen and clears the session's
                // logged-in flag instead of showing the error text.
                if ("100".equals(errorNo)) {
                    CommonUtils.finishActivity("ProductDetailAty");
                    UserSession.getInstance().setLoggedIn(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity() != null && !getActivity().isDestroyed()) {
                    ((BasicActivity) getActivity()).bluiHandle.showMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(Basebean basebean, String result) {
                // With a null basebean nothing changes; otherwise the server message is shown and
                // every coupon sharing the claimed batch number gets isReceived set to 1. For
                // example, two rows with batch "B1" both flip after claiming "B1". mAdapter is
                // expected to exist here because claims only come from the adapter.
                if (null != basebean) {
                    if (getActivity() != null) {
                        ((BasicActivity) getActivity()).bluiHandle.showMessage(basebean.getMessage());
                    }
                    for (ProductDetailDialogCoupon coupon : mList) {
                        if (TextUtils.equals(batchNo, coupon.getBatchNo())) {
                            coupon.setIsReceived(1);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the close icon dismisses; the tracking call runs for every click that reaches this
        // method.
        if (v.getId() == R.id.ivFinish) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
