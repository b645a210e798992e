/*
 * Shows one category of message-center messages in a paged, pull-to-refresh list and sends a tap
 * on a message to a screen chosen by that message's target code. Pages are requested from the
 * presenter through loadMessages. Results come back into showMessages, which replaces the list
 * with a first page, or showMoreMessages, which appends a page. Both write into the one
 * messageList that the adapter also renders, and pageNo carries the next page number between
 * calls. The first request waits until the view exists and the fragment is visible. A tap reads
 * the MessageBean stored as the tapped view's tag, navigates, then records a click statistic.
 */
package com.android.pridador.activity.message.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import base.common.app.config.AppConstants;
import com.android.pridador.adapter.MessageAdapter;
import com.android.benlai.basic.BasicFragment;
import com.android.pridador.bean.MessageBean;
import com.android.pridador.data.UserSession;
import com.android.pridador.tool.UpgradeDownloader;
import com.android.pridador.tool.ParamParser;
import com.android.pridador.tool.PresenterFactory;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.navigation.AdNavigator;
import com.android.statistics.StatServiceManage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrHandler;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息中心fragment
 */
@NBSInstrumented
public class MessageFragment extends BasicFragment implements MessageContract.MessageView, BaseQuickAdapter.RequestLoadMoreListener, PtrHandler

