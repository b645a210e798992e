/*
 * Lays out a list of image urls as a fixed grid of center-cropped image views. setImageList
 * rebuilds the children and one ImageItem per non-empty url, onMeasure computes each item's
 * rectangle from the item count and the available width, and onLayout only places children at
 * those stored rectangles, so a measure pass must come before layout. A single image takes its
 * proportions from ImageSizeUtils, scaled by totalWidth / 345. Click handlers are attached either
 * when views are created or when onItemClickListener is assigned.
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
import com.pridador.android.ui.utils.ImageSizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MultiPicLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private var spacing: Int = 5
    private val imageViews = ArrayList<ImageItem>()
    private var singleWidth = 230  //单张图片的宽度
    private var singleHeight = 172  //单张图片的高度

    init {
        setWillNotDraw(false)
    }

    fun setImageList(imageList: List<String>) {
        // Spacing is converted from dp here, so until the first call it stays at the raw pixel
        // value 5.
        spacing = dpToPx(context, 5f)
        imageViews.clear()
        removeAllViews()
        imageList.forEachIndexed { index, s ->
            if (s.isNotEmpty()) {
                val imageView = createImageView(index)
                addView(imageView)
                // Each item records the raw list size and raw index, counting empty urls too, and
                // onMeasure picks the arrangement from that count.
                imageViews.add(
                    ImageItem(imageList.size, index, s, imageView, Rect())
                )
            }
        }
        // Checks the raw list size; a single empty url leaves imageViews empty and keeps the
        // previous single size.
        if (imageList.size == 1 && imageViews.isNotEmpty()) {
            // 单张图片根据图片地址获取尺寸
            val info = imageViews[0]
            val wAndH = ImageSizeUtils.calculateImageSize(info.url,false)
            setSingleSize(wAndH[0], wAndH[1])
        }
        requestLayout()
    }

    private fun createImageView(position: Int): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Only a listener already set when the view is created is bound here; a later assignment
        // goes through the onItemClickListener setter instead.
        if (onItemClickListener != null) {
            imageView.setOnClickListener {
                onItemClickListener?.invoke(imageView, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        return imageView
    }

    fun getImageViews(): ArrayList<ImageItem> {
        return imageViews
    }

    var onItemClickListener: ((View, Int) -> Unit)? = null
        set(value) {
            // Relies on child order matching imageViews order, which holds because setImageList
            // adds each view and its item together.
            imageViews.forEachIndexed { index, imageItem ->
                val view = getChildAt(index)
                view.setOnClickListener {
                    value?.invoke(view, index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            field = value
        }

    private fun setSingleSize(width: Int, height: Int) {
        this.singleWidth = width
        this.singleHeight = height
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        imageViews.forEach {
            with(it.rect) {
                it.view.layout(left, top, right, bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        var width = 0
        var height = 0
        // Every item sets the same measured size, so the last item's call wins; with no items
        // the measured height is 0.
        if (imageViews.isEmpty()) setMeasuredDimension(totalWidth, 0)
        imageViews.forEach {
            when (it.count) {
                0 -> {
                    setMeasuredDimension(totalWidth, 0)
                }

                1 -> {
                    // Scales the stored single size by totalWidth / 345: with totalWidth 690 and
                    // the default 230 by 172, the image becomes 460 by 344.
                    width = singleWidth * totalWidth / 345
                    height = singleHeight * totalWidth / 345
                    it.rect.set(0, 0, width, height)
                    setMeasuredDimension(totalWidth, height)
                }

                2, 3 -> {
                    // 2、3张图片单行排列，每张宽度为三分之一
                    height = (totalWidth - spacing * 2) / 3
                    width = height
                    // With totalWidth 345 and spacing 5, each cell is 111 wide and index 2 starts
                    // at 232.
                    val leftPadding = (spacing + width) * it.index
                    val topPadding = 0
                    it.rect.set(leftPadding, topPadding, leftPadding + width, height)
                    setMeasuredDimension(totalWidth, height)
                }

                4 -> {
                    // 4张图片按两列排列
                    width = (totalWidth - spacing) / 3
                    height = width
                    // Columns come from index % 2 and rows from index / 2; the measured height
                    // always covers two rows.
                    val leftPadding = (spacing + width) * (it.index % 2)
                    val topPadding = (spacing + height) * (it.index / 2)
                    it.rect.set(leftPadding, topPadding, leftPadding + width, height + topPadding)
                    setMeasuredDimension(totalWidth, height * 2 + spacing)
                }

                else -> {
                    // 其他数量的图片按三列排列
                    width = (totalWidth - spacing * 2) / 3
                    height = width
                    // Rows are (count - 1) / 3 + 1: five images give 2 rows, so the height is 2 *
                    // cell + spacing.
                    val leftPadding = (spacing + width) * (it.index % 3)
                    val topPadding = (spacing + height) * (it.index / 3)
                    it.rect.set(leftPadding, topPadding, leftPadding + width, height + topPadding)
                    setMeasuredDimension(
                        totalWidth, ((it.count - 1) / 3 + 1) * height + spacing * ((it.count - 1) / 3)
                    )
                }
            }
        }
        // Every child is measured with the last computed cell size, which is the same for all
        // items within one count case.
        measureChildren(
            MeasureSpec.makeMeasureSpec(
                width, MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }


    private fun dpToPx(context: Context?, dp: Float): Int {
        // Falls back to the system display metrics when no context is given.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics
        ).toInt()
    }

}
