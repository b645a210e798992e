/*
 * Backs a community post screen: it loads a topic, its recommended products and a paged comment
 * feed from CommunityRepo, and applies likes, deletes, follow changes and locally typed comments
 * and replies. Comments, their replies and "more replies" rows live in one flat mixed list,
 * dataList, which every edit mutates in place and then reposts through dataListLiveData. Paging
 * uses lastSysNo as a cursor, and commentBean carries the running comment total that inserts and
 * deletes adjust. Methods that take an adapter position index straight into dataList, so they rely
 * on the view showing that list in the same order.
 */
package com.pridador.android.community.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.pridador.data.UserSession
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.AnswerData
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.bean.AuthorData
import com.pridador.android.community.bean.CommentBean
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.bean.CommunityContentData
import com.pridador.android.community.bean.MoreReplyBean
import com.pridador.android.community.bean.RecommendProductData
import com.pridador.android.community.bean.SampleReplyBean
import com.pridador.android.community.repository.CommunityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every coroutine is launched in viewModelScope on the main dispatcher, so results are applied on
 * the main thread and pending requests are cancelled when the ViewModel is cleared.
 */
class CommunityContentViewModel : ViewModel() {
    /**
     * The topic like and follow handlers change this object's fields in place rather than posting
     * a new object.
     */
    private val contentLiveData by lazy { MutableLiveData<CommunityContentData>() }

    /**
     * Posted only when the server returns at least one product, so an empty result leaves
     * observers untouched.
     */
    private val products by lazy { MutableLiveData<ArrayList<RecommendProductData>>() }

    /**
     * Set from the latest non-empty comment page; local edits adjust its totalComment and repost
     * the same object.
     */
    private val commentBean by lazy { MutableLiveData<CommentBean>() }
    /**
     * Always posted with the dataList instance itself, so observers receive the same list that
     * later edits keep mutating.
     */
    private val dataListLiveData by lazy { MutableLiveData<ArrayList<Any>>() }
    /**
     * Flat feed in display order: a CommentItemData, then its AnswerItemData replies, optionally a
     * MoreReplyBean row, then the next comment.
     */
    private val dataList by lazy { arrayListOf<Any>() }
    val errorString: ObservableField<String> = ObservableField()

    /**
     * Carries the index of a row whose like state changed; 0 is posted for the topic itself.
     */
    private val commentItemPosition = MutableLiveData<Int>()

    //判断删除是否成功
    val deleteTopicStatus = MutableLiveData<Boolean>()

    val isShowEmptyUi = ObservableField<Boolean>()
    /**
     * Comment paging cursor: the commentSysNo of the last loaded comment, with 0 meaning the next
     * page replaces the list.
     */
    var lastSysNo = 0
    var haveMoreComment = ObservableField<Boolean>()
    /**
     * Posted 0 when a follow or unfollow request ends, on success and on error alike.
     */
    var followLoadingType = MutableLiveData<Int>()

