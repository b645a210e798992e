/*
 * Shows a modal popup with a title and Markdown content, whose links are drawn in the app's green
 * and opened through CommonUtils.openLink. The back key and outside touches cannot close it, so it
 * ends only through its buttons, whose clicks go to the listener passed in. Once the content is
 * laid out, its scroll area is capped at half the screen height.
 */
package com.android.pridador.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.android.benlailife.activity.library.common.CommonUtils
import com.pridador.android.ui.R
import com.pridador.android.ui.databinding.BlPopupPrivacyBinding
import com.pridador.android.ui.util.DensityUtil
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 隐私声明弹窗
 */
class PrivacyUpdatePopup(context: Context,
                         private val title: String,
                         private val content: String,
                         private val clickListener: View.OnClickListener
) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.bl_popup_privacy))
        setBackgroundColor(context.resources.getColor(R.color.bl_color_black_alpha3))
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }


    /**
     * Caps the scroll area only when the text is taller than half the screen. For a 2000 px screen
     * and 1400 px of text, the scroll view is set to 1000 px, while 900 px of text leaves the
     * layout unchanged.
     */
    private fun limitContentHeight(binding: BlPopupPrivacyBinding, popup: PrivacyUpdatePopup) {
        if (binding.tvContent.measuredHeight > DensityUtil.getScreenHeight(popup.context) / 2) {
            binding.svContent.layoutParams.height = DensityUtil.getScreenHeight(popup.context) / 2
            binding.svContent.requestLayout()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // 创建关闭动画
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        // 创建显示动画
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow()
    }

    override fun onViewCreated(contentView: View) {
        // The layout uses data binding, so the click listener is handed to it as a binding
        // variable rather than set on each button.
        val binding = DataBindingUtil.bind<BlPopupPrivacyBinding>(contentView)
        // 设置点击事件
        binding?.setClickListener(clickListener)
        // 设置标题
        binding?.tvTitle?.text = title
        binding?.tvContent?.let {
            // The renderer carries the link plugin, which colors links and sends link taps to
            // onLinkClick.
            val markwon = Markwon.builder(contentView.context)
                    .usePlugin(LinkPlugin(contentView)) // 添加ClickableSpan点击事件的监听
                    .build()
            markwon.setMarkdown(binding.tvContent, content)
        }

        // 内容过高时限制滚动区域高度
        binding?.tvContent?.post {
            limitContentHeight(binding, this)
        }
    }

    /**
     * 自定义链接插件，定制文本颜色并处理点击事件
     *
     * @param contentView 内容视图，用于获取上下文
     */
    private class LinkPlugin(private val contentView: View) : AbstractMarkwonPlugin() {

        /**
         * 监听链接点击事件，如果点击的是TextView，则打开链接
         *
         * @param widget 点击的视图组件
         * @param link 点击的链接地址
         */
        private fun onLinkClick(widget: View, link: String) {
            // Only taps from a TextView open the link; other widgets are ignored.
            if (widget is TextView) {
                CommonUtils.openLink(link, "")
            }
        }

        /**
         * 配置builder，注册自定义的链接点击监听器
         *
         * @param builder 构建MarkwonConfiguration的builder
         */
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            super.configureConfiguration(builder)
            // Replacing the link resolver sends taps to onLinkClick instead of Markwon's default
            // handling.
            builder.linkResolver { widget, link -> onLinkClick(widget, link) }
        }

        /**
         * 应用自定义样式
         *
         * @param builder 构建MarkwonTheme的builder
         */
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.linkColor(contentView.context.resources.getColor(R.color.bl_color_green))
        }
    }
}
