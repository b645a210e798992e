/*
 * Shows a list of tips for the sysNo passed in the intent. initData picks the request by type: "0"
 * calls getTips, and any other value, null included, calls getOtherTips. Both parse a TipsInfo
 * array, then either show it through a new TipsAdapter or switch to the empty view. Offline, the
 * page shows the empty view and a toast. onResume runs initData again on every return after the
 * first.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.TipsAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.TipsInfo;
import com.android.benlai.request.TipsRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import helper.common.widget.toast.ToastUtils;

import java.util.List;

@Route(path = "/other/tips_list")
public class TipsListActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Screen density, read from the default display in initComp and kept in a public static field.
     */
    public static float density;

    private String type = "";
    private String sysNo = "";
    private ListView listView;
    private TextView emptyView;
    private TipsAdapter adapter;

    private List<TipsInfo> tipsList;

    private void goBack() {
        finish();
    }
    /**
     * A null list, for example from an unparsable response, shows the empty view. A non-null list,
     * even an empty one, shows the list with a fresh adapter.
     */
    private void showTips(List<TipsInfo> data) {
        if (data != null) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter = new TipsAdapter(this, data);
            listView.setAdapter(adapter);
        } else {
            showEmptyState();
        }
    }
    private void showEmptyState() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
    @Override
    protected void initComp() {
        navigationBar.show();
        navigationBar.setTitle(getString(R.string.bl_tips));
        listView = (ListView) findViewById(R.id.lv_tips);
        emptyView = (TextView) findViewById(R.id.tips_null);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            type = bundle.getString("type");
            sysNo = bundle.getString("sysNo");
        }
        if (NetworkUtils.getInstance().isConnected()) {

            if("0".equals(type)) {
                showProgress();
                // A progress indicator is shown before each request and hidden in both callbacks,
                // before the list or empty view is chosen.
                new TipsRequest(getActivity()).getTips(sysNo, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean basebean, String response) {
                        hideProgress();
                        tipsList = JsonUtils.parseArray(response, TipsInfo.class);
                        showTips(tipsList);
                    }

                    @Override
                    public void onFailure(String rspCode, String rspMessage, Basebean basebean) {
                        hideProgress();
                        showEmptyState();
                    }
                });
            }else{
                showProgress();
                new TipsRequest(getActivity()).getOtherTips(sysNo, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean basebean, String response) {
                        hideProgress();
                        tipsList = JsonUtils.parseArray(response, TipsInfo.class);
                        showTips(tipsList);
                    }

                    @Override
                    public void onFailure(String rspCode, String rspMessage, Basebean basebean) {
                        hideProgress();
                        showEmptyState();
                    }
                });
            }

        } else {
            // No connection: show the empty view and a short toast; no request is made.
            showEmptyState();
            ToastUtils.makeText(this, com.pridador.image.R.string.bl_net_disabled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initListener() {
        navigationBar.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the navigation back arrow closes the page; every click is then passed to the
        // analytics helper.
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            goBack();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // isOnCreate comes from the base activity. The first resume only clears it, and every
        // later resume reloads the tips.
        if(!isOnCreate){
            initData();
        }
        else{
            isOnCreate = false;
        }
    }



}