    /**
     * 加载社区主贴
     */
    fun loadCommunityContent(sysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // On failure only errorString changes; contentLiveData keeps whatever it held before.
            CommunityRepo.loadCommunityContent(sysNo).onSuccess {
                contentLiveData.postValue(it)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 加载社区推荐商品
     */
    fun loadCommunityProducts(sysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.getCommunityProducts(sysNo).onSuccess {
                if (it.size > 0) {
                    products.postValue(it)
                }
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 加载样例的评论
     */
    fun loadSampleComments(topicSysNo: Int, pageSize: Int = 10) {
        viewModelScope.launch(Dispatchers.Main) {
            // Passes lastSysNo so the repository returns the page after the last comment already
            // held.
            CommunityRepo.getSampleComments(topicSysNo, pageSize, lastSysNo).onSuccess {
                // An empty page reposts the current list unchanged. The first page (cursor 0)
                // replaces the whole list; a later page is appended to it.
                var size = it.commentItem?.size ?: 0
                if (size == 0) {
                    dataListLiveData.postValue(dataList)
                } else {
                    if (lastSysNo == 0) {
                        dataList.clear()
                    }
                    // Example: a page ending with commentSysNo 305 sets the cursor to 305 for the
                    // next call.
                    lastSysNo = it.commentItem?.get(size - 1)?.commentSysNo ?: 0
                    dataList.addAll(it.commentItem as ArrayList<CommentItemData>)
                    dataListLiveData.postValue(dataList)
                    commentBean.postValue(it)
                }
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 点赞话题
     */
    fun likeTopic(topicSysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeTopic(topicSysNo).onSuccess {
                // The loaded topic is edited in place; if none is loaded yet these lines do
                // nothing. Example: likeCount 4 becomes 5, and a null count becomes 1.
                contentLiveData.value?.like = true
                contentLiveData.value?.likeCount = contentLiveData.value?.likeCount?.plus(1) ?: 1
                // Row 0 is redrawn instead of reposting contentLiveData.
                commentItemPosition.postValue(0)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 取消点赞话题
     */
    fun cancelLikeTopic(topicSysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.cancelLikeTopic(topicSysNo).onSuccess {
                contentLiveData.value?.like = false
                // The guard keeps the count from going below zero: 3 becomes 2, 0 stays 0.
                if ((contentLiveData.value?.likeCount ?: 0) > 0) {
                    contentLiveData.value?.likeCount = contentLiveData.value?.likeCount?.minus(1) ?: 1
                }
                commentItemPosition.postValue(0)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 删除主贴
     */
    fun deleteTopic(topicSysNo: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // The outcome is reported only through deleteTopicStatus, never through errorString.
            CommunityRepo.deleteTopic(topicSysNo).onSuccess {
                deleteTopicStatus.postValue(true)
            }.onError {
                deleteTopicStatus.postValue(false)
            }
        }
    }

    /**
     * 对评论点赞
     */
    fun likeComment(commentItemData: CommentItemData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(commentItemData.commentSysNo).onSuccess {
                // The row's own object is changed, so the adapter only needs to redraw
                // adapterPosition.
                commentItemData.isLike = true
                commentItemData.likeCount++
                commentItemPosition.postValue(adapterPosition)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 对评论取消点赞
     */
    fun cancelLikeComment(commentItemData: CommentItemData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(commentItemData.commentSysNo).onSuccess {
                // Decrements only when the row was liked and has a positive count, so a repeated
                // cancel cannot lower it further.
                if (commentItemData.likeCount > 0 && commentItemData.isLike) {
                    commentItemData.likeCount--
                }
                commentItemData.isLike = false
                commentItemPosition.postValue(adapterPosition)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 增加评论的内容
     */
    fun insertCommentContent(topicSysNo: Int, content: String, commentSysNo: Int) {
        // Reads the signed-in user's profile to build the author of a locally shown comment; no
        // request is made here.
        var userName = UserSession.getInstance().userId
        var nickName = UserSession.getInstance().nickname
        var iconUrl = UserSession.getInstance().avatarUrl
        var vipLevel = UserSession.getInstance().isVip

        val author = AuthorData(userName, nickName, iconUrl, vipLevel)
        val answerList = arrayListOf<AnswerItemData>()
        val answer = AnswerData(0, answerList, false)
        var commentItem = CommentItemData(topicSysNo, commentSysNo, "刚刚", author, content, 0, false, true, answer, false)
        // The new comment goes to the top of the feed, ahead of every loaded item.
        dataList.add(0, commentItem)
        dataListLiveData.postValue(dataList)
        // The total only grows if a comment page has already been loaded; while commentBean holds
        // no value nothing is counted.
        commentBean.value?.let {
            it.totalComment = it.totalComment + 1
            commentBean.postValue(it)
        }

    }

    /**
     * 获取评论列表
     */
    fun getCommentLists(): MutableLiveData<ArrayList<Any>> {
        return dataListLiveData
    }

    /**
     * 获取评论数据
     */
    fun getCommentBeans(): MutableLiveData<CommentBean> {
        return commentBean
    }


    fun getRecommendProduct(): MutableLiveData<ArrayList<RecommendProductData>> {
        return products
    }

    fun getCommunityContent(): MutableLiveData<CommunityContentData> {
        return contentLiveData
    }

    /**
     * 需要刷新的条目位置
     */
    fun getCommentPosition(): MutableLiveData<Int> {
        return commentItemPosition
    }

    /**
     * 删除评论的回复
     * adapterPosition 点击回复的position
     */
    fun deleteReply(adapterPosition: Int) {
        // When the deleted reply sits directly above a MoreReplyBean row, that row's cursor is
        // rewound so a later fetch starts after the last server reply still in view.
        if (dataList.size > adapterPosition + 1 && dataList[adapterPosition + 1] is MoreReplyBean) {
            var moreReplyBean = (dataList[adapterPosition + 1] as MoreReplyBean)
            // For positions 0 and 1 the upward search is skipped and the cursor is reset to 0.
            if (adapterPosition - 1 > 0) {
                // Walks upward: the nearest reply not marked isLocalData sets the cursor; reaching
                // the owning comment first means no server reply remains, so it becomes 0.
                // Example: [comment, reply 11, reply 12, more]; deleting index 2 sets the cursor
                // to 11.
                for (refrenceItem in (adapterPosition - 1).downTo(0)) {
                    if ((dataList[refrenceItem] is AnswerItemData) && !(dataList[refrenceItem] as AnswerItemData).isLocalData) {
                        moreReplyBean.lastSysNo = (dataList[refrenceItem] as AnswerItemData).sysno
                        break
                    }
                    if (dataList[refrenceItem] is CommentItemData) {
                        moreReplyBean.lastSysNo = 0
                        break
                    }
                }
            } else {
                moreReplyBean.lastSysNo = 0
            }
        }
        commentBean.value?.let {
            it.totalComment = it.totalComment - 1
            commentBean.postValue(it)
        }
        // Removed after the cursor search so the indices used above are still valid.
        dataList.removeAt(adapterPosition)
        dataListLiveData.postValue(dataList)
    }

    //删除数据自己之后的回复从dataList中移除
    fun deleteComment(adapterPosition: Int) {
        // Counts the rows following the comment, up to the next CommentItemData or the end of the
        // list.
        var index = 0
        if (dataList.size > adapterPosition + 1) {
            for (refrenceItem in (adapterPosition + 1) until dataList.size) {
                if (dataList[refrenceItem] is CommentItemData) {
                    break
                } else {
                    index++
                }
            }
        }
        dataList.removeAt(adapterPosition)
        // Each removal shifts the next row into adapterPosition, so removing at the same index
        // clears the whole block. Example: [C0, reply, reply, C1] deleting 0 counts 2 and removes
        // 3 rows, leaving [C1].
        for (removeIndex in 0 until index) {
            dataList.removeAt(adapterPosition)
        }
        dataListLiveData.postValue(dataList)
        commentBean.value?.let {
            // The total drops by the comment plus every counted row.
            it.totalComment = it.totalComment - (index + 1)
            commentBean.postValue(it)
        }
    }

    /**
     * 添加回复
     * adapterPosition 评论的position
     */
    fun insertReplyContent(content: String, answerSysNo: Int, adapterPosition: Int, author: AuthorData?, commentType: Int) {
        var userName = UserSession.getInstance().userId
        var nickName = UserSession.getInstance().nickname
        var iconUrl = UserSession.getInstance().avatarUrl
        var vipLevel = UserSession.getInstance().isVip
        val currentAuthor = AuthorData(userName, nickName, iconUrl, vipLevel)
        // Uses the fixed time label "刚刚" and the current user as the reply's author; the author
        // argument is passed through unchanged.
        var answerItemInser = AnswerItemData(answerSysNo, currentAuthor, content, true, "刚刚", 0, false, commentType, author, true)
        var index = 0
        // Finds the end of the replies shown under the comment, stopping at the next comment or at
        // a MoreReplyBean row.
        if (dataList.size > adapterPosition + 1) {
            for (refrenceItem in (adapterPosition + 1) until dataList.size) {
                if ((dataList[refrenceItem] is CommentItemData) || (dataList[refrenceItem] is MoreReplyBean)) {
                    break
                } else {
                    index++
                }
            }
        }
        // Example: [comment, reply, reply, more] with adapterPosition 0 counts 2 and inserts at
        // index 3, just above the more row.
        dataList.add(adapterPosition + index + 1, answerItemInser)
        dataListLiveData.postValue(dataList)
        commentBean.value?.let {
            it.totalComment = it.totalComment + 1
            commentBean.postValue(it)
        }
    }

    /**
     * 对话题评论的回复或者回复的回复进行点赞也包含点赞的回复
     */
    fun likeReply(answerItem: AnswerItemData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(answerItem.sysno).onSuccess {
                answerItem.isLike = true
                answerItem.likeCount++
                commentItemPosition.postValue(adapterPosition)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 对话题评论的回复或者回复的回复进行取消点赞也包含点赞的回复
     */
    fun cancelLikeReply(answerItem: AnswerItemData, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            CommunityRepo.likeComment(answerItem.sysno).onSuccess {
                answerItem.isLike = false
                // The count is floored at zero, so cancelling on a zero count leaves it at zero.
                if (answerItem.likeCount > 0) {
                    answerItem.likeCount--
                }
                commentItemPosition.postValue(adapterPosition)
            }.onError {
                errorString.set(it.msg)
            }
        }
    }

    /**
     * 添加评论现有条目插入到评论集合中去
     */
    fun insertMoreReplies(answerItem: MoreReplyBean, position: Int, replies: SampleReplyBean) {
        // Collects the sysno of every reply already in the feed, locally inserted ones included,
        // to filter the fetched page.
        val count = ArrayList<Int>()
        dataList.forEach {
            if (it is AnswerItemData) {
                count.add(it.sysno)
            }
        }
        var start = position
        // Kept replies go in fetched order starting at position, pushing the rows from there
        // onward down. Example: the feed holds replies 11 and 12 and the page brings 12, 13, 14 at
        // position 3; 13 lands at 3 and 14 at 4.
        replies.answerItem.forEach {
            if (!count.contains(it.sysno)) {
                dataList.add(start, it)
                start++
            }
        }
        //加载更多
        answerItem.haveMore = replies.haveMore
        // The cursor comes from the last fetched reply even if that reply was skipped as a
        // duplicate. An empty page keeps the cursor as it was.
        answerItem.lastSysNo = replies.answerItem.lastOrNull()?.sysno ?: answerItem.lastSysNo
        // Reset to 0 after every merge, whatever the page contained.
        answerItem.totalAnswer = 0
        dataListLiveData.postValue(dataList)
    }

    //关注好友
    fun followFriend() {
        viewModelScope.launch(Dispatchers.Main) {
            // The userId is read from the loaded topic, so it is null when no topic has been
            // loaded yet.
            CommunityRepo.followFriend(contentLiveData.value?.author?.userId).onSuccess {
                contentLiveData.value?.followStatus = it.followStatus
                followLoadingType.postValue(0)
                // The same object is reposted so observers of contentLiveData rebind with the
                // changed followStatus.
                contentLiveData.postValue(contentLiveData.value)
            }.onError {
                followLoadingType.postValue(0)
                errorString.set(it.msg)
            }
        }
    }

    /*
     * 取消该关注
     */
    fun deleteFriend() {
        viewModelScope.launch(Dispatchers.Main) {
            // Mirrors followFriend: the returned followStatus is written into the loaded topic,
            // which is then reposted.
            CommunityRepo.deleteFriend(contentLiveData.value?.author?.userId).onSuccess {
                contentLiveData.value?.followStatus = it.followStatus
                followLoadingType.postValue(0)
                contentLiveData.postValue(contentLiveData.value)
            }.onError {
                followLoadingType.postValue(0)
                errorString.set(it.msg)
            }
        }
    }
}
