/*
 * Shows the logistics of an order's first package. initComp wires the trail list to a
 * MultiTypeAdapter, initData fetches the packages using the SoId and sysNo extras, and show fills
 * the header and the trail from the first package. The courier's phone number is kept in a field,
 * so both the call button and span taps reach onClickSpanString. That method opens a call dialog
 * only for the "phone" tag with a non-empty number.
 */
package com.android.pridador.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.binder.LatestLogicItemBinder;
import com.android.benlailife.order.binder.LogicItemBinder;
import com.android.benlailife.order.data.api.LogisticsApi;
import com.android.benlailife.order.dialog.CallPhoneDialog;
import com.android.benlailife.order.model.bean.LogisticsBean;
import com.android.pridador.glide.ImageLoader;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One package's logistics (the first of the order's packages, IOrder/Logistics): its product image,
 * state, waybill number, shipping company, courier with a call button, and its trail.
 */
public class LogisticsInformationActivity extends BasicActivity implements LatestLogicItemBinder.SpanClickListener {

    @BindView(R.id.iv_logistics_info_image)
    ImageView ivLogisticsInfoImage;
    @BindView(R.id.tv_logistics_info_state)
    TextView tvLogisticsInfoState;
    @BindView(R.id.tv_logistics_info_no)
    TextView tvLogisticsInfoNo;
    @BindView(R.id.tv_logistics_info_company)
    TextView tvLogisticsInfoCompany;
    @BindView(R.id.tv_logistics_courier_name)
    TextView tvLogisticsCourierName;
    @BindView(R.id.rv_logistics_info)
    RecyclerView rvLogisticsInfo;
    @BindView(R.id.pr_logistics_courier_layout)
    PercentRelativeLayout prLogisticsCourierLayout;

    /**
     * A single adapter serves the whole screen; only LogicListBean rows are registered with it, in
     * initComp.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * This stays null until show runs, and taps before then open nothing because onClickSpanString
     * rejects an empty number.
     */
    private String courierPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information);
    }

    @Override
    protected void initComp() {
        // The row binder is handed this activity, which implements the span listener that handles
        // phone taps.
        adapter.register(LogisticsBean.LogicListBean.class, new LogicItemBinder(this));
        rvLogisticsInfo.setLayoutManager(new LinearLayoutManager(this));
        rvLogisticsInfo.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        new LogisticsApi().getLogisticsList(getIntent().getStringExtra("SoId"), getIntent().getStringExtra("sysNo"), new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Only the first package is shown. An empty or unparsable list leaves every header
                // view as the layout set it.
                List<LogisticsBean> packages = JsonUtils.parseList(data, LogisticsBean.class);
                if (!ListUtils.isEmpty(packages)) {
                    show(packages.get(0));
                }
            }

            @Override
            public void onFailure(String code, String message, Basebean bean) {
                // The failure path only toasts and leaves the screen's views unchanged.
                bluiHandle.showToast(message);
            }
        });
    }

    private void show(LogisticsBean logistics) {
        // Only the first product image is loaded; the same placeholder covers both loading and
        // errors.
        if (!ListUtils.isEmpty(logistics.getProductImage())) {
            new ImageLoader(this).with().placeholder(R.drawable.place_holder_3).error(R.drawable.place_holder_3)
                    .display(logistics.getProductImage().get(0), ivLogisticsInfoImage);
        }
        tvLogisticsInfoState.setText(logistics.getStatusName());
        tvLogisticsInfoNo.setText(logistics.getWaybillNo());
        tvLogisticsInfoCompany.setText(logistics.getShipTypeName());
        courierPhone = logistics.getSendCellPhone();
        tvLogisticsCourierName.setText(logistics.getSendContact());
        // The courier row is hidden whenever there is no phone number, even if a contact name came
        // with the package.
        prLogisticsCourierLayout.setVisibility(TextUtils.isEmpty(courierPhone) ? View.GONE : View.VISIBLE);
        // A null trail keeps the list empty; a new trail replaces the items, and
        // notifyDataSetChanged redraws every row.
        if (logistics.getLogicList() != null) {
            adapter.setItems(logistics.getLogicList());
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_logistics_courier_telephone)
    void callPhone() {
        // The call button reuses the span handler with the "phone" tag, so both paths share the
        // same empty-number check.
        onClickSpanString("phone", courierPhone);
    }

    @Override
    public void onClickSpanString(String tag, String text) {
        // Any other tag, or an empty number, is ignored.
        if ("phone".equals(tag) && !TextUtils.isEmpty(text)) {
            new CallPhoneDialog(this, text).show();
        }
    }
}
