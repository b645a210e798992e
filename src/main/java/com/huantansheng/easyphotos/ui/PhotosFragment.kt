/*
 * Shows the photos held by an activity-shared MediaViewModel as a thumbnail grid, or an empty view
 * when there are none. onViewCreated wires the adapter and grid, then draws the current value and
 * observes later changes, both through refresh, which needs the binding made in onCreateView.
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
import com.huantansheng.easyphotos.c.PhotosBinding
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.b0.MediaViewModel
import com.huantansheng.easyphotos.ui.z.ThumbnailAdapter

/**
 * 照片列表的Fragment
 */
class PhotosFragment(val listener: ThumbnailAdapter.ItemListener? = null) : Fragment() {

    /**
     * Scoped to the activity, so sibling fragments share this model; lazy because requireActivity
     * only works once attached.
     */
    private val mState: MediaViewModel by lazy { ViewModelProvider(requireActivity())[MediaViewModel::class.java] }
    private lateinit var mBinding: PhotosBinding

    private var photosAdapter: ThumbnailAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Handed to the adapter once; refresh refills this same list rather than replacing it.
     */
    private val photoList: ArrayList<Any> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = PhotosBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        photosAdapter = ThumbnailAdapter(context, photoList, listener)
        gridLayoutManager = GridLayoutManager(context, resources.getInteger(R.integer.photos_columns_easy_photos))
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = photosAdapter
        refresh(mState.photos().value)
        mState.photos().observe(this) { refresh(it) }
    }

    private fun refresh(photos: List<Photo>?) {
        // Null and empty are treated alike: the grid is hidden and photoList keeps its previous
        // items.
        if (photos.isNullOrEmpty()) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            photoList.clear()
            photoList.addAll(photos)
            photosAdapter?.notifyDataChanged()
            // For example, after 3 new photos replace a scrolled list, the grid returns to its
            // first cell.
            mBinding.recyclerView.scrollToPosition(0)
        }
    }
}
