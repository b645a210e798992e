/*
 * Shows one user's community profile above a two-page pager of that user's topics and liked
 * topics, both CommunitySelfFragment instances for the same userId. The profile comes from
 * CommunityRepo through loadProfile. loadProfile runs on creation, after each successful follow
 * change and after the signature screen returns RESULT_OK. The Presenter bound to the layout
 * handles back, follow, signature editing, publishing, the rules dialog and the fans and follows
 * lists.
 */
package com.pridador.android.community.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.BLSquareRuleDialog
import com.pridador.android.community.R
import com.pridador.android.community.databinding.BlCommunityActivityCommunityHomeBinding
import com.pridador.android.community.fragment.CommunitySelfFragment
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch

/**
 * A user's community page ("/community/home", extra userId): profile, signature, counts, follow button,
 * and the user's topics and liked topics as two pages. One's own page edits the signature and publishes.
 */
@Route(path = "/community/home")
class CommunityHomeActivity : BaseActivity() {

    lateinit var binding: BlCommunityActivityCommunityHomeBinding
    private var userId: String? = null

    inner class Presenter {
        fun back() = finish()

        /**
         * The layout passes in the follow status it shows; 1 or 3 unfollows, and anything else
         * follows. On success the new status is written into the bound profile and the profile is
         * loaded again. On failure the button returns to the status it was tapped with.
         */
        fun clickFollow(followStatus: Int) {
            AccountServiceManager.getInstance().checkLoginWithCallback {
                binding.followCommunityHome.startLoading()
                lifecycleScope.launch {
                    val response = if (followStatus == 1 || followStatus == 3) CommunityRepo.deleteFriend(userId) else CommunityRepo.followFriend(userId)
                    response.onSuccess {
                        binding.data?.followStatus = it.followStatus
                        binding.followCommunityHome.stopLoadingWithType(it.followStatus)
                        loadProfile()
                    }.onError {
                        toast(it.msg)
                        binding.followCommunityHome.stopLoadingWithType(followStatus)
                    }
                }
            }
        }

        fun editPersonalSignature() {
            // The current signature goes to the editor, or an empty string when the profile has
            // not loaded or has none. The answer arrives in onActivityResult under
            // REQUEST_SIGNATURE.
            startActivityForResult(Intent(this@CommunityHomeActivity, CommunitySignatureEditActivity::class.java)
                .putExtra("signature", binding.data?.about ?: ""), REQUEST_SIGNATURE)
        }

        fun share() {}

        fun showAdd() {
            // Opens the submit screen with no sysNo, unlike the topic screen's edit entry.
            ARouter.getInstance().build("/community/submit").navigation()
        }

        fun showSquareRule() {
            BLSquareRuleDialog().show(supportFragmentManager, "squareRule")
        }

        fun toFansPage() = openFollows(CommunityFollowActivity.TYPE_FANS)

        fun toFollowPage() = openFollows(CommunityFollowActivity.TYPE_FOLLOW)
    }

    private fun openFollows(type: String) {
        // Both lists reuse this page's userId. The type extra selects fans or follows in
        // CommunityFollowActivity.
        startActivity(Intent(this, CommunityFollowActivity::class.java).putExtra("userId", userId).putExtra("type", type))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("userId")
        binding = bindContentView(R.layout.bl_community_activity_community_home)
        binding.presenter = Presenter()
        // Page order must match titles: index 0 (argument 0) holds the topics and index 1
        // (argument 1) holds the likes. A missing userId is passed as an empty string.
        val pages = listOf<Fragment>(CommunitySelfFragment.newInstance(userId ?: "", 0), CommunitySelfFragment.newInstance(userId ?: "", 1))
        val titles = listOf(getString(R.string.bl_community_home_topics), getString(R.string.bl_community_home_likes))
        // With this behaviour only the page on screen is resumed, and the other page stays
        // started.
        binding.pagerCommunityHome.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabCommunityHome.setupWithViewPager(binding.pagerCommunityHome)
        loadProfile()
    }

    private fun loadProfile() {
        lifecycleScope.launch {
            CommunityRepo.getProfile(userId).onSuccess {
                binding.data = it
                binding.followCommunityHome.stopLoadingWithType(it.followStatus)
            }.onError { toast(it.msg) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed signature edit reloads the profile. A cancelled edit leaves it as it
        // is.
        if (requestCode == REQUEST_SIGNATURE && resultCode == RESULT_OK) {
            loadProfile()
        }
    }

    companion object {
        const val REQUEST_SIGNATURE = 20
    }
}
