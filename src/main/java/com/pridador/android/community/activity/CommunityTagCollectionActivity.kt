/*
 * Reads the tag from JSON once, then uses its tagSysNo in three places: the two topic pages and
 * the header request to CommunityRepo. The pages and their titles are parallel lists, built once
 * and served by a FragmentPagerAdapter that the tab strip follows. Publishing reuses the same tag
 * object, serialized back to JSON for the submit route after a login check.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.R
import com.pridador.android.community.bean.Tags
import com.pridador.android.community.databinding.BlCommunityActivityTagCollectionBinding
import com.pridador.android.community.fragment.CommunityTagFragment
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch

/**
 * A tag's topics ("/community/tag", extra tag: the JSON of the tag {tagSysNo, tagTitle}): the tag's
 * title and text, its hot and newest topics as two pages, and publishing under the tag.
 */
@Route(path = "/community/tag")
class CommunityTagCollectionActivity : BaseActivity() {

    lateinit var binding: BlCommunityActivityTagCollectionBinding
    private var tag: Tags? = null

    inner class Presenter {
        fun back() = finish()

        fun share() {}

        fun showAdd() {
            AccountServiceManager.getInstance().checkLoginWithCallback {
                ARouter.getInstance().build("/community/submit").withString("community_tag", JsonUtils.toJson(tag)).navigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = JsonUtils.parse(intent.getStringExtra("tag"), Tags::class.java)
        // When no tag comes out of the extra, 0 is used for both pages and the header request.
        val tagSysNo = tag?.tagSysNo ?: 0
        binding = bindContentView(R.layout.bl_community_activity_tag_collection)
        binding.presenter = Presenter()
        // Order matters: page 0 is type 1 under the hot title, and page 1 is type 2 under the new
        // title, matched to titles by position.
        val pages = listOf<Fragment>(page(tagSysNo, 1), page(tagSysNo, 2))
        val titles = listOf(getString(R.string.bl_community_tag_hot), getString(R.string.bl_community_tag_new))
        // The same fragment instances are returned for each position; only the page on screen is
        // resumed, and the other stays at most started.
        binding.pagerCommunityTagCollection.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabCommunityTagCollection.setupWithViewPager(binding.pagerCommunityTagCollection)
        lifecycleScope.launch {
            CommunityRepo.getTag(tagSysNo).onSuccess { binding.tagInformation = it }.onError { toast(it.msg) }
        }
    }

    /**
     * The tag number and page type travel as fragment arguments, which the system restores when it
     * recreates the fragment.
     */
    private fun page(tagSysNo: Int, type: Int) = CommunityTagFragment().apply {
        arguments = Bundle().apply {
            putInt("community_tag", tagSysNo)
            putInt("type", type)
        }
    }
}
