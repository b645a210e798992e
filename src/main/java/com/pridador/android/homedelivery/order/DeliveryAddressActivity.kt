/*
 * Loads the canUse addresses from PeriodicRepo.addressList for the plan id in the "sysNo" extra
 * and shows them with one MultiType binder. A tap sends that address's sysNo and deliveryDate,
 * together with the "sysNo" and "soId" extras, to PeriodicRepo.modifyAddress. Both requests run in
 * lifecycleScope, so leaving the screen cancels them, and a failure only shows the response
 * message as a toast.
 */
package com.pridador.android.homedelivery.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.bean.PeriodicAddress
import com.pridador.android.homedelivery.databinding.ActivityDeliveryAddressBinding
import com.pridador.android.homedelivery.repository.PeriodicRepo
import kotlinx.coroutines.launch
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Picks the address of one delivery of a plan ("sysNo": the delivery plan, "soId": the card): the
 * user's addresses the plan can go to; a tap moves the delivery there (keeping its day) and closes
 * with RESULT_OK.
 */
@Route(path = "/homeDelivery/address")
class DeliveryAddressActivity : BaseActivity() {

    private val adapter = MultiTypeAdapter()
    /**
     * The adapter holds this list by reference, so loads change it in place instead of reassigning
     * it.
     */
    private val items = mutableListOf<PeriodicAddress>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityDeliveryAddressBinding = bindContentView(R.layout.activity_delivery_address)
        adapter.register(PeriodicAddress::class.java, AddressBinder())
        adapter.items = items
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Without the extra no request is made and the list stays empty.
        val planSysNo = intent.getStringExtra("sysNo") ?: return
        lifecycleScope.launch {
            PeriodicRepo.addressList(planSysNo).onSuccess {
                items.clear()
                // A null canUse yields an empty list, which clears any earlier rows.
                items.addAll(it.canUse.orEmpty())
                adapter.notifyDataSetChanged()
            }.onError { toast(it.msg) }
        }
    }

    private fun choose(address: PeriodicAddress) {
        // Both ids are read again here; if either is missing, the tap does nothing.
        val planSysNo = intent.getStringExtra("sysNo") ?: return
        val cardId = intent.getStringExtra("soId") ?: return
        lifecycleScope.launch {
            // A null deliveryDate is sent as an empty string.
            PeriodicRepo.modifyAddress(address.sysNo, planSysNo, cardId, address.deliveryDate.orEmpty())
                .onSuccess {
                    setResult(RESULT_OK)
                    finish()
                }
                .onError { toast(it.msg) }
        }
    }

    /**
     * Declared inner so the row click can call this activity's choose.
     */
    private inner class AddressBinder : ItemViewBinder<PeriodicAddress, AddressBinder.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val contact: TextView = view.findViewById<TextView>(R.id.tv_address_contact)!!
            val text: TextView = view.findViewById<TextView>(R.id.tv_address_text)!!
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(inflater.inflate(R.layout.item_address_list, parent, false))

        override fun onBindViewHolder(holder: Holder, item: PeriodicAddress) {
            // Nulls are dropped before joining: contact "A" with a null phone shows "A" with no
            // trailing space.
            holder.contact.text = listOfNotNull(item.contact, item.phone).joinToString(" ")
            // Area and street are joined with no separator, and each null part becomes empty.
            holder.text.text = item.fullAreaName.orEmpty() + item.address.orEmpty()
            holder.itemView.isSelected = item.isSelected
            holder.itemView.setOnClickListener { choose(item) }
        }
    }
}