{
    //消息分类 默认全部,全部为int 类型-1
    private int messageType = -1;
    //消息的来源,同时也代表一级菜单消息类型
    private String messageSource = "";
    private PtrClassicFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * The same list object is handed to the adapter in initViews, so entries are changed here in
     * place and followed by notifyDataSetChanged; assigning a new list would detach it from the
     * adapter.
     */
    private List<MessageBean> messageList = new ArrayList<>();
    //第一页为1
    private int pageNo = 1;
    //每次加载5条
    private int pageSize = 5;
    /**
     * Every load and the upgrade check go through this; it is null until getLayoutId runs, and
     * setPresenter may replace it.
     */
    private MessageContract.MessagePresenter presenter;
    //页面是否加载
    private boolean viewCreated = false;
    //fragment是否可见
    private boolean visibleToUser = false;
    //fragment是否首次加载
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        // The presenter is built as a side effect of supplying the layout, so it exists only once
        // the base class has asked for the layout.
        presenter = new MessagePresenterImpl(this);
        return R.layout.fragment_message_center;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before the super call so that a loadData reached during that call already counts the
        // view as created.
        viewCreated = true;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first automatic request fires when the last of the conditions checked in loadData
        // becomes true, whether that is visibility here or view creation; once firstLoad is false,
        // becoming visible again loads nothing.
        visibleToUser = getUserVisibleHint();
        if (visibleToUser) {
            loadData();
        }
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null here; a missing type key falls back to -1, the
        // all-messages category.
        messageType = getArguments().getInt(AppConstants.KEY_MESSAGE_TYPE, -1);
        messageSource = getArguments().getString(AppConstants.KEY_MESSAGE_SOURCE);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.ms_cptr);
        recyclerView = (RecyclerView) findView(R.id.ms_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed to the adapter, and its onClick casts the clicked view's tag to
        // MessageBean, so item views must carry that tag.
        adapter = new MessageAdapter(R.layout.item_message_normal, messageList, this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        addEmptyView();
    }

    @Override
    protected void initListeners() {
        refreshLayout.setPtrHandler(this);
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    public void setPresenter(MessageContract.MessagePresenter presenter) {
        this.presenter = PresenterFactory.checkNotNull(presenter);
    }

    @Override
    public void showMessages(List<MessageBean> messages) {
        // Any first-page response, empty or not, clears firstLoad so visibility changes stop
        // triggering loads; showError leaves it set, so the next time the fragment becomes visible
        // the load is tried again.
        firstLoad = false;
        // Reset, then advanced: after a non-empty first page pageNo is 2, so load-more asks for
        // page 2; with pageSize 5, a later page of 3 items moves it to 3, and an empty page then
        // ends paging through loadMoreEnd.
        pageNo = 1;
        if (messages != null && messages.size() > 0) {
            messageList.clear();
            messageList.addAll(messages);
            adapter.notifyDataSetChanged();
            pageNo++;
            adapter.setEnableLoadMore(true);
            adapter.loadMoreComplete();
        } else {
            // On an empty result the list is not cleared; the adapter is told to use its empty
            // view, and load-more is switched off.
            adapter.isUseEmpty(true);
            adapter.setEnableLoadMore(false);
        }
        // Runs for both outcomes, because this method answers pull-to-refresh as well as the first
        // lazy load.
        refreshLayout.refreshComplete();
    }

    @Override
    public void showMoreMessages(List<MessageBean> messageList) {
        if (messageList != null && messageList.size() > 0) {
            // The parameter shadows the field, so this. is needed to append to the adapter's list
            // rather than to the incoming page.
            this.messageList.addAll(messageList);
            adapter.notifyDataSetChanged();
            pageNo++;
            adapter.loadMoreComplete();
        } else {
            // An empty page marks the end of the data so the adapter stops asking for more; pageNo
            // is left unchanged.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(String msg) {
        // One error callback serves both refresh and load-more requests, so both pending states
        // are closed.
        refreshLayout.refreshComplete();
        adapter.loadMoreFail();
        bluiHandle.showToast(msg);
    }

    @Override
    public void showUpgradeDialog(String newVersion, String updateLog) {
        // A new downloader is built on each call with a fixed APK address; the caller's version
        // and update log fill the dialog.
        String mApkUrl = "https://image.fresh-market.example/android/app.apk";
        UpgradeDownloader downloader = new UpgradeDownloader(getActivity(), mApkUrl);
        downloader.showUpgradeDialog(newVersion, updateLog, getActivity(), false);
    }

    @Override
    public void showDownloadDialog(String newVersion, String updateLog) {
        String mApkUrl = "https://image.fresh-market.example/android/app.apk";
        UpgradeDownloader downloader = new UpgradeDownloader(getActivity(), mApkUrl);
        downloader.showDownloadDialog(newVersion, updateLog, getActivity(), false);
    }

    @Override
    public void showNewVersionToast() {
        bluiHandle.showToast(R.string.bl_is_new_version);
    }

    //以下三个方法是刷新和加载更多用的
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when the content cannot scroll further up, so the pull gesture
        // does not compete with list scrolling.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Always page 1 rather than pageNo, because after earlier loads pageNo points at the next
        // page to append; true marks a first-page load, as in loadData.
        presenter.loadMessages(true, messageType, 1, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored in pageNo; false marks an appending load, unlike the two
        // first-page calls.
        presenter.loadMessages(false, messageType, pageNo, pageSize);
    }

    protected void addEmptyView() {
        // Inflated without a parent and handed to the adapter, which can show it in place of rows.
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_message_empty, null);
        adapter.setEmptyView(emptyView);
    }

    /**
     * 懒加载
     */
    protected void loadData() {
        // All three flags are required: visibility and view creation can arrive in either order,
        // and firstLoad blocks repeat loads after the first response.
        if (visibleToUser && viewCreated && firstLoad) {
            presenter.loadMessages(true, messageType, pageNo, pageSize);
        }
    }

    /**
     * 消息item的点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // A missing tag gives null here, so the getTarget call on the next line throws a
        // NullPointerException.
        MessageBean bean = (MessageBean) view.getTag();
        // Navigation runs before the click statistic is sent.
        handleMessageAction(bean.getTarget(), bean.getParameter());
        trackMessageClick(bean);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 处理推送消息的点击事件
     *
     * @param target
     * @param adName
     */
    protected void handleMessageAction(int target, String adName) {
        // adName holds the message's parameter string, passed unchanged to most destinations and
        // parsed into a map only for target 8.
        switch (target) {
            case 0:
                // Target 0 closes the host activity instead of opening a screen.
                getActivity().finish();
                break;
            case 1:
                AdNavigator.openProductDetail(false, adName, "");
                break;

            case 2:
                AdNavigator.openProductList("0", adName);
                break;

            case 3:
                AdNavigator.openPromotion(adName, "");
                break;
            case 4:
                AdNavigator.openOrderList("", "1");
                break;

            case 5:
                AdNavigator.openCategory("", adName);
                break;

            case 6:
                AdNavigator.openHome();
                break;

            case 7:
                AdNavigator.openCart("");
                break;

            case 8:
                // The order detail opens only if soid is present; a missing packageId is sent as
                // an empty string.
                Map map1 = ParamParser.parseToMap(adName);
                if (map1.get("soid") != null) {
                    Object packageId = map1.get("packageId");
                    AdNavigator.openOrderDetail("", map1.get("soid").toString(), packageId == null ? "" : packageId.toString());
                }
                break;

            case 9:
                AdNavigator.openProductDetail(false, adName, "");
                break;

            case 10:
                AdNavigator.openCouponList("");
                break;

            case 11:
                AdNavigator.openMemberCenter("");
                break;

            // Targets 12 and 16 are accepted but do nothing.
            case 12:
                break;

            case 13:
                AdNavigator.openOrderList("", "4");
                break;

            case 14:
                AdNavigator.openPointsCenter("");
                break;

            case 15:
                AdNavigator.openProductDetail(false, adName, "");
                break;
            case 16:
                break;
            case 17:
                AdNavigator.openPointsCenter("");
                break;
            case 18:
                AdNavigator.openSearch("", false, adName);
                break;
            case 19:
                // The web address is read from the shared UserSession at tap time.
                AdNavigator.openWebView(true, false, UserSession.getInstance().webUrl, "");
                break;
            default:
                // Any unlisted target opens a two-button dialog; confirming runs the presenter's
                // upgrade check, and both buttons dismiss the dialog.
                bluiHandle.showDialog(
                        getString(R.string.message_center_version_upgrade_title),
                        getString(R.string.message_center_version_upgrade_content),
                        R.string.message_center_version_upgrade_true,
                        R.string.message_center_version_upgrade_false,
                        15,
                        13,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                presenter.checkUpgrade();
                                bluiHandle.dismiss();
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                bluiHandle.dismiss();
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                break;
        }
    }

    private void trackMessageClick(MessageBean bean) {
        Bundle messageInfoBundle = new Bundle();
        messageInfoBundle.putString("messageId", bean.getSysNo());
        messageInfoBundle.putInt("type", bean.getTarget());
        // Sends the message's sysNo as messageId and its target code as type.
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "message", "clickMessage", null, messageInfoBundle);
    }
}
