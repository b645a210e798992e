/*
 * Loads the tag list once when the screen opens and shows it through one adapter whose rows call
 * back into the Presenter. Each presenter action ends the screen. A picked tag returns as the
 * "communityTag" extra, unselecting returns RESULT_OK with no extra, and back sets no result.
 */
package com.pridador.android.community.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.R
import com.pridador.android.community.bean.BTagModel
import com.pridador.android.community.databinding.BlCommunityActivityComunityTagBinding
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter

/**
 * Picks the tag of a topic being written: the tags the server offers; the chosen one (or none, after
 * unselecting) goes back as "communityTag".
 */
class CommunityTagActivity : BaseActivity() {

    lateinit var binding: BlCommunityActivityComunityTagBinding

    inner class Presenter : BaseBindingAdapter.Presenter {
        fun back() = finish()

        fun selectTag(item: BTagModel) {
            // The caller tells a pick from a clear by this extra, which is present here and absent
            // in unSelectTag.
            setResult(RESULT_OK, Intent().putExtra("communityTag", item))
            finish()
        }

        /**
         * RESULT_OK with an empty intent means "no tag", unlike back, which leaves the result at
         * RESULT_CANCELED.
         */
        fun unSelectTag() {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindContentView(R.layout.bl_community_activity_comunity_tag)
        val presenter = Presenter()
        val adapter = SingleTypeAdapter<BTagModel>(this, R.layout.bl_community_item_tag)
        adapter.setPresenter(presenter)
        binding.presenter = presenter
        binding.adapter = adapter
        binding.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            // On failure only a toast shows, and the list stays empty with no retry.
            CommunityRepo.getTopicTagList().onSuccess { adapter.setList(it) }.onError { toast(it.msg) }
        }
    }

    companion object {
        fun startIntent(context: Context, selected: BTagModel?): Intent =
            Intent(context, CommunityTagActivity::class.java).putExtra("communityTag", selected)
    }
}
