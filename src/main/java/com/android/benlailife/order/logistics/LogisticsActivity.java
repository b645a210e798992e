/*
 * Shows the logistics for one order, reading soId, sysNo and customerId from the launching intent
 * and fetching that order's package list. More than one package gets a list fragment, and exactly
 * one goes straight to the detail fragment. The list fragment calls back through
 * OnLogisticsItemListener to open a package's detail or start signing for it. Signing runs in
 * three steps: check the sign state, confirm in a dialog, sign, and on success the whole list is
 * fetched again. Back presses pop the detail back to the list when both are present; otherwise the
 * activity finishes, opening home first when it was launched from a push.
 */
package com.android.benlailife.order.logistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.data.UserSession;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.LogisticsTracker;
import com.android.benlailife.order.R;
import com.android.benlailife.order.data.api.LogisticsApi;
import com.android.benlailife.order.data.api.SignApi;
import com.android.benlailife.order.logistics.detail.LogisticsDetailFragment;
import com.android.benlailife.order.logistics.list.LogisticsListFragment;
import com.android.benlailife.order.model.bean.CheckSignBean;
import com.android.benlailife.order.model.bean.LogisticsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/logistics")
public class LogisticsActivity extends BaseActivity implements LogisticsListFragment.OnLogisticsItemListener {
    /**
     * Filled from the intent by initData and reused for the sign requests, the tracking calls and
     * the login redirect.
     */
    private String soId;
    private String sysNo;
    private String customerId;

    /**
     * 跳转到详情页面
     *
     * @param logisticsBean 物流信息
     */
    @Override
    public void onTrackLogistics(LogisticsBean logisticsBean) {
        showDetail(logisticsBean);
    }

    /**
     * Checks the sign state of the tapped package's box. On success it records the click and shows
     * the sign dialog using the returned title and tip; on failure it only shows the server
     * message.
     */
    @Override
    public void onCallCourier(LogisticsBean logisticsBean) {
        new SignApi().checkSign(soId, logisticsBean.getBoxId(), new RequestCallback() {

            @Override
            public void onSuccess(Basebean result, String data) {
                CheckSignBean checkSignBean = JsonUtils.parseObject(data, CheckSignBean.class);
                LogisticsTracker.trackSignClick(getContext(), soId, "packageList", 0, String.valueOf(logisticsBean.getDoSysNo()), logisticsBean.getBoxId(),
                        LogisticsListFragment.class.getName());
                showSignDialog(checkSignBean, logisticsBean);
            }

            @Override
            public void onFailure(String code, String message, Basebean bean) {
                toast(message);
            }
        });
    }

    /**
     * Signs the box. On success it calls initData, which reads the intent again and reloads the
     * whole list, so the signed package's new state is shown; then it records a successful sign
     * result.
     */
    private void confirmSign(final String boxId, final String doSysNo) {
        SignApi signApi = new SignApi();
        signApi.signPackage(soId, boxId, new RequestCallback() {

            @Override
            public void onSuccess(Basebean result, String data) {
                initData();
                LogisticsTracker.trackSignResult(LogisticsActivity.this, "packageList", true, soId, doSysNo, boxId, LogisticsListFragment.class.getName());
                toast(R.string.bl_order_sign_success);
            }

            @Override
            public void onFailure(String code, String message, Basebean bean) {
                toast(message);
            }
        });
    }

