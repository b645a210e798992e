/*
 * Shows a fixed empty-state layout. Both overrides only delegate to BaseItemBinder, and the String
 * item is never read here.
 */
package com.pridador.android.community.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import base.recycler.adapter.binder.BaseItemBinder
import com.pridador.android.community.R

/**
 * 空布局 holder
 */
class EmptyViewHolder : BaseItemBinder<String>() {
    /**
     * The whole empty state comes from this layout.
     */
    override fun getLayoutId(): Int = R.layout.bl_community_empty_topics

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseItemBinder.ViewHolder {
        return super.onCreateViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: String) {
        super.onBindViewHolder(holder, item)
    }
}
