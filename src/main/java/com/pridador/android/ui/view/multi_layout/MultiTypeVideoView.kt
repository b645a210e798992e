/*
 * Shows one image from a URL with a play icon centred over it, sized from the URL. setImageUrl
 * adds both child ImageViews and their ImageItem records. onMeasure derives the image rect from
 * getImageSize on the URL and centres a 30dp icon rect inside it, and onLayout then places each
 * child at its stored rect. setImageUrl must run before setOnItemClickListener, or the listener
 * never reaches the image view.
 */
package com.pridador.android.ui.view.multi_layout

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.pridador.android.ui.R
import com.pridador.android.ui.utils.getImageSize

class MultiTypeVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private var imageItem: ImageItem? = null //图片只有一张
    private var playIconItem: ImageItem? = null //播放icon

    private var itemClickListener: ((view: View, position: Int) -> Unit)? = null

    private fun dpToPx(context: Context?, f: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics).toInt()

    init {
        setWillNotDraw(false)
    }

    fun setImageUrl(url: String) {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView)
        imageItem = ImageItem(1, 0, url, imageView, Rect())

        val playIcon = ImageView(context)
        addView(playIcon)
        playIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video_play_tag))
        playIconItem = ImageItem(1, 0, "", playIcon, Rect())

        requestLayout()
    }

    /**
     * Returns a one-element list holding the image item, or an empty list before setImageUrl has
     * run.
     */
    fun getImageModeList(): ArrayList<ImageItem> {
        return imageItem?.let { arrayListOf(it) } ?: arrayListOf()
    }

    fun getOnItemClickListener(): ((view: View, position: Int) -> Unit)? = itemClickListener

    /**
     * The click handler is attached only when an image item exists; otherwise the listener is just
     * stored. When clicked, it passes the image item's own view and position.
     */
    fun setOnItemClickListener(listener: ((view: View, position: Int) -> Unit)?) {
        imageItem?.apply {
            view.setOnClickListener {
                listener?.invoke(view, position)
            }
        }
        itemClickListener = listener

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        imageItem?.run {
            view.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
        playIconItem?.run {
            view.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        //计算自己
        val imageSize = imageItem?.url?.getImageSize(true) ?: run { setMeasuredDimension(width, 0); return }
        // Both image dimensions scale by width/345 in integer math: a width of 690 with a size of
        // [345, 200] gives 690 by 400.
        val contentWidth = width * imageSize[0] / 345
        val contentHeight = width * imageSize[1] / 345
        imageItem?.rect?.set(0, 0, contentWidth, contentHeight)
        // Centres a 30dp square on the content. For a content width of 690 and an icon of 90px,
        // left is (690-90)/2 = 300 and right is 390.
        playIconItem?.rect?.set((contentWidth - dpToPx(context, 30f)) / 2, (contentHeight - dpToPx(context, 30f)) / 2,
                (contentWidth - dpToPx(context, 30f)) / 2 + dpToPx(context, 30f), (contentHeight - dpToPx(context, 30f)) / 2 + dpToPx(context, 30f))
        //设置View的测量宽度以及高度
        setMeasuredDimension(width, contentHeight)

        //调用自己的孩子进行测量，也就是view中的measure方法，在viewgroup中已经进行了重写，所以无所谓，调用viewgroup的children的measure方法。
        //或者调用viewgroup中的measureChildren()方法
        var sMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
        var sMeasureHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        measureChildren(sMeasureSpec, sMeasureHeightSpec)
    }

}
