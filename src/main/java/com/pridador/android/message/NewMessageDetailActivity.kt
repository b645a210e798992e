/*
 * Shows one category of message-center messages in a paged, pull-to-refresh list and routes a
 * tapped message to another screen. initData reads the message type and title from the intent
 * extras, picks the list item binder and bottom layout for that type, then requests the first
 * page. The presenter's results come back through refreshMessages (replace the list) and
 * showMessages (append to it); both share mList and the page counter with onLoadMore. A message's
 * numeric target decides where handleMessageTarget navigates, and an unknown target opens the
 * update dialog, whose confirm button starts the presenter's update check.
 */
package com.pridador.android.message

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlailife.activity.library.common.CommunityNavigator
import com.android.benlailife.activity.library.common.LifeNavigator
import helper.common.android.link.PageNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlai.tool.AppConfig
import com.android.benlai.data.BadgeDataManager
import com.android.pridador.product.AdvertTracker
import com.android.pridador.product.ProductActionManager
import com.android.benlai.tool.JsonUtils
import com.android.benlai.mvp.NewMVPActivity
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.util.ListUtils
import com.android.benlailife.activity.library.update.UpdateAlertDialog
import com.android.benlailife.activity.library.update.UpdateIntentService
import com.pridador.android.message.databinding.NewMessageDetailBinding
import com.pridador.android.message.binder.DefaultMessageBinder
import com.pridador.android.message.binder.LotteryMessageBinder
import com.pridador.android.message.binder.ProductMessageBinder
import com.pridador.android.message.model.bean.NewMessageBean
import com.pridador.android.message.presenter.NewMessageDetailPresenter
import com.pridador.android.message.utils.SwitchPageUtil
import com.pridador.android.ui.util.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 新消息中心：消息列表页面
 */
