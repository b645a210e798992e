/*
 * Keeps a local list of the user's purchased products, loaded from CommunityRepo 20 at a time, and
 * filters that list in memory for each keyword, so a search never asks the server. The selection
 * is the view model's selectedProduct list. It is matched by sysNo rather than by object, and each
 * row's isChecked flag is kept in step with it. The search list and the horizontal selected row
 * share one Presenter. onCreate must set selectedProduct before any load or click, because every
 * path reads it with !!.
 */
package com.pridador.android.community.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.R
import com.pridador.android.community.bean.BProductModel
import com.pridador.android.community.databinding.BlCommunityActivityCommunityProductBinding
import com.pridador.android.community.model.CommunityProductVM
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter

/**
 * Picks the products a topic names, among the products the user has bought (a keyword narrows them
 * by name); the chosen ones go back in the result's "data" bundle.
 */
class CommunityProductActivity : BaseActivity() {

    lateinit var binding: BlCommunityActivityCommunityProductBinding
    private val data = CommunityProductVM()
    private lateinit var searchAdapter: SingleTypeAdapter<BProductModel>
    private lateinit var selectedAdapter: SingleTypeAdapter<BProductModel>
    /**
     * Every page loaded so far, in load order; keyword filters run over this accumulated list.
     */
    private val purchased = ArrayList<BProductModel>()

    inner class Presenter : BaseBindingAdapter.Presenter {
        fun cancel() = finish()

        fun clearKeyword() {
            data.keyWords = ""
            search("")
        }

        // Trims the keyword and treats null as empty. An empty key shows all loaded products;
        // otherwise only names containing the key are shown, case-sensitively. So " Milk " matches
        // "Fresh Milk" but not "fresh milk", and a product with no name never matches.
        fun search(keyWords: String?) {
            val key = keyWords?.trim() ?: ""
            data.isSearch = key.isNotEmpty()
            showProducts(if (key.isEmpty()) purchased else purchased.filter { it.name?.contains(key) == true })
        }

        // Toggles by sysNo, so a row object different from the one first selected still matches.
        // With sysNo 7 selected, clicking any row with sysNo 7 removes every entry with that
        // number and unchecks the clicked row.
        fun clickProduct(item: BProductModel) {
            val selected = data.selectedProduct!!
            if (selected.any { it.sysNo == item.sysNo }) {
                selected.removeAll { it.sysNo == item.sysNo }
                item.isChecked = false
            } else {
                item.isChecked = true
                selected.add(item)
            }
            data.selectedProduct = selected
            selectedAdapter.setList(selected)
            searchAdapter.notifyDataSetChanged()
        }

        fun deleteProduct(item: BProductModel) {
            data.deleteSelected(item)
            // The item may come from the selected row, which can be a different object from the
            // loaded one, so the loaded entry is unchecked by its sysNo.
            purchased.firstOrNull { it.sysNo == item.sysNo }?.isChecked = false
            selectedAdapter.setList(data.selectedProduct!!)
            searchAdapter.notifyDataSetChanged()
        }

        fun confirm() {
            val bundle = Bundle()
            // The selection is copied into a Serializable ArrayList and nested under "data" in a
            // bundle, which is itself the result extra "data".
            bundle.putSerializable("data", ArrayList(data.selectedProduct!!))
            setResult(RESULT_OK, Intent().putExtra("data", bundle))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindContentView(R.layout.bl_community_activity_community_product)
        // A missing or wrongly typed "products" extra starts with nothing selected; otherwise this
        // list becomes the view model's selection and the selected row's content.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val chosen = (intent.getSerializableExtra("products") as? ArrayList<BProductModel>) ?: ArrayList()
        data.selectedProduct = chosen
        val presenter = Presenter()
        searchAdapter = SingleTypeAdapter(this, R.layout.bl_community_item_product)
        searchAdapter.setPresenter(presenter)
        selectedAdapter = SingleTypeAdapter(this, R.layout.bl_community_item_product_select)
        selectedAdapter.setPresenter(presenter)
        selectedAdapter.setList(chosen)
        binding.data = data
        binding.presenter = presenter
        binding.searchAdapter = searchAdapter
        binding.searchManager = LinearLayoutManager(this)
        binding.selectedAdapter = selectedAdapter
        binding.selectedManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.refreshCommunityProduct.setEnableRefresh(false)
        binding.refreshCommunityProduct.setOnLoadMoreListener {
            data.pageIndex++
            load()
        }
        load()
    }

    private fun load() {
        lifecycleScope.launch {
            CommunityRepo.getPurchasedGoods(data.pageIndex, PAGE_SIZE).onSuccess { list ->
                list.forEach { p -> p.isChecked = data.selectedProduct!!.any { it.sysNo == p.sysNo } }
                purchased.addAll(list)
                data.emptyData = purchased.isEmpty()
                // A short page ends paging: 13 items out of 20 means no more data, while a full
                // page of 20 leaves load-more on.
                if (list.size < PAGE_SIZE) binding.refreshCommunityProduct.finishLoadMoreWithNoMoreData() else binding.refreshCommunityProduct.finishLoadMore(true)
                showProducts(purchased)
            }.onError {
                toast(it.msg)
                // Undoes the increment from the load-more listener. If pageIndex 3 fails it goes
                // back to 2, and the next pull asks for page 3 again.
                data.pageIndex--
                binding.refreshCommunityProduct.finishLoadMore(false)
            }
        }
    }

    private fun showProducts(list: List<BProductModel>) {
        searchAdapter.setList(ArrayList(list))
    }

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * A null list becomes an empty one, and the ArrayList copy goes in as a Serializable extra
         * that onCreate reads back.
         */
        fun startIntent(context: Context, products: List<BProductModel>?): Intent =
            Intent(context, CommunityProductActivity::class.java).putExtra("products", ArrayList(products ?: emptyList()))
    }
}
