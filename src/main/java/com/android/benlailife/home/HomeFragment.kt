package com.android.benlailife.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.home.bean.HomeFloatData
import com.android.benlailife.home.contentfragment.HomeContentFragment

/** The home module's home page: hosts its first content page and keeps the float that its pages last loaded. */
class HomeFragment : BaseFragment() {
    /**
     * Only onHomeFloatChanged writes this; others read it.
     */
    var homeFloat: HomeFloatData? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation. After recreation the FragmentManager restores the child page,
        // and adding it again would stack a second page.
        if (savedInstanceState == null) {
            val page = HomeContentFragment()
            // Position 0 is the first content page.
            page.arguments = Bundle().apply { putInt("position", 0) }
            childFragmentManager.beginTransaction().add(R.id.fl_home_content, page).commit()
        }
    }

    /** A content page loaded the float (null when the load failed). */
    fun onHomeFloatChanged(data: HomeFloatData?) {
        homeFloat = data
    }
}
