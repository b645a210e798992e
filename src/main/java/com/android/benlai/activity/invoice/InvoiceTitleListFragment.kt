/*
 * Shows the customer's invoice titles in a list backed by InvoiceListViewModel, swapping in an
 * empty view when the list is null. onViewCreated registers the item binder, subscribes to the
 * view model's title LiveData and toast property, and then asks the view model to load. Adding or
 * editing a title starts AddInvoiceActivity with request code 101, and a RESULT_OK reply to that
 * code refreshes the list. The fragment also remembers which swipe row is open, so that opening a
 * different row closes the previous one.
 */
package com.android.benlai.activity.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels

import com.android.benlai.adapter.product.InvoiceItemBinder
import com.android.pridador.activity.invoice.AddInvoiceActivity
import com.android.pridador.bean.InvoiceInformationModel
import com.android.pridador.view.swipelistview.SwipeLayout
import com.android.benlailife.activity.R
import com.android.benlailife.activity.databinding.ActivityInvoiceTitleListBinding
import com.android.benlailife.activity.library.basic.BaseFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import me.drakeet.multitype.MultiTypeAdapter

class InvoiceTitleListFragment : BaseFragment(), InvoiceItemBinder.OnInvoiceActionListener,
    SwipeLayout.SwipeListener {
    /**
     * The view model is scoped to this fragment and built by InvoiceListViewModelFactory, so it
     * survives configuration changes while the view is rebuilt.
     */
    private val viewModel by viewModels<InvoiceListViewModel> { InvoiceListViewModelFactory() }
    private lateinit var binding: ActivityInvoiceTitleListBinding
    private val adapter by lazy { MultiTypeAdapter() }
    /**
     * Tag of the swipe row opened most recently; 0 means no row has been opened yet.
     */
    private var openInvoiceSysNo = 0
    private var openInvoiceLayout: SwipeLayout? = null
    /**
     * Passed into every new InvoiceInformationModel created by the add button.
     */
    private val invoiceType = 5
    private var toastCallback: Observable.OnPropertyChangedCallback? = null
    private fun subscribeUI() {
        // Only a null list shows the empty view; a non-null empty list keeps the recycler view
        // visible with no rows.
        viewModel.titleList.observe(viewLifecycleOwner) { items ->
            if (items == null) {
                // UI更新 -- 无数据
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                // UI更新 -- 有数据
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The whole list is replaced and fully redrawn on each emission, with no item
                // diffing.
                adapter.setItems(items)
                adapter.notifyDataSetChanged()
            }
        }
        // This callback is removed in onDestroyView, so it does not outlive the view.
        viewModel.toastMessage.addOnPropertyChangedCallback(  object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                 // Runs on each change notification from toastMessage and shows its current value.
                 toast(viewModel.toastMessage.get())
            }
        }.also { toastCallback = it }
    )
    }
    /**
     * Both the id and the row position go to the view model, which performs the delete and updates
     * titleList.
     */
    override fun deleteInvoice(invoiceSysNo: Int, position: Int) {
        viewModel.deleteInvoice(invoiceSysNo, position)
    }
    override fun editInvoice(item: InvoiceInformationModel, position: Int) {
        // Uses the same request code, 101, as the add button, so onActivityResult refreshes after
        // either screen returns OK.
        startActivityForResult(
            AddInvoiceActivity.createIntent(
                context as Activity?,
                viewModel.customerName,
                item
            ), 101)
    }
    override fun onStartOpen(layout: SwipeLayout?) {

    }
    /**
     * Each row's tag holds its invoice id as an Int. If row 7 is open and row 9 opens, row 7 is
     * closed; reopening row 7 itself closes nothing. The new row then becomes the tracked one.
     */
    override fun onOpen(layout: SwipeLayout) {
        if (openInvoiceSysNo != 0) {
            if (openInvoiceSysNo != layout.tag as Int) {
                openInvoiceLayout?.close()
            }
        }
        openInvoiceSysNo = layout.tag as Int
        openInvoiceLayout = layout;
    }
    override fun onStartClose(layout: SwipeLayout?) {

    }
    override fun onClose(layout: SwipeLayout) {
    }
    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
    }
    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the list as it is.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.activity_invoice_title_list,
            container, false
        )
        return binding.getRoot()
    }

    override fun onDestroyView() {
        toastCallback?.let { viewModel.toastMessage.removeOnPropertyChangedCallback(it) }
        toastCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binder must be registered before the adapter gets any items, or
        // InvoiceInformationModel rows would have no view type.
        adapter.register(InvoiceInformationModel::class.java, InvoiceItemBinder(this, this))
        binding.recyclerView.adapter = adapter

        subscribeUI()
        viewModel.loadInvoiceTitles()
        viewModel.refresh()
        binding.addButton.setOnClickListener { v ->
            if (viewModel.titleList.value?.size ?: 0 >= 50) {
                toast("你的发票抬头过多，暂不支持添加新抬头")
                // The click is tracked on both branches, so each branch calls the tracker before
                // it ends.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            startActivityForResult(
                AddInvoiceActivity.createIntent(
                    context as Activity?,
                    viewModel.customerName,
                    InvoiceInformationModel(1, invoiceType)
                ), 101
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
