/*
 * On first creation the activity either shows the privacy popups or goes straight to the advert
 * fragment. It then waits for that fragment, through OnLaunchInteractionListener, to ask for the
 * main screen or to report that the ad opened a page. The adPageOpened flag links onAdPageOpened
 * to onRestart, so coming back from the page the ad opened leads to toMain once. toMain finishes
 * this activity only after the router reports that it arrived.
 */
package com.pridador.android.splash

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.android.pridador.popup.PrivacyPopupHelper
import com.android.benlai.tool.AppConfig
import com.pridador.android.splash.advert.AdvertFragment
import com.pridador.android.splash.databinding.ActivityLaunchBinding

/**
 * 启动页：首次启动先征得隐私同意，再展示广告倒计时，之后前往首页
 */
class LaunchXActivity : FragmentActivity(), OnLaunchInteractionListener {

    private lateinit var binding: ActivityLaunchBinding

    /**
     * Set when the advert opened a page, so that coming back from it goes on to the main screen.
     */
    private var adPageOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch)
        // After a recreation, the restored fragment or popup state is already in place. Without
        // this return, replace would swap in a new AdvertFragment and restart it, or the privacy
        // popups would be shown a second time.
        if (savedInstanceState != null) {
            return
        }
        if (AppConfig.getInstance().isPrivacyNotAgreed()) {
            showPrivacy()
        } else {
            showAdvert()
        }
    }

    private fun showPrivacy() {
        val helper = PrivacyPopupHelper.instance
        helper.initPopupsWithListener(this) { agreed ->
            // the helper's own way: on agreement the floating privacy button goes and the deferred
            // initializer runs; the popups are released either way
            helper.defaultListener.onAgreementChanged(agreed)
            showAdvert()
        }
        helper.showPrivacyPopup()
    }

    private fun showAdvert() {
        // commitAllowingStateLoss lets this run from the privacy callback even after the state has
        // been saved, where commit would throw; a transaction made at that point may be lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.launch_container, AdvertFragment())
            .commitAllowingStateLoss()
    }

    override fun toMain() {
        ARouter.getInstance().build("/home/main").navigation(this, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                finish()
            }

            override fun onLost(postcard: Postcard?) {
                throw IllegalStateException("No screen is registered for /home/main")
            }
        })
    }

    override fun onAdPageOpened() {
        adPageOpened = true
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is cleared before navigating, so a later restart does not call toMain again.
        if (adPageOpened) {
            adPageOpened = false
            toMain()
        }
    }
}
