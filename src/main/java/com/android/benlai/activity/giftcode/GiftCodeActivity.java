/*
 * Lets the user type a gift code and bind it, and lists the bound codes page by page below a
 * clickable header. onCreate runs initView, initListener and initData in that order, so the
 * adapter and listeners exist before the first request returns. The field page holds the next page
 * number to ask for. loadFirstPage replaces the shared giftCodes list, loadNextPage appends to it,
 * and each non-empty success advances page by one. A successful bind calls initData again, which
 * resets page to 1 and reloads from the start; pull-to-refresh is disabled, so load-more is the
 * only list gesture.
 */
package com.android.benlai.activity.giftcode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.GiftCodeBean;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.request.GiftCodeRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.ActivityGiftCodeBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import common.base.app.binder.GiftCodeItemBinder;
import base.common.app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/gift/code")
public class GiftCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGiftCodeBinding binding;
    /**
     * Next page to request, not the last one loaded: it starts at 1, is reset to 1 by initData,
     * and is incremented only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Every request, first page or later, asks for 10 codes.
     */
    private int pageSize = 10;
    /**
     * This is the same list instance handed to adapter.setItems, so the callbacks change it in
     * place and then notify headerAdapter instead of resetting the adapter's items.
     */
    private List<GiftCodeBean> giftCodes = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private HeaderWrapperAdapter headerAdapter;
    private BluiHandle bluiHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = (ActivityGiftCodeBinding) bindContentView(R.layout.activity_gift_code);
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        navigationBar.show();
        navigationBar.setTitle("领货码");
        navigationBar.showRightView();
        navigationBar.setRightText("使用说明");
        navigationBar.setBackgroundColorRes(com.pridador.android.ui.R.color.bl_color_white);

        bluiHandle = new BluiHandle(this);

        adapter = new MultiTypeAdapter();
        adapter.register(GiftCodeBean.class, new GiftCodeItemBinder(true));
        adapter.setItems(giftCodes);
        // The RecyclerView is given the wrapper, not adapter, which is why every later data change
        // is notified through headerAdapter.
        headerAdapter = new HeaderWrapperAdapter(adapter);
        //设置头尾巴
        binding.layoutList.recyclerView.setAdapter(headerAdapter);

        //横向item间距
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .sizeResId(com.pridador.image.R.dimen.dp10)
                .build();
        binding.layoutList.recyclerView.addItemDecoration(decoration);

        //头部view
        View headerView = createHeaderView();
        // The header is added once, here, so it stays above the list when giftCodes is cleared and
        // refilled.
        headerAdapter.addHeaderView(headerView);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Only load-more is left on, driven by onLoadMoreRequested.
        binding.layoutList.refreshLayout.setEnableRefresh(false);
        navigationBar.setLeftClickListener(this);
        navigationBar.setRightClickListener(this);
        binding.tvBind.setOnClickListener(this);
        binding.ibClear.setOnClickListener(this);
        binding.tvGiftCodeQueryUsed.setOnClickListener(this);
        binding.etGiftCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }

                // Typing one character such as "A" shows the clear button and enables the bind
                // button; deleting back to length 0 hides and disables them again, so the bind
                // button is off while the field is empty.
                if (s.length() > 0) {
                    binding.ibClear.setVisibility(View.VISIBLE);
                    binding.tvBind.setEnabled(true);
                } else {
                    binding.ibClear.setVisibility(View.GONE);
                    binding.tvBind.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.layoutList.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /**
     * 加载更多
     * @param refreshLayout 刷新布局
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    /**
     * 生成项目的头部视图。
     * @return 返回头部视图。
     */
    private View createHeaderView() {
        // 从布局文件中展开头部视图
        View headerView = getLayoutInflater().inflate(R.layout.item_gift_code_header, (ViewGroup) binding.layoutList.recyclerView.getParent(), false);
        // 点击事件
        headerView.setOnClickListener(this);
        // The header was inflated with the RecyclerView's parent only for layout params and
        // attachToRoot false, so it is returned detached for addHeaderView to place.
        return headerView;
    }

    /**
     * 初始化数据
     * 用来加载领货码的数据
     */
    private void initData() {
        // 初始化页面，设置为第一页
        page = 1;
        // 加载第一页的领货码数据
        loadFirstPage();
    }

    /**
     * 加载领货码数据的第一页。
     */
    private void loadFirstPage() {

        // Every branch of the callback below (empty, success and failure) calls hideProgress, so
        // this indicator is always closed.
        showProgress();

        GiftCodeRequest request = new GiftCodeRequest();

        request.requestGiftCodes(true, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                // 将请求的结果转换为领货码列表
                List<GiftCodeBean> data = JsonUtils.parseList(result, GiftCodeBean.class);
                // 如果领取记录为空或没有数据，返回
                if (ListUtils.isEmpty(data)) {
                    hideProgress();

                    // On an empty first page giftCodes is not cleared, so rows already shown stay
                    // visible while the empty view appears and load-more is turned off.
                    showEmptyView();
                    return;
                }

                // Load-more is switched back on and its no-more-data flag is cleared, because an
                // earlier empty page or a failed next-page request may have turned them off.
                binding.layoutList.refreshLayout.setEnableLoadMore(true);
                binding.layoutList.refreshLayout.setNoMoreData(false);
                binding.emptyView.setVisibility(View.GONE);

                // Clearing before adding makes this a full replace. With pageSize 10, a full first
                // page leaves 10 rows, and page goes from 1 to 2.
                giftCodes.clear();
                // 清空现有领货码列表，并添加第一页的数据到列表。
                giftCodes.addAll(data);
                // 通知适配器数据发生了变化，以更新数据显示
                headerAdapter.notifyDataSetChanged();
                // Scrolling to the top shows the reloaded list from its first row, for example
                // right after a new bind.
                binding.layoutList.recyclerView.smoothScrollToPosition(0);

                //下一页
                page += 1;

                hideProgress();
            }

            @Override
            public void onFailure(String key, String msg, Basebean response) {
                // 提示错误并隐藏进度
                toast(msg);
                hideProgress();
            }
        });
    }

    /**
     * 加载领货码列表的下一页数据。
     */
    private void loadNextPage() {

        // No progress dialog here; the refresh layout's own load-more indicator shows the wait and
        // is closed in each callback branch.
        GiftCodeRequest request = new GiftCodeRequest();

        // 调用请求，获取领货码列表
        request.requestGiftCodes(true, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                List<GiftCodeBean> data = JsonUtils.parseList(result, GiftCodeBean.class);
                // 如果数据为空或没有数据量，要求不再加载更多数据。
                if (ListUtils.isEmpty(data)) {
                    // An empty page ends paging and leaves page unchanged, so no further load-more
                    // requests follow.
                    binding.layoutList.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // 将新获取的领货码数据添加到列表中。
                giftCodes.addAll(data);
                // 通知适配器数据发生变化，更新界面显示
                headerAdapter.notifyDataSetChanged();

                // For example, after the first page page is 2; when page 2 arrives it becomes 3,
                // which is the next page requested.
                page += 1;

                binding.layoutList.refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFailure(String key, String msg, Basebean response) {
                // 关闭加载更多
                toast(msg);
                // A failure turns load-more off entirely rather than only finishing it;
                // loadFirstPage turns it back on the next time it succeeds.
                binding.layoutList.refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 显示空数据时，更新界面显示。
     */
    @Override
    public void showEmptyView() {
        // 显示空数据的视图。
        binding.emptyView.setVisibility(View.VISIBLE);
        // 关闭加载更多。
        binding.layoutList.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 处理点击事件
     * @param v 所点击的视图
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        // Views are told apart by id, and the tracking call after the switch runs for every click,
        // including the one that finishes the activity.
        switch (v.getId()){
            // 点击清除按钮，清空输入框
            case R.id.ib_clear:
                // Setting null empties the field, which triggers onTextChanged with length 0 and
                // so hides the clear button and disables binding.
                binding.etGiftCode.setText(null);
                break;
            // 点击安全提示，弹出安全提示框
            case R.id.tv_safe_tip:
                showSafeTipDialog();
                break;
            // 点击查询已使用，跳转到已使用记录页面
            case R.id.tv_gift_code_query_used:
                CommonUtils.openUsedRecords();
                break;
            // 点击绑定按钮，绑定领货码
            case R.id.tv_bind:
                bindGiftCode();
                break;
            case com.pridador.image.R.id.tvNavigationBarRight:
                // Opens the usage-notes article at the API base URL plus its content path, titled
                // "使用说明".
                CommonUtils.openArticle(ApiConfig.BASE_URL + "contentArticle/108", "使用说明");
                break;
            case com.pridador.image.R.id.ivNavigationBarLeft:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示安全提示弹窗。
     */
    private void showSafeTipDialog() {
        // The first listener opens the configured advertisement page if one exists; both listeners
        // close the dialog before reporting the click.
        bluiHandle.showDialog(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // When no advertisement is configured, the dialog just closes without opening a
                // page.
                if (AppConfig.getInstance().getAdvertisement() != null) {
                    CommonUtils.openWebPage(Boolean.FALSE, AppConfig.getInstance().getAdvertisement().getUrl(), AppConfig.getInstance().getAdvertisement().getTitle());
                }
                bluiHandle.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                bluiHandle.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 绑定领货码。
     */
    private void bindGiftCode() {
        // 获取输入框中的领货码
        String giftCode = binding.etGiftCode.getText().toString();
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(binding.etGiftCode);

        // The success branch below does not hide this progress itself: initData leads to
        // loadFirstPage, which shows progress again and hides it when the reload finishes.
        showProgress();

        GiftCodeRequest request = new GiftCodeRequest();

        // Surrounding spaces are stripped before sending, so "  ABC " is sent as "ABC".
        request.bindGiftCode(giftCode.trim(), new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                // 如果绑定成功，提示成功绑定并刷新数据
                toast(R.string.bl_binding_successful);
                // 更新列表
                initData();
            }

            @Override
            public void onFailure(String key, String msg, Basebean response) {
                // 如果绑定失败则提示失败信息
                toast(msg);
                hideProgress();
            }
        });
    }
}
