/*
 * Drives a message list that pages through unread messages first and can then continue with
 * history messages, all appended to one shared list. reqUnReadMessageList and reqMessageList each
 * run a repository call on the IO dispatcher and post the accumulated list. loadMoreMessage
 * advances pageIndex and then uses loadType to choose between those two calls. The last item's
 * flag and isCanLoadMore mark where the unread run ended, and reqHistoryList clears that mark and
 * continues from that item.
 */
package com.pridador.android.community.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.CommunityMessageData
import com.pridador.android.community.bean.ErrorInfo
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityMessageViewModel : ViewModel() {
    /**
     * 页码
     */
    private var pageIndex = 1

    /**
     * 页尺寸
     */
    private val pageSize = 10

    /**
     * 查询基准消息的系统编号
     */
    private var lastNewMsgSysNo = 0;

    /**
     * 接口请求失败信息
     */
    val errorInfo = ObservableField<ErrorInfo>()

    /**
     * 消息列表
     */
    private val dataList = arrayListOf<CommunityMessageData>()

    /**
     * Receives 1, 2 or 3 from the request methods; 3 is posted only together with a page rollback
     * after a failed page beyond the first.
     */
    var smartRefreshStatus = MutableLiveData<Int>()
    /**
     * Set to false when the end of the unread run is marked, and set back to true when
     * reqHistoryList starts history paging.
     */
    var isCanLoadMore = MutableLiveData<Boolean>()

    /**
     * 消息列表
     */
    private val messageListLiveData by lazy {
        MutableLiveData<ArrayList<CommunityMessageData>>()
    }

    /**
     * 返回消息列表
     */
    val communityMessageList
        get() = messageListLiveData

    /**
     * 加载更多历史消息
     */
    fun loadMoreMessage(loadType: Int) {
        pageIndex++
        if (loadType == 1) {
            reqUnReadMessageList()
        } else {
            reqMessageList()
        }
    }

    fun reqHistoryList() {
        pageIndex = 1
        // An empty list has no item to use as a base, so nothing is requested.
        if (dataList.size > 0) {
            // The end-of-unread flag moves off the last item, and that item's sysNo becomes the
            // base for the history pages.
            dataList[dataList.size - 1].isShowMoreMessageBtn = false;
            isCanLoadMore.postValue(true)
            lastNewMsgSysNo = dataList[dataList.size - 1].sysNo
            reqMessageList()
        }
    }

    fun reqMessageList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = CommunityRepo.getMessageList(0, lastNewMsgSysNo, pageIndex, pageSize)
            result.onSuccess {
                if (it.isNotEmpty()) {
                    dataList.addAll(it)
                    smartRefreshStatus.postValue(1)
                } else {
                    smartRefreshStatus.postValue(2)
                    // The no-history error is raised only when an empty page arrives while
                    // reqHistoryList has set a nonzero base.
                    if (lastNewMsgSysNo != 0) {
                        errorInfo.set(
                            ErrorInfo(
                                "",
                                "没有历史消息"
                            )
                        )
                    }
                }
                messageListLiveData.postValue(dataList)
            }.onError {
                if (pageIndex != 1) {
                    pageIndex--
                    smartRefreshStatus.postValue(3)
                }
                errorInfo.set(ErrorInfo(it.code, it.msg))
            }
        }
    }

    fun reqUnReadMessageList() {
        // Page 1 restarts the unread run, so the list is cleared before the coroutine is launched.
        if (pageIndex == 1) {
            dataList.clear()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = CommunityRepo.getUnReadMessageList(0, pageIndex, pageSize)
            result.onSuccess {
                // A page of 1 to 9 items (pageSize minus one) is the last unread page, so its
                // final item is flagged. A full page of 10 leaves paging open. An empty page has
                // no item here to flag.
                if ((1..pageSize - 1).contains(it.size)) {
                    it[it.size - 1].isShowMoreMessageBtn = true;
                    isCanLoadMore.postValue(false)
                }
                dataList.addAll(it)
                // An empty later page puts the flag on the last item already held. For example,
                // after two full pages, an empty third page flags item 20.
                if (pageIndex > 1 && it.size == 0 && dataList.size > 0) {
                    dataList[dataList.size - 1].isShowMoreMessageBtn = true;
                    isCanLoadMore.postValue(false)
                }
                messageListLiveData.postValue(dataList)
                // Page 1 posts no refresh status; only later pages do.
                if (pageIndex > 1) {
                    smartRefreshStatus.postValue(1)
                }
            }.onError {
                errorInfo.set(ErrorInfo(it.code, it.msg))
                if (pageIndex != 1) {
                    pageIndex--
                    smartRefreshStatus.postValue(3)
                }
            }
        }

    }
}