@Route(path = "/messagenew/detail")
class NewMessageDetailActivity :
    NewMVPActivity<NewMessageDetailPresenter, NewMessageDetailBinding>(),
    NewMessageDetailView,
    View.OnClickListener,
    MessageDetailEmptyView,
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
    com.scwang.smart.refresh.layout.listener.OnRefreshListener, UpdateAlertDialog.UpdateVersionListener {

    //view
    private var adapter: MultiTypeAdapter? = null

    //变量
    private val mList: MutableList<NewMessageBean> = ArrayList() //消息列表集合
    /**
     * Starts true so the first call to requestMsgPage sends a request; refreshMessages sets it to
     * false.
     */
    private var isRefresh = true // 刷新
    /**
     * Number of the next page to load; it goes up by one after each non-empty page.
     */
    private var page = 1 //页数
    private val pageSize = 5 //每页条数
    /**
     * Stays -1 when the intent carries no extras; if extras exist without the key, getInt gives 0.
     */
    private var mType = -1   // 消息类型
    private var mTitle: String = ""// 界面标题


    /**
     * 请求消息列表
     */
    private fun requestMsgPage() {
        // Only sends a request while isRefresh is still true, which in practice means the first
        // load from initData.
        if (isRefresh) {
            mPresenter.requestMessages(true, mType, page, pageSize)
        }
    }



    /**
     * 设置界面标题，设置某些界面距离底部的间距
     *
     * @param type
     * @param entryTitle
     */
    private fun setConfigInfo(type: Int, entryTitle: String?) {
        navigationBar.setTitle(entryTitle)

        // Types 1 and 2 have a bottom bar (order or wallet buttons), so the list is lifted by
        // bottomOffsetDp; every other type uses no margin.
        when (type) {
            2 -> setContentBottomMargin(DensityUtil.dp2px(this, bottomOffsetDp))
            1 -> setContentBottomMargin(DensityUtil.dp2px(this, bottomOffsetDp))
            else -> setContentBottomMargin(DensityUtil.dp2px(this, 0f))
        }
    }

    /**
     * 登录后跳转页面 1001
     */
    private fun openMessageHome(activity: NewMessageDetailActivity) {
        SwitchPageUtil.instance.switchPage(1001, "", activity.context, "", null)
    }

    /**
     * 初始化事件监听
     */
    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
    }

    private fun openAccountPage() {
        CommonUtils.openOrderListPage(1)
    }

    /**
     * 登录后跳转页面 12
     */
    private fun openWalletPage(activity: NewMessageDetailActivity) {
        SwitchPageUtil.instance.switchPage(
            12,
            "",
            activity.context,
            "",
            null
        )
    }


    /**
     * 设置UI下方的上下间距
     *
     * @param bottom
     */
    private fun setContentBottomMargin(bottom: Int) {
        // The new params carry only the MATCH_PARENT size and the bottom margin, and they replace
        // whatever params the refresh layout had before.
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        layoutParams.bottomMargin = bottom
        mBinding.refreshLayout.setLayoutParams(layoutParams)
    }

    /**
     * 消息点击回调
     */
    override fun onMessageClick(newMessageBean: NewMessageBean) {
        // Navigation depends only on the message's target code and its JSON parameter string.
        handleMessageTarget(newMessageBean.target, newMessageBean.parameter)
    }

    /**
     * 确定按钮弹窗的回调
     */
    override fun onConfirm() {
        // Reached from the update dialog that handleMessageTarget shows for an unknown target.
        mPresenter.checkUpdate()
    }

    /**
     * 取消按钮弹窗的回调
     */
    override fun onCancel() {
    }


    /**
     * 下拉刷新
     * */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always asks for page 1 whatever the current page is; refreshMessages then resets the
        // counter.
        mPresenter.requestMessages(true, mType, 1, pageSize)
    }

    /**
     * 根据isRefresh 回调 刷新/上拉加载结束刷新动画
     * */
    override fun onRequestEnd(isRefresh: Boolean) {
        if (isRefresh) {
            mBinding.refreshLayout.finishRefresh()
        } else {
            // Passing false ends the load-more animation as a failed load.
            mBinding.refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * 上拉加载更多
     * */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the current page counter; for example, after a refresh that returned data, page is
        // 2, so this asks for page 2 with 5 items.
        mPresenter.requestMessages(false, mType, page, pageSize)
    }

    /**
     * 请求消息中心数据接口成功回调 下拉刷新
     * @param list 消息中心消息列表集合
     * */
    override fun refreshMessages(list: List<NewMessageBean>) {
        // After this, requestMsgPage no longer sends requests; later loads come only from the
        // refresh and load-more listeners.
        isRefresh = false
        page = 1
        // An empty result leaves the old items on screen and page at 1.
        if (!ListUtils.isEmpty(list)) { //判断非空
            mList.clear()
            mList.addAll(list)
            adapter!!.notifyDataSetChanged()
            // Moves page from 1 to 2 so the next load-more asks for the second page.
            page++
            when (mType) {
                1 -> {
                    mBinding.orderLayout.setVisibility(View.VISIBLE)
                    mBinding.walletLayout.setVisibility(View.GONE)
                }
                2 -> {
                    mBinding.orderLayout.setVisibility(View.GONE)
                    mBinding.walletLayout.setVisibility(View.VISIBLE)
                }
                else -> {
                    //都隐藏
                    mBinding.orderLayout.setVisibility(View.GONE)
                    mBinding.walletLayout.setVisibility(View.GONE)
                }
            }
        }
        mBinding.refreshLayout.finishRefresh() //关闭下拉刷新动画
        // Asks the badge manager to refresh, since the user has now viewed these messages.
        BadgeDataManager.getInstance().refresh()
    }

    /**
     * 加载更多回调
     *
     * @param list 消息集合
     */
    override fun showMessages(list: List<NewMessageBean>) {
        // An empty page ends paging: finishLoadMoreWithNoMoreData() instead of a successful finish.
        if (!ListUtils.isEmpty(list)) {
            mList.addAll(list)
            adapter!!.notifyDataSetChanged()
            // Example: with page at 2, a non-empty second page moves it to 3.
            page++
            mBinding.refreshLayout.finishLoadMore(true)
        } else {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 数据为空
     */
    override fun showEmptyView() {
        // Hides the list and shows the empty view; nothing in this class switches them back.
        mBinding.emptyView.setVisibility(View.VISIBLE)
        mBinding.recyclerView.setVisibility(View.GONE)
    }

    override fun showToast(message: String) {
        toast(message)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.bl_message_activity_new_message_detail
    }

    /**
     * Attaches this activity as the view before the presenter is returned, so its callbacks can
     * reach the activity.
     */
    override fun createPresenter(): NewMessageDetailPresenter {
        val mPresenter = NewMessageDetailPresenter()
        mPresenter.attachView(this)
        return mPresenter
    }

    override fun showNewVersionToast() {
        toast(R.string.bl_message_is_new_version)
    }

    override fun onVersionUpdate(downloadUrl: String?, content: String?, version: String) {
        // Starts the download service only when the URL is non-empty; content and version are not
        // used here.
        if (!downloadUrl.isNullOrEmpty()) {
            UpdateIntentService.start(this, downloadUrl)
        }
    }

    override fun onVersionUpgrade(downloadUrl: String?, content: String?, version: String) {
        if (!downloadUrl.isNullOrEmpty()) {
            UpdateIntentService.start(this, downloadUrl)
        }
    }

    /**
     * 判断消息目标跳转
     *
     * @param target    消息目标
     * @param parameter 消息参数
     */
    fun handleMessageTarget(target: Int, parameter: String?) {
        // Codes 12 and 16 do nothing. Codes 3, 5, 8, 25, 26, 27, 30 and 35 first parse the
        // parameter string as JSON into a matching bean. Codes 1, 9 and 15 open the parameter as a
        // web page only when it is not empty.
        when (target) {
            0 -> finish()
            2 -> CommonUtils.openProductList("0", parameter)
            1, 9, 15 -> if (!parameter.isNullOrEmpty()) {
                CommonUtils.openWebPage(
                    false, parameter, ""
                )
            }
            3 -> {
                val productObject: NewMessageBean.DetailBean = JsonUtils.parseObject(
                    parameter,
                    NewMessageBean.DetailBean::class.java
                )
                // With a productBasicSysNo the product is opened through the tracker, which also
                // gets the sale channel and activity numbers; without one it falls back to opening
                // by productSysNo.
                if (!TextUtils.isEmpty(productObject.productBasicSysNo)) {
                    val mAdvertTracker: AdvertTracker =
                        ProductActionManager.of(context).tracker()
                    mAdvertTracker.setProductBasicSysNo(productObject.productBasicSysNo)
                    mAdvertTracker.setSaleChannelSysNo(productObject.saleChannelSysNo)
                    mAdvertTracker.setActivityNo(productObject.activityNo)
                    mAdvertTracker.start()
                } else {
                    ProductActionManager.of(context).openProduct(productObject.productSysNo)
                }
            }
            4 -> {
                CommonUtils.openSearchResult("", 0)
            }
            5 -> {
                val tOrderObject: NewMessageBean.OrderJsonBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.OrderJsonBean::class.java
                )
                CommonUtils.openOrderDetail(
                    tOrderObject.soSysNo,
                    if (tOrderObject.soType != 0) tOrderObject.soType else 1
                )
            }
            6 -> {
                CommonUtils.openTab("profile")
            }
            7 -> {
                CommonUtils.openCategoryPage("")
            }
            8 -> {
                val logisticsObject: NewMessageBean.LogisticsJsonBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.LogisticsJsonBean::class.java
                )
                CommonUtils.openLogisticsPage("", logisticsObject.soSysNo, logisticsObject.soid)
            }
            10 -> {
                CommonUtils.openWebPage(false, parameter, "")
            }
            11 -> {
                CommonUtils.openHomePage()
            }
            12, 16 -> {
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
            // Ignores the parameter and opens the active URL from AppConfig, only when that URL is
            // not empty.
            19 -> if (!TextUtils.isEmpty(AppConfig.getInstance().getActiveUrl())) {
                CommonUtils.openWebPage(false, AppConfig.getInstance().getActiveUrl(), "")
            }
            25 -> {
                val topic: NewMessageBean.TopicSysBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.TopicSysBean::class.java
                )
                // The topic number is converted to Int before navigation; 27 does the same and
                // also passes true to the comment view.
                LifeNavigator.openCommunityDetail(topic.topicSysNo.toInt())
            }
            26 -> {
                val commentSysBean: NewMessageBean.CommentSysBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.CommentSysBean::class.java
                )
                CommunityNavigator.openReplies(commentSysBean.commentSysNo.toInt())
            }
            27 -> {
                val topicSysBean: NewMessageBean.TopicSysBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.TopicSysBean::class.java
                )
                LifeNavigator.openCommunityDetailComment(topicSysBean.topicSysNo.toInt(), true)
            }
            30 -> {
                val liveBean: NewMessageBean.LotteryBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.LotteryBean::class.java
                )
                // The room number is passed as an Int and the lottery number as a String.
                com.android.benlailife.activity.library.common.CommunityRouter.openLotteryDetail(liveBean.roomSysNo.toInt(), liveBean.lotterySysNo.toString())
            }
            35 -> {
                val liveObject: NewMessageBean.LiveBean = JsonUtils.parseObject(
                    parameter, NewMessageBean.LiveBean::class.java
                )
                CommonUtils.openLiveRoom(liveObject.roomId.toInt())
            }
            else -> UpdateAlertDialog(context) //更新
                .setMTitle(getString(R.string.bl_message_version_upgrade_title))
                .setMMessage(getString(R.string.bl_message_version_upgrade_content))
                .setCancelText(getString(R.string.bl_message_version_upgrade_false))
                .setEnableText(getString(R.string.bl_message_version_upgrade_true))
                .setUpdateVersionListener(this)
                .show()
        }
    }

    override fun initData() {

        // Both keys are read only when extras exist; otherwise the type stays -1 and the title
        // stays empty.
        if (intent.getExtras() != null) {
            mType = intent.getExtras()!!.getInt("new_message_type")
            mTitle = intent.getExtras()!!.getString("new_message_title", "")
        }

        initListener()
        navigationBar.showLeftIcon()

        setConfigInfo(mType, mTitle)

        navigationBar.setLeftClickListener(this)
        navigationBar.showRightIcon()

        navigationBar.setRightIcon(R.drawable.bl_message_ic_msg_setting)


        navigationBar.setRightClickListener(this)


        mBinding.setClickListener(this)

        // The adapter is backed by mList itself, so refreshMessages and showMessages can change
        // mList and then call notifyDataSetChanged.
        adapter = MultiTypeAdapter(mList)
        // Type 3 uses the product binder, type 4 the lottery binder, and every other type the
        // default binder; only one binder is registered per screen.
        when (mType) {
            3 -> adapter!!.register(
                NewMessageBean::class.java,
                ProductMessageBinder(this)
            )
            4 -> adapter!!.register(
                NewMessageBean::class.java,
                LotteryMessageBinder(this)
            )
            else -> adapter!!.register(NewMessageBean::class.java, DefaultMessageBinder(this))
        }
        adapter!!.setItems(mList)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Sends the first request with page 1; its result arrives in refreshMessages.
        requestMsgPage()
    }

    /**
     * Used by setConfigInfo; it is converted from dp to pixels there.
     */
    private val bottomOffsetDp = 50f


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivNavigationBarLeft -> finish()
            R.id.ivNavigationBarRight -> {
                CommonUtils.openMessageSetting()
            }
            // The order and returns buttons act only for type 1 and the wallet button only for
            // type 2. In each case the page opens only after the login check calls back.
            R.id.tvMyOrder -> if (mType == 1) {
                AccountServiceManager.getInstance()
                    .checkLoginWithCallback { openMessageHome(this) }
            }
            R.id.tvReturns -> if (mType == 1) {
                AccountServiceManager.getInstance()
                    .checkLoginWithCallback { openAccountPage() }
            }
            R.id.tvBottomWallet -> if (mType == 2) {
                AccountServiceManager.getInstance()
                    .checkLoginWithCallback { openWalletPage(this) }
            }
        }
    }
}
