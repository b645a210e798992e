package com.pridador.android.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.services.AccountServiceManager
import com.android.pridador.data.UserSession
import com.android.pridador.request.onSuccess
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.LifeNavigator
import com.android.benlailife.activity.library.common.CommunityRouter
import com.pridador.android.community.R
import com.pridador.android.community.databinding.BlCommunityFragmentSquareParentBinding
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.view.BlCommunityViewBadge
import kotlinx.coroutines.launch
import q.rorbin.badgeview.Badge

/**
 * The community square: the recommended feed (SquareFragment) and the feed of the people one follows
 * (SquareFollowFragment) as two pages, with the publish buttons, the square's rules, the user's own
 * page and the message centre (with its unread badge) above them.
 */
class SquareParentFragment : BaseFragment() {

    interface Callback {
        fun goCommunity()
        fun showPublishDialog(type: Int)
        fun toCommunityMessageActivity()
    }

    lateinit var binding: BlCommunityFragmentSquareParentBinding
    private val squareFragment = SquareFragment()
    private val followFragment = SquareFollowFragment()
    private var messageBadge: Badge? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_community_fragment_square_parent, container, false)
        binding.callback = object : Callback {
            override fun goCommunity() {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    LifeNavigator.openEaterHome(UserSession.getInstance().userId)
                }
            }

            override fun showPublishDialog(type: Int) {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    ARouter.getInstance().build("/community/submit")
                        .withString("community_type", if (type == 2) "community_type_video" else "community_type_photo").navigation()
                }
            }

            override fun toCommunityMessageActivity() {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    CommunityRouter.openMessages(true, 0)
                    dismissMessageBadge()
                }
            }
        }
        val pages = listOf<Fragment>(squareFragment, followFragment)
        val titles = listOf(getString(R.string.bl_community_square_recommend), getString(R.string.bl_community_square_follow))
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadMessageNotification()
    }

    /** The unread messages: a badge on the message button, and the notice row at the top of the followed feed. */
    private fun loadMessageNotification() {
        if (!UserSession.getInstance().isLogined) {
            return
        }
        lifecycleScope.launch {
            CommunityRepo.getCommunityMessageNotification().onSuccess {
                if (it.unread > 0) {
                    if (messageBadge == null) {
                        messageBadge = BlCommunityViewBadge(requireContext()).bindTarget(binding.ivQuestion)
                    }
                    messageBadge?.badgeNumber = it.unread
                    if (followFragment.isAdded) {
                        followFragment.showMessageNotification(it)
                    }
                } else {
                    dismissMessageBadge()
                }
            }
        }
    }

    fun dismissMessageBadge() {
        messageBadge?.hide(false)
        messageBadge = null
        if (followFragment.isAdded) {
            followFragment.clearMessageNotification()
        }
    }

    /** Shows the followed feed when the program asks for it (isSquareFollow), else the recommended one. */
    fun selectPage(follow: Boolean) {
        binding.viewPager.currentItem = if (follow) 1 else 0
    }
}
