/*
 * Extends the JzvdStd player view with four size modes, tracked in blScreenType, and switches
 * between them by moving this same view instance between containers. Entering tiny, floating or
 * fullscreen mode detaches the view, calls cloneAJzvd on the old parent and pushes that parent
 * onto containerList. Each restore pops the last parent, clears it and re-adds this view, so enter
 * and restore calls must pair up in last-in, first-out order. A volume toggle, a timed Wi-Fi tip
 * and network-error text sit on top of the library's state callbacks. Lifecycle, touch and
 * playback events go to an optional BLVideoPlayerDelegate.
 */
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
import cn.jzvd.JZUtils

import com.pridador.android.ui.R
import com.pridador.android.ui.util.DensityUtil

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod

import java.util.LinkedList

class BLVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {
    /**
     * These lookups run after the superclass constructor has finished. If bl_video_player lacks
     * any of these ids, the !! throws and the view cannot be constructed.
     */
    private val volumeIcon: ImageView = findViewById<ImageView>(R.id.iv_video_volume)!!
    private val netErrorText: TextView = findViewById<TextView>(R.id.tv_net_error)!!
    private val wifiTipText: TextView = findViewById<TextView>(R.id.tv_wifi_tip)!!
    /**
     * Holds the running tip countdown so that a repeat call to showWifiTipTemporarily can cancel
     * it before starting a new one.
     */
    private var wifiTipTimer: CountDownTimer? = null
    /**
     * -1 cannot match a real buffer percent, so the stall check in onProgress cannot fire before
     * setBufferProgress has been called at least once.
     */
    private var bufferProgress = -1
    /**
     * 0 means muted and 1 means sound on, as toggleVolume and applyVolume read it. It starts at 0,
     * so playback in default and floating modes starts muted.
     */
    var volumeState = 0
    /**
     * Every call site uses a safe call, so events are dropped until setBLVideoPlayerDelegate has
     * run.
     */
    private var delegate: BLVideoPlayerDelegate? = null

    /** 自身的大小模式：0 默认窗口，1 悬浮窗，2 小窗，3 全屏  */
    var blScreenType = 0
    /**
     * 记录上一次的播放状态
     */
    private var lastState = 0

    /**
     * Stack of the parents this view was taken out of. The last element is the container that the
     * next restore or exitFullscreen returns to.
     */
    val containerList = LinkedList<ViewGroup>()
    /**
     * Created on the first isWifiNetwork call and reused after that.
     */
    private var networkHelper: EasyNetworkMod? = null

    /**
     * Routes the library's tiny-back and back buttons to this class's own float-window and
     * fullscreen exits. The fullscreen button acts only in tiny (2) and fullscreen (3) modes, so
     * in default or floating mode a tap does nothing.
     */
    init {
        volumeIcon.setOnClickListener { toggleVolume() }
        tinyBackImageView.setOnClickListener { restoreFromFloatWindow() }
        backButton.setOnClickListener { exitFullscreen() }
        fullscreenButton.setOnClickListener {
            when (blScreenType) {
                2 -> enterFullscreen()
                3 -> exitFullscreen()
            }
        }
    }

    /**
     * Applies the new setting to the media interface at once, in any screen mode. With no media
     * interface yet, only the flag and icon change, and onPrepared later applies it through
     * applyVolume.
     */
    private fun toggleVolume() {
        if (volumeState == 0) {
            volumeState = 1
            volumeIcon.setImageResource(R.drawable.ic_video_volume_open)
            mediaInterface?.setVolume(1f, 1f)
        } else {
            volumeState = 0
            volumeIcon.setImageResource(R.drawable.ic_video_volume_close)
            mediaInterface?.setVolume(0f, 0f)
        }
    }

    /**
     * Called only from the fullscreen button while blScreenType is 2, so the stack ends up holding
     * the tiny-mode parent on top of the default one.
     */
    private fun enterFullscreen() {
        // The view must be attached here, because parent is cast without a null check.
        val parent = parent as ViewGroup
        parent.removeView(this)
        cloneAJzvd(parent)
        containerList.add(parent)
        val contentView =
            JZUtils.scanForActivity(context).window.decorView
                    as ViewGroup
        // -1, -1 is MATCH_PARENT for both width and height, so the player covers the whole decor
        // view.
        contentView.addView(this, FrameLayout.LayoutParams(-1, -1))
        setScreenFullscreen()
        fullscreenButton.setImageResource(R.drawable.jz_shrink)
        JZUtils.setRequestedOrientation(context, Jzvd.FULLSCREEN_ORIENTATION)
        blScreenType = 3
    }

