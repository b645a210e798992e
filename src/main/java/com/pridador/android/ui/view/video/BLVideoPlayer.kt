package com.pridador.android.ui.view.video

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import cn.jzvd.x_2

import com.pridador.android.ui.R
import com.pridador.android.ui.util.DensityUtil

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod

import java.util.LinkedList

class BLVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {
    private val volumeIcon: ImageView = findViewById(R.id.iv_video_volume)
    private val netErrorText: TextView = findViewById(R.id.tv_net_error)
    private val wifiTipText: TextView = findViewById(R.id.tv_wifi_tip)
    private var wifiTipTimer: CountDownTimer? = null
    /**
     * -1 cannot match a real buffer percent, so the stall check in q cannot fire before
     * setBufferProgress has been called at least once.
     */
    private var bufferProgress = -1
    var volumeState = 0
    private var delegate: BLVideoPlayerDelegate? = null

    /** 自身的大小模式：0 默认窗口，1 悬浮窗，2 小窗，3 全屏  */
    var blScreenType = 0
    /**
     * 记录上一次的播放状态
     */
    private var lastState = 0

    val containerList = LinkedList<ViewGroup>()
    private var networkHelper: EasyNetworkMod? = null

    init {
        volumeIcon.setOnClickListener { toggleVolume() }
        h0.setOnClickListener { restoreFromFloatWindow() }
        c0.setOnClickListener { exitFullscreen() }
        n.setOnClickListener {
            when (blScreenType) {
                2 -> enterFullscreen()
                3 -> exitFullscreen()
            }
        }
    }

    /**
     * volumeState 0 means muted and 1 means sound on; the icon and the player volume are switched
     * together so they always agree.
     */
    private fun toggleVolume() {
        if (volumeState == 0) {
            volumeState = 1
            volumeIcon.setImageResource(R.drawable.ic_video_volume_open)
            g?.setVolume(1f, 1f)
        } else {
            volumeState = 0
            volumeIcon.setImageResource(R.drawable.ic_video_volume_close)
            g?.setVolume(0f, 0f)
        }
    }

    /**
     * Each window change pushes the current parent onto containerList, and each restore pops it
     * with removeLast, so the list works as a stack. Entering fullscreen from tiny leaves two
     * parents stacked, and exitFullscreen then pops only the tiny one.
     */
    private fun enterFullscreen() {
        val parent = parent as ViewGroup
        parent.removeView(this)
        f(parent)
        containerList.add(parent)
        val contentView =
            x_2.h(context).window.decorView
                    as ViewGroup
        contentView.addView(this, FrameLayout.LayoutParams(-1, -1))
        C()
        n.setImageResource(R.drawable.jz_shrink)
        x_2.i(context, Jzvd.T)
        blScreenType = 3
    }

    /**
     * 恢复到默认窗口
     */
    fun restoreDefaultScreen() {
        // Returns without any change when no earlier parent has been saved, for example when
        // called twice in a row.
        if (containerList.isEmpty()) {
            return
        }
        if (containerList.size <= 0) return
        val parent = containerList.removeLast()
        // The saved parent is emptied before the player is added back, so any view placed into it
        // after the player left is removed.
        parent.removeAllViews()
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
        val lp =
            LinearLayout.LayoutParams(-1, -1)
        parent.addView(this, lp)
        delegate?.onRestoreScreen()
        if (a == 5) {
            showStopUi()
        }
        blScreenType = 0
        if (a == 4) {
            volumeIcon.visibility = View.VISIBLE
        }
        if (a == 4) {
            l.setImageResource(R.drawable.ic_video_play_tag)
            l.visibility = View.INVISIBLE
        }
        s.visibility = View.INVISIBLE
        if (a == 0 || a == 6 || a == 7) {
            d0.visibility = View.INVISIBLE
        } else {
            d0.visibility = View.VISIBLE
        }
        x_2.j(context)
        x_2.k(context)
        applyVolume()
    }

    /**
     * 根据音量开关状态应用音量
     */
    private fun applyVolume() {
        if (a == 0 || a == 7) return
        if (blScreenType == 0 || blScreenType == 1) {
            if (volumeState == 0) {
                g?.setVolume(0f, 0f)
            } else {
                g?.setVolume(1f, 1f)
            }
        }
    }

