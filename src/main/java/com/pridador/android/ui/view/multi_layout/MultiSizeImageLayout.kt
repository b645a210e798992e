/*
 * Shows the first url of a list as one image sized from ImageSizeUtils and, when there are more
 * urls, a "+N" badge placed inside the image's bottom-right corner. setUrls creates the views and
 * their ImageItem and CountBadge records, onMeasure fills both records' rectangles, and onLayout
 * places the views from them.
 */
package com.pridador.android.ui.view.multi_layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pridador.android.ui.R
import com.pridador.android.ui.utils.ImageSizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MultiSizeImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ViewGroup(context, attrs, defStyleAttr) {
    private var image: ImageItem? = null
    private var countBadge: CountBadge? = null

    init {
        setWillNotDraw(false)
    }

    @SuppressLint("SetTextI18n")
    fun setUrls(urlList: ArrayList<String>) {
        if (urlList.size > 0) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView)
            image = ImageItem(1, 0, urlList[0], imageView, Rect())
        }
        if (urlList.size > 1) {
            val tag = TextView(context)
            // N counts the urls beyond the shown one: four urls give "+3".
            tag.setText("+${urlList.size - 1}")
            tag.setTextSize(12f)
            tag.setTextColor(ContextCompat.getColor(context, R.color.bl_color_white))
            tag.setBackground(context.getDrawable(R.drawable.bl_community_bg_imge_num))
            tag.setGravity(Gravity.CENTER)
            tag.setWidth(dpToPx(context, 26f))
            tag.setHeight(dpToPx(context, 18f))
            addView(tag)
            countBadge = CountBadge(1, 0, "", tag, Rect())
        } else {
            requestLayout()
        }
    }


    /**
     * Returns a list holding the image item, or an empty list before an image exists.
     */
    val imageModeList get() = image?.let { arrayListOf(it) }?: arrayListOf()

    var onItemClickListener: ((View, Int) -> Unit)? = null
        set(value) {
            // Binds only the image view that exists at assignment time and always reports that
            // item's index, 0; the badge gets no click handler.
            val item = image
            if (item != null) {
                item.view.setOnClickListener {
                    value?.invoke(item.view, item.index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            field = value
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        image?.let {
            it.view.layout(it.rect.left, it.rect.top, it.rect.right, it.rect.bottom)
        }
        countBadge?.let {
            it.view?.layout(it.rect.left, it.rect.top, it.rect.right, it.rect.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val item = image
        if (item == null) {
            setMeasuredDimension(totalWidth, 0)
            return
        }
        //单张图片宽高
        val wAndH = ImageSizeUtils.calculateSingleImageSize(item.url)
        // Scaled by totalWidth / 345, so a computed 230 by 172 on a 690-pixel width gives 460 by
        // 344.
        val width = wAndH[0] * totalWidth / 345
        val height = wAndH[1] * totalWidth / 345
        image?.rect?.set(0, 0, width, height)
        // Insets the badge 10 dp from the image's right and bottom edges in a 26 by 18 dp box,
        // matching the TextView size; at density 1 on a 300 by 200 image it spans (264, 172) to
        // (290, 190).
        countBadge?.rect?.set(width - dpToPx(context, 36f), height - dpToPx(context, 28f), width - dpToPx(context, 10f), height - dpToPx(context, 10f))
        setMeasuredDimension(totalWidth, height)
        // Children are measured at the full width even though the image's layout rectangle may be
        // narrower.
        measureChildren(
            MeasureSpec.makeMeasureSpec(
                totalWidth, MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )

    }


    private fun dpToPx(context: Context?, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics
        ).toInt()
    }

}