    /**
     * 恢复到默认窗口
     */
    fun restoreDefaultScreen() {
        // With no recorded parent there is nowhere to return to, so the call does nothing.
        if (containerList.isEmpty()) {
            return
        }
        if (containerList.size <= 0) return
        // Only the most recently pushed parent is popped; earlier entries stay for later restores.
        val parent = containerList.removeLast()
        // The parent is emptied before this view is re-added, which removes anything placed there
        // after this view left.
        parent.removeAllViews()
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
        val lp =
            LinearLayout.LayoutParams(-1, -1)
        parent.addView(this, lp)
        delegate?.onRestoreScreen()
        // State 5 collapses the controls to the showStopUi layout, and state 4 shows the volume
        // icon again and hides the play image.
        if (state == 5) {
            showStopUi()
        }
        blScreenType = 0
        if (state == 4) {
            volumeIcon.visibility = View.VISIBLE
        }
        if (state == 4) {
            startButton.setImageResource(R.drawable.ic_video_play_tag)
            startButton.visibility = View.INVISIBLE
        }
        bottomContainer.visibility = View.INVISIBLE
        // The bottom progress bar stays hidden for states 0, 6 and 7 and is shown for every other
        // state.
        if (state == 0 || state == 6 || state == 7) {
            bottomProgressBar.visibility = View.INVISIBLE
        } else {
            bottomProgressBar.visibility = View.VISIBLE
        }
        // Undoes the status-bar and system-UI hiding done by enterTinyWindow.
        JZUtils.showStatusBar(context)
        JZUtils.showSystemUI(context)
        // Runs after blScreenType is reset to 0, so the stored volumeState takes effect again
        // after the tiny window forced the sound on.
        applyVolume()
    }

    /**
     * 根据音量开关状态应用音量
     */
    private fun applyVolume() {
        // Skipped in states 0 and 7. The toggle is enforced only in default (0) and floating (1)
        // modes; for example, volumeState 0 in mode 1 gives setVolume(0f, 0f), while tiny and
        // fullscreen keep the current volume.
        if (state == 0 || state == 7) return
        if (blScreenType == 0 || blScreenType == 1) {
            if (volumeState == 0) {
                mediaInterface?.setVolume(0f, 0f)
            } else {
                mediaInterface?.setVolume(1f, 1f)
            }
        }
    }

    fun showStopUi() {
        // Passes seven visibilities to the library's setAllControlsVisiblity; only the third one
        // is VISIBLE.
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
    }

    /**
     * 释放所有资源
     */
    fun releaseAll() {
        // A floating player is first returned to its recorded container, which pops that entry
        // from containerList, and only then detached and released.
        if (blScreenType == 1) {
            restoreFromFloatWindow()
        }
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
        Jzvd.releaseAllVideos()
        reset()
    }

    fun isWifiNetwork(): Boolean {
        if (networkHelper == null) {
            networkHelper = EasyNetworkMod(context)
        }
        // isWifiEnabled is what onProgress and showWifiDialog treat as being on Wi-Fi.
        return networkHelper!!.isWifiEnabled()
    }

    /**
     * 调用 Acitivity / Fragment 的 onPause 时机调用
     */
    fun onPauseLifecycle() {
        // Pauses and remembers the state only when it is not 0, 1, 6 or 7; in those four states
        // all videos are released instead.
        if (state != 6 && state != 0
            && state != 1 && state != 7
        ) {
            // Keeps the state from before the pause, so that onResumeLifecycle can tell whether
            // the video was already paused.
            lastState = state
            onStatePause()
            mediaInterface?.pause()
        } else {
            Jzvd.releaseAllVideos()
        }
    }

    /**
     * 调用 Acitivity / Fragment 的 onResume 时机调用
     */
    fun onResumeLifecycle() {
        // Acts only in state 5. If lastState was also 5, the player stays paused; otherwise
        // playback starts again. lastState is cleared in both cases.
        if (state == 5) {
            if (lastState == 5) {
                onStatePause()
                mediaInterface?.pause()
            } else {
                onStatePlaying()
                mediaInterface?.start()
            }
            lastState = 0
        }
    }

    /**
     * Replaces the library's Wi-Fi prompt: playback starts straight away, and the three-second tip
     * appears only when isWifiNetwork is true and the player is not floating.
     */
    override fun showWifiDialog() {
        startVideo()
        if (isWifiNetwork() && blScreenType != 1) {
            showWifiTipTemporarily()
        }
    }

    /**
     * 进入小窗模式
     */
    fun enterTinyWindow() {
        // The view is detached and its old parent pushed, but this method attaches it nowhere;
        // only the delegate callback follows.
        val parent = parent as ViewGroup
        parent.removeView(this)
        cloneAJzvd(parent)
        containerList.add(parent)
        delegate?.onEnterTinyWindow()
        blScreenType = 2
        // The volume icon and the bottom progress bar stay hidden while the player is tiny.
        volumeIcon.visibility = View.INVISIBLE
        bottomProgressBar.visibility = View.INVISIBLE
        // The tiny window always plays with sound on, whatever volumeState holds;
        // restoreDefaultScreen and restoreFromTinyWindow put the toggle back through applyVolume.
        JZUtils.hideStatusBar(context)
        JZUtils.hideSystemUI(context)
        mediaInterface?.setVolume(1f, 1f)
    }

