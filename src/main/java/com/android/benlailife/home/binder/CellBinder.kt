/*
 * Base binder for home cells. The multitype hooks forward to createViewHolder, bind and unbind, so
 * a subclass only supplies a layout id and, if it needs to, fills the row.
 */
package com.android.benlailife.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder

/** A home cell: its row is the data-binding layout getLayoutId(); the callback is the list's adapter (CategoryPresenter). */
abstract class CellBinder<T : Any> : ItemViewBinder<T, CellHolder>() {
    abstract fun getLayoutId(): Int

    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): CellHolder =
        CellHolder(DataBindingUtil.inflate(inflater, getLayoutId(), parent, false))

    fun getCallback(): Any? = adapter

    open fun bind(holder: CellHolder, itemBean: T) {}

    open fun unbind(holder: CellHolder) {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CellHolder = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: CellHolder, item: T) = bind(holder, item)

    /**
     * unbind runs when RecyclerView recycles the row, which is the place to clear whatever bind
     * set.
     */
    override fun onViewRecycled(holder: CellHolder) = unbind(holder)
}

class CellHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The binding is returned as the general ViewDataBinding type, so code that needs the layout's
     * fields must cast it to the generated binding class.
     */
    fun getBinding(): ViewDataBinding = binding
}
