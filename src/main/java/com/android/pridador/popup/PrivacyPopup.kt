/*
 * Builds the first privacy prompt as a modal popup that scales in and out from the centre over a
 * dimmed screen. When its view is created, the layout is bound and given the shared clickListener.
 * The content string is then rendered as Markdown into tvContent. After layout, the scroll area is
 * capped at half the screen height.
 */
package com.android.pridador.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.android.benlailife.activity.library.common.CommonUtils
import com.pridador.android.ui.R
import com.pridador.android.ui.databinding.BlPopupPrivacyBinding
import com.pridador.android.ui.util.DensityUtil
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 首次启动的隐私政策弹窗：正文中的协议链接可点开，同意/不同意交给 PrivacyPopupHelper 的 clickListener
 * (R.id.tv_agree / R.id.tv_disagree)。
 */
class PrivacyPopup(context: Context, private val clickListener: View.OnClickListener) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.bl_popup_privacy))
        setBackgroundColor(context.resources.getColor(R.color.bl_color_black_alpha3))
        // Only the buttons close it: the user must answer before the app goes on.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        val binding = DataBindingUtil.bind<BlPopupPrivacyBinding>(contentView) ?: return
        binding.setClickListener(clickListener)
        binding.tvTitle.setText(R.string.bl_ui_privacy_title)
        // The text is Markdown; its [name](url) links open through CommonUtils.openLink.
        Markwon.builder(contentView.context)
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                        // Replaces Markwon's default link resolver, so a tapped link goes to
                        // CommonUtils.openLink instead.
                        builder.linkResolver { _, link -> CommonUtils.openLink(link, "") }
                    }
                })
                .build()
                .setMarkdown(binding.tvContent, contentView.context.getString(R.string.bl_ui_privacy_content))
        // 内容过高时把滚动区域限制在半屏
        binding.tvContent.post {
            val half = DensityUtil.getScreenHeight(context) / 2
            // This runs inside post so that tvContent has been measured. For example, on a 2400px
            // screen half is 1200: content measuring 1500 gets a 1200px scroll area, while content
            // measuring 900 leaves it unchanged.
            if (binding.tvContent.measuredHeight > half) {
                binding.svContent.layoutParams.height = half
                binding.svContent.requestLayout()
            }
        }
    }
}