    /**
     * 进入悬浮窗模式
     */
    fun enterFloatWindow() {
        // Places the player in a 120 x 120 dp box pinned to the top end of the decor view, 163 dp
        // below the top.
        val parent = parent as ViewGroup
        parent.removeView(this)
        cloneAJzvd(parent)
        containerList.add(parent)
        val decorView =
            JZUtils.scanForActivity(context).window.decorView
                    as ViewGroup
        val layoutParams =
            FrameLayout.LayoutParams(
                DensityUtil.dp2px(context, 120f),
                DensityUtil.dp2px(context, 120f)
            )
        layoutParams.gravity = Gravity.END or Gravity.TOP
        layoutParams.topMargin = DensityUtil.dp2px(context, 163f)
        // Kept GONE while being added to the decor view and shown again 100 ms later, so it does
        // not appear before setScreenTiny() has rearranged the controls for the 120x120 dp floating window.
        visibility = View.GONE
        decorView.addView(this, layoutParams)
        setScreenTiny()
        blScreenType = 1
        volumeIcon.visibility = View.INVISIBLE
        Handler().postDelayed({ visibility = View.VISIBLE }, 100)
    }

    /**
     * 从小窗恢复播放
     */
    fun restoreFromTinyWindow() {
        // Unlike restoreDefaultScreen, this detaches from the current parent before popping,
        // resets through setScreenNormal, and neither notifies the delegate nor restores the
        // status bar.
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
        setScreenNormal()
        blScreenType = 0
        // Runs after blScreenType becomes 0, so volumeState 0, for example, mutes the sound that
        // enterTinyWindow forced on.
        applyVolume()
        if (state == 4) {
            volumeIcon.visibility = View.VISIBLE
        } else if (state == 7) {
            // In state 7 the error text is reset to the request-error string used outside floating
            // mode.
            netErrorText.text = resources.getString(R.string.bl_net_request_error)
        }
        bottomProgressBar.visibility = View.VISIBLE
    }

    /**
     * 短暂显示wifi播放的提示内容
     */
    fun showWifiTipTemporarily() {
        // Any running countdown is cancelled first, so repeated calls restart the three-second
        // window instead of letting an older timer hide the new tip early.
        wifiTipText.visibility = View.VISIBLE
        if (wifiTipTimer != null) {
            wifiTipTimer!!.cancel()
            wifiTipTimer = null
        }
        // Runs 3000 ms in total with 1000 ms ticks; the ticks are ignored, and only onFinish hides
        // the text.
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
        // A floating player in state 4 is paused on return, so playback does not go on after the
        // float window closes; other states are left as they are.
        val playerState = state
        if (playerState == 4) {
            mediaInterface?.pause()
            onStatePause()
            showStopUi()
        }
        setScreenNormal()
        blScreenType = 0
        // state is read again here, not playerState, so after the pause above the icon is shown
        // only if state still equals 4.
        if (state == 4) {
            volumeIcon.visibility = View.VISIBLE
        } else if (state == 7) {
            netErrorText.text = resources.getString(R.string.bl_net_request_error)
        }
        bottomProgressBar.visibility = View.VISIBLE
    }

