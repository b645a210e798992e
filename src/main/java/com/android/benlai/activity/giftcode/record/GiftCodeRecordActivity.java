/*
 * Pages through the spending records of the gift code whose "sysNo" extra is in the launching
 * intent. onCreate runs initView, initListener and initData in that order. The records list is
 * shared with the adapter. loadFirstRecords replaces its contents and loadMoreRecords appends to
 * it, both asking for the page held in the field page, which advances after each non-empty result.
 * An empty first page shows the empty view. Pull-to-refresh is disabled and no progress dialog is
 * shown.
 */
package com.android.benlai.activity.giftcode.record;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.binder.GiftCodeRecordBinder;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.GiftCodeRecordBean;
import com.android.pridador.request.GiftCodeRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.ActivityGiftCodeRecordBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.util.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/gift/code/records")
public class GiftCodeRecordActivity extends BaseActivity {

    private ActivityGiftCodeRecordBinding binding;
    /**
     * Starts as "" and is overwritten from the intent in initData, before any request is made.
     */
    private String sysNo = "";
    /**
     * Next page to request: it starts at 1 and is incremented only after a page arrives with data.
     */
    private int page = 1;
    private int pageSize = AppConstants.PAGE_SIZE;
    /**
     * The same instance is given to multiTypeAdapter.setItems, so the callbacks change it in place
     * and notify headerAdapter.
     */
    private List<GiftCodeRecordBean> records = new ArrayList<>();
    private HeaderWrapperAdapter headerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityGiftCodeRecordBinding) bindContentView(R.layout.activity_gift_code_record);

        initView();
        initListener();
        initData();
    }

    /**
     * 初始化导航栏和列表
     */
    private void initView() {
        navigationBar.show();
        navigationBar.setTitle("消费记录");
        navigationBar.hideRightView();

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(GiftCodeRecordBean.class, new GiftCodeRecordBinder());
        multiTypeAdapter.setItems(records);
        // 设置头尾巴
        headerAdapter = new HeaderWrapperAdapter(multiTypeAdapter);
        // The wrapper, not multiTypeAdapter, is attached, so data changes are notified through
        // headerAdapter.
        binding.recyclerView.setAdapter(headerAdapter);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        navigationBar.setLeftClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.refreshLayout.setEnableRefresh(false);
        // Scrolling to the end is the only way further pages are requested, because refresh is
        // switched off just above.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /**
     * 在刷新布局中需要加载更多数据时，由这个方法来处理加载更多数据的请求。
     * @param refreshLayout 刷新布局对象
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        loadMoreRecords();
    }

    /**
     * 初始化消费数据
     */
    private void initData() {
        // 获取传入的记录编号
        sysNo = getIntent().getStringExtra("sysNo");
        // 设置初始页码
        page = 1;

        // Requests page 1 for the sysNo just read.
        loadFirstRecords();
    }

    /**
     * 从服务器加载消费记录的第一页。
     */
    private void loadFirstRecords() {
        GiftCodeRequest request = new GiftCodeRequest();

        request.requestGiftCodeRecords(sysNo, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                // 将请求的结果转换为记录列表
                List<GiftCodeRecordBean> data = JsonUtils.parseList(result, GiftCodeRecordBean.class);
                if (ListUtils.isEmpty(data)) {
                    // On an empty first page records is left as it was and page stays at 1.
                    showEmptyView();
                    // 如果记录为空跳出
                    return;
                }

                // 更新记录列表，添加第一页数据
                records.clear();
                // Clearing first makes this a replace. After a full first page, page moves from 1
                // to 2.
                records.addAll(data);
                // 通知适配器更新数据
                headerAdapter.notifyDataSetChanged();

                page += 1;
            }

            // Only a toast is shown; page is not advanced, so the next load-more asks for this
            // same page.
            @Override
            public void onFailure(String key, String msg, Basebean response) {
                // 显示错误
                toast(msg);

            }
        });

    }

    /**
     * 加载更多记录列表。
     */
    private void loadMoreRecords() {

        GiftCodeRequest request = new GiftCodeRequest();
        // 调用请求，获取更多记录
        request.requestGiftCodeRecords(sysNo, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                // 将请求的结果转换为记录列表
                List<GiftCodeRecordBean> data = JsonUtils.parseList(result, GiftCodeRecordBean.class);
                if (ListUtils.isEmpty(data)) {
                    // 请求不再加载更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // 将新数据添加到记录列表中
                records.addAll(data);

                headerAdapter.notifyDataSetChanged();

                // For example, when page 2 arrives page becomes 3, which is the next page
                // requested.
                page += 1;
                // 关闭加载更多动画
                binding.refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFailure(String key, String msg, Basebean response) {
                // 显示错误并关闭加载更多动画
                toast(msg);
                // Finishing with false closes the loading animation; page is unchanged, so the
                // next load-more retries the same page.
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void showEmptyView() {
        // The base class's empty handling runs first, then this screen's own empty view is shown.
        super.showEmptyView();
        binding.emptyView.setVisibility(View.VISIBLE);
    }
}
