/*
 * Shows a text followed by a gray 12sp time string, keeping the time on the last line when it fits
 * and moving it to its own line otherwise. setTextWithTime lays out the text alone and then with
 * the appended time, at the width given to setAvailableWidth, and compares their line counts. For
 * that reason setAvailableWidth must be called first. A LinkTouchHandler can replace touch
 * results, and click listeners are ignored.
 */
package com.pridador.android.ui.view.span

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pridador.android.ui.R
import com.pridador.android.ui.util.DensityUtils

@SuppressLint("AppCompatCustomView")
class TimeAutoLineBreakTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : AppCompatTextView(context, attributeSet, def) {
    /**
     * 控件的可用宽度
     */
    private var availableWidth = 0

    /**
     * 链接点击触摸事件处理类
     */
    private var linkTouchHandler: LinkTouchHandler? = null

    /**
     * 创建SpannableStringBuilder的layout
     *
     * @param builder 包含字符串展示出来换行等情况的具体样式的文本
     * @return SpannableStringBuilder布局的真实展示的形式
     */
    private fun createLayout(builder: SpannableStringBuilder): Layout {
        // 减去左边和右边的内边距
        val internalWidth = availableWidth - paddingStart - paddingRight
        // Uses DynamicLayout from API 23 and StaticLayout with the view's spacing getters from API
        // 16. On older versions it reads the spacing values by reflection, with defaults of 1.0
        // and 0.0.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                DynamicLayout(builder, paint, internalWidth, Layout.Alignment.ALIGN_NORMAL,
                        lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> {
                StaticLayout(builder, paint, internalWidth, Layout.Alignment.ALIGN_NORMAL,
                        lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
            }
            else -> {
                StaticLayout(builder, paint, internalWidth, Layout.Alignment.ALIGN_NORMAL,
                        readFloatField("mSpacingMult", 1.0f),
                        readFloatField("mSpacingAdd", 0.0f), includeFontPadding)
            }
        }
    }

    private fun readFloatField(fieldName: String, defaultValue: Float): Float {
        if (TextUtils.isEmpty(fieldName)) {
            return defaultValue
        }
        return try {
            // Looks only among fields declared directly on the runtime class and reads them from
            // this instance. No match yields the default value, as does an IllegalAccessException.
            val declaredFields = this::class.java.declaredFields
            declaredFields.firstOrNull {
                TextUtils.equals(fieldName, it.name)
            }?.getFloat(this) ?: defaultValue
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * 设置控件的可用宽度
     *
     * @param width 控件的可用宽度
     */
    fun setAvailableWidth(width: Int) {
        availableWidth = width
    }

    /**
     * 拼接待显示的文字信息和时间信息后进行显示
     *
     * @param originalText (待显示的文字信息)(Spannable格式)
     * @param time         时间信息
     */
    fun setTextWithTime(originalText: SpannableStringBuilder, time: String) {
        // The line count of the text alone is the baseline that the text-plus-time layout is
        // compared with.
        val orginalLayout: Layout = createLayout(originalText)

        // 获取控件的显示格式
        val builder = SpannableStringBuilder()

        /*
         拼接文字信息后的显示格式
         */
        builder.append(originalText)

        /*
         拼接文字信息和时间信息后的显示格式
         */
        builder.append(SpannableString("  $time").apply {
            // Both spans cover the whole suffix, including the two leading spaces, so the time
            // part is gray and 12sp.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.bl_color_gray2)),
                    0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(DensityUtils.spToPx(context, 12f)),
                    0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        val layout = createLayout(builder)
        // If the text takes two lines alone but three with the time appended, the time would wrap.
        // In that case it is placed after a line break instead; otherwise the version with two
        // spaces is shown.
        if (layout.lineCount > orginalLayout.lineCount) {
            setText(SpannableStringBuilder().apply {
                append(originalText)

                append(SpannableString("\n$time").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.bl_color_gray2)),
                            0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(AbsoluteSizeSpan(DensityUtils.spToPx(context, 12f)),
                            0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            })
        } else {
            setText(builder)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The superclass always handles the event first; when a handler is set, its handleTouch
        // result then replaces the return value.
        val superResult = super.onTouchEvent(event)
        return if (linkTouchHandler != null) {
            linkTouchHandler!!.handleTouch()
        } else superResult
    }

    /**
     * 设置触摸事件处理类
     *
     * @param linkTouchHandler 触摸事件处理类
     */
    fun setLinkTouchMovementMethod(linkTouchHandler: LinkTouchHandler) {
        this.linkTouchHandler = linkTouchHandler
    }

    /**
     * Any click listener passed here is discarded.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {}

}
