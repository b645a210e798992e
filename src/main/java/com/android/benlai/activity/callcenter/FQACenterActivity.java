/*
 * Shows a customer-service help screen made of a tips banner, a row of catalog tabs and the
 * question rows of the chosen tab. onCreate builds both RecyclerView adapters and then calls
 * loadData, which fetches an FQABean and hands it to initView. initView marks the catalog at
 * selectedCatalog as checked and copies its contents into contentList, which the content adapter
 * holds by reference. Tab taps and row taps arrive at onItemViewClicked, and button taps arrive at
 * onClick, which opens online service, dials the phone, closes the tips or opens the call tips.
 */
package com.android.benlai.activity.callcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.product.CatalogViewBinder;
import com.android.benlai.adapter.product.ContentViewBinder;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.FQABean;
import com.android.benlai.request.FqaRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.FqaCenterBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.Tools;

import common.core.app.service.OnlineServiceLauncher;

import java.util.LinkedList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/service/online")
public class FQACenterActivity extends BaseActivity implements View.OnClickListener, ItemClickListener {
    FqaCenterBinding binding;
    FQABean fqaBean;
    MultiTypeAdapter catalogAdapter;
    MultiTypeAdapter contentAdapter;
    /**
     * This is the same list instance handed to contentAdapter in onCreate; it is only cleared and
     * refilled, never reassigned, so a notify call is enough to redraw it.
     */
    private List<FQABean.CatalogListBean.ContentsBean> contentList = new LinkedList();
    /**
     * Index of the checked catalog whose contents fill contentList; it starts at 0 so the first
     * catalog is shown after loading.
     */
    private int selectedCatalog = 0;

    /**
     * Fills the views from fqaBean, so it must only run after fqaBean has been parsed.
     */
    private void initView() {
        this.binding.tvServiceTips.setText(this.fqaBean.getCustomerServiceTips());
        // The message banner is made visible only when the response carries messages; otherwise
        // layoutTips keeps the visibility the layout gives it.
        if (!ListUtils.isEmpty(this.fqaBean.getAppMessages())) {
            this.binding.messageView.setMessages(this.fqaBean.getAppMessages());
            this.binding.layoutTips.setVisibility(View.VISIBLE);
        }
        // With no catalogs the method returns here, and the catalog area stays as laid out.
        if (ListUtils.isEmpty(this.fqaBean.getCatalogList())) {
            return;
        }
        this.binding.layoutCatalog.setVisibility(View.VISIBLE);
        // The flag is set before setItems so that CatalogViewBinder draws this tab as checked on
        // its first bind.
        this.fqaBean.getCatalogList().get(this.selectedCatalog).setChecked(true);
        this.catalogAdapter.setItems(this.fqaBean.getCatalogList());
        this.catalogAdapter.notifyDataSetChanged();
        // addAll is used instead of setItems because contentAdapter already holds contentList; if
        // catalog 0 has 5 contents, the list goes from 0 to 5 entries.
        this.contentList.addAll(this.fqaBean.getCatalogList().get(this.selectedCatalog).getContents());
        this.contentAdapter.notifyDataSetChanged();
        hideProgress();
    }

    /**
     * On failure only a toast is shown and fqaBean stays null; the phone button then does nothing.
     */
    private void loadData() {
        showProgress();
        new FqaRequest().load(new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                FQACenterActivity.this.toast(errorMsg);
            }

            @Override
            public void onSuccess(Basebean basebean, String data) {
                // The raw data string is parsed here, and initView runs only when parsing yields
                // an object.
                FQACenterActivity.this.fqaBean = JsonUtils.parseObject(data, FQABean.class);
                if (FQACenterActivity.this.fqaBean != null) {
                    FQACenterActivity.this.initView();
                }
            }
        });
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Fast repeated taps are dropped but still reported to the tracker, so every path through
        // onClick ends with trackViewOnClick.
        if (Tools.isFastDoubleClick(view)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_online_service:
                OnlineServiceLauncher.getInstance().open(getContext());
                break;
            case R.id.ib_tips_close:
                this.binding.layoutTips.setVisibility(View.GONE);
                break;
            case R.id.tv_call_num: {
                if (this.fqaBean == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + this.fqaBean.getCustomerServicePhone()));
                startActivity(intent);
                break;
            }
            case R.id.tv_call_tips:
                CommonUtils.openCallTips("0", "");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base class inflates the layout and returns its binding; setListener hands this
        // activity to the binding as its listener.
        FqaCenterBinding fqaCenterBinding = (FqaCenterBinding) bindContentView(R.layout.activity_call_center);
        this.binding = fqaCenterBinding;
        fqaCenterBinding.setListener(this);
        this.navigationBar.show();
        this.navigationBar.setTitle("客服中心");
        this.navigationBar.setOnLeftClickListener(view -> onBackClicked(view));
        this.catalogAdapter = new MultiTypeAdapter();
        this.catalogAdapter.register(FQABean.CatalogListBean.class, new CatalogViewBinder(this));
        this.binding.rvCatalog.setAdapter(this.catalogAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Catalogs scroll sideways as tabs.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.rvCatalog.setLayoutManager(linearLayoutManager);
        this.contentAdapter = new MultiTypeAdapter();
        // Both binders receive this activity as their ItemClickListener, so tab taps and row taps
        // both arrive at onItemViewClicked.
        this.contentAdapter.register(FQABean.CatalogListBean.ContentsBean.class, new ContentViewBinder(this));
        this.contentAdapter.setItems(this.contentList);
        this.binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvContent.setAdapter(this.contentAdapter);
        // Loading starts only after both adapters exist, because initView writes into them.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.binding.messageView.release();
    }

    @Override
    public void onItemViewClicked(int position, View view) {
        // A tap on the tab that is already selected changes nothing. Selecting position 2 while 0
        // is selected unchecks catalog 0, checks catalog 2 and replaces contentList with catalog
        // 2's contents.
        if (view.getId() == R.id.tv_catalog && this.selectedCatalog != position) {
            this.fqaBean.getCatalogList().get(this.selectedCatalog).setChecked(false);
            this.selectedCatalog = position;
            this.fqaBean.getCatalogList().get(this.selectedCatalog).setChecked(true);
            this.catalogAdapter.notifyDataSetChanged();
            this.contentList.clear();
            this.contentList.addAll(this.fqaBean.getCatalogList().get(this.selectedCatalog).getContents());
            this.contentAdapter.notifyDataSetChanged();
        }
        // For content rows, position indexes contentList, which holds the contents of the selected
        // catalog; the row's detail URL opens in a web view.
        if (view.getId() == R.id.cl_content) {
            CommonUtils.openWebView(Boolean.FALSE, this.contentList.get(position).getDetailUrl(), "");
        }
    }
}
