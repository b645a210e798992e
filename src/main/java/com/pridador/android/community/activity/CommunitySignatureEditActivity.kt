/*
 * Holds the edited text in a SignatureViewModel bound to the layout. submit sends the text through
 * CommunityRepo only when the view model reports it valid. If the request fails, the screen stays
 * open and shows a toast. Closing without saving sets no result, so the caller sees
 * RESULT_CANCELED.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.R
import com.pridador.android.community.databinding.BlCommunityActivityCommunitySignatureEditBinding
import com.pridador.android.community.model.SignatureViewModel
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch

/** Edits one's signature (extra signature: the current one); a saved signature ends with RESULT_OK. */
class CommunitySignatureEditActivity : BaseActivity() {

    interface Callback {
        fun finish()
        fun submit()
    }

    lateinit var binding: BlCommunityActivityCommunitySignatureEditBinding
    private val viewModel = SignatureViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindContentView(R.layout.bl_community_activity_community_signature_edit)
        viewModel.signature = intent.getStringExtra("signature") ?: ""
        binding.viewModel = viewModel
        binding.callback = object : Callback {
            // Qualified so it reaches the activity's finish; a bare finish() here would call this
            // callback's own finish and recurse.
            override fun finish() = this@CommunitySignatureEditActivity.finish()

            override fun submit() {
                // An invalid signature is dropped with no message and no request.
                if (!viewModel.isVaild) return
                lifecycleScope.launch {
                    CommunityRepo.modifySignature(viewModel.signature).onSuccess {
                        setResult(RESULT_OK)
                        this@CommunitySignatureEditActivity.finish()
                    }.onError { toast(it.msg) }
                }
            }
        }
    }
}
