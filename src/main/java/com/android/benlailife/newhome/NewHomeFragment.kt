/*
 * Runs a home screen that pulls data through a ProductGridBinder presenter and renders the
 * results: a sticky top bar, a banner-tinted background image, a pull-to-refresh container holding
 * one content fragment, a draggable floating promo, a message badge and a seven-day check-in
 * reward dialog. Scroll events arrive from two sources, the outer scroller (onParentScroll) and
 * the child fragment (onChildScroll). Both write the shared distance field, move ivTopBg, and then
 * call changeActionBarAlpha to fade the top bar and choose the search box background. The
 * presenter calls back through the overridden view methods. The check-in flow stores the current
 * CheckInInfoBean in the ibCheckIn tag, and the result dialog later reads it from there. Banner
 * colours are turned into drawables in bgList and picked by selectPosition, with simpleDrawable as
 * the fallback whenever no usable entry exists.
 */
package com.android.benlailife.newhome

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import base.common.app.config.AppConstants
import com.android.benlai.basic.BasicApplication
import com.android.benlai.bean.ErpConfig
import com.android.pridador.bean.ViewBadgeInfo
import com.android.benlai.data.BadgeDataManager
import com.android.benlai.data.BooleanPreference
import com.android.pridador.data.PreferenceStore
import com.android.pridador.data.UserSession
import com.android.pridador.glide.ImageLoader
import com.android.benlai.mvp.NewMVPFragment
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.ClickUtils
import com.android.pridador.view.BLViewBadge
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.util.ListUtils
import com.android.benlailife.newhome.R
import com.android.benlailife.newhome.bean.BNewHomeTopResult
import com.android.benlailife.newhome.bean.BSuspensionBean
import com.android.benlailife.newhome.bean.BgColorBean
import com.android.benlailife.newhome.bean.CheckInActivityBean
import com.android.benlailife.newhome.bean.CheckInInfoBean
import com.android.benlailife.newhome.databinding.NewHomeBinding
import com.android.benlailife.newhome.listener.HomeContentListener
import com.android.benlailife.newhome.view.HomeFloatListener
import com.pridador.android.ui.popup.MainSitePopup
import com.pridador.android.ui.util.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import com.zhl.userguideview.UserGuideView
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewHomeFragment : NewMVPFragment<ProductGridBinder, NewHomeBinding>(),
    WrapperAdapter, View.OnClickListener,
    HomeFloatListener, HomeContentListener {
    /**
     * How far ivTopBg is currently shifted upward, in pixels. changeActionBarAlpha turns it into
     * the top bar opacity.
     */
    private var distance: Int = 0
    /**
     * Top bar opacity from 0 to 255, last computed by changeActionBarAlpha. Values above 64 switch
     * the bar to its solid style.
     */
    private var alpha: Int = 0
    /**
     * Height of topBar, captured from the first non-zero measure in the pre-draw listener. Zero
     * until that happens.
     */
    private var topHeight: Int = 0
    private lateinit var alphaAnimation: Animation
    /**
     * Index into bgList of the banner whose colour tints the search box while the bar is
     * see-through.
     */
    private var selectPosition: Int = 0
    private var messageBadge: Badge? = null
    /**
     * Upper bound for ivTopBg translation in onChildScroll. It is set from the height of the first
     * background bitmap loaded in changeBgIndex, and it stays 0 until then.
     */
    private var maxTranslationY: Int = 0
    /**
     * Current pull-down offset of the refresh header. While it is non-zero, both scroll handlers
     * skip their work so the header drag alone positions the background.
     */
    private var refreshHeadDistance: Int = 0
    /**
     * Mirrors onHiddenChanged so that showCheckInButton can skip the auto check-in and the guide
     * while the page is hidden.
     */
    private var pageHidden = false
    /**
     * True while the floating view is tucked at the edge, so that hideAtEdge runs once per scroll
     * gesture instead of on every scroll event.
     */
    private var isFloatIn = false

    private var fragmentAdapter: NewHomeFragmentAdapter? = null
    /**
     * Holds at most one content fragment, rebuilt by initViewPager. Load-more and footer offset
     * callbacks forward to index 0.
     */
    private var fragmentList: MutableList<NewHomeContentFragment> = ArrayList()
    /**
     * Banner colour entries, each with a drawable prepared by createColorDrawable. It is cleared
     * by resetHomeData and refilled by onBannerLoadEnd.
     */
    private val bgList: MutableList<BgColorBean> = ArrayList()
    /**
     * Read once at construction with a default of true. clickClose sets the stored preference to
     * false, so a later instance starts with the float hidden.
     */
    private var showHomeFloating = BooleanPreference.get(AppConstants.KEY_SHOW_HOME_FLOATING, true)
    /**
     * Last suspension bean received, kept so refreshFloatImageView can re-apply it when the
     * floating flag changes.
     */
    private var indexSuspension: BSuspensionBean? = null

    /**
     * Green rounded rectangle used for the solid-state search box and as the fallback whenever no
     * banner colour drawable applies.
     */
    private var simpleDrawable: GradientDrawable
    private var packetsDialog: Dialog? = null

    /**
     * 首页第一个Fragment的滑动距离
     */
    private var scrollDistance: Int = 0

    /**
     * Built at construction from the application context, so the drawable exists before the
     * fragment has a Context of its own. The radius is 12dp converted to pixels, and the positive
     * check skips setting the corner when the conversion gives 0.
     */
    init {
        val application = BasicApplication.getApplication()
        val color = application.resources.getColor(R.color.bl_color_green)
        val radius = DensityUtil.dp2px(application, 12f).toFloat()
        val drawable = GradientDrawable()
        drawable.setColor(color)
        if (radius > 0) {
            drawable.cornerRadius = radius
        }
        drawable.shape = GradientDrawable.RECTANGLE
        simpleDrawable = drawable
    }

    companion object {
        @JvmStatic
        fun newInstance() = create()

        /**
         * Attaches an empty Bundle so the fragment always has non-null arguments.
         */
        fun create(): NewHomeFragment {
            val fragment = NewHomeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Moves the background in step with the child list. It returns at once while the refresh
     * header is pulled (refreshHeadDistance non-zero).
     */
    override fun onChildScroll(dy: Int, offset: Int) {
        if (refreshHeadDistance != 0) {
            return
        }
        // scrollDistance keeps a running sum of dy seeded with topHeight. Whenever it reads 0 it
        // is re-seeded before adding, so it tracks topHeight plus the total child scroll.
        if (scrollDistance == 0) {
            scrollDistance += topHeight
        }
        scrollDistance += dy
        // Upward moves (dy < 0) apply only when topHeight + offset is at least the running sum and
        // no more than maxTranslationY. Example: topHeight 200, offset 50, running sum 230, max
        // 600 gives distance 250 and a translationY of -250. Before a background bitmap sets
        // maxTranslationY, any positive topHeight + offset exceeds 0 and returns early.
        if (dy < 0) {
            if (topHeight + offset < scrollDistance) {
                return
            }
            if (topHeight + offset > maxTranslationY) {
                return
            }
            distance = topHeight + offset
            mBinding?.apply {
                ivTopBg.translationY = -distance.toFloat()
            }
            changeActionBarAlpha()
        }
        // Downward moves (dy > 0) apply only when the new value does not fall below the current
        // distance and stays within maxTranslationY.
        if (dy > 0) {
            if (topHeight + offset < distance) {
                return
            }
            if (topHeight + offset > maxTranslationY) {
                return
            }
            distance = topHeight + offset
            mBinding?.apply {
                ivTopBg.translationY = -distance.toFloat()
            }
            changeActionBarAlpha()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A rapid second tap is still reported to analytics but performs no action.
        if (ClickUtils.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v.id) {
            R.id.view -> {
                CommonUtils.openTab("home")
            }

            R.id.ib_red_packets -> {
                // The tag holds the link URL stored by showReBackButton.
                CommonUtils.openJump(false, v.tag.toString(), "")
            }

            R.id.ib_check_in -> {
                // true forces the dialog to open even if today's reward was already claimed (see
                // showCheckInDialog).
                mPresenter?.loadCheckInInfo(true)
            }

            R.id.iv_news -> {
                toNews()
            }

            R.id.tv_site -> {
                CommonUtils.openWithAnimation(
                    AppConstants.SITE_SELECT,
                    ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.activity_bottom_in,
                        R.anim.activity_stay
                    )
                )
            }

            R.id.btn_search -> {
                // Trims leading characters at or below space and passes the same text as both
                // search arguments.
                val key = mBinding?.tvSearchKey?.text.toString().trim { it <= ' ' }
                CommonUtils.openSearch(key, key)
            }

            R.id.iv_new_home_top -> {
                mBinding?.apply {
                    // Closes any open header or footer first so the scroller can jump straight to
                    // the top bar.
                    smartRefresh.closeHeaderOrFooter()
                    scrollerLayout.scrollToChild(topBar)
                }
            }

            R.id.tv_net_refresh -> {
                mPresenter?.loadHomeData(false)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Order on each return to the page: presenter resume hook, badge refresh from the shared
     * BadgeDataManager, re-showing the packets dialog if it exists and is hidden, resume data, the
     * one-time site popup, and a full reload when the presenter asks for one.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.onPageResume()
        val messageInfo = BadgeDataManager.getInstance().viewBadgeInfo
        updateMessageBadge(messageInfo)
        packetsDialog?.run {
            if (!isShowing) {
                show()
            }
        }
        mPresenter?.loadResumeData()
        showMainPopup()
        if (mPresenter?.needRefresh() == true) {
            mPresenter?.loadHomeData(true)
        }
    }

    /**
     * Rebuilds the single content fragment each time categories arrive. A missing suspension hides
     * the floating view, and the previously stored indexSuspension is kept.
     */
    override fun getCategorySuccess(result: BNewHomeTopResult, needReloadFragment: Boolean) {
        initViewPager()
        val bSuspension = result.suspension
        if (bSuspension == null) {
            mBinding?.floatView?.visibility = View.GONE
        } else {
            indexSuspension = bSuspension
            setFloatImageView(bSuspension)
        }
    }

    /**
     * The view is attached before start() so that presenter callbacks fired during start can
     * already reach this fragment.
     */
    override fun createPresenter(): ProductGridBinder {
        return ProductGridBinder().apply {
            this.attachView(this@NewHomeFragment)
            this.start()
        }
    }

    /**
     * Recomputes the bar opacity first, because showNetErrorView may have forced the bar solid at
     * full alpha.
     */
    fun hideNetErrorView() {
        changeActionBarAlpha()
        mBinding?.apply {
            netErrorView.visibility = View.GONE
        }
        resetRefresh()
    }

    /**
     * Order matters: click handlers and the float range are set before the data loads, and
     * alphaAnimation must be loaded before any background bitmap reaches changeBgIndex, whose
     * callback uses the lateinit field.
     */
    override fun initData() {
        mPresenter?.siteNameField()?.set(UserSession.get().siteName)
        mBinding?.setClick(this)
        setFloatViewRange()
        mPresenter?.loadInitialConfig()
        mPresenter?.loadBaseInfo()
        mPresenter?.loadHomeData(false)
        mBinding?.floatView?.setListener(this)
        alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.bg_alpha)
        initView()
    }

    fun initView() {
        mBinding?.apply {
            scrollerLayout?.run {
                // scrollY past one screen height shows the back-to-top button. A scrollState of 0
                // (idle) brings the float back out, and any other state tucks it in once.
                setOnVerticalScrollChangeListener { _, scrollY, _, scrollState ->
                    onParentScroll(scrollY)
                    if (scrollY > DensityUtil.getScreenHeight(this@NewHomeFragment.context)) {
                        ivBackTop.visibility = View.VISIBLE
                    } else {
                        ivBackTop.visibility = View.GONE
                    }
                    if (scrollState != 0 && !isFloatIn) {
                        setFloatViewRetractIn()
                        isFloatIn = true
                    }
                    if (scrollState == 0) {
                        setFloatViewRetractOut()
                        isFloatIn = false
                    }
                }
            }
        }

        mBinding?.apply {
            smartRefresh?.setOnMultiListener(object : OnMultiListener {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    // While a load-more has finished or a pull-up was cancelled, header offsets
                    // are ignored. Otherwise the offset is stored and the background is pushed
                    // down by it (positive translation), following the pull.
                    if (mBinding?.smartRefresh?.state != RefreshState.LoadFinish && mBinding?.smartRefresh?.state != RefreshState.PullUpCanceled) {
                        refreshHeadDistance = offset
                        mBinding?.ivTopBg?.translationY = offset.toFloat()
                    }
                }

                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {

                }

                override fun onFooterFinish(footer: RefreshFooter?, isDragging: Boolean) {
                }

                override fun onHeaderFinish(header: RefreshHeader?, isDragging: Boolean) {
                }

                override fun onHeaderReleased(
                    header: RefreshHeader?,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onFooterReleased(
                    footer: RefreshFooter?,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onHeaderStartAnimator(
                    header: RefreshHeader?,
                    headHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more and footer offsets go to the first (only) content fragment, and
                    // only when one exists.
                    if (!ListUtils.isEmpty(fragmentList)) {
                        fragmentList[0].loadMore()
                    }
                }

                override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onFooterMoving(
                    footer: RefreshFooter?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    // The sticky offset follows the footer offset so sticky content stays aligned
                    // while the footer is dragged.
                    mBinding?.scrollerLayout?.setStickyOffset(offset)
                    if (!ListUtils.isEmpty(fragmentList)) {
                        fragmentList[0].setOffset(offset)
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPresenter?.loadHomeData(true)
                }
            })
        }

        mBinding?.apply {
            // The listener stays registered and runs before every draw, but the topHeight == 0
            // check means only the first non-zero height is kept. Returning true lets the draw go
            // ahead.
            val vto = topBar?.viewTreeObserver
            vto?.addOnPreDrawListener {
                val measuredHeight = mBinding?.topBar?.measuredHeight
                if (measuredHeight != null && topHeight == 0 && measuredHeight != 0) {
                    topHeight = measuredHeight
                }
                true
            }
        }

        setStatueBar()
    }

    override fun noMoreData(position: Int) {
        mBinding?.apply {
            smartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 沉浸式状态栏背景色
     */
    override fun onBannerLoadEnd(list: List<BgColorBean>?) {
        // A null or empty list keeps the previous colours. Otherwise bgList is replaced, and every
        // entry gets a drawable, falling back to simpleDrawable for a missing or unparsable
        // colour.
        if (ListUtils.isEmpty(list)) {
            return
        }

        bgList.clear()
        list?.forEach {
            val color: String? = it.color
            it.drawable = createColorDrawable(color)
            bgList.add(it)
        }
    }

    /**
     * Handles the outer scroller. A scrollY of 0 resets the background. Values from 1 up to
     * topHeight move it up by exactly scrollY. Beyond topHeight the last distance is kept, so the
     * bar stays at full opacity.
     */
    private fun onParentScroll(scrollY: Int) {
        if (refreshHeadDistance != 0) {
            return
        }
        if (ListUtils.isEmpty(fragmentList)) {
            return
        }
        if (scrollY == 0) {
            distance = 0
            mBinding?.ivTopBg?.translationY = 0.0f
        }
        if (scrollY != 0 && scrollY <= topHeight) {
            distance = scrollY
            mBinding?.ivTopBg?.translationY = -scrollY.toFloat()
        }
        changeActionBarAlpha()
    }

    override fun onDestroy() {
        mPresenter?.release()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Kept for showCheckInButton. Becoming visible again notifies the presenter.
        pageHidden = hidden
        if (!hidden) {
            mPresenter?.onPageVisible()
        }
    }

    /**
     * Called when the home tab is tapped again: scroll up, re-enable refresh and load-more, then
     * trigger a refresh animation that ends in onRefresh.
     */
    fun onHomeBtnReClick() {
        scrollTop()
        resetRefresh()
        mBinding?.smartRefresh?.autoRefresh()
    }

    override fun onLoadMoreEnd(isHasMore: Boolean) {
        mBinding?.apply {
            smartRefresh.finishLoadMore(isHasMore)
        }
    }

    override fun refresh(isRefresh: Boolean) {
        scrollTop()
        // The flag tells the refresh layout whether the refresh succeeded.
        mBinding?.smartRefresh?.finishRefresh(isRefresh)
    }

    /**
     * Stores the new flag and redraws the float from the last suspension bean. With the flag
     * false, setFloatImageView hides the view.
     */
    override fun refreshFloatImageView(showHomeFloating: Boolean) {
        this.showHomeFloating = showHomeFloating
        indexSuspension?.also { setFloatImageView(it) }
    }

    /**
     * With bgList empty, changeActionBarAlpha falls back to simpleDrawable until new banner
     * colours arrive.
     */
    override fun resetHomeData() {
        if (!ListUtils.isEmpty(bgList)) {
            bgList.clear()
        }
        selectPosition = 0
    }

    override fun resetNoMoreData() {
        mBinding?.apply {
            smartRefresh.setNoMoreData(false)
            smartRefresh.setEnableAutoLoadMore(true)
        }
    }

    override fun scrollTop() {
        // Guarded by the fast-double-click check on the scroller, so a second call arriving within
        // that window is dropped.
        if (!ClickUtils.isFastDoubleClick(mBinding?.scrollerLayout)) {
            mBinding?.apply {
                scrollerLayout.smoothScrollToChild(topBar)
            }
        }
    }

    override fun setKeyText() {
        mBinding?.tvSearchKey?.setText(mPresenter?.searchKey)
    }

    override fun setSiteText() {
        mBinding?.apply {
            tvSite.text = mPresenter?.siteText()
        }
    }

    /**
     * true shows the button, while false or null hides it. The remaining work is posted so it runs
     * after the button has been laid out, which the guide needs to highlight it.
     */
    override fun showCheckInButton(isShow: Boolean?) {
        if (true == isShow) {
            mBinding?.ibCheckIn?.visibility = View.VISIBLE
            mBinding?.ibCheckIn?.post {
                if (!pageHidden) {
                    // The date is stored per user as a yyyy-MM-dd string. If it differs from
                    // today, the dialog is loaded without forcing, so it opens only when today's
                    // reward is unclaimed.
                    val currentDate =
                        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
                    if (!TextUtils.equals(
                            currentDate,
                            PreferenceStore.getCheckInDate(UserSession.get().userId)
                        )
                    ) {
                        mPresenter?.loadCheckInInfo(false)
                    }
                    // The guide is shown until it is dismissed once, and the preference defaults
                    // to true for new installs.
                    if (PreferenceStore.getBoolean("new_function_guide_check_in", true)) {
                        val root: ViewGroup =
                            activity?.window?.decorView as FrameLayout
                        // The id lookup on the decor view prevents adding a second guide if this
                        // runs again before the first is dismissed.
                        if (root.findViewById<View>(R.id.ugv_home_check_in) == null) {
                            val guideView = UserGuideView(activity)
                            guideView.id = R.id.ugv_home_check_in
                            root.addView(guideView)
                            guideView.setStatusBarHeight(0)
                            val radius = DensityUtil.dp2px(context, 24f)
                            guideView.setTipView(
                                R.drawable.img_guide_check_in,
                                6,
                                radius,
                                0
                            )
                            guideView.setHighLightStyle(1)
                            guideView.setRadius(radius)
                            guideView.setHighLightView(mBinding?.ibCheckIn)
                            // Dismissing removes the overlay and clears the flag so the guide
                            // never reappears.
                            guideView.setOnDismissListener {
                                root.removeView(guideView)
                                PreferenceStore.putBoolean(
                                    "new_function_guide_check_in",
                                    false
                                )
                            }
                        }
                    }
                }
            }
        } else {
            mBinding?.ibCheckIn?.visibility = View.GONE
        }
    }

    override fun showCheckInDialog(bean: CheckInInfoBean, showForce: Boolean) {
        // The bean is parked in the button tag so showCheckInResultDialog can update the same
        // object after a claim.
        mBinding?.ibCheckIn?.tag = bean
        // Index of the first day not yet received, or -1 when every day is received. Example:
        // receive flags true, true, false, … give 2.
        var checkInDay = -1
        bean.list.forEachIndexed { index, couponBean ->
            if (checkInDay == -1 && !couponBean.isReceive) {
                checkInDay = index
            }
        }

        // Continues only when forced or when todayReceive is 0 (today unclaimed). Otherwise
        // nothing is shown.
        if (showForce || bean.todayReceive == 0) {
        } else {
            return
        }

        //记录签到弹窗时间
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // Saving today's date stops showCheckInButton from auto-opening the dialog again today.
        PreferenceStore.saveCheckInDate(UserSession.get().userId, currentDate)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_check_in, null)
        val checkInDialog = Dialog(requireContext(), R.style.Dialog_CheckIn)
        // Not cancelable, so it can close only through the close button or the button actions.
        checkInDialog.setCancelable(false)
        checkInDialog.setContentView(
            dialogView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        //设置半透明背景
        checkInDialog.window?.run {
            // Stretches the window over the whole screen with a black background at alpha 99 of
            // 255, dimming the page behind the centred content.
            val attr = attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = attr
            setBackgroundDrawable(ColorDrawable(Color.argb(99, 0, 0, 0)))
        }

        val dName: ImageView = dialogView.findViewById(R.id.iv_dialog_check_in_title)!!
        val tvSupInfo: TextView = dialogView.findViewById(R.id.tv_dialog_check_in_sup_info)!!
        //补签时，换图片
        if (bean.status == 1 || bean.status == 2) {
            dName.setImageResource(R.drawable.ic_dialog_check_in_title_sup)
            tvSupInfo.visibility = View.VISIBLE
            tvSupInfo.text = String.format(
                getString(R.string.bl_check_day),
                bean.supplyTimeLimit
            )
        } else {
            tvSupInfo.visibility = View.INVISIBLE
            dName.setImageResource(R.drawable.ic_dialogcheck_in_title)
        }
        //红包内容
        updateDayCouponView(bean, checkInDialog)
        //活动规则
        val tvRule: TextView = dialogView.findViewById(R.id.tv_dialog_check_in_rule)!!
        tvRule.text = bean.activityDesc
        //按钮
        val btn: Button = dialogView.findViewById(R.id.btn_dialog_check_in)!!
        updateCheckInBtn(btn, bean)
        // Dispatches on the button's current label, so any label change in updateCheckInBtn or
        // showCheckInResultDialog must be matched here. Sign-in and make-up pass checkInDay and
        // the dialog so the presenter can report back through showCheckInResultDialog.
        btn.setOnClickListener {
            if ("立即签到" == btn.text) {
                mPresenter?.checkIn(checkInDay, checkInDialog)
            } else if ("立即补领" == btn.text) {
                mPresenter?.supplementCheckIn(checkInDay, checkInDialog)
            } else if ("去下单后补领" == btn.text) {
                checkInDialog.dismiss()
                // The target URL opens only after the login check calls back.
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    CommonUtils.openJump(false, bean.targetUrl, "")
                }
            } else if ("立即使用" == btn.text) {
                checkInDialog.dismiss()
                CommonUtils.openJump(false, bean.targetUrl, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //关闭按钮
        val ibClose: ImageButton = dialogView.findViewById(R.id.ib_dialog_check_in_close)!!
        ibClose.setOnClickListener {
            checkInDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        checkInDialog.show()
    }

    /**
     * Marks the claimed day in the stored bean and turns the same dialog into a result view. The
     * day index reaches list[day], so it must be within the list.
     */
    override fun showCheckInResultDialog(
        bean: CheckInActivityBean,
        day: Int,
        checkInDialog: Dialog
    ) {
        val couponBean: CheckInInfoBean = mBinding?.ibCheckIn?.tag as CheckInInfoBean
        //领取一天优惠券
        if (day == 6) {
            couponBean.todayReceive = 2
        } else {
            couponBean.todayReceive = 1
        }
        couponBean.list[day].isReceive = true

        //更新弹窗
        updateCheckInDialog(checkInDialog, couponBean)

        //展示领取结果界面
        val firstLine: View = checkInDialog.findViewById(R.id.ll_dialog_check_in_first_line)!!
        // Hides the day rows, rules and make-up text and shows the coupon result block.
        firstLine.visibility = View.GONE
        val secondLine: View = checkInDialog.findViewById(R.id.ll_dialog_check_in_second_line)!!
        secondLine.visibility = View.GONE
        val checkInRule: View = checkInDialog.findViewById(R.id.iv_dialog_check_in_rule)!!
        checkInRule.visibility = View.GONE
        val tvRule: View = checkInDialog.findViewById(R.id.tv_dialog_check_in_rule)!!
        tvRule.visibility = View.GONE
        val tvSupInfo: View = checkInDialog.findViewById(R.id.tv_dialog_check_in_sup_info)!!
        tvSupInfo.visibility = View.GONE
        val llResult: View = checkInDialog.findViewById(R.id.ll_dialog_check_in_result)!!
        llResult.visibility = View.VISIBLE
        val tvCoupon: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_coupon_result_coupon)!!
        tvCoupon.text = bean.couponAmt
        val tvCouponDesc: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_coupon_result_desc)!!
        tvCouponDesc.text = bean.couponDesc
        val tvCouponMsg: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_coupon_result_msg)!!
        tvCouponMsg.text = bean.conditionMsg
        //修改按钮文字
        val btn: Button = checkInDialog.findViewById(R.id.btn_dialog_check_in)!!
        // After the refresh above, the label is overridden to the use-now action, which the click
        // handler maps to opening the target URL.
        btn.setText("立即使用")
        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red6))
        btn.setEnabled(true)

        val rotateDrawable: RotateDrawable =
            checkInDialog.findViewById<View>(R.id.fl_dialog_check_in_result)!!
                .getBackground() as RotateDrawable
        val window = checkInDialog.window
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.Dialog_CheckInResult)
        }
        // Animates the level of the result background's RotateDrawable from 0 to 10000, the full
        // level range, over 20 seconds. The animation restarts endlessly with a linear
        // interpolator, giving a steady spin.
        val va = ValueAnimator.ofInt(0, 10000).setDuration(20 * 1000.toLong())
        va.setRepeatMode(ValueAnimator.RESTART)
        va.setRepeatCount(ValueAnimator.INFINITE)
        va.setInterpolator(LinearInterpolator())
        va.addUpdateListener { animation ->
            rotateDrawable.setLevel(
                animation.animatedValue as Int
            )
        }
        // Cancels the endless animator when the dialog closes so it stops updating the drawable.
        checkInDialog.setOnDismissListener { dialog -> va.cancel() }
        va.start()
    }

    override fun showNetErr(isShow: Boolean) {
        if (isShow) {
            showNetErrorView()
        } else {
            hideNetErrorView()
        }
    }

    override fun showNetErrorView() {
        // Without a content fragment there is no scroll to drive the bar, so it is forced solid at
        // full alpha with the plain search box.
        val isEmpty: Boolean = ListUtils.isEmpty(fragmentList)
        if (isEmpty) {
            mBinding?.setTitleBarSolid(true)
            mBinding?.tvSearchBox?.background = simpleDrawable
            val tbBgDr: Drawable? = mBinding?.topBar?.background
            tbBgDr?.alpha = 255
        }
        mBinding?.apply {
            netErrorView.visibility = View.VISIBLE
            smartRefresh.setEnableRefresh(true)
        }
    }

    /**
     * No config, an empty picture list or a blank first link hides the red-packet button. A null
     * picList returns without changing its visibility. Only the first entry is used, and its link
     * goes into the tag that onClick reads.
     */
    override fun showReBackButton(config: ErpConfig?) {
        if (null == config) {
            mBinding?.ibRedPackets?.visibility = View.GONE
            return
        }
        val icList = config.picList ?: return
        if (ListUtils.isEmpty(icList)) {
            mBinding?.ibRedPackets?.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(icList[0]
                    .linkUrl)
            ) {
                mBinding?.ibRedPackets?.visibility = View.GONE
                return
            }
            val picUrl = icList[0].picUrl
            ImageLoader.loadIcon(context, picUrl, mBinding?.ibRedPackets, R.drawable.icon_red_packets)
            mBinding?.ibRedPackets?.visibility = View.VISIBLE
            mBinding?.ibRedPackets?.tag = icList[0].linkUrl
        }
    }

    fun toNews() {
        CommonUtils.openNews()
    }

    override fun toSiteChoose() {
        CommonUtils.openSiteChoose(AppConstants.SITE_CHOOSE)
    }

    override fun updateMessageBadge(msgInfo: ViewBadgeInfo?) {
        if (null == msgInfo) {
            messageBadge?.hide(false)
            return
        }
        // A null messageCenter returns and leaves the badge as it was.
        val msgCenterBadge = msgInfo.messageCenter ?: return
        // The badge view is created once, bound to ivNews, and reused afterwards.
        if (null == messageBadge) {
            val badgeView: QBadgeView = BLViewBadge(context)
            badgeView.bindTarget(mBinding?.ivNews)
            messageBadge = badgeView
        }
        if (msgCenterBadge.count > 0) {
            messageBadge?.setBadgeNumber(msgCenterBadge.count)
            messageBadge?.setBadgeTextSize(9f, true)
            messageBadge?.setGravityOffset(5f, 7f, true)
        } else {
            if (msgCenterBadge.isShowRedDot) {
                // In QBadgeView a negative number draws a plain dot with no count.
                messageBadge?.setBadgeNumber(-1)
                messageBadge?.setBadgePadding(12f, true)
            } else {
                messageBadge?.hide(false)
            }

        }
    }

    override val contentLayoutId: Int
        get() = R.layout.fragment_new_home

    /**
     * Loads the image as a bitmap first so the view can be sized by its aspect before floatView
     * loads the same URL itself. The bean goes into the tag straight away, ahead of the load, for
     * clickMain to read.
     */
    fun setFloatImageView(bean: BSuspensionBean) {
        if (showHomeFloating) {
            ImageLoader.loadBitmap(
                bean.img,
                object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholderDrawable: Drawable?) {
                        mBinding?.floatView?.visibility = View.GONE
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        mBinding?.floatView?.visibility = View.GONE
                    }

                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                        // 加载成功，根据图片比例调整大小
                        try {
                            val width = bitmap.width
                            val height = bitmap.height
                            val lp: ConstraintLayout.LayoutParams =
                                mBinding?.floatView?.layoutParams as ConstraintLayout.LayoutParams
                            // The ratio uses integer division. Example: 100×90 gives 1 and the
                            // 80×77dp size, while 100×200 gives 0 and 200×100 gives 2, both taking
                            // 106×178dp.
                            if (width / height == 1) {
                                lp.width = DensityUtil.dp2px(context, 80f)
                                lp.height = DensityUtil.dp2px(context, 77f)
                            } else {
                                lp.width = DensityUtil.dp2px(context, 106f)
                                lp.height = DensityUtil.dp2px(context, 178f)
                            }
                            mBinding?.floatView?.layoutParams = lp
                            mBinding?.floatView?.loadImage(context, bean.img)
                            mBinding?.floatView?.visibility = View.VISIBLE
                            SuspensionTracker.trackShow(SuspensionTracker.buildParams(bean))
                        } catch (e: Exception) {
                            mBinding?.floatView?.visibility = View.GONE
                        }
                    }
                })
            mBinding?.floatView?.tag = bean
        } else {
            mBinding?.floatView?.visibility = View.GONE
        }
    }

    /**
     * 设置浮动图标的活动范围
     */
    fun setFloatViewRange() {
        // Posted so topBar has been laid out. The top bound is topBar's screen y, and the bottom
        // bound is the screen height minus 36dp. Example: 2000px screen at density 3 gives 2000 −
        // 108 = 1892.
        mBinding?.floatView?.post {
            val location = IntArray(2)
            mBinding?.topBar?.getLocationOnScreen(location)
            mBinding?.floatView?.setTopLine(location[1])
            mBinding?.floatView?.setBottomLine(
                DensityUtil.getScreenHeight(
                    context
                ) - DensityUtil.dp2px(context, 36f)
            )
        }
    }

    override fun setFloatViewRetractIn() {
        // Both edge moves apply only to a visible float, so a hidden or closed float stays put.
        if (mBinding?.floatView?.visibility == View.VISIBLE) {
            mBinding?.floatView?.hideAtEdge()
        }
    }

    override fun setFloatViewRetractOut() {
        if (mBinding?.floatView?.visibility == View.VISIBLE) {
            mBinding?.floatView?.showAtEdge()
        }
    }

    override fun clickClose() {
        //浮窗关闭
        mBinding?.floatView?.visibility = View.GONE
        showHomeFloating = false
        // Persisted so later instances start with showHomeFloating false and skip the float.
        BooleanPreference.set(AppConstants.KEY_SHOW_HOME_FLOATING, false)
    }


    override fun clickMain() {
        //浮窗跳转
        val bean = mBinding?.floatView?.tag as BSuspensionBean
        SuspensionJumper.jump(bean.jump, bean.moduleSysNo, null)
        SuspensionTracker.trackClick(
            bean.moduleSysNo,
            null,
            bean.jump.productBasicSysNo
        )
    }

    /**
     * Ignores indexes outside bgList. selectPosition is updated before the context check so
     * changeActionBarAlpha uses the new index even if no image is loaded.
     */
    override fun changeBgIndex(index: Int) {
        if (ListUtils.isEmpty(bgList)) {
            return
        }
        if (index >= bgList.size) {
            return
        }
        selectPosition = index
        if (null == context) {
            return
        }
        mBinding?.ivTopBg?.let { bgView ->
            Glide.with(bgView.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(bgList[index].url)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                        // The first loaded bitmap's height becomes the translation cap used by
                        // onChildScroll. Later banners do not change it.
                        if (maxTranslationY == 0) {
                            maxTranslationY = bitmap.height
                        }
                        bgView.setImageBitmap(bitmap)
                        bgView.startAnimation(alphaAnimation)
                    }

                    override fun onLoadCleared(placeholderDrawable: Drawable?) {
                    }
                })
        }
        // Uses the same 64 threshold as changeActionBarAlpha, so the search box matches the
        // current bar state.
        if (alpha > 64) {
            mBinding?.tvSearchBox?.background = simpleDrawable
        } else {
            mBinding?.tvSearchBox?.background = bgList[index].drawable
        }
    }

    private fun changeActionBarAlpha() {
        // The multiplication by 1f makes the ratio floating point, and the result is capped at
        // 255. Example: distance 50 with topHeight 200 gives 63, which keeps the bar transparent
        // with a banner-coloured box. Distance 60 gives 76, which makes it solid.
        alpha = (distance * 1f / topHeight * 255).toInt()
        alpha = alpha.coerceAtMost(255)
        val tbBgDr: Drawable? = mBinding?.topBar?.background
        tbBgDr?.alpha = alpha
        if (alpha > 64) {
            mBinding?.setTitleBarSolid(true)
            mBinding?.tvSearchBox?.background = simpleDrawable
        } else {
            mBinding?.setTitleBarSolid(false)
            // Falls back to the green drawable when selectPosition has no matching banner entry,
            // for example after resetHomeData empties bgList.
            if (selectPosition < bgList.size) {
                mBinding?.tvSearchBox?.background = bgList[selectPosition].drawable
            } else {
                mBinding?.tvSearchBox?.background = simpleDrawable
            }
        }
    }

    private fun resetRefresh() {
        mBinding?.apply {
            smartRefresh.setEnableRefresh(true)
            smartRefresh.setEnableLoadMore(true)
        }
    }

    private fun initViewPager() {
        // On a rebuild the old content fragment is removed synchronously, even after state is
        // saved, before the list is cleared, so the new adapter does not find the stale instance.
        if (fragmentAdapter != null) {
            childFragmentManager.beginTransaction().run {
                remove(fragmentList[0])
                commitNowAllowingStateLoss()
            }
        }

        fragmentList.clear()
        val fragment = NewHomeContentFragment.newInstance("1", 0)
        fragment.setListener(this)
        fragmentList.add(fragment)

        resetRefresh()

        fragmentAdapter = NewHomeFragmentAdapter(childFragmentManager, fragmentList)
        mBinding?.viewPager?.adapter = fragmentAdapter
        mBinding?.viewPager?.currentItem = 0
    }

    /**
     * 沉浸式，ActionBar背景色
     */
    private fun createColorDrawable(colorHex: String?): Drawable {
        // A null or empty colour, or one Color.parseColor rejects with IllegalArgumentException,
        // returns the shared simpleDrawable. A valid value such as "#FF5500" gets its own 12dp
        // rounded rectangle.
        if (!TextUtils.isEmpty(colorHex)) {
            try {
                val color = Color.parseColor(colorHex)
                val dimen = DensityUtil.dp2px(mBinding?.tvSearchBox?.context, 12f)
                val drawable = GradientDrawable()
                drawable.setColor(color)
                if (dimen > 0) drawable.cornerRadius = dimen.toFloat()
                drawable.shape = GradientDrawable.RECTANGLE
                return drawable
            } catch (ignored: IllegalArgumentException) {
            }
        }
        return simpleDrawable
    }

    private fun setStatueBar() {
        // The top bar is padded by the status bar height so its content sits below the transparent
        // status bar.
        setTransparentStatusBar()
        mBinding?.topBar?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    private fun updateCheckInBtn(btn: Button, bean: CheckInInfoBean) {
        // The label depends on status and todayReceive. Status 0 or 1 with todayReceive 0 gives an
        // enabled sign-in or make-up label. todayReceive 1 or 2 gives a disabled done label.
        // Status 2 always gives the order-first label. Any other value leaves the button
        // unchanged.
        when (bean.status) {
            0 -> {//没到补签时间
                when (bean.todayReceive) {
                    0 -> {
                        btn.setText("立即签到")
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red6))
                        btn.setEnabled(true)
                    }
                    1 -> {
                        btn.setText("今日已签，明日再来")
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red7))
                        btn.setEnabled(false)
                    }
                    2 -> {
                        btn.setText("已领取全部红包")
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red7))
                        btn.setEnabled(false)
                    }
                }
            }
            1 -> {//未下单可补签
                when (bean.todayReceive) {
                    0 -> {
                        btn.setText("立即补领")
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red6))
                        btn.setEnabled(true)
                    }
                    1 -> {
                        btn.setText("今日已签，明日再来")
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red7))
                        btn.setEnabled(false)
                    }
                    2 -> {
                        btn.setText("已领取全部红包")
                        btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red7))
                        btn.setEnabled(false)
                    }
                }
            }
            2 -> {//下单后补签
                btn.setText("去下单后补领")
                btn.setTextColor(ContextCompat.getColor(btn.context, R.color.bl_color_red6))
                btn.setEnabled(true)
            }
        }
    }

    private fun updateCheckInDialog(checkInDialog: Dialog, bean: CheckInInfoBean) {
        val btn: Button = checkInDialog.findViewById(R.id.btn_dialog_check_in)!!
        updateCheckInBtn(btn, bean)
        updateDayCouponView(bean, checkInDialog)
    }

    /**
     * Fills seven fixed day slots from list[0] through list[6], so the list must hold at least
     * seven entries. isReceive drives each background's selected state, and a placeholder is used
     * while coupon images load.
     */
    private fun updateDayCouponView(bean: CheckInInfoBean, checkInDialog: Dialog) {
        val invalidPngResId = R.drawable.img_dialog_check_in_placeholder
        //1
        val tvDay1: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_1)!!
        tvDay1.text = bean.list[0].day
        val ivBg1: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_1)!!
        ivBg1.setSelected(bean.list[0].isReceive)
        val ivCoupon1: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_1)!!
        ImageLoader.loadImage(activity,
            bean.list[0].image,
            ivCoupon1,
            invalidPngResId)
        //2
        val tvDay2: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_2)!!
        tvDay2.text = bean.list[1].day
        val ivBg2: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_2)!!
        ivBg2.setSelected(bean.list[1].isReceive)
        val ivCoupon2: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_2)!!
        ImageLoader.loadImage(activity,
            bean.list[1].image,
            ivCoupon2,
            invalidPngResId)
        //3
        val tvDay3: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_3)!!
        tvDay3.text = bean.list[2].day
        val ivBg3: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_3)!!
        ivBg3.setSelected(bean.list[2].isReceive)
        val ivCoupon3: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_3)!!
        ImageLoader.loadImage(activity,
            bean.list[2].image,
            ivCoupon3,
            invalidPngResId)
        //4
        val tvDay4: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_4)!!
        tvDay4.text = bean.list[3].day
        val ivBg4: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_4)!!
        ivBg4.setSelected(bean.list[3].isReceive)
        val ivCoupon4: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_4)!!
        ImageLoader.loadImage(activity,
            bean.list[3].image,
            ivCoupon4,
            invalidPngResId)
        //5
        val tvDay5: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_5)!!
        tvDay5.text = bean.list[4].day
        val ivBg5: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_5)!!
        ivBg5.setSelected(bean.list[4].isReceive)
        val ivCoupon5: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_5)!!
        ImageLoader.loadImage(activity,
            bean.list[4].image,
            ivCoupon5,
            invalidPngResId)
        //6
        val tvDay6: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_6)!!
        tvDay6.text = bean.list[5].day
        val ivBg6: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_6)!!
        ivBg6.setSelected(bean.list[5].isReceive)
        val ivCoupon6: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_6)!!
        ImageLoader.loadImage(activity,
            bean.list[5].image,
            ivCoupon6,
            invalidPngResId)
        //7
        val tvDay7: TextView = checkInDialog.findViewById(R.id.tv_dialog_check_in_day_7)!!
        tvDay7.text = bean.list[6].day
        val ivBg7: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_bg_7)!!
        ivBg7.setSelected(bean.list[6].isReceive)
        val ivCoupon7: ImageView = checkInDialog.findViewById(R.id.iv_dialog_check_in_coupon_7)!!
        ImageLoader.loadImage(activity,
            bean.list[6].image,
            ivCoupon7,
            invalidPngResId)
    }

    private fun showMainPopup() {
        // Shown once per install. The flag is cleared before showing, so the popup never appears a
        // second time even if showing fails.
        if (MMKV.defaultMMKV().getBoolean("iSShowMainPopup", true)) {
            MMKV.defaultMMKV().putBoolean("iSShowMainPopup", false)
            val mainSitePopup = MainSitePopup(context)
            mainSitePopup.setArrowGravity(3)
            mainSitePopup.setContentPadding(14f, 0f, 0f, 0f)
            mainSitePopup.setArrowMargins(20f, 0f, 0f, 0f)
            mainSitePopup.showPopupWindow(mBinding?.tvSite)
        }
    }
}
