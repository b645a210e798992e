/*
 * Shows the community rules dialog: a titleless DialogFragment whose data-bound layout carries the
 * rule text and a dismiss button. The view is inflated in onCreateView, and onActivityCreated then
 * fills the text view with a span-styled sentence that ends in a tappable link. Tapping the link
 * opens a fixed community rules web page through Navigator with a title read from resources. The
 * remaining lifecycle overrides call super first, then pass the event to the analytics
 * FragmentTrackHelper.
 */
package com.pridador.android.community

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.android.benlailife.activity.library.common.Navigator
import com.pridador.android.community.databinding.BlCommunityFSquareRuleDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class BLSquareRuleDialog : DialogFragment() {

    /** binding 对象 */
    private var binding: BlCommunityFSquareRuleDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the dialog's window adds its content, so it is done at the start of view
        // creation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_community_f_square_rule_dialog, container, false)
        binding?.callback = object : Callback {
            override fun clickIKnown() {
                dialog?.dismiss()
            }
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Relies on onCreateView having set binding; if it is null the !! throws here.
        binding?.rbWithLinkContent!!.text = getLinkText()
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would show but do nothing.
        binding?.rbWithLinkContent!!.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getLinkText(): SpannableStringBuilder? {
        return SpannableStringBuilder().apply {
            // The plain rule sentence comes first, then the styled link word, then a closing full
            // stop, giving one continuous sentence.
            append(
                "禁止发布法律、法规和规章禁止传播的其他信息以及其他吃客社区" +
                        "认为对网络生态造成不良影响的内容及评论，具体社区规范见")
            append(
                linkUrlSpan("此处",
                    "https://m.community.example/communityArgument.html",
                    ContextCompat.getColor(context!!, R.color.bl_color_green)))
            append("。")
        }
    }

    private fun linkUrlSpan(
        text: String,
        url: String?, @ColorInt linkColor: Int
    ): SpannableString {
        val spannable = SpannableString(text)
        // Colour, bold and underline each cover the whole word, from index 0 to its length.
        spannable.setSpan(
            ForegroundColorSpan(linkColor), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(), 0, spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A null url still yields the styled word, just without the click handler.
        if (url != null) {
            spannable.setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    // Runs when the user taps the link; context!! throws if the fragment has
                    // already been detached by then.
                    Navigator.openWebPage(url, context!!.resources.getString(R.string.bl_community_square_rule_title))
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // Only the colour is set here, so the ClickableSpan keeps the given link colour;
                // the underline comes from the UnderlineSpan added above.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                }
            }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        return spannable
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports the hide or show to analytics after the framework has handled it.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    interface Callback {
        fun clickIKnown()
    }
}
