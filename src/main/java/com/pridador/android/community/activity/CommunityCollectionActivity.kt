/*
 * Screen listing, in a two-column staggered grid, the topics tied to a product, read from the
 * productSysNo and categorySysNo extras. It loads ten topics per page through CommunityRepo and
 * appends each page to one SingleTypeAdapter, paging only by load-more. The inner Presenter, given
 * to both the adapter and the layout, handles cart actions, opening a topic and liking it,
 * updating the liked item in place.
 */
package com.pridador.android.community.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.CartHelper
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.benlailife.activity.library.common.LifeNavigator
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.R
import com.pridador.android.community.bean.ProductTopicData
import com.pridador.android.community.databinding.BlCommunityActicityCommunityCollectionBinding
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.launch
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter

/**
 * The topics that name a product ("/community/product", extras productSysNo and categorySysNo), paged,
 * with liking, and the product put in the cart from the bottom bar.
 */
@Route(path = "/community/product")
class CommunityCollectionActivity : BaseActivity() {

    lateinit var binding: BlCommunityActicityCommunityCollectionBinding
    private lateinit var adapter: SingleTypeAdapter<ProductTopicData>
    private var productSysNo: String? = null
    /**
     * Empty when the extra is missing, while productSysNo stays nullable and is sent as it
     * arrived.
     */
    private var categorySysNo = ""
    /**
     * Page requested next; the first load asks for page 1, and each load-more raises it first.
     */
    private var pageIndex = 1

    inner class Presenter : BaseBindingAdapter.Presenter {
        fun addCart() {
            CartHelper.addToCart(this@CommunityCollectionActivity, productSysNo)
        }

        fun toCart() {
            ARouter.getInstance().build("/cart/newcart").navigation()
        }

        fun toTopicDetail(item: ProductTopicData) = LifeNavigator.openCommunityDetail(item.sysNo)

        fun clickLike(item: ProductTopicData) {
            // The like request runs inside the callback of the login check.
            AccountServiceManager.getInstance().checkLoginWithCallback {
                lifecycleScope.launch {
                    val response = if (item.like) CommunityRepo.cancelLikeTopic(item.sysNo) else CommunityRepo.likeTopic(item.sysNo)
                    response.onSuccess {
                        // The count adjusts before the flag flips: liked with 5 becomes 4 and
                        // unliked, not liked with 5 becomes 6 and liked, and liked with 0 stays 0.
                        if (item.like && item.likeCount > 0) item.likeCount-- else if (!item.like) item.likeCount++
                        item.like = !item.like
                        // Only that item's row is redrawn, found by its position in the adapter's
                        // list.
                        adapter.notifyItemChanged(adapter.getmCollection().indexOf(item))
                    }.onError { toast(it.msg) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productSysNo = intent.getStringExtra("productSysNo")
        categorySysNo = intent.getStringExtra("categorySysNo") ?: ""
        binding = bindContentView(R.layout.bl_community_acticity_community_collection)
        val presenter = Presenter()
        adapter = SingleTypeAdapter(this, R.layout.bl_community_item_collection)
        adapter.setPresenter(presenter)
        binding.presenter = presenter
        binding.adapter = adapter
        binding.isCanAddCart = true
        binding.rvCommunityCollection.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvCommunityCollection.adapter = adapter
        // Pull-to-refresh is off, so the list grows only by load-more and this screen never clears
        // it.
        binding.refreshCommunityCollection.setEnableRefresh(false)
        binding.refreshCommunityCollection.setOnLoadMoreListener {
            // pageIndex is raised before the request, and the last loaded topic's sysNo is passed
            // along, or 0 when the list is empty.
            pageIndex++
            load(adapter.getmCollection().lastOrNull()?.sysNo ?: 0)
        }
        // First page: pageIndex 1 and lastSysNo 0.
        load(0)
    }

    private fun load(lastSysNo: Int) {
        lifecycleScope.launch {
            CommunityRepo.getProductTopics(productSysNo, categorySysNo, pageIndex, PAGE_SIZE, lastSysNo).onSuccess {
                // A null topic list counts as an empty page.
                val topics = it.topic ?: arrayListOf()
                adapter.addAll(topics)
                // A short page ends paging: 7 topics, under the size of 10, turn further load-more
                // off, while exactly 10 keep it on, so a last page of exactly 10 takes one more
                // empty request.
                if (topics.size < PAGE_SIZE) binding.refreshCommunityCollection.finishLoadMoreWithNoMoreData() else binding.refreshCommunityCollection.finishLoadMore(true)
            }.onError {
                toast(it.msg)
                // Undoes the raise so the next load-more asks for the same page; after a failed
                // first load pageIndex drops to 0, and the next attempt asks for page 1 again.
                pageIndex--
                binding.refreshCommunityCollection.finishLoadMore(false)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
