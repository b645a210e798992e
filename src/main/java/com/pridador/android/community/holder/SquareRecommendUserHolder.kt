/*
 * Binds the recommended-user block: a three-column grid of SquareRecommendUserChildHolder cells
 * plus an exchange button. On every bind it builds a new adapter from the bean's list, and it
 * hands the exchange tap to the callback given to the constructor.
 */
package com.pridador.android.community.holder

import androidx.recyclerview.widget.GridLayoutManager
import com.pridador.android.community.R
import com.pridador.android.community.bean.RecommendUserBean
import com.pridador.android.community.bean.RecommendUserData
import com.pridador.android.community.databinding.BlCommunityItemRecommendUserBinding
import base.recycler.adapter.binder.BaseItemBinder
import me.drakeet.multitype.MultiTypeAdapter

class SquareRecommendUserHolder(val callback: RecommendUserHolderCallback) : BaseItemBinder<RecommendUserBean>() {

    interface RecommendUserHolderCallback {
        fun exchange()
    }

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_recommend_user
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: RecommendUserBean) {
        super.onBindViewHolder(holder, item)
        val binding = holder.binding as BlCommunityItemRecommendUserBinding

        binding.recyclerView.layoutManager = GridLayoutManager(holder.context, 3)
        // Each bind creates and registers a fresh adapter, so no cell state carries over from the
        // earlier bean.
        val followAdapter = MultiTypeAdapter()
        followAdapter.register(RecommendUserData::class.java, SquareRecommendUserChildHolder())
        binding.recyclerView.adapter = followAdapter
        val list = item.list
        // A null list leaves the grid empty.
        if (list != null) {
            followAdapter.setItems(list)
            followAdapter.notifyDataSetChanged()
        }

        binding.tvExchange.setOnClickListener {
            // Only notifies the callback; any new list comes in through a later bind.
            callback.exchange()
        }
    }
}
