/*
 * Bottom sheet that inflates the comment help layout, with a close icon that dismisses it.
 */
package com.android.pridador.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.android.benlailife.activity.R
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment

class CommentHelpBottomSheet : BaseBottomSheetDialogFragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_comment_help, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ivClose = view?.findViewById<ImageView>(R.id.iv_close_dialog)
        ivClose!!.setOnClickListener {
            // The allowing-state-loss variant still closes the sheet after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }
}
