/*
 * Binds each PeriodicCard into an item_delivery_order row. Name, status text and model fill the
 * text views, and the buy, activate and detail buttons are shown or removed from the layout by the
 * card's flags. Row taps and the buy and detail buttons go to the PeriodicCardActions given to the
 * constructor. The activate button instead routes to /homeDelivery/edit with the card id as
 * "sysNo".
 */
package com.pridador.android.homedelivery.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.bean.PeriodicCard
import com.pridador.android.homedelivery.order.DeliveryListFragment
import me.drakeet.multitype.ItemViewBinder

/**
 * A periodic card of the delivery list: name, status and model; the row opens its summary, the
 * buttons its detail, buying it again or activating it (each shown as the card allows).
 */
class PeriodicCardViewBinder(private val actions: DeliveryListFragment.PeriodicCardActions) :
    ItemViewBinder<PeriodicCard, PeriodicCardViewBinder.Holder>() {

    /**
     * Looks up the six views once per inflated row. The !! makes a layout missing any of these ids
     * fail when the holder is created rather than at bind time.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById<TextView>(R.id.tv_card_name)!!
        val status: TextView = itemView.findViewById<TextView>(R.id.tv_card_status)!!
        val model: TextView = itemView.findViewById<TextView>(R.id.tv_card_model)!!
        val buy: TextView = itemView.findViewById<TextView>(R.id.btn_card_buy)!!
        val active: TextView = itemView.findViewById<TextView>(R.id.btn_card_active)!!
        val detail: TextView = itemView.findViewById<TextView>(R.id.btn_card_detail)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_delivery_order, parent, false))

    override fun onBindViewHolder(holder: Holder, item: PeriodicCard) {
        holder.name.text = item.name
        holder.status.text = item.statusText
        holder.model.text = listOfNotNull(item.deliveryModel, item.deliveryDescribe).joinToString(" ")
        // GONE rather than INVISIBLE, so hidden buttons take no space. Each bind sets all three
        // flags because rows are reused for other cards.
        holder.buy.visibility = if (item.isShowBuy) View.VISIBLE else View.GONE
        holder.active.visibility = if (item.isShowActivation) View.VISIBLE else View.GONE
        holder.detail.visibility = if (item.isShowDetails) View.VISIBLE else View.GONE
        // Listeners are replaced on every bind, so a recycled row acts on the card it currently
        // shows.
        holder.itemView.setOnClickListener { actions.openCardSummary(item) }
        holder.buy.setOnClickListener { actions.buyAgain(item) }
        holder.active.setOnClickListener {
            // Activation does not go through the actions callback; it navigates directly, using
            // the tapped view's context.
            ARouter.getInstance().build("/homeDelivery/edit").withString("sysNo", item.periodicCardId).navigation(it.context)
        }
        holder.detail.setOnClickListener { actions.openCardDetail(item) }
    }
}