    /**
     * Falls back to default strings when the server title or tip is empty. Confirming calls
     * confirmSign; cancelling records a sign result of false for the same box.
     */
    private void showSignDialog(CheckSignBean bean, final LogisticsBean logistics) {
        BasicNormalDialog dialog = new BasicNormalDialog(LogisticsActivity.this, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmSign(logistics.getBoxId(), String.valueOf(logistics.getDoSysNo()));
            }

            @Override
            public void onCancel() {
                LogisticsTracker.trackSignResult(LogisticsActivity.this, "packageList", false, soId, String.valueOf(logistics.getDoSysNo()), logistics.getBoxId(),
                        LogisticsListFragment.class.getName());
            }
        }, TextUtils.isEmpty(bean.getTitle()) ? getString(R.string.bl_order_sign_default_title) : bean.getTitle(),
                TextUtils.isEmpty(bean.getTip()) ? getString(R.string.bl_order_sign_default_tip) : bean.getTip(),
                getString(R.string.bl_order_confirm_sign));
        dialog.show();
    }

    /**
     * Entry point for loading and reloading the data. The extras are read again on every call, so
     * a reload after signing queries the same order.
     */
    private void initData() {
        showProgress();
        sysNo = getIntent().getStringExtra("sysNo");
        soId = getIntent().getStringExtra("SoId");
        customerId = getIntent().getStringExtra("customerId");
        LogisticsApi logisticsApi = new LogisticsApi();
        logisticsApi.getLogisticsList(soId, sysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean result, String data) {
                hideProgress();
                List<LogisticsBean> logisticsBeans = JsonUtils.parseList(data, LogisticsBean.class);
                // An empty or null list returns after hiding the progress, leaving the container
                // with whatever it already showed.
                if (ListUtils.isEmpty(logisticsBeans))
                    return;
                showList((ArrayList<LogisticsBean>) logisticsBeans);
            }

            @Override
            public void onFailure(String code, String message, Basebean bean) {
                // On code "100" the same three ids, plus a from_jpush marker, are handed to the
                // login route. The session is then marked logged out and this page is closed.
                if ("100".equals(code)) {
                    //未登录
                    ARouter.getInstance().build("/oauth/index")
                            .withString("SoId", soId)
                            .withString("customerId", customerId)
                            .withString("sysNo", sysNo)
                            .withString("from_jpush", "jpush_logistics")
                            .navigation();
                    UserSession.getInstance().setLoggedIn(false);
                    finish();

                } else {
                    toast(message);
                }
                // Runs on both failure branches, including after finish().
                hideProgress();
            }
        });
    }

    private void initView() {
        navigationBar.showBack();
        // The toolbar back arrow goes through the same handleBack used by the hardware back key.
        navigationBar.setOnBackClickListener(v -> onBackClick(v));
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        handleBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_order_logistics_activity);
        initView();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit evaluation means handleBack runs only for the back key. The event counts
        // as consumed only when handleBack popped the detail. When it returns false it has already
        // called finish(), and the key still reaches super.
        return keyCode == KeyEvent.KEYCODE_BACK && handleBack() || super.onKeyDown(keyCode, event);
    }


    /**
     * 处理返回操作
     *
     * @return 是否消费掉
     */
    boolean handleBack() {
        // Both tags must exist, so this applies only when the list was shown first. With a single
        // package there is no "list" fragment, so back finishes the activity even though the
        // detail sits on the back stack.
        if (getSupportFragmentManager().findFragmentByTag("detail") != null &&
                getSupportFragmentManager().findFragmentByTag("list") != null &&
                getSupportFragmentManager().findFragmentByTag("detail").isVisible()) {
            getSupportFragmentManager().popBackStack();
            // Restores the title that showList set for the list.
            navigationBar.setTitle("物流信息列表");
            return true;
        }
        // Launched from a push with isPush true, home is opened before this page closes.
        if (getIntent().getBooleanExtra("isPush", false))
            CommonUtils.openHome();
        finish();
        return false;
    }


    /**
     * The list replaces the container without joining the back stack, so it is the root that
     * popping the detail returns to. A size of 1 skips the list; a size of 0 shows nothing.
     */
    void showList(ArrayList<LogisticsBean> list) {
        int size = list.size();
        if (size > 1) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            LogisticsListFragment listFragment = LogisticsListFragment.newInstance(list);
            fragmentTransaction.replace(R.id.fl_content, listFragment, "list");
            navigationBar.setTitle("物流信息列表");
            fragmentTransaction.commit();

        } else if (size == 1) {
            showDetail(list.get(0));
        }
    }

    /**
     * Works both from the list callback and from showList's single-package case.
     */
    void showDetail(LogisticsBean bean) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        navigationBar.setTitle("物流信息");
        fragmentTransaction.replace(R.id.fl_content, LogisticsDetailFragment.newInstance(bean, sysNo), "detail");
        // Adding this to the back stack lets handleBack's popBackStack restore the list fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        LogisticsTracker.trackDetailView(getContext(), sysNo, soId, 3);
    }


}
