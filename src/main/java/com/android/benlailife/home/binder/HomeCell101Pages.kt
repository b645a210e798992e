/*
 * The header and page binders of the home category cell share one CategoryListener. Tapping a
 * header tab reports its position through selectPosition, and binding the checked page hands that
 * page's CategoryView to onCategoryChanged. Both binders read isChecked from AdvertiseBean to know
 * which entry is current.
 */
package com.android.benlailife.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.benlailife.home.R
import com.android.benlailife.home.bean.AdvertiseBean
import com.android.benlailife.home.interfaces.CategoryListener
import com.android.benlailife.home.view.CategoryView
import me.drakeet.multitype.ItemViewBinder

/** A tab of the category cell's header: its title, shown selected while checked; a tap selects its page. */
class HomeCell101HeaderBinder(private val listener: CategoryListener) :
    ItemViewBinder<AdvertiseBean, HomeCell101HeaderBinder.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_home_cell101_header, parent, false))

    override fun onBindViewHolder(holder: Holder, item: AdvertiseBean) {
        /**
         * The !! makes a layout without tv_title fail at bind time instead of quietly showing
         * nothing.
         */
        val title = holder.itemView.findViewById<TextView>(R.id.tv_title)!!
        title.text = item.title
        title.isSelected = item.isChecked
        /**
         * The position is read when the tap happens, so it still matches the row after items move.
         */
        holder.itemView.setOnClickListener { listener.selectPosition(getPosition(holder)) }
    }
}

/** A page of the category cell: a CategoryView (crv_child) inside a SmartRefreshLayout. */
class HomeCell101PageBinder(private val listener: CategoryListener) :
    ItemViewBinder<AdvertiseBean, HomeCell101PageBinder.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_home_cell101_pager, parent, false))

    override fun onBindViewHolder(holder: Holder, item: AdvertiseBean) {
        /**
         * Unchecked pages bind without any callback, so only the current page's view is reported.
         */
        if (item.isChecked) listener.onCategoryChanged(holder.itemView.findViewById<CategoryView>(R.id.crv_child)!!)
    }
}
