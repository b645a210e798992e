/*
 * Lets the user pick a reason and cancel an order. Callers use start or startForResult, which pack
 * cancelMsg, SoId, type and from into the intent. initComp creates the presenter, so it has to run
 * before initData, which reads the extras and asks the presenter for reasons. The reasons come
 * back through the CancelOrderReasonView callbacks: onReasonsLoaded selects the first reason, and
 * onReasonSelected moves the selection. Submit sends soId and the chosen cancelId to the
 * presenter, and onOrderCanceled then posts refresh notices, records an analytics event and closes
 * the screen.
 */
package com.android.benlai.activity.cancelorderreason;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.ReasonAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.CancelOrderReason;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.view.CommenListView;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.ZCSobotConstant;

import java.util.ArrayList;

@Route(path = "/cancel/order")
public class CancelOrderReasonActivity extends BasicActivity implements CancelOrderReasonView {
    /**
     * cancelId and cancelDesc describe the selected reason; they are taken from reason 0 on load
     * and change on each tap. cancelId is sent on submit, and cancelDesc goes into the analytics
     * event.
     */
    private String cancelDesc;
    private String cancelId;
    private CancelOrderReasonPresenter mPresenter;
    private ArrayList<CancelOrderReason> mReasons;
    private TextView mTvCancelReason;
    private TextView mTvTips;
    private CommenListView mListView = null;
    private ReasonAdapter mReasonAdapter = null;
    private Button mSubmit = null;
    private String soId = null;
    private String type = null;
    private String from = null;
    /**
     * The fully qualified class name, passed to the presenter and to the stats call to identify
     * where the request came from.
     */
    private final String className = getClass().getName();

    public static void start(android.content.Context context, String cancelMsg, String soId, String type, String from) {
        context.startActivity(intent(context, cancelMsg, soId, type, from));
    }

    public static void startForResult(android.app.Activity activity, int requestCode, String cancelMsg, String soId, String type, String from) {
        activity.startActivityForResult(intent(activity, cancelMsg, soId, type, from), requestCode);
    }

    /**
     * initData reads these same extra keys, including the capitalised "SoId", so a key renamed
     * here must also be renamed there.
     */
    private static Intent intent(android.content.Context context, String cancelMsg, String soId, String type, String from) {
        return new Intent(context, CancelOrderReasonActivity.class).putExtra("cancelMsg", cancelMsg)
                .putExtra("SoId", soId).putExtra("type", type).putExtra("from", from);
    }

    private void submit() {
        this.mPresenter.cancelOrder(this.soId, this.cancelId, this.type, this.className, true);
    }

    private void trackCancelEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("soid", this.soId);
        // The type is 1 when the screen was opened from the order list and 2 for any other value
        // of from, including null.
        bundle.putInt("type", TextUtils.equals(this.from, "orderList") ? 1 : 2);
        bundle.putString("cancelCause", this.cancelDesc);
        StatServiceManage.setEventMessageInfo(this, "event", "order", "clickCancelOrder", this.className, bundle);
    }

    private void onReasonSelected(int position, boolean checked) {
        // A tap on the reason that is already checked only refreshes the list. Otherwise every
        // flag is cleared and only the tapped one is set, so exactly one reason ends up checked.
        if (!this.mReasons.get(position).isChecked()) {
            this.cancelId = this.mReasons.get(position).getSoCancelId();
            this.cancelDesc = this.mReasons.get(position).getSoCancelDesc();
            for (int index = 0; index < this.mReasons.size(); index++) {
                this.mReasons.get(index).setChecked(false);
            }
            this.mReasons.get(position).setChecked(true);
        }
        this.mReasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTip(String message) {
        this.bluiHandle.showToast(message);
    }

    @Override
    public void onReasonsFailed(String message) {
        this.mTvCancelReason.setVisibility(View.GONE);
        this.bluiHandle.showToast(message);
    }

    @Override
    protected void initComp() {
        super.initComp();
        this.navigationBar.show();
        this.navigationBar.setTitle("取消原因");
        this.mTvTips = (TextView) findViewById(R.id.tvTips);
        this.mTvCancelReason = (TextView) findViewById(R.id.tvCancelOrderReason);
        // The list and button ids are resolved through other modules' R classes; onClick compares
        // against the same constants.
        this.mListView = (CommenListView) findViewById(com.pridador.image.R.id.listView);
        this.mSubmit = (Button) findViewById(com.sobot.chat.R.id.btnSubmit);
        this.mPresenter = new CancelOrderReasonPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        this.soId = intent.getStringExtra("SoId");
        if (TextUtils.isEmpty(this.soId)) {
            finish();
        }
        this.type = intent.getStringExtra("type");
        this.from = intent.getStringExtra("from");
        // The reasons arrive later through onReasonsLoaded or onReasonsFailed.
        this.mPresenter.loadReasons();
        this.mTvTips.setText(intent.getStringExtra("cancelMsg"));
    }

    @Override
    protected void initListener() {
        super.initListener();
        this.navigationBar.setOnLeftClickListener(this);
        this.mSubmit.setOnClickListener(this);
    }

    @Override
    public void onReasonsLoaded(ArrayList<CancelOrderReason> reasons) {
        // A null or empty list hides the reason header and leaves mReasons and the adapter unset.
        if (reasons == null || reasons.size() <= 0) {
            this.mTvCancelReason.setVisibility(View.GONE);
            return;
        }
        this.mTvCancelReason.setVisibility(View.VISIBLE);
        this.mReasons = reasons;
        // The first reason is selected in advance, so a submit without any tap still sends a
        // reason id.
        this.mReasons.get(0).setChecked(true);
        this.cancelId = this.mReasons.get(0).getSoCancelId();
        this.cancelDesc = this.mReasons.get(0).getSoCancelDesc();
        // The adapter gets the same list object, so the setChecked calls in onReasonSelected show
        // up after notifyDataSetChanged.
        this.mReasonAdapter = new ReasonAdapter(this, reasons, (position, checked) -> onReasonSelected(position, checked));
        this.mListView.setAdapter(this.mReasonAdapter);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // super.onClick runs first. The submit button then sends the cancel request, the
        // navigation bar's left icon closes the screen, and the click is tracked in every case.
        super.onClick(view);
        int id = view.getId();
        if (id != com.sobot.chat.R.id.btnSubmit) {
            if (id == com.pridador.image.R.id.ivNavigationBarLeft) {
                finish();
            }
        } else {
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cancel_order_reason);
    }

    @Override
    public void onOrderCanceled(NewBaseBean newBaseBean) {
        if (newBaseBean != null && !TextUtils.isEmpty(newBaseBean.getMsg())) {
            this.bluiHandle.showToast(newBaseBean.getMsg());
        }
        // The order-list notice carries TRUE, and the order-detail notice carries no payload.
        NotificationCenter.getInstance().post("notiMyOrderRefresh", Boolean.TRUE);
        NotificationCenter.getInstance().post("noti_order_detail_refresh", null);
        trackCancelEvent();
        // Only when the screen was opened from "ZhiChi" does the caller get ORDER_CANCEL_RES_CODE
        // with the SoId; for every other caller no result is set here.
        if (TextUtils.equals(this.from, "ZhiChi")) {
            Intent intent = new Intent();
            intent.putExtra("SoId", this.soId);
            setResult(ZCSobotConstant.ORDER_CANCEL_RES_CODE, intent);
        }
        finish();
    }
}
