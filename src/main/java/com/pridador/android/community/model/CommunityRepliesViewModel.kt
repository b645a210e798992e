/*
 * Backs a screen showing one comment and its replies: it fetches the comment and a page of replies
 * through CommunityRepo in viewModelScope, and exposes the results as LiveData and ObservableField
 * values for the view to observe. Like and unlike calls change the passed CommentItemData in
 * place, then post its adapter position so the view can redraw that row. Callers set isRefresh and
 * lastSysNo before calling loadReplies, which reads both to pick the paging cursor and the status
 * it posts. Failures write the server message to errorString.
 */
package com.pridador.android.community.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityRepliesViewModel : ViewModel() {

    private val commentData = MutableLiveData<CommentItemData>()
    private val replies = MutableLiveData<ArrayList<AnswerItemData>>()
    private var commentItemPosition = MutableLiveData<Int>()
    val errorString = ObservableField<String>()
    var lastSysNo = 0
    var isRefresh = true
    /**
     * Codes posted here: 0 means a refresh finished (success or error), 1 means more replies
     * loaded, 2 means no more replies, and 3 means loading more failed.
     */
    var smartRefreshStatus = MutableLiveData<Int>()
    var isShowEmptyUI = ObservableField<Boolean>()
    var isShowNullUI = ObservableField<Boolean>()

    val commentItemData: MutableLiveData<CommentItemData>
        get() = commentData

    val commentPosition: MutableLiveData<Int>
        get() = commentItemPosition

    val replyList: MutableLiveData<ArrayList<AnswerItemData>>
        get() = replies

    fun loadSingleComment(commentSysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.getSingleComment(commentSysNo)
                .onSuccess {
                    commentData.postValue(it)
                }.onError {
                    errorString.set(it.msg)
                    smartRefreshStatus.postValue(0)
                }
        }

    }

    fun loadReplies(commentSysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Asks for pages of 10 replies after lastSysNo; on refresh the old list is cleared,
            // and an empty result shows the empty UI instead of posting a list.
            CommunityRepo.loadReplies(commentSysNo, 10, lastSysNo)
                .onSuccess { list ->
                    if (isRefresh) {
                        replies.value?.clear()
                        if (!list.isNullOrEmpty()) {
                            isShowEmptyUI.set(false)
                            // postValue hands the list to the main thread asynchronously, so
                            // observers see it only after this callback has returned.
                            replies.postValue(list)
                        } else {
                            isShowEmptyUI.set(true)
                        }
                        smartRefreshStatus.postValue(0)
                    } else {
                        if (!list.isNullOrEmpty()) {
                            replies.postValue(list)
                            smartRefreshStatus.postValue(1)
                        } else {
                            smartRefreshStatus.postValue(2)
                        }
                    }
                }.onError {
                    errorString.set(it.msg)
                    if (isRefresh) {
                        smartRefreshStatus.postValue(0)
                    } else {
                        smartRefreshStatus.postValue(3)
                    }
                }
        }
    }

    fun likeComment(commentItemData: CommentItemData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(commentItemData.commentSysNo)
                .onSuccess {
                    // Counts only a fresh like, so liking an item already marked as liked keeps
                    // likeCount unchanged (4 stays 4, not 5).
                    if (!commentItemData.isLike) commentItemData.likeCount += 1
                    commentItemData.isLike = true
                    commentItemPosition.postValue(adapterPosition)
                }.onError {
                    errorString.set(it.msg)
                }
        }
    }

    fun cancelLikeComment(commentItemData: CommentItemData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(commentItemData.commentSysNo)
                .onSuccess {
                    // The guards keep the count from going negative: a liked item with 5 becomes
                    // 4, while a count of 0 or an unliked item stays unchanged.
                    if (commentItemData.likeCount > 0 && commentItemData.isLike)
                        commentItemData.likeCount -= 1
                    commentItemData.isLike = false
                    commentItemPosition.postValue(adapterPosition)
                }
        }
    }
}
