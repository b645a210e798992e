/*
 * Shows a bottom sheet where the user types a comment or a reply for the item identified by sysNo,
 * then sends it through CommunityRepo. newInstance puts the type, sysNo and reply name into the
 * arguments, and onViewCreated reads them once the layout is inflated. A text watcher keeps
 * contentLength, the counter and the send-button style in step with the field. The send click
 * checks for fast clicks, the length and login, then calls sendComment or sendReply according to
 * editType. Both run in the fragment's MainScope and report the sent text to the registered
 * Callback on success; onDestroy cancels that scope and clears the callback.
 */
package com.pridador.android.community.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.services.AccountServiceManager
import com.android.pridador.tool.NavigationBarUtils
import com.android.benlai.tool.ClickUtils
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.pridador.android.community.R
import com.pridador.android.community.repository.CommunityRepo
import com.google.android.material.bottomsheet.BottomSheetBehavior

import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope() makes each launch here run on the main thread inside
 * one scope, which onDestroy cancels.
 */
class CommentEditBottomDialog constructor() : BaseBottomSheetDialogFragment(),
    CoroutineScope by MainScope() {
    private val replyName: String? by lazy { arguments?.getString(EDIT_USER_NAME) }
    /**
     * Bundle.getInt returns 0 when the key is absent, which matches neither EDIT_COMMENT nor
     * EDIT_REPLY, so the send click then sends nothing.
     */
    private val editType: Int? by lazy { arguments?.getInt(EDIT_TYPE) }

    /**
     * Stays -1 until initData reads the "sysNo" argument that newInstance writes.
     */
    private var sysNo = -1
    private var content = ""

    /**
     * Character count of the field, set in afterTextChanged and read by the send click: 0 blocks
     * sending, and anything above 140 shows a toast instead.
     */
    private var contentLength = 0
    private var callback: Callback? = null

    /**
     * Each access looks the view up again through requireView(), so these getters throw before
     * onCreateView has returned a view or after it is destroyed.
     */
    private val edit_comment: EditText get() = requireView().findViewById<EditText>(R.id.edit_comment)!!
    private val tv_send: TextView get() = requireView().findViewById<TextView>(R.id.tv_send)!!
    private val tv_content_num: TextView get() = requireView().findViewById<TextView>(R.id.tv_content_num)!!
    private val container: ViewGroup get() = requireView() as ViewGroup

    private fun initData() {
        // requireArguments throws if the fragment has no arguments bundle, such as the one
        // newInstance sets.
        sysNo = requireArguments().getInt("sysNo")
        if (editType == EDIT_REPLY) {
            // With newInstance's default userName of an empty string, the hint is only the fixed
            // prefix.
            edit_comment.hint = "回复$replyName："
        }
    }

    private fun initView() {
        edit_comment.requestFocus()
        edit_comment.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The root view passes this request up to its ancestors, so on touch-down the
                // bottom sheet stops intercepting drags and the field can scroll its own text;
                // returning false leaves the event to the field's normal handling.
                container.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Follows the same flow as sendReply; only the repository call differs.
     */
    private fun sendComment() {
        content = edit_comment.text.toString()
        launch {
            val response = CommunityRepo.sendComment(sysNo, content)
            response.onSuccess({
                hideProgress()
                toast("发送成功")
                // The text reported back is the field text that was sent.
                callback?.sendSuccess(content, it.sysNo)
                // dismissAllowingStateLoss lets the sheet close even when the response arrives
                // after the host has saved its state.
                dismissAllowingStateLoss()
            }).onError({
                hideProgress()
                toast(it.msg)
            })
        }
        showProgress()
    }

    private fun sendReply() {
        content = edit_comment.text.toString()
        showProgress()
        launch {
            val response = CommunityRepo.sendReply(sysNo, content)
            response.onSuccess({
                hideProgress()
                toast("发送成功")
                callback?.sendSuccess(content, it.sysNo)
                dismissAllowingStateLoss()
            }).onError({
                hideProgress()
                toast(it.msg)
            })
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses are consumed here and close the sheet through dismissAllowingStateLoss
        // instead of the dialog's default cancel.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return inflater.inflate(R.layout.bl_community_bottom_comment_edit, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
        // Cancelling the MainScope stops any send still in flight, so its success or error block
        // never runs against a destroyed fragment.
        cancel()
    }

    override fun onStart() {
        super.onStart()
        if (NavigationBarUtils.getNavigationBarHeight(requireContext()) > 0) {
            // Posting waits until the view has been measured, so measuredHeight is not zero when
            // it is added to the navigation bar height for the peek height.
            view?.post {
                // The sheet's behavior belongs to the parent of this fragment's view, not to the
                // view itself.
                val beHavior = BottomSheetBehavior.from(requireView().parent as View)
                val height: Int = NavigationBarUtils.getNavigationBarHeight(requireContext())
                // For example, a 48 px navigation bar and a 400 px measured view give a peek
                // height of 448 px.
                beHavior.peekHeight = height + requireView().measuredHeight
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()

        tv_send.setOnClickListener {
            // isFastClick with 1000L is checked first, so a click that it reports as true is ignored
            // before any length or login check runs.
            if (!ClickUtils.isFastClick(view, 1000L)) {
                if (contentLength == 0) {
                    return@setOnClickListener

                }
                // With 141 characters the zero check passes, this check fails and the toast shows;
                // exactly 140 characters goes on to the login check.
                if (contentLength > 140) {
                    toast("最多不超过140字")
                    return@setOnClickListener

                }
                // Sending happens only inside the callback given to checkLoginWithCallback, not
                // directly in the click handler.
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    when (editType) {
                        EDIT_COMMENT -> sendComment()
                        EDIT_REPLY -> sendReply()
                    }
                }
            }
        }
        edit_comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter turns red above the same 140 limit that the send click enforces, so
                // the user is warned before a send is refused.
                contentLength = s!!.length
                tv_content_num.text = contentLength.toString()
                if (contentLength > 140) {
                    tv_content_num.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bl_color_FF0005
                        )
                    )
                } else {
                    tv_content_num.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bl_color_gray2
                        )
                    )
                }
                // The send button looks active for any non-empty text, including text over 140
                // characters, which the click still rejects.
                if (contentLength > 0) {
                    with(tv_send) {
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bl_community_bg_send_btn_light
                        )
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.bl_color_white))
                    }

                } else {
                    with(tv_send) {
                        background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bl_community_bg_send_btn_stroke_18
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.bl_color_gray3
                            )
                        )
                    }
                }
            }
        })
    }

    interface Callback {
        /**
         * answerSysNo receives the sysNo from the successful response; -1 is only the default for
         * other callers.
         */
        fun sendSuccess(content: String, answerSysNo: Int = -1)
    }

    /**
     * The callback is cleared in onDestroy, so one registered on a destroyed instance is never
     * called.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss lets the add be committed even after the host has saved its
            // state.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val EDIT_COMMENT = 1

        const val EDIT_REPLY = 2

        const val EDIT_TYPE = "type"

        const val EDIT_USER_NAME = "user_name"

        /**
         * The "sysNo" key here is a literal string that initData must match; type is expected to
         * be EDIT_COMMENT or EDIT_REPLY.
         */
        fun newInstance(type: Int, sysNo: Int, userName: String? = ""): CommentEditBottomDialog {
            val fragment = CommentEditBottomDialog()
            val bundle = Bundle()
            bundle.putInt(EDIT_TYPE, type)
            bundle.putInt("sysNo", sysNo)
            bundle.putString(EDIT_USER_NAME, userName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
