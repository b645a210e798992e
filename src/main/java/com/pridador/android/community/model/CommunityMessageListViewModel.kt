/*
 * Pages through messages of one type from CommunityRepo and appends each page to one list kept for
 * the ViewModel's lifetime. loadMoreMessage advances pageIndex and then calls loadMessageList.
 * loadMessageList reports back through posted LiveData values and the errorInfo field.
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

class CommunityMessageListViewModel : ViewModel() {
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
    private var lastNewMsgSysNo = 0

    /**
     * SmartRefresh状态
     */
    var smartRefreshStatus = MutableLiveData<Int>()

    /**
     * 接口请求失败信息
     */
    val errorInfo = ObservableField<ErrorInfo>()

    /**
     * 消息列表
     */
    private val dataList = arrayListOf<CommunityMessageData>()

    /**
     * 消息列表
     */
    private val messageListLiveData
            by lazy {
                MutableLiveData<ArrayList<CommunityMessageData>>()
            }

    /**
     * 消息列表
     */
    val communityMessageList
        get() = messageListLiveData

    /**
     * 分类型加载历史消息
     */
    fun loadMessageList(type: Int) {
        // The repository call runs on the IO dispatcher, so results reach observers through
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                CommunityRepo.getMessageListByType(type, lastNewMsgSysNo, pageIndex, pageSize)
            result.onSuccess {
                if (it.isNotEmpty()) {
                    dataList.addAll(it)
                    smartRefreshStatus.postValue(1)
                } else {
                    smartRefreshStatus.postValue(2)
                }
                // The same dataList instance is posted every time, even after an empty page, so
                // observers get the whole accumulated list rather than only the new page.
                messageListLiveData.postValue(dataList)
            }.onError {
                // Rolling the page back means the next loadMoreMessage asks for the same page
                // again: if page 3 fails, pageIndex drops to 2, and the retry raises it back to 3.
                if (pageIndex != 1) {
                    pageIndex--
                    smartRefreshStatus.postValue(3)
                }
                errorInfo.set(ErrorInfo(it.code, it.msg))
            }
        }
    }

    /**
     * 加载更多历史消息
     */
    fun loadMoreMessage(type: Int) {
        pageIndex++
        loadMessageList(type)
    }
}