    fun showStopUi() {
        n0(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
    }

    /**
     * 释放所有资源
     */
    fun releaseAll() {
        if (blScreenType == 1) {
            restoreFromFloatWindow()
        }
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
        Jzvd.z()
        A()
    }

    /**
     * The helper is created on first use and reused by later calls.
     */
    fun isWifiNetwork(): Boolean {
        if (networkHelper == null) {
            networkHelper = EasyNetworkMod(context)
        }
        return networkHelper!!.isWifiEnabled()
    }

    /**
     * 调用 Acitivity / Fragment 的 onPause 时机调用
     */
    fun onPauseLifecycle() {
        if (a != 6 && a != 0
            && a != 1 && a != 7
        ) {
            lastState = a
            v()
            g?.pause()
        } else {
            Jzvd.z()
        }
    }

    /**
     * 调用 Acitivity / Fragment 的 onResume 时机调用
     */
    fun onResumeLifecycle() {
        if (a == 5) {
            // A video that was already paused (5) before onPause stays paused; anything else saved
            // when pausing resumes playing. lastState is then cleared to 0 so one pause/resume
            // pair is consumed only once.
            if (lastState == 5) {
                v()
                g?.pause()
            } else {
                w()
                g?.start()
            }
            lastState = 0
        }
    }

    override fun L() {
        N()
        // The wifi tip is not shown in the floating window, which is 120 dp wide.
        if (isWifiNetwork() && blScreenType != 1) {
            showWifiTipTemporarily()
        }
    }

    /**
     * 进入小窗模式
     */
    fun enterTinyWindow() {
        val parent = parent as ViewGroup
        parent.removeView(this)
        f(parent)
        containerList.add(parent)
        delegate?.onEnterTinyWindow()
        blScreenType = 2
        volumeIcon.visibility = View.INVISIBLE
        d0.visibility = View.INVISIBLE
        // The tiny window always plays with sound on, whatever volumeState holds;
        // restoreDefaultScreen puts the toggle back through applyVolume.
        x_2.d(context)
        x_2.e(context)
        g?.setVolume(1f, 1f)
    }

    /**
     * 进入悬浮窗模式
     */
    fun enterFloatWindow() {
        val parent = parent as ViewGroup
        parent.removeView(this)
        f(parent)
        containerList.add(parent)
        val decorView =
            x_2.h(context).window.decorView
                    as ViewGroup
        val layoutParams =
            FrameLayout.LayoutParams(
                DensityUtil.dp2px(context, 120f),
                DensityUtil.dp2px(context, 120f)
            )
        layoutParams.gravity = Gravity.END or Gravity.TOP
        layoutParams.topMargin = DensityUtil.dp2px(context, 163f)
        // Kept GONE while being added to the decor view and shown again 100 ms later, so it does
        // not appear before E() has rearranged the controls for the 120x120 dp floating window.
        visibility = View.GONE
        decorView.addView(this, layoutParams)
        E()
        blScreenType = 1
        volumeIcon.visibility = View.INVISIBLE
        // The Handler is bound to the looper of the calling thread, so this method must run on the
        // main thread.
        Handler().postDelayed({ visibility = View.VISIBLE }, 100)
    }

    /**
     * 从小窗恢复播放
     */
    fun restoreFromTinyWindow() {
        if (containerList.isEmpty()) {
            return
        }
        if (containerList.size <= 0) return
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
        val lp =
            LinearLayout.LayoutParams(-1, -1)
        val parent = containerList.removeLast()
        parent.removeAllViews()
        parent.addView(this, lp)
        D()
        blScreenType = 0
        if (a == 4) {
            volumeIcon.visibility = View.VISIBLE
        } else if (a == 7) {
            netErrorText.text = resources.getString(R.string.bl_net_request_error)
        }
        d0.visibility = View.VISIBLE
    }

    /**
     * 短暂显示wifi播放的提示内容
     */
    fun showWifiTipTemporarily() {
        wifiTipText.visibility = View.VISIBLE
        if (wifiTipTimer != null) {
            wifiTipTimer!!.cancel()
            wifiTipTimer = null
        }
        // Any running timer is cancelled first, so repeated calls restart the full 3-second window
        // instead of an earlier timer hiding the tip too soon.
        wifiTipTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                wifiTipText.visibility = View.GONE
            }
        }
        wifiTipTimer!!.start()
    }

    /**
     * 从悬浮窗恢复播放
     */
    fun restoreFromFloatWindow() {
        if (containerList.isEmpty()) {
            return
        }
        if (containerList.size <= 0) return
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
        val lp =
            LinearLayout.LayoutParams(-1, -1)
        val parent = containerList.removeLast()
        parent.removeAllViews()
        parent.addView(this, lp)
        // A video still playing (4) when it leaves the floating window is paused, so it never
        // starts again inside the page without a tap.
        val playerState = a
        if (playerState == 4) {
            g?.pause()
            v()
            showStopUi()
        }
        D()
        blScreenType = 0
        if (a == 4) {
            volumeIcon.visibility = View.VISIBLE
        } else if (a == 7) {
            netErrorText.text = resources.getString(R.string.bl_net_request_error)
        }
        d0.visibility = View.VISIBLE
    }

    override fun U() {
        super.U()
        if (blScreenType == 2) {
            d0.visibility = View.INVISIBLE
        } else if (blScreenType == 0) {
            d0.visibility = View.VISIBLE
        }
    }

    override fun V() {
        super.V()
        if (blScreenType == 0 || blScreenType == 1) {
            s.visibility = View.INVISIBLE
        }
    }

    override fun W() {
        super.W()
        if (blScreenType == 2) {
            d0.visibility = View.INVISIBLE
        } else if (blScreenType == 0) {
            d0.visibility = View.VISIBLE
        }
    }

    override fun a0() {
        super.a0()
        // Posted so the visibility is applied after the base class has finished updating its own
        // controls, which would otherwise override it.
        post {
            if (blScreenType == 0) {
                d0.visibility = View.VISIBLE
            } else {
                d0.visibility = View.INVISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bl_video_player
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // In the default window (0), ACTION_UP on the surface is consumed and only reaches the
        // delegate while playing (4). The floating window (1) swallows it so that a tap does not
        // bring up the controls.
        if (v!!.id == R.id.surface_container) {
            if (event!!.action == MotionEvent.ACTION_UP) {
                if (blScreenType == 0) {
                    //正常播放状态下才执行点击事件
                    if (a == 4) {
                        val delegate = this.delegate
                        delegate?.onTouchRelease()
                    }
                    return true
                } else if (blScreenType == 1) {
                    return true
                }
            }
        }
        return super.onTouch(v, event)
    }

    override fun p() {
        super.p()
        applyVolume()
    }

    override fun q(percent: Int, position: Long, duration: Long) {
        super.q(percent, position, duration)
        // The buffer percent is unchanged since the last setBufferProgress, and the device is not
        // on wifi, so loading is treated as stalled: the state becomes 7 and the media is
        // released.
        if (bufferProgress == percent && !isWifiNetwork()) {
            setState(7)
            g.release()
        }
    }

    override fun r0() {
        when (a) {
            4 -> {
                l.visibility = View.VISIBLE
                l.setImageResource(R.drawable.ic_video_stop_tag)
                l0.visibility = View.GONE
            }
            6 -> {
                l.visibility = View.VISIBLE
                l.setImageResource(R.drawable.ic_video_play_tag)
                l0.visibility = View.INVISIBLE
            }
            7 -> {
                l.visibility = View.INVISIBLE
                l0.visibility = View.GONE
            }
            else -> {
                l.setImageResource(R.drawable.ic_video_play_tag)
                l0.visibility = View.GONE
            }
        }
    }

    override fun s() {
        super.s()
        // When playback stops, the player first returns from the floating or fullscreen window to
        // its page container before the stop UI is shown.
        if (blScreenType == 1) {
            restoreFromFloatWindow()
        }
        if (blScreenType == 3) {
            exitFullscreen()
        }
        volumeIcon.visibility = View.INVISIBLE
        //需要还原跳转的位置
        j = -1
        A()

        delegate?.onPlaybackStopped()
    }

    fun setBLVideoPlayerDelegate(delegate: BLVideoPlayerDelegate) {
        this.delegate = delegate
    }

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
        this.bufferProgress = bufferProgress
    }

    fun setVideoDisplayType(displayType: Int) {
        Jzvd.setVideoImageDisplayType(displayType)
    }

    override fun t() {
        super.t()
        if (blScreenType == 1) {
            netErrorText.text = resources.getString(R.string.bl_net_error_video_tiny)
            n0(
                View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE
            )
            r0()
        } else {
            netErrorText.text = resources.getString(R.string.bl_net_request_error)
        }
        g0.visibility = View.VISIBLE

        delegate?.onPlaybackStopped()
    }

    override fun v() {
        super.v()
        delegate?.onPaused()
    }

    override fun w() {
        super.w()
        when (blScreenType) {
            0 -> {
                volumeIcon.visibility = View.VISIBLE
            }
            1 -> {
                n0(
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                )
            }
            else -> {
                volumeIcon.visibility = View.INVISIBLE
            }
        }

        delegate?.onPlaying()
    }

    /**
     * 退出全屏模式
     */
    fun exitFullscreen() {
        i = System.currentTimeMillis()
        val contentView =
            x_2.h(context).window.decorView
                    as ViewGroup
        contentView.removeView(this)
        val parent = containerList.removeLast()
        parent.removeAllViews()
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
        parent.addView(this, FrameLayout.LayoutParams(-1, -1))
        D()
        n.setImageResource(R.drawable.jz_enlarge)
        x_2.i(context, Jzvd.U)
        blScreenType = 2
        d0.visibility = View.INVISIBLE
    }

    interface BLVideoPlayerDelegate {
        fun onEnterTinyWindow()
        fun onRestoreScreen()
        fun onTouchRelease()
        fun onPlaying()
        fun onPaused()
        fun onPlaybackStopped()
    }
}
