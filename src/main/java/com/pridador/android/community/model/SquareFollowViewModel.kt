/*
 * Loads a paged feed of followed users' moments, likes and unlikes single items, and fetches
 * recommended users, publishing results through LiveData and an ObservableField. refreshView
 * resets the paging cursor and, while the session's community AB type is still -1, requests it
 * first. Every refresh path ends in loadSquareFollowList. loadMoreData moves the cursor to the
 * last held item before loading. All requests run in viewModelScope on Dispatchers.IO, so LiveData
 * results are posted, not set.
 */
package com.pridador.android.community.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.data.UserSession
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.ErrorInfo
import com.pridador.android.community.bean.FriendsMomentData
import com.pridador.android.community.bean.RecommendUserBean
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SquareFollowViewModel : ViewModel() {

    /**
     * Paging cursor: 0 means a first-page load, otherwise it holds the sysNo of the last item from
     * the previous page.
     */
    var lastSysNo = 0
        private set
    private val pageSize = 10
    private var abTestType:Int = -1
    /**
     * Each successful load replaces the value with just that page, so the held list is the latest
     * page, not an accumulation.
     */
    private val squareFollowsBean by lazy { MutableLiveData<ArrayList<FriendsMomentData>>() }
    val errorInfo = ObservableField<ErrorInfo>()
    private val itemPositionLike by lazy { MutableLiveData<Int>() }
    /**
     * Outcome codes: 0 after any first-page load, success or failure; 1 for a non-empty next page;
     * 2 for an empty next page; 3 for a failed next page.
     */
    var smartRefreshStatus = MutableLiveData<Int>()
    val recommendUserBean by lazy { MutableLiveData<RecommendUserBean>() }

    /**
     * 加载动态列表
     */
    fun loadSquareFollowList() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CommunityRepo.loadSquareFollowList(lastSysNo, pageSize)
            response.onSuccess({
                    val friendsCommentsBean = it
                    // The session AB type is read when the response arrives and copied onto every
                    // item. If the AB request failed, items get -1.
                    abTestType = UserSession.getInstance().communityAbType
                    for (data in friendsCommentsBean) {
                        data.abTestType = abTestType
                    }
                    squareFollowsBean.postValue(friendsCommentsBean)

                    // Example: after refreshView sets lastSysNo to 0, an empty or non-empty result
                    // both post 0.
                    if (lastSysNo == 0) {
                        smartRefreshStatus.postValue(0)
                    } else {
                        if (!friendsCommentsBean.isEmpty()) {
                            smartRefreshStatus.postValue(1)
                        } else {
                            smartRefreshStatus.postValue(2)

                        }
                    }

                }).onError({ // 失败
                    if (lastSysNo == 0) {//下拉刷新失败
                        smartRefreshStatus.postValue(0)
                        // On a failed refresh the held list is cleared with null unless the error
                        // code is "100", in which case the previous page stays.
                        if (it.code != "100") {
                            squareFollowsBean.postValue(null)
                        }
                    } else {//加载更多失败
                        smartRefreshStatus.postValue(3)
                    }
                    errorInfo.set(
                        ErrorInfo(
                            it.code,
                            it.msg
                        )
                    )
                })
        }
    }

    /**
     * 取消点赞话题
     */
    fun cancelLikeTopic(topic: FriendsMomentData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val sysNo = topic.sysNo
            val response = CommunityRepo.cancelLikeTopic(sysNo)
            response.onSuccess({
                    // Decrements only an item currently marked liked with a positive count. For
                    // example, 3 becomes 2, while an unliked item keeps its count. The item is
                    // edited in place, and its adapter position is posted so that row can be
                    // rebound.
                    if (topic.likeCount >= 1 && topic.like) {
                        topic.likeCount--
                    }
                    topic.like = false
                    itemPositionLike.postValue(adapterPosition)
                }).onError({
                    errorInfo.set(
                        ErrorInfo(
                            it.code,
                            it.msg
                        )
                    )
                })

        }
    }

    /**
     * 获取点赞话题位置
     */
    fun getItemPositionLikes() = itemPositionLike

    /**
     * 获取关注Bean
     */
    fun getSquareFollowList() = squareFollowsBean

    /**
     * 点赞话题
     */
    fun likeTopic(topic: FriendsMomentData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val sysNo = topic.sysNo
            val response = CommunityRepo.likeTopic(sysNo)
            response.onSuccess({
                    // Counting only an unliked item keeps a repeated success from adding twice.
                    if (!topic.like) {
                        topic.likeCount++
                    }
                    topic.like = true
                    itemPositionLike.postValue(adapterPosition)
                }).onError({
                    errorInfo.set(
                        ErrorInfo(
                            it.code,
                            it.msg
                        )
                    )
                })
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreData() {
        // A null or empty list leaves lastSysNo unchanged. After a refresh with no items it stays
        // 0, so this load behaves as a refresh and posts status 0.
        if (squareFollowsBean.value != null && squareFollowsBean.value!!.size > 0) {
            lastSysNo = squareFollowsBean.value!![squareFollowsBean.value!!.size - 1].sysNo
        }
        loadSquareFollowList()
    }

    /**
     * 获取推荐用户
     */
    fun loadRecommendUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CommunityRepo.getRecommendUser()
            response.onSuccess({
                    val bean = RecommendUserBean(it)
                    recommendUserBean.postValue(bean)
                }).onError({
                    // Observers receive null on failure and must handle it.
                    recommendUserBean.postValue(null)
                })
        }

    }

    /**
     * 刷新：未取得AB测试类型时先请求AB测试
     */
    fun refreshView() {
        lastSysNo = 0
        // -1 means the AB type has not been obtained yet.
        if (UserSession.getInstance().communityAbType==-1){
            reqABTest()
        } else {
            loadSquareFollowList()
        }
    }

    private fun reqABTest() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CommunityRepo.getABTest()
            response.onSuccess({
                    UserSession.getInstance().communityAbType = it.plazaTest
                    loadSquareFollowList()
                }).onError({
                    // The feed still loads when the AB request fails. The session value stays -1,
                    // so the next refresh asks again.
                    loadSquareFollowList()

                })
        }
    }
}
