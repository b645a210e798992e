/*
 * Runs the launch advert screen and decides when to leave it for the main page. After the view is
 * created, the presenter is started and a startup countdown begins. A skip tap, or the end of
 * either countdown, sends control to the presenter's navigateToMain. When the presenter passes an
 * ad to changeADType, the ad countdown replaces the startup one, the image loads if its end time
 * has not passed, and a show event is logged. Tapping the image stops both countdowns, opens the
 * page the ad links to, and informs the host through OnLaunchInteractionListener.
 */
package com.pridador.android.splash.advert

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.pridador.glide.ImageLoader
import com.android.pridador.product.ProductActionManager
import com.android.pridador.timer.CountdownTimer
import com.android.pridador.timer.SimpleTimerListener
import com.android.pridador.tool.StringUtils2
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.statistics.StatServiceManage
import com.pridador.android.splash.OnLaunchInteractionListener
import com.pridador.android.splash.bean.AppIndexBean
import com.pridador.android.splash.databinding.FragmentAdvertBinding
import com.pridador.android.ui.util.DensityUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Date

/**
 * 广告页
 */
class AdvertFragment : BaseFragment(), View.OnClickListener, AdvertView {

    private lateinit var mPresenter: AdvertPresenter
    private lateinit var mListener: OnLaunchInteractionListener
    /**
     * Ad last passed to showAdImage; clicks read it to pick the link target and to fill the click
     * event.
     */
    private var mBean: AppIndexBean? = null
    /**
     * Set by the first updateGoToMain call; only a later call actually navigates.
     */
    private var isGoToMain = false   // 是否前往首页
    private var startupTimer = CountdownTimer(3000, 1000)   // 初始加载完成后的倒计时
    private var adTimer = CountdownTimer(3000, 1000)   // 加载广告图后的倒计时

    private lateinit var binding: FragmentAdvertBinding

    /**
     * Branches on linkType: 1 starts a product-page tracker from the bean's product, activity and
     * channel numbers, 8 opens linkValue as a web page, and any other type opens linkValue only if
     * it starts with "http". The host is told the ad page opened in every case, even when no
     * branch matched.
     */
    private fun gotoAdPage(action: AppIndexBean?) {
        if (action != null && action.linkType == 1) { // 产品页
            val tracker = ProductActionManager.getInstance().createAdvertTracker()
            tracker.productBasicSysNo = action.productBasicSysNo
            tracker.activityNo = action.activityNo
            tracker.saleChannelSysNo = action.saleChannelSysNo
            tracker.isFromAdvert = true
            tracker.start()
        } else if (action != null && action.linkType == 8) {  // web url
            CommonUtils.openUrl(true, action.linkValue, action.shareTitle)
        } else if (!TextUtils.isEmpty(action?.linkValue)
            && action?.linkValue?.startsWith("http") == true
        ) {
            CommonUtils.openUrl(true, action.linkValue, action.shareTitle)
        }
        mListener.onAdPageOpened()
    }

    private fun initAdImageViewHeight() {
        val width = DensityUtil.getScreenWidth(requireContext())
        // Fixed aspect ratio, e.g. a 1080-pixel-wide screen gives 1080 × 1.78 = 1922.4, truncated
        // to 1922.
        val height = (width * 1.78).toInt()
        val params =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
        binding.adImage.layoutParams = params
    }

    /**
     * Both countdowns end in navigateToMain, but only the startup one runs here; the ad one waits
     * for changeADType.
     */
    private fun initTimer() {
        startupTimer.setListener(object : SimpleTimerListener() {
            override fun onFinish() {
                super.onFinish()
                mPresenter.navigateToMain()
            }
        })
        adTimer.setListener(object : SimpleTimerListener() {
            override fun onFinish() {
                super.onFinish()
                mPresenter.navigateToMain()
            }
        })
        startupTimer.start()
    }

