package com.pridador.android.community.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.request.BaseRepo
import com.android.pridador.request.isSuccess
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.SquareBean
import com.pridador.android.community.bean.TopicData
import com.pridador.android.community.repository.CommunityRetrofitClient
import com.pridador.android.community.repository.getSquareInfo
import com.pridador.android.community.repository.getSquareTopicList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

/**
 * The square (广场) of the community: banners and tags of the square, and the topic feed of the
 * selected tag, paged by pageIndex and the sysNo of the last topic shown.
 */
class SquareViewModel : ViewModel() {

    private val repo = BaseRepo()
    /**
     * Sent with every page request; a page with fewer topics shows that the feed has ended.
     */
    private val pageSize = 20

    /** Square info; null after a failed load (the screen shows its error view). */
    val squareBeans = MutableLiveData<SquareBean?>()

    /** Every topic loaded so far for the current tag, page 1 first. */
    val squareTopicLists = MutableLiveData<ArrayList<TopicData>>()

    /** Position of a topic whose like state changed. */
    val itemPositionLikes = MutableLiveData<Int>()

    /** Number of topics the last page brought (0: no more). */
    val loadTopicSizes = MutableLiveData<Int>()

    /** Message of the last failed request. */
    val errorInfo = ObservableField<String>()

    /**
     * Starts at 1 and rises by one for each page that loads more.
     */
    var pageIndex = 1
        private set
    /**
     * Stays -1 until the square info brings a first tag, and remains -1 when it has no tags.
     */
    private var tagSysNo = -1
    /**
     * 0 for page 1; after that, the sysNo of the last topic shown.
     */
    private var lastSysNo = 0

    /** Fixed for one refresh, so the pages of one random order do not overlap. */
    private var randomSeed = newSeed()

    /**
     * Loads the square info and then page 1 of the topics. With [onlyRefreshList] the tags stay as
     * they are (pull-to-refresh, login change) and the topics of the current tag reload.
     */
    fun loadSquareBean(onlyRefreshList: Boolean = false) {
        viewModelScope.launch {
            val response = repo.safeApi { getSquareInfo() }
            response.onSuccess {
                // The flag travels with the bean, so the observer knows whether to rebuild the
                // tags.
                it.isOnlyRefreshList = onlyRefreshList
                if (!onlyRefreshList) {
                    // A full load goes back to the first tag; a list-only refresh keeps the tag
                    // chosen.
                    tagSysNo = it.tags?.firstOrNull()?.sysNo ?: -1
                }
                squareBeans.value = it
                reqRefreshTopicList()
            }.onError {
                squareBeans.value = null
                errorInfo.set(it.msg)
            }
        }
    }

    /**
     * Sets the tag and page without loading; lastSysNo and the seed keep their values.
     */
    fun updatePageAndSysNo(tagSysNo: Int, pageIndex: Int) {
        this.tagSysNo = tagSysNo
        this.pageIndex = pageIndex
    }

    /** Page 1 of the current tag, in a new random order. */
    fun reqRefreshTopicList() {
        pageIndex = 1
        lastSysNo = 0
        // A new seed gives a new order, which the pages already shown do not belong to, so loading
        // starts again from page 1.
        randomSeed = newSeed()
        loadTopics()
    }

    fun loadMore() {
        val shown = squareTopicLists.value
        // With nothing shown, loading more acts as a refresh.
        if (shown.isNullOrEmpty()) {
            reqRefreshTopicList()
            return
        }
        // Raised before the request. For example, with pages 1 and 2 shown, page 3 is asked for
        // with the sysNo of topic 40.
        pageIndex++
        lastSysNo = shown.last().sysNo
        loadTopics()
    }

    private fun loadTopics() {
        // Page and tag are taken before the request, so the check below compares them with the
        // values current when the answer arrives.
        val page = pageIndex
        val tag = tagSysNo
        viewModelScope.launch {
            val response = repo.safeApi { getSquareTopicList(tag, lastSysNo, page, pageSize, randomSeed) }
            // An answer for a tag or page no longer current is dropped.
            if (page != pageIndex || tag != tagSysNo) {
                return@launch
            }
            if (response.isSuccess()) {
                val topics = response?.value ?: arrayListOf()
                // Page 1 replaces the list; later pages are appended to a copy, so the LiveData
                // always gets a new list.
                val all = if (page == 1) ArrayList() else ArrayList(squareTopicLists.value ?: arrayListOf())
                all.addAll(topics)
                squareTopicLists.value = all
                // The size of this page alone; 20 and then 7 means the second was the last page.
                loadTopicSizes.value = topics.size
            } else {
                // A failed later page takes pageIndex back, so the next loadMore asks for the same
                // page again; a failed page 1 empties the list.
                if (page > 1) {
                    pageIndex--
                } else {
                    squareTopicLists.value = arrayListOf()
                }
                loadTopicSizes.value = 0
                response.onError { errorInfo.set(it.msg) }
            }
        }
    }

    fun likeTopic(topic: TopicData, adapterPosition: Int) {
        viewModelScope.launch {
            val response = repo.safeApi { CommunityRetrofitClient.service.likeTopic(sysNoBody(topic.sysNo)) }
            // A like answers no value: success is the code alone.
            if (response.isSuccess()) {
                // The count rises only when the topic was not liked already, so a repeated like
                // does not count twice.
                if (!topic.like) {
                    topic.likeCount++
                }
                topic.like = true
                itemPositionLikes.value = adapterPosition
            } else {
                response.onError { errorInfo.set(it.msg) }
            }
        }
    }

    fun cancelLikeTopic(topic: TopicData, adapterPosition: Int) {
        viewModelScope.launch {
            val response = repo.safeApi { CommunityRetrofitClient.service.cancelLikeTopic(sysNoBody(topic.sysNo)) }
            // A like answers no value: success is the code alone.
            if (response.isSuccess()) {
                // The count falls only from a liked topic with at least 1 like, so it never goes
                // below 0.
                if (topic.like && topic.likeCount >= 1) {
                    topic.likeCount--
                }
                topic.like = false
                itemPositionLikes.value = adapterPosition
            } else {
                response.onError { errorInfo.set(it.msg) }
            }
        }
    }

    /**
     * The sysNo is sent as a string in a one-entry map.
     */
    private fun sysNoBody(sysNo: Int) = ConcurrentHashMap<String, String>().apply { put("sysNo", sysNo.toString()) }

    /**
     * The current time in milliseconds, as a string.
     */
    private fun newSeed() = System.currentTimeMillis().toString()
}
