/*
 * Fills an item_config_option row from a PeriodicConfigBean for a MultiType adapter. Every row
 * shares the one listener given to the constructor, and that listener tells rows apart by the
 * bean's value stored as the label's tag.
 */
package com.pridador.android.homedelivery.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.model.bean.PeriodicConfigBean
import me.drakeet.multitype.ItemViewBinder

/**
 * A delivery model of step two: its name (tagged with its value, clicks go to the listener) and
 * its tips; the checked one is shown selected.
 */
class PeriodicItemViewBinder(private val listener: View.OnClickListener) :
    ItemViewBinder<PeriodicConfigBean, PeriodicItemViewBinder.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is created.
         */
        val model: TextView = itemView.findViewById<TextView>(R.id.check_model)!!
        val tips: TextView = itemView.findViewById<TextView>(R.id.tv_model_tips)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_config_option, parent, false))

    override fun onBindViewHolder(holder: Holder, item: PeriodicConfigBean) {
        holder.model.text = item.delivery
        holder.model.tag = item.value
        holder.model.isSelected = item.check
        // The Long literals exceed the Int range, so toInt is needed; it keeps the same 32 ARGB
        // bits.
        holder.model.setBackgroundColor(if (item.check) 0xFFFFE5E5.toInt() else 0xFFF5F5F5.toInt())
        holder.model.setOnClickListener(listener)
        holder.tips.text = item.tips
    }
}