    override fun changeADType(bean: AppIndexBean?) {

        // A reply that arrives after the page has closed starts no countdown.
        if (view == null) return
        if (bean == null) {
            updateGoToMain()
        } else {
            // The startup countdown is stopped so that only the ad countdown, started below, leads
            // on. It starts even when showAdImage finds the ad expired.
            startupTimer.cancel()
            binding.skipButton.visibility = View.VISIBLE
            //展示推广页
            showAdImage(bean)
            //显示后倒计时
            adTimer.start()

            //统计代码
            var bundle = Bundle()
            // The show event carries only the fixed position; its ad id and type fields are empty,
            // unlike the click event's.
            bundle.putString("absolutePosition", StringUtils2.formatPosition("6", "1", ""))
            bundle.putString("vtAdvertId", "")
            bundle.putString("vtTempId", "")
            bundle.putString("vtAdvertType", "")
            bundle.putString("vtTempType", "")
            bundle.putString("categoryPosition", "")
            bundle.putString("categorySysno", "")
            StatServiceManage.setEMI4MainShow(
                context,
                "event",
                "main",
                "adsShowLaunch",
                AdvertFragment::class.java.name,
                bundle
            )
        }
    }

    /**
     * Shared by skip, ad click and onDestroyView so that a pending countdown does not also call
     * navigateToMain.
     */
    override fun clearTimer() {
        startupTimer.cancel()
        adTimer.cancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; otherwise attaching fails at once with a
        // RuntimeException.
        if (context is OnLaunchInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnLaunchInteractionListener")
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        if (view == binding.skipButton) {
            clearTimer()
            mPresenter.navigateToMain()
        } else if (view == binding.adClickArea && mBean?.linkType != 0) {
            clearTimer()
            gotoAdPage(mBean)

            //统计代码
            val bundle = Bundle()
            bundle.putString("absolutePosition", StringUtils2.formatPosition("6", "1", ""))
            bundle.putString("vtAdvertId", mBean?.linkValue)
            bundle.putString("vtTempId", "")
            bundle.putString("vtAdvertType", "${mBean?.linkType}")
            bundle.putString("vtTempType", "")
            bundle.putString("categoryPosition", "")
            bundle.putString("categorySysno", "")
            StatServiceManage.setEMI4MainClick(
                context,
                "event",
                "main",
                "adsClickLaunch",
                AdvertFragment::class.java.name,
                bundle
            )
        }
        // Reported for every click, including those neither branch handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The presenter must exist before onViewCreated, which starts it.
        setPresenter(AdvertPresenterImpl(this))
        val view = FragmentAdvertBinding.inflate(inflater, container, false)
        binding = view
        view.view = this
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.start()
        initAdImageViewHeight()
        initTimer()
    }

    override fun onDestroyView() {
        // Timers are cancelled before the binding's views go away.
        clearTimer()
        super.onDestroyView()
    }

    /**
     * 展示广告图
     *
     * @param bean 广告数据
     */
    fun showAdImage(bean: AppIndexBean?) {
        mBean = bean
        // An ad is shown only with an end time still in the future; a null or past endTime falls
        // through to updateGoToMain.
        if (mBean?.endTime != null) {
            val now = Date()
            if (now.before(mBean?.endTime)) {
                ImageLoader.loadImage(
                    context,
                    mBean?.img,
                    object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            drawableTransitionOptions: Transition<in Drawable>?
                        ) {
                            binding.adImage.setImageDrawable(resource)
                            // The click area is made visible only once the image has loaded.
                            binding.adClickArea.visibility = View.VISIBLE
                        }
                    })
                // Skips the fallback below; the ad countdown started in changeADType now leads to
                // the main page.
                return
            }
        }
        updateGoToMain()
    }

    override fun toMain() {
        mListener.toMain()
    }

    /**
     * Two-step gate: the first call only sets isGoToMain, and every later call navigates at once.
     * With a single call, e.g. a null ad, the still-running startup countdown decides when to
     * leave.
     */
    fun updateGoToMain() {
        if (isGoToMain) mPresenter.navigateToMain()
        isGoToMain = true
    }

    override fun setPresenter(presenter: AdvertPresenter?) {
        // A null presenter is ignored, so any earlier one stays in place.
        if (presenter != null) {
            mPresenter = presenter
        }
    }

    override fun showToast(message: String?) {
    }
}
