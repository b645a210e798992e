/*
 * Loads a post's comments page by page through CommunityRepo and sends them to the UI through
 * LiveData and observable fields, and toggles likes on single comments. refreshComments resets the
 * cursor and replaces the list, while loadMoreComment uses the last loaded comment as the cursor
 * and appends to the list. Both set the shared isRefresh and lastSysNo before calling
 * loadComments, which reads them when the result arrives. smartRefreshStatus codes tell the view
 * how to finish: 0 after any refresh, 1 when more comments arrived, 2 for an empty next page, 3
 * for a failed load-more.
 */
package com.pridador.android.community.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.repository.CommunityRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityCommentsViewModel : ViewModel() {


    /**
     * Holds every page loaded so far; load-more adds to this same list instance and posts it
     * again.
     */
    private val commentList: MutableLiveData<ArrayList<CommentItemData>> by lazy {
        MutableLiveData<ArrayList<CommentItemData>>()
    }

    fun getCommentLists(): MutableLiveData<ArrayList<CommentItemData>> {
        return commentList
    }

    val errorString = ObservableField<String>()

    private val commentItemPosition = MutableLiveData<Int>()

    fun getCommentPosition(): MutableLiveData<Int> {
        return commentItemPosition
    }

    private var pageSize = 10

    /**
     * Paging cursor: 0 asks for the first page, otherwise it is the commentSysNo of the last
     * loaded comment.
     */
    private var lastSysNo = 0

    var isRefresh = true

    var smartRefreshStatus = MutableLiveData<Int>()

    var isShowEmptyUI = ObservableField<Boolean>()

    fun loadMoreComment(postSysNo: Int){
        isRefresh = false
        // Does nothing until a page is loaded; e.g. ten items whose last has commentSysNo 57 set
        // the cursor to 57.
        if(this.commentList.value!=null && commentList.value!!.isNotEmpty()){
            val lastItem = commentList.value!![commentList.value!!.size-1]
            val sysNo = lastItem.commentSysNo
            lastSysNo = sysNo
            loadComments(postSysNo)
        }
    }

    fun refreshComments(postSysNo: Int) {
        isRefresh = true
        lastSysNo = 0
        loadComments(postSysNo)
    }

    /**
     * The argument is the post's number; the page size stays at 10.
     */
    fun loadComments(sysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val commentsResult = CommunityRepo.loadCommentList(sysNo,pageSize,lastSysNo)
            commentsResult.onSuccess{
                if(isRefresh){
                    if(it.isNotEmpty()){
                        isShowEmptyUI.set(false)
                        commentList.postValue(it)
                    }else{
                        // An empty refresh keeps the previous list value and only shows the empty
                        // UI.
                        isShowEmptyUI.set(true)
                    }
                    smartRefreshStatus.postValue(0)
                }else{
                    if(it.isNotEmpty()){
                        commentList.value!!.addAll(it)
                        commentList.postValue(commentList.value)
                        smartRefreshStatus.postValue(1)
                    }else{
                        smartRefreshStatus.postValue(2)
                    }
                }
            }.onError {
                errorString.set(it.msg)
                if(isRefresh){
                    smartRefreshStatus.postValue(0)
                }else{
                    smartRefreshStatus.postValue(3)
                }
            }
        }
    }

    fun cancelLikeComment(commentItemData:CommentItemData,adapterPosition: Int){
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(commentItemData.commentSysNo).onSuccess {
                // Decrements only a liked comment with a positive count, so the count never drops
                // below zero.
                if(commentItemData.likeCount>0 && commentItemData.isLike){
                    commentItemData.likeCount -= 1
                }
                commentItemData.isLike = false
                commentItemPosition.postValue(adapterPosition)
            }
        }
    }

    fun likeComment(commentItemData: CommentItemData, adapterPosition: Int){
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(commentItemData.commentSysNo).onSuccess {
                // Increments only when not yet liked, so a repeated success does not count twice.
                if(!commentItemData.isLike) {
                    commentItemData.likeCount += 1
                }
                commentItemData.isLike = true
                commentItemPosition.postValue(adapterPosition)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }
}
