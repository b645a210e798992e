/*
 * Shows a bottom-sheet text box and passes what the user typed, together with the sys number from
 * its arguments, to a SubmitListener. Once the view exists it focuses the input, picks the hint by
 * edit type, and wires the submit button so it is enabled only while the text is not empty. A tap
 * that passes the fast-click check reads the text, notifies the listener if one is set, and
 * dismisses the sheet. When the device has a navigation bar, onStart also raises the sheet's peek
 * height by that bar's height. The listener lives only in a field, so each instance needs its own
 * setListener call.
 */
package com.pridador.android.comment.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.android.benlai.tool.ClickUtils
import com.android.benlai.tool.ScreenUtils
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.pridador.android.comment.R
import com.pridador.android.comment.listener.SubmitListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Callers build it through create, so the type, sys number and user name always arrive in the arguments
 * bundle and come back when the fragment is recreated.
 */
class InputBottomDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val EDIT_TYPE = "type"
        const val EDIT_USER_NAME = "user_name"
        const val EDIT_REPLY = 2
        const val EDIT_COMMENT = 1
        fun create(type: Int, interactiveSysNo: String, userName: String?): InputBottomDialog {
            val dialog = InputBottomDialog()
            val bundle = Bundle()
            bundle.putInt(EDIT_TYPE, type)
            bundle.putString("sysNo", interactiveSysNo)
            bundle.putString(EDIT_USER_NAME, userName)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var listener: SubmitListener? = null
    /**
     * Placeholder until initData replaces it with the value from the arguments.
     */
    private var sysNo = "0"
    private val replyName: String? by lazy {
        arguments?.getString(EDIT_USER_NAME)
    }
    private var content = ""
    private val editType: Int? by lazy {
        arguments?.getInt(EDIT_TYPE)
    }

    private fun initData() {
        // If the key is missing, getString gives null and toString turns that into the text
        // "null", so sysNo never holds null.
        sysNo = requireArguments().getString("sysNo").toString()
        // Only EDIT_REPLY selects the reply hint built from replyName. Every other value gets the
        // generic hint, including EDIT_COMMENT and the 0 that getInt returns when the key is
        // absent.
        if (editType!=EDIT_REPLY) {
            requireView().findViewById<EditText>(R.id.et_comment_dialog)!!
                .hint = "说点什么吧~"
        }else{
            requireView().findViewById<EditText>(R.id.et_comment_dialog)!!
                .hint = "回复$replyName："
        }
    }




    private fun initView() {
        requireView().findViewById<EditText>(R.id.et_comment_dialog)!!.requestFocus()
    }

    private fun send() {
        // The text is read when the user taps, not kept in sync as they type.
        content = requireView().findViewById<EditText>(R.id.et_comment_dialog)!!.text.toString()
        // With no listener set, the text is dropped but the sheet still closes.
        listener?.onSubmit(content, sysNo)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Handles back by dismissing with state loss allowed and consuming the key. It does not
        // check the key action, so the first back event closes the sheet.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
                true
            } else {
                false
            }
        }
        return inflater.inflate(R.layout.bl_comment_dialog_input, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (ScreenUtils.hasNavigationBar(requireContext())) {
            // Posted so measuredHeight is read after layout. For example, a measured height of 300
            // px plus a 120 px bar gives a peek height of 420 px.
            view?.post {
                val parent = requireView().parent as View
                val behavior = BottomSheetBehavior.from(parent)
                behavior.run {
                    peekHeight = requireView().measuredHeight + ScreenUtils.getNavigationBarHeight(requireContext())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        requireView().findViewById<CheckedTextView>(R.id.tv_comment_dialog_input)!!.setOnClickListener {
            // send runs only when ClickUtils.isFastClick reports false for this view over a 1000
            // ms window.
            if (!ClickUtils.isFastClick(view,1000L))
                send()
        }
        requireView().findViewById<EditText>(R.id.et_comment_dialog)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val submitView=requireView().findViewById<CheckedTextView>(R.id.tv_comment_dialog_input)!!
                // The button is enabled when the length is above zero, so whitespace alone counts.
                // Until the first edit, its state comes from the layout.
                submitView.isEnabled = s!!.isNotEmpty()
            }
        })
    }

    fun setListener(listener: SubmitListener) {
        this.listener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // Committing with state loss allowed lets show run after the host has saved state. Any
            // exception while adding is caught and ignored, so in that case the sheet just does
            // not appear.
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
