/*
 * Hosts one media child chosen by setMedia: a MultiTypeVideoView for videos, a
 * MultiSizeImageLayout when layoutType is 1, or a MultiPicLayout grid otherwise. Each call removes
 * the previous child and builds a new one. imageViews and onItemClickListener forward to whichever
 * child the isVideo flag and the non-null references select.
 */
package com.pridador.android.ui.view.multi_layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class MultiTypePicLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var picLayout: MultiPicLayout? = null
    private var videoLayout: MultiTypeVideoView? = null
    private var sizeImageLayout: MultiSizeImageLayout? = null
    private var isVideo = false

    fun setMedia(urlList: ArrayList<String>, isVideo: Boolean, layoutType: Int) {
        removeAllViews()
        this.isVideo = isVideo
        if (isVideo) {
            videoLayout = MultiTypeVideoView(context)
            addView(videoLayout, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            if (urlList.isNotEmpty() && urlList.size > 0) {
                // The video child gets only the first url.
                videoLayout!!.setImageUrl(urlList[0])
            }
        } else {
            //图片布局, layoutType 1为单张，其他为多宫格
            if (layoutType == 1) {
                // Clearing picLayout lets imageViews and onItemClickListener fall through to
                // sizeImageLayout in this mode.
                picLayout = null
                sizeImageLayout = MultiSizeImageLayout(context)
                addView(sizeImageLayout, LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
                sizeImageLayout!!.setUrls(urlList)

            } else {
                picLayout = MultiPicLayout(context)
                addView(picLayout, LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
                picLayout!!.setImageList(urlList)
            }
        }
    }

    val imageViews: ArrayList<ImageItem>?
        get() = run {
            // Returns null when no child has been created yet.
            if (isVideo && videoLayout != null) {
                videoLayout!!.getImageModeList()
            } else if (!isVideo && picLayout != null) {
                picLayout!!.getImageViews()
            } else {
                sizeImageLayout?.imageModeList
            }
        }


    var onItemClickListener: ((View, Int) -> Unit)? = null
        set(value) {
            // The listener is handed to the current child only; it must be assigned after
            // setMedia, because a new child created there does not receive the stored value.
            if (isVideo && videoLayout != null) {
                videoLayout!!.setOnItemClickListener(value)
            } else if (!isVideo && picLayout != null) {
                picLayout!!.onItemClickListener = value
            } else if (!isVideo && sizeImageLayout != null) {
                sizeImageLayout!!.onItemClickListener = value
            }
            field = value
        }

}