    /**
     * After the library's UI change, the bottom progress bar is hidden in tiny mode and shown in
     * default mode; floating and fullscreen keep the library's choice.
     */
    override fun changeUiToComplete() {
        super.changeUiToComplete()
        if (blScreenType == 2) {
            bottomProgressBar.visibility = View.INVISIBLE
        } else if (blScreenType == 0) {
            bottomProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * In default and floating modes the bottom container is hidden on error.
     */
    override fun changeUiToError() {
        super.changeUiToError()
        if (blScreenType == 0 || blScreenType == 1) {
            bottomContainer.visibility = View.INVISIBLE
        }
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        if (blScreenType == 2) {
            bottomProgressBar.visibility = View.INVISIBLE
        } else if (blScreenType == 0) {
            bottomProgressBar.visibility = View.VISIBLE
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Posted so that it runs on a later pass of the UI thread, after super and anything
        // already queued; only default mode shows the bar.
        post {
            if (blScreenType == 0) {
                bottomProgressBar.visibility = View.VISIBLE
            } else {
                bottomProgressBar.visibility = View.INVISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bl_video_player
    }

    /**
     * ACTION_UP on the surface is consumed in default mode, where onTouchRelease is reported only
     * in state 4, and in floating mode, so super never sees those taps. Other modes and events
     * fall through to super.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v!!.id == R.id.surface_container) {
            if (event!!.action == MotionEvent.ACTION_UP) {
                if (blScreenType == 0) {
                    //正常播放状态下才执行点击事件
                    if (state == 4) {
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

    override fun onPrepared() {
        super.onPrepared()
        // Applies the volume toggle once media is prepared, because a toggle made earlier may have
        // found no media interface.
        applyVolume()
    }

    override fun onProgress(percent: Int, position: Long, duration: Long) {
        super.onProgress(percent, position, duration)
        // If the last reported buffer percent equals the current playback percent and
        // isWifiNetwork is false, the player moves to state 7 and the media is released. For
        // example, buffer 40 with progress 40 on mobile data stops playback, while buffer 41 with
        // progress 40 carries on.
        if (bufferProgress == percent && !isWifiNetwork()) {
            setState(7)
            mediaInterface.release()
        }
    }

    override fun updateStartImage() {
        // Three states get their own start-button layout. Every other state only sets the play
        // image and leaves the startButton visibility unchanged.
        when (state) {
            4 -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(R.drawable.ic_video_stop_tag)
                replayTextView.visibility = View.GONE
            }
            6 -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(R.drawable.ic_video_play_tag)
                replayTextView.visibility = View.INVISIBLE
            }
            7 -> {
                startButton.visibility = View.INVISIBLE
                replayTextView.visibility = View.GONE
            }
            else -> {
                startButton.setImageResource(R.drawable.ic_video_play_tag)
                replayTextView.visibility = View.GONE
            }
        }
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        // Leaves floating or fullscreen mode first, then resets and tells the delegate that
        // playback stopped.
        if (blScreenType == 1) {
            restoreFromFloatWindow()
        }
        // Checked after the float restore, which sets blScreenType to 0, so at most one of the two
        // exits runs.
        if (blScreenType == 3) {
            exitFullscreen()
        }
        volumeIcon.visibility = View.INVISIBLE
        //需要还原跳转的位置
        seekToManulPosition = -1
        reset()

        delegate?.onPlaybackStopped()
    }

    fun setBLVideoPlayerDelegate(delegate: BLVideoPlayerDelegate) {
        this.delegate = delegate
    }

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
        // Caches the reported buffer percent for the stall check in onProgress.
        this.bufferProgress = bufferProgress
    }

    fun setVideoDisplayType(displayType: Int) {
        // A static library setting, so it applies to every Jzvd player, not only this one.
        Jzvd.setVideoImageDisplayType(displayType)
    }

    override fun onStateError() {
        super.onStateError()
        // Floating mode gets the tiny-window error text and a control layout with the first, third
        // and last controls visible; other modes get the request-error text.
        if (blScreenType == 1) {
            netErrorText.text = resources.getString(R.string.bl_net_error_video_tiny)
            setAllControlsVisiblity(
                View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE
            )
            updateStartImage()
        } else {
            netErrorText.text = resources.getString(R.string.bl_net_request_error)
        }
        posterImageView.visibility = View.VISIBLE

        delegate?.onPlaybackStopped()
    }

    override fun onStatePause() {
        super.onStatePause()
        delegate?.onPaused()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        // The volume icon shows only in default mode. Floating mode hides all seven controls so
        // that only the video shows, and tiny and fullscreen hide the icon.
        when (blScreenType) {
            0 -> {
                volumeIcon.visibility = View.VISIBLE
            }
            1 -> {
                setAllControlsVisiblity(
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
        // Pops the parent pushed by enterFullscreen; with an empty containerList, removeLast
        // throws, so a call must follow an enterFullscreen.
        gobakFullscreenTime = System.currentTimeMillis()
        val contentView =
            JZUtils.scanForActivity(context).window.decorView
                    as ViewGroup
        contentView.removeView(this)
        val parent = containerList.removeLast()
        parent.removeAllViews()
        if (this.parent != null) {
            (this.parent as ViewGroup).removeView(this)
        }
        parent.addView(this, FrameLayout.LayoutParams(-1, -1))
        setScreenNormal()
        fullscreenButton.setImageResource(R.drawable.jz_enlarge)
        JZUtils.setRequestedOrientation(context, Jzvd.NORMAL_ORIENTATION)
        // Returns to tiny mode (2), since enterFullscreen is reachable only from there, and so
        // hides the bottom progress bar as enterTinyWindow does.
        blScreenType = 2
        bottomProgressBar.visibility = View.INVISIBLE
    }

    /**
     * Callbacks this player sends to its host: the screen changes, surface taps in default mode,
     * and changes in playback state.
     */
    interface BLVideoPlayerDelegate {
        fun onEnterTinyWindow()
        fun onRestoreScreen()
        fun onTouchRelease()
        fun onPlaying()
        fun onPaused()
        fun onPlaybackStopped()
    }
}
