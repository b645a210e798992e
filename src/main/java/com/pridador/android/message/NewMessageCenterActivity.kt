package com.pridador.android.message

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlai.tool.AppConfig
import com.android.benlai.data.BadgeDataManager
import com.android.benlai.mvp.NewMVPActivity
import com.android.pridador.product.ProductActionManager
import com.android.benlai.tool.ClickUtils
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.StatusBarUtils
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.update.UpdateAlertDialog
import com.android.benlailife.activity.library.update.UpdateIntentService
import com.pridador.android.message.binder.MoreHistoryViewBinder
import com.pridador.android.message.binder.NewMessageBeanViewBinder
import com.pridador.android.message.binder.NewMessageBottomViewBinder
import com.pridador.android.message.binder.NewMessageTypeViewBinder
import com.pridador.android.message.databinding.MessageCenterBinding
import com.pridador.android.message.model.bean.MoreHistoryBean
import com.pridador.android.message.model.bean.NewMessageBean
import com.pridador.android.message.model.bean.NewMessageBottom
import com.pridador.android.message.model.bean.NewMessageTypeBean
import com.pridador.android.message.presenter.NewMessageCenterPresenter
import com.pridador.android.message.utils.SwitchPageUtil
import com.pridador.android.message.utils.UnreadFormatter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.android.benlailife.activity.library.common.CommunityNavigator
import com.android.benlailife.activity.library.common.LifeNavigator
import helper.common.android.link.PageNavigator
import me.drakeet.multitype.MultiTypeAdapter

