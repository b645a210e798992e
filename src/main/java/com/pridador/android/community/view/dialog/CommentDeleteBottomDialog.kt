/*
 * Shows a bottom sheet with cancel, reply and delete actions for one comment or reply, identified
 * by an integer id. The factory stores the id and flags in a Bundle, and onViewCreated reads them
 * back, pushes them into the data-binding layout and wires the three buttons. Delete runs a
 * repository call on the fragment's own main-thread coroutine scope and tells the registered
 * Callback on success. onDestroy drops the callback and cancels that scope.
 */
package com.pridador.android.community.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.pridador.android.community.R
import com.pridador.android.community.databinding.BlCommunityDialogCommentDeleteBinding
import com.pridador.android.community.repository.CommunityRepo

import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CommentDeleteBottomDialog : BaseBottomSheetDialogFragment(), CoroutineScope by MainScope() {

    /**
     * Stays -1 until onViewCreated reads the real id from the arguments.
     */
    private var sysNo = -1
    private var binding: BlCommunityDialogCommentDeleteBinding? = null
    private var callback: Callback? = null

    companion object {
        /**
         * Leaves isReplyDialog out of the Bundle, so onViewCreated reads it as false.
         */
        fun getInstance(sysNo: Int, canDelete: Boolean, canReply: Boolean): CommentDeleteBottomDialog {
            val instance = CommentDeleteBottomDialog()
            val bundle = Bundle()
            bundle.putInt("sysNo", sysNo)
            bundle.putBoolean("canDelete", canDelete)
            bundle.putBoolean("canReply", canReply)
            instance.arguments = bundle
            return instance
        }

        fun getInstance(sysNo: Int, canDelete: Boolean, canReply: Boolean, isReplyDialog: Boolean): CommentDeleteBottomDialog {
            val instance = CommentDeleteBottomDialog()
            val bundle = Bundle()
            bundle.putInt("sysNo", sysNo)
            bundle.putBoolean("canDelete", canDelete)
            bundle.putBoolean("canReply", canReply)
            bundle.putBoolean("isReplyDialog", isReplyDialog)
            instance.arguments = bundle
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title bar; dialog can be null when the fragment is not shown as a dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bl_community_dialog_comment_delete, container, false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no arguments Bundle was set; a missing sysNo key reads as 0.
        sysNo = arguments!!.getInt("sysNo")
        val canDelete = arguments!!.getBoolean("canDelete", false)
        val canReply = arguments!!.getBoolean("canReply", false)
        val isReplyDialog = arguments!!.getBoolean("isReplyDialog", false)

        binding?.canDelete = canDelete
        binding?.canReply = canReply
        binding?.isReplyDialog = isReplyDialog

        this.requireView().findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Closes the sheet before asking the host to start a reply.
        this.requireView().findViewById<TextView>(R.id.tv_reply)!!.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.reply()
        }

        this.requireView().findViewById<TextView>(R.id.tv_delete)!!.setOnClickListener {
            // Either flag true calls deleteComment. With both false, for example from the first
            // factory with canReply false, deleteReply is called instead.
            if (canReply || isReplyDialog) {
                launch {
                    val response = CommunityRepo.deleteComment(sysNo)
                    response.onSuccess {
                        // The host hears of the deletion before the sheet closes. On error the
                        // sheet stays open and only the returned message is shown.
                        callback?.delete()
                        dismissAllowingStateLoss()
                        toast("刪除成功")
                    }.onError {
                        toast(it.msg)
                    }
                }
            } else {
                launch {
                    val response = CommunityRepo.deleteReply(sysNo)
                    response.onSuccess {
                        callback?.delete()
                        dismissAllowingStateLoss()
                        toast("刪除成功")
                    }.onError {
                        toast(it.msg)
                    }
                }
            }
        }
    }

    /**
     * The callback lives only in this field and not in the arguments, so a recreated dialog has
     * none until this is called again.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Implemented by the host. delete follows a successful server delete, and reply follows a tap
     * on the reply button.
     */
    interface Callback {
        fun delete()
        fun reply()
    }
}
