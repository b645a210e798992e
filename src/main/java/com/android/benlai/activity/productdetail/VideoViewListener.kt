/*
 * Reacts to full-screen video events. The playback callbacks do nothing. Leaving full screen takes
 * the video out of the group, clears the activity's video and full-screen state, and restores the
 * screen size.
 */
package com.android.benlai.activity.productdetail

import android.view.ViewGroup
import com.android.benlai.view.video.FullScreenVideoView

class VideoViewListener(private val group: ViewGroup, private val activity: ProductDetailNewActivity) : FullScreenVideoView.OnFullScreenListener {

    override fun onPlay() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onComplete() {

    }

    override fun onExitFullScreen(width: Int, height: Int) {
        // This must run before the reference is cleared, because the view to remove is read
        // through that reference.
        group.removeView(ProductDetailNewActivity.getVideoView(activity))
        ProductDetailNewActivity.setVideoView(activity, null)
        ProductDetailNewActivity.setFullScreen(activity, false)
        ProductDetailNewActivity.restoreScreenSize(activity, width, height)
    }
}