@Route(path = "/messagenew/center")
class NewMessageCenterActivity : NewMVPActivity<NewMessageCenterPresenter, MessageCenterBinding>(),
    MessageCenterView, View.OnClickListener, MessageCenterListener,
    UpdateAlertDialog.UpdateVersionListener, OnLoadMoreListener {

    private lateinit var adapter: MultiTypeAdapter
    private var unRead: Int = 0  //未读消息数
    private var mList: MutableList<Any> = mutableListOf()
    private var mCurrentPage: Int = 1
    private val mPageSize: Int = 20

    private fun updateBadge(number: Int) {
        binding.tvUnreadCount.post {
            if (number > 0) {
                binding.tvUnreadCount.text = "(${UnreadFormatter.format(number)})"
                binding.tvUnreadCount.visibility = View.VISIBLE
            } else {
                binding.tvUnreadCount.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        binding.setClickListener(this)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.layoutNetError.tvNetErrorTips.setOnClickListener(this)
    }

    override fun onMessageListLoaded(list: List<Any>, unread: Int) {
        binding.layoutNetError.netErrorContainer.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        //获取网络数据成功
        if (list.isNotEmpty()) {
            mList.clear()
            mList.addAll(list)
            adapter.notifyDataSetChanged()
            binding.emptyView.visibility = View.GONE
            mCurrentPage++
        } else {
            binding.emptyView.visibility = View.VISIBLE
        }

        unRead = unread
        updateBadge(unRead)

    }

    override fun onConfirm() {
        mPresenter.confirmCleanMessages()
    }

    override fun onMessageMarkedRead(msgId: Int, msgTitle: String, decrement: Int) {
        CommonUtils.openMessageList(msgId, msgTitle)
        if (decrement > 0) {
            unRead -= decrement
            updateBadge(unRead)
        }
    }

    override fun onMessageClicked(type: Int, parameter: String) {
        handleMessageAction(type, parameter)
    }

    override fun onLoadFinished(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    override fun onMoreLoaded(list: List<NewMessageBean>) {
        if (list.isNotEmpty()) {
            mList.addAll(list)
            adapter.notifyDataSetChanged()
            mCurrentPage += 1
            binding.refreshLayout.finishLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bl_message_activity_new_message_center
    }

    override fun createPresenter(): NewMessageCenterPresenter {
        return NewMessageCenterPresenter().also { it.attachView( this) }
    }

    override fun initData() {
        initListener()
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bl_color_basic))
        binding.tvTitle.text = resources.getString(R.string.bl_message_title)
        adapter = MultiTypeAdapter(mList).also {
            it.register(NewMessageTypeBean::class.java, NewMessageTypeViewBinder(this))
            it.register(NewMessageBottom::class.java, NewMessageBottomViewBinder(this))
            it.register(MoreHistoryBean::class.java, MoreHistoryViewBinder(this))
            it.register(NewMessageBean::class.java, NewMessageBeanViewBinder(this))
            it.setItems(mList)
        }
        binding.rvMessage.adapter = adapter
        binding.rvMessage.layoutManager = LinearLayoutManager(this)


        mPresenter.loadMessages(true, 0, mCurrentPage, mPageSize)
    }


    override fun onReloadAll() {
        mCurrentPage = 1
        mPresenter.loadMessages(true, 0, mCurrentPage, mPageSize)
        unRead = 0
        BadgeDataManager.getInstance().clear()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivMsgGoBack -> {
                finish()
            }
            R.id.ivMsgClean -> {
                if (ClickUtils.isFastClick(v, 3000L)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (unRead > 0) {
                    mPresenter.requestCleanMessages()
                } else {
                    toast(getString(R.string.bl_message_no_clean_msg))
                }
            }
            R.id.ivMsgSetting -> {
                CommonUtils.openMessageSetting()
            }
            R.id.tvGoSeeOther -> {
                SwitchPageUtil.instance.switchPage(0, "", context, "", null)
                finish()
            }
            R.id.tv_net_error_tips -> {
                mPresenter.loadMessages(true, 0, mCurrentPage, mPageSize)
            }
            else -> {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.loadMoreMessages(false, 0, mCurrentPage, mPageSize)

    }

    override fun showNetErrorView() {
        super.showNetErrorView()
        binding.layoutNetError.netErrorContainer.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
    }

    override fun showLatestVersionToast() {
        toast(R.string.bl_message_is_new_version)
    }

    override fun onUpdateVersion(url: String?, description: String?, version: String) {
        if (!url.isNullOrEmpty()) {
            UpdateIntentService.startDownload(this, url)
        }
    }

    override fun onUpdateVersionPrompt(url: String?, description: String?, version: String) {
        onUpdateVersion(url, description, version)
    }

    override fun onCancel() {
    }

    fun handleMessageAction(type: Int, messageJson: String?) {
        when (type) {
            0 -> {
                finish()
            }

            1,9,15 -> {

                if (messageJson != null && messageJson.isNotEmpty()) {
                    CommonUtils.openWebPage(false, messageJson, "")
                }

            }
            2 -> {
                CommonUtils.openProductList("0", messageJson)
            }
            3 -> {
                val searchBean = JsonUtils.parseObject(messageJson, NewMessageBean.DetailBean::class.java)
                if (!TextUtils.isEmpty(searchBean.productBasicSysNo)) {
                    val advertTracker = ProductActionManager.from(context).builder()
                    advertTracker.setProductBasicSysNo(searchBean.productBasicSysNo)
                    advertTracker.setSaleChannelSysNo(searchBean.saleChannelSysNo)
                    advertTracker.setActivityNo(searchBean.activityNo)
                    advertTracker.start()
                } else {
                    ProductActionManager.from(context).openProductDetail(searchBean.productSysNo)
                }
            }
            4 -> {
                CommonUtils.openSearchResult("", 0)
            }
            5 -> {
                //订单
                val orderBean = JsonUtils.parseObject(messageJson, NewMessageBean.OrderJsonBean::class.java)
                CommonUtils.openOrderDetailPage(orderBean.soSysNo, if (orderBean.soType == 0) 1 else orderBean.soType)
            }
            6 -> {
                CommonUtils.openTab("profile")
            }
            7 -> {
                CommonUtils.openCategoryPage("")
            }
            8 -> {
                val orderBean = JsonUtils.parseObject(messageJson, NewMessageBean.LogisticsJsonBean::class.java)
                CommonUtils.openLogisticsPage("", orderBean.soSysNo, orderBean.soid)
            }
            10 -> {
                CommonUtils.openWebPage(false, messageJson, "")
            }
            11 -> {
                CommonUtils.openHomePage()
            }
            12,16 -> {
            }
            13 -> {
                CommonUtils.openMyCoupons()
            }
            14 -> {
                CommonUtils.openShoppingCart()
            }
            17 -> {
                PageNavigator.getInstance().open(context)
            }
            25 -> {
//                话题
                val json = JsonUtils.parseObject(messageJson, NewMessageBean.TopicSysBean::class.java)
                LifeNavigator.openCommunityDetail(json.topicSysNo.toInt())
            }
            26 -> {
//                评论
                val json = JsonUtils.parseObject(messageJson, NewMessageBean.CommentSysBean::class.java)
                CommunityNavigator.openReplies(json.commentSysNo.toInt())
            }
            27 -> {
                val json = JsonUtils.parseObject(messageJson, NewMessageBean.TopicSysBean::class.java)
                LifeNavigator.openCommunityDetailComment(json.topicSysNo.toInt(), true)
            }
            19 -> {
                if (!TextUtils.isEmpty(AppConfig.getInstance().getServiceUrl())) {
                    CommonUtils.openWebPage(false, AppConfig.getInstance().getServiceUrl(), "")
                }
            }
            30 -> {
//                直播抽奖
                val lotteryJson = JsonUtils.parseObject(messageJson, NewMessageBean.LotteryBean::class.java)
                com.android.benlailife.activity.library.common.CommunityRouter.openLotteryDetail(lotteryJson.roomSysNo.toInt(), lotteryJson.lotterySysNo.toString())
            }
            35 -> {
//                直播
                val roomId = JsonUtils.parseObject(messageJson, NewMessageBean.LiveBean::class.java).getRoomId()
                CommonUtils.openLiveRoom(roomId.toInt())
            }
            else -> {
//                    其他都表示更新
                UpdateAlertDialog(context).setMTitle(getString(R.string.bl_message_version_upgrade_title))
                    .setMMessage(getString(R.string.bl_message_version_upgrade_content))
                    .setCancelText(getString(R.string.bl_message_version_upgrade_false))
                    .setEnableText(getString(R.string.bl_message_version_upgrade_true))
                    .setUpdateVersionListener(this).show()
            }
        }
    }
}
