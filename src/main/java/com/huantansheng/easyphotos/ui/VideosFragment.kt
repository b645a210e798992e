/*
 * Shows the videos held by an activity-shared MediaViewModel as a thumbnail grid, or an empty view
 * when none exist. onViewCreated builds a ThumbnailAdapter over videoList with the listener passed
 * in, renders the value already in the model, then observes videos() so each update goes through
 * refresh.
 */
package com.huantansheng.easyphotos.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huantansheng.easyphotos.R
import com.huantansheng.easyphotos.c.VideosBinding
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.b0.MediaViewModel
import com.huantansheng.easyphotos.ui.z.ThumbnailAdapter

/**
 * 视频列表的Fragment
 */
class VideosFragment(val listener: ThumbnailAdapter.ItemListener? = null) : Fragment() {

    /**
     * Resolved from the activity, not this fragment, so the videos LiveData is the one other
     * screens of that activity also use.
     */
    private val mState: MediaViewModel by lazy { ViewModelProvider(requireActivity())[MediaViewModel::class.java] }
    private lateinit var mBinding: VideosBinding

    private var videosAdapter: ThumbnailAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Backing list shared with videosAdapter; its contents are swapped on each non-empty refresh.
     */
    private val videoList: ArrayList<Any> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = VideosBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        videosAdapter = ThumbnailAdapter(context, videoList, listener)
        // Column count comes from the same resource as the photo grid, so both lists lay out
        // alike.
        gridLayoutManager = GridLayoutManager(context, resources.getInteger(R.integer.photos_columns_easy_photos))
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = videosAdapter
        refresh(mState.videos().value)
        mState.videos().observe(this) { refresh(it) }
    }

    private fun refresh(videos: List<Photo>?) {
        // A null value, before any videos arrive, shows emptyView just like an empty list.
        if (videos.isNullOrEmpty()) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            videoList.clear()
            videoList.addAll(videos)
            // Called after clear and addAll so the adapter redraws from the refilled list.
            videosAdapter?.notifyDataChanged()
            mBinding.recyclerView.scrollToPosition(0)
        }
    }
}
