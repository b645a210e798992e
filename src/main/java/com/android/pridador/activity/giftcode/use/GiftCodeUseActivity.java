/*
 * Shows a paged list of gift codes fetched through GiftCodeRequest, ten per request. initData
 * resets pageIndex to 1 and loads the first page, which replaces the contents of the shared
 * giftCodes list. Later pages come only from pull-up load-more and are appended to that same list.
 * pageIndex is the one counter both loaders share: it advances only after a non-empty page
 * arrives, so it always names the next page to ask for. Pull-to-refresh is turned off, and
 * load-more is switched on only once a first page with items has arrived.
 */
package com.android.pridador.activity.giftcode.use;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.GiftCodeBean;
import com.android.pridador.request.GiftCodeRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.databinding.GiftCodeUseBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.pridador.image.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.base.app.binder.GiftCodeItemBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/gift/code/used")
public class GiftCodeUseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page size sent with both the first-page request and every load-more request.
     */
    private static final int pageSize = 10;
    private GiftCodeUseBinding binding;
    private MultiTypeAdapter multiTypeAdapter;
    private HeaderWrapperAdapter adapter;
    /**
     * Number of the next page to request, starting at 1; after the first page succeeds it is 2, so
     * the first load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to multiTypeAdapter in initView; the loaders change it in place and then
     * notify, so it must stay the same instance.
     */
    private List<GiftCodeBean> giftCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GiftCodeUseBinding) bindContentView(com.android.benlailife.activity.R.layout.activity_gift_code_use);
        // initView has to run before any load, because the request callbacks notify the adapter
        // that it creates.
        initView();
        initListener();
        initData();
    }

    private void loadFirstPage() {
        showProgress();
        GiftCodeRequest request = new GiftCodeRequest();
        // Asks for page pageIndex, which initData has just set to 1.
        request.getGiftCodeList(false, pageIndex, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                List<GiftCodeBean> tmp = JsonUtils.parseArray(result, GiftCodeBean.class);
                // An empty first page ends the progress and shows the empty view instead of the
                // list.
                if (CollectionUtils.isEmpty(tmp)) {
                    hideProgress();
                    showEmptyView();
                } else {
                    // Load-more is turned back on here because an earlier empty or failed first
                    // load may have switched it off.
                    binding.includeRefresh.refreshLayout.setEnableLoadMore(true);
                    // Clearing before adding makes this a replace, so running loadFirstPage again
                    // does not duplicate items.
                    giftCodes.clear();
                    giftCodes.addAll(tmp);
                    adapter.notifyDataSetChanged();
                    // Advance only after items arrive: once page 1 has loaded, the next load-more
                    // requests page 2.
                    pageIndex++;
                    hideProgress();
                }

            }

            @Override
            public void onFailure(String status, String message, Basebean response) {
                toast(message);
                hideProgress();
                // On a failed first load, load-more is turned off, the same as in showEmptyView.
                binding.includeRefresh.refreshLayout.setEnableLoadMore(false);
            }
        });
    }


    private void loadMore() {
        GiftCodeRequest request = new GiftCodeRequest();
        // Appends the next page. An empty result finishes load-more with no more data and leaves
        // pageIndex unchanged, so a later pull requests the same page again.
        request.getGiftCodeList(false, pageIndex, pageSize, new RequestCallback() {

            @Override
            public void onSuccess(Basebean response, String result) {
                List<GiftCodeBean> tmp = JsonUtils.parseArray(result, GiftCodeBean.class);
                if (CollectionUtils.isEmpty(tmp)) {
                    binding.includeRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    giftCodes.addAll(tmp);
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                    // Ends the load-more as successful so that the user can pull for the next
                    // page.
                    binding.includeRefresh.refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onFailure(String status, String message, Basebean response) {
                // A failed load-more shows a toast and finishes the load-more as failed;
                // pageIndex is kept.
                toast(message);
                binding.includeRefresh.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Matches the load-more listener's signature; the RefreshLayout argument is not used.
     */
    private void onRefreshLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    private void initData() {
        pageIndex = 1;
        loadFirstPage();
    }

    private void initListener() {
        // Only load-more paging is offered, so pageIndex goes back to 1 only through initData.
        binding.includeRefresh.refreshLayout.setEnableRefresh(false);
        navigationBar.setLeftClickListener(this);
        binding.includeRefresh.refreshLayout.setOnLoadMoreListener(this::onRefreshLoadMore);
    }

    private void initView() {
        navigationBar.show();
        navigationBar.setTitle("已用完领货码");

        multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(GiftCodeBean.class, new GiftCodeItemBinder(false));
        multiTypeAdapter.setItems(giftCodes);
        // The wrapper, not multiTypeAdapter, is the adapter set on the RecyclerView, so the
        // loaders send their change notifications to it.
        adapter = new HeaderWrapperAdapter(multiTypeAdapter);
        binding.includeRefresh.recyclerView.setAdapter(adapter);
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration decoration = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.dp10).build();
        binding.includeRefresh.recyclerView.addItemDecoration(decoration);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the navigation bar's left button closes the screen; the tracking call below runs
        // for every click.
        if (v.getId() == R.id.ivNavigationBarLeft) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        binding.emptyView.setVisibility(View.VISIBLE);
        // An empty list turns load-more off, the same as a failed first load.
        binding.includeRefresh.refreshLayout.setEnableLoadMore(false);
    }
}
