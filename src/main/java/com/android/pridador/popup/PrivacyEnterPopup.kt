/*
 * Builds the modal popup shown as a second privacy prompt. It dims the screen, ignores back
 * presses and outside touches, and scales in and out from the centre. Once its view exists, the
 * layout is bound, handed the shared clickListener and filled with its title and content strings.
 */
package com.android.pridador.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.pridador.android.ui.R
import com.pridador.android.ui.databinding.BlPopupEnterPrivacyBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 用户不同意隐私政策后的二次确认弹窗：同意 (R.id.tv_enter_agree) 继续初始化，
 * 仍不同意 (R.id.tv_enter_disagree) 则以未同意状态进入。点击交给 PrivacyPopupHelper 的 clickListener。
 */
class PrivacyEnterPopup(context: Context, private val clickListener: View.OnClickListener) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.bl_popup_enter_privacy))
        setBackgroundColor(context.resources.getColor(R.color.bl_color_black_alpha3))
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
        // bind returns null when the view is not a data-binding layout, and then no listener or
        // text is set.
        val binding = DataBindingUtil.bind<BlPopupEnterPrivacyBinding>(contentView) ?: return
        // The buttons' clicks in the layout reach this one listener, which tells them apart by
        // view id.
        binding.setClickListener(clickListener)
        binding.tvTitle.setText(R.string.bl_ui_privacy_enter_title)
        binding.tvContent.setText(R.string.bl_ui_privacy_enter_content)
    }
}
