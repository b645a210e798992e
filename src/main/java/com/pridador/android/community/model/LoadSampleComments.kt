/*
 * Loads one page of comments for a topic and flattens it into dataList as each comment, then its
 * replies, then a MoreReplyBean when more replies exist. lastSysNo is the paging cursor: zero
 * means first page and clears the list, and after each page it becomes the last comment's number.
 * An empty page leaves the cursor unchanged. On success the bean and the list are posted and
 * haveMoreComment is set; on failure errorString is set.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.MoreReplyBean
import com.pridador.android.community.repository.CommunityRepo

internal suspend fun loadSampleComments(
    topicSysNo: Int,
    pageSize: Int,
    model: CommunityContentViewModel
) {
    val response = CommunityRepo.getSampleComments(topicSysNo, pageSize, model.lastSysNo)
    val successResult = response.onSuccess { data ->
        if (model.lastSysNo == 0) {
            model.dataList.clear()
        }
        model.commentBean.postValue(data)
        data.commentItem.forEachIndexed { index, commentItemData ->
            model.dataList.add(commentItemData)
            // 回复的评论
            commentItemData.answer?.let { answerInfo ->
                answerInfo.answerItem?.let { list ->
                    list.forEachIndexed { i, answerData ->
                        model.dataList.add(answerData)
                        // The marker goes only after the last reply shown. With three replies and
                        // haveMore true, this comment adds five entries: itself, three replies and
                        // one marker.
                        if (answerInfo.haveMore && i == list.size - 1) {
                            // 更多回复对象
                            val moreReplyBean = MoreReplyBean(
                                answerInfo.haveMore,
                                answerInfo.totalAnswer,
                                answerData.sysno,
                                commentItemData.commentSysNo
                            )
                            model.dataList.add(moreReplyBean)
                        }
                    }
                }
            }
            if (index == data.commentItem.size - 1) {
                model.lastSysNo = commentItemData.commentSysNo
            }
        }
        model.dataListLiveData.postValue(model.dataList)
        model.haveMoreComment.set(data.haveMore)
    }
    successResult.onError {
        model.errorString.set(it.msg)
    }
}
