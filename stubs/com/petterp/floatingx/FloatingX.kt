// Stand-in for the FloatingX library (not served by any registry here): only the members this app calls.
package com.petterp.floatingx

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.listener.control.IFxControl
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * An app-wide floating view: once enabled it stands over the content of every resumed activity,
 * can be dragged, snaps to the nearer side edge when let go, and reports taps to its click listener.
 */
object FloatingX {
    private const val TAG = "FloatingX"
    private var control: AppControl? = null

    @JvmStatic
    fun init(block: Builder.() -> Unit) {
        control?.cancel()
        val builder = Builder()
        builder.block()
        control = AppControl(builder)
        if (builder.enabled) control!!.enable()
    }

    /** The control of the floating view set up by [init]. */
    @JvmStatic
    fun control(): IFxControl = control ?: throw IllegalStateException("FloatingX.init was not called")

    class Builder internal constructor() {
        internal var layoutId = 0
        internal var gravity = FxGravity.RIGHT_OR_CENTER
        internal var edgeAdsorption = false
        internal var animation = false
        internal var touchEnabled = false
        internal var log = false
        internal var clickListener: View.OnClickListener? = null
        internal var enabled = false

        fun setLayout(layoutId: Int) { this.layoutId = layoutId }
        fun setGravity(gravity: FxGravity) { this.gravity = gravity }
        /** Snap to the nearer left/right edge when a drag ends. */
        fun setEnableEdgeAdsorption(enable: Boolean) { edgeAdsorption = enable }
        /** Fade the view in and out on show/hide. */
        fun setEnableAnimation(enable: Boolean) { animation = enable }
        /** Let the user drag the view. */
        fun setEnableTouch(enable: Boolean) { touchEnabled = enable }
        fun setEnableLog(enable: Boolean) { log = enable }
        fun setOnClickListener(listener: (View) -> Unit) { clickListener = View.OnClickListener { listener(it) } }
        /** Turns the floating view on for every activity from now on. */
        fun enableFx() { enabled = true }
    }

    private class AppControl(val config: Builder) : IFxControl, Application.ActivityLifecycleCallbacks {
        private var app: Application? = null
        private var hidden = false
        private var activity: WeakReference<Activity>? = null
        private var view: View? = null
        private var x = Float.NaN
        private var y = Float.NaN

        fun enable() {
            val application = currentApplication() ?: return
            app = application
            application.registerActivityLifecycleCallbacks(this)
            log("enabled")
        }

        override fun show() {
            hidden = false
            activity?.get()?.let { attach(it) }
        }

        override fun hide() {
            hidden = true
            detach()
        }

        override fun cancel() {
            detach()
            app?.unregisterActivityLifecycleCallbacks(this)
            app = null
            activity = null
            log("cancelled")
        }

        override fun getView(): View? = view

        override fun onActivityResumed(activity: Activity) {
            this.activity = WeakReference(activity)
            if (!hidden) attach(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (view?.context === activity) detach()
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (this.activity?.get() === activity) this.activity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        private fun attach(activity: Activity) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            if (view?.parent === content) return
            detach()
            if (config.layoutId == 0) return
            val v = LayoutInflater.from(activity).inflate(config.layoutId, content, false)
            val lp = FrameLayout.LayoutParams(v.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            lp.gravity = config.gravity.value
            content.addView(v, lp)
            if (!x.isNaN()) { v.x = x; v.y = y }
            config.clickListener?.let { v.setOnClickListener(it) }
            if (config.touchEnabled) v.setOnTouchListener(DragListener())
            if (config.animation) { v.alpha = 0f; v.animate().alpha(1f).setDuration(200).start() }
            view = v
            log("attached to ${activity.javaClass.simpleName}")
        }

        private fun detach() {
            val v = view ?: return
            if (!x.isNaN() || v.x != 0f) { x = v.x; y = v.y }
            (v.parent as? ViewGroup)?.removeView(v)
            view = null
        }

        private fun log(msg: String) {
            if (config.log) Log.d(TAG, msg)
        }

        @SuppressLint("ClickableViewAccessibility")
        private inner class DragListener : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private var startX = 0f
            private var startY = 0f
            private var dragging = false

            override fun onTouch(v: View, e: MotionEvent): Boolean {
                val parent = v.parent as? View ?: return false
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.rawX; downY = e.rawY; startX = v.x; startY = v.y; dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = e.rawX - downX
                        val dy = e.rawY - downY
                        if (!dragging && (abs(dx) > slop(v) || abs(dy) > slop(v))) dragging = true
                        if (dragging) {
                            v.x = (startX + dx).coerceIn(0f, (parent.width - v.width).toFloat().coerceAtLeast(0f))
                            v.y = (startY + dy).coerceIn(0f, (parent.height - v.height).toFloat().coerceAtLeast(0f))
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (!dragging) {
                            if (e.actionMasked == MotionEvent.ACTION_UP) v.performClick()
                        } else if (config.edgeAdsorption) {
                            val toRight = v.x + v.width / 2f > parent.width / 2f
                            val target = if (toRight) (parent.width - v.width).toFloat() else 0f
                            if (config.animation) v.animate().x(target).setDuration(150).start() else v.x = target
                        }
                        x = v.x; y = v.y
                    }
                }
                return true
            }

            private fun slop(v: View) = ViewConfiguration.get(v.context).scaledTouchSlop
        }

        /** The callers pass no context: the running application is the process's one. */
        private fun currentApplication(): Application? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application
        } catch (e: ReflectiveOperationException) {
            Log.w(TAG, "no application to show the floating view in", e)
            null
        }
    }
}
