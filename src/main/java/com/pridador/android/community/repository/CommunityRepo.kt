/*
 * Gives the community screens one suspend entry point per server call: each method builds its
 * arguments, calls the matching method on CommunityRetrofitClient.service inside safeApi from
 * BaseRepo, and returns what safeApi returns. Read-style calls pass their parameters straight to
 * the service. Write-style calls first fill mUrlParams, a map inherited from BaseRepo, and hand
 * that map to the service. Because one map serves all these methods, each of them clears it before
 * putting its own keys. Two list methods return the response paired with the ordering string the
 * caller passed, which lets a caller match a result to the ordering it asked for.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.android.pridador.request.BaseRepo
import com.pridador.android.community.bean.ABTestBean
import com.pridador.android.community.bean.BTagModel
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.bean.CommunityLikeBean
import com.pridador.android.community.view_model.SubmitModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Being an object, CommunityRepo is a single instance, so the mUrlParams map that the write-style
 * methods fill is the same map for every call.
 */
object CommunityRepo : BaseRepo() {

    /**
     * 加载社区内容详情
     */
    suspend fun loadCommunityContent(sysNo: Int) = safeApi {
        // The lambda given to safeApi only makes the service call; the response type comes from
        // the service method, and the repo adds no mapping of its own.
        CommunityRetrofitClient.service.loadCommunityContent(sysNo)
    }

    /**
     * 获取话题信息
     */
    suspend fun getTopic(@Query("sysNo") sysNo: String) = safeApi { CommunityRetrofitClient.service.getTopic(sysNo) }

    /**
     * 获取标签详情
     */
    suspend fun getTag(sysNo: Int) = safeApi { CommunityRetrofitClient.service.getTag(sysNo) }

    /**
     * 获取标签下的话题列表
     */
    suspend fun getTagList(tagSysNo: Int, type: Int, pageSize: Int, pageIndex: Int, lastSysNo: Int) =safeApi {
            // Named arguments keep each value tied to its service parameter, so reordering the
            // parameters of either function cannot silently swap tagSysNo, type, pageSize,
            // pageIndex or lastSysNo.
            CommunityRetrofitClient.service.getTagList(
                tagSysNo = tagSysNo,
                type = type,
                pageSize = pageSize,
                pageIndex = pageIndex,
                lastSysNo = lastSysNo
            )
        }

    /**
     * 发送评论
     * @param sysNo Int       评论话题sysNo
     * @param content String  评论内容
     * @return BaseResponse<OnlySysNoBean>
     */
    suspend fun sendComment(sysNo: Int, content: String) =
            safeApi {
                // apply fills the shared map and returns that same map, which let then passes to
                // the service, so the request carries exactly the keys put here.
                mUrlParams.apply {
                    // Clearing first drops keys left by the previous write call; without it, for
                    // example, a commentContent from sendComment could ride along on a later
                    // likeComment.
                    clear()
                    put("topicSysNo", sysNo.toString())
                    // Every value put in this map is a String, so ids go through toString: a sysNo
                    // of 42 is sent as "42".
                    put("commentContent", content)
                }.let { CommunityRetrofitClient.service.sendComment(it) } }

    /**
     *
     * 获取评论列表
     * @param sysNo Int    评论话题sysNo
     * @param pageIndex Int
     * @param pageSize   Int
     * @return BaseResponse<ArrayList<CommentItemData>>
     */
    @GET("Comment/List")
    suspend fun loadCommentList(sysNo: Int, pageSize: Int, lastSysNo: Int) = safeApi {
            CommunityRetrofitClient.service.loadCommentList(
                topicSysNo = sysNo,
                pageSize = pageSize,
                lastSysNo = lastSysNo
            )
        }

    /**
     * 获取采样上的评论
     */
    suspend fun getSampleComments(sysNo: Int, pageSize: Int, lastSysNo: Int)
    = safeApi {
        CommunityRetrofitClient.service.getSampleComments(
            topicSysNo = sysNo, pageSize = pageSize, lastSysNo = lastSysNo
        )
    }

    /**
     * 点赞评论接口
     * @param sysNo Int
     * @return BaseResponse<String?>
     */
    suspend fun likeComment(sysNo : Int) = safeApi {
            // The key here is commentSysno with a lower-case n, unlike the commentSysNo used by
            // sendReply and deleteComment; keys are sent exactly as written, so each must match
            // what its own endpoint reads.
            mUrlParams.apply {
                clear()
                put("commentSysno", sysNo.toString())
            }.let { CommunityRetrofitClient.service.likeComment(it) }
        }

    /**
     * 加载评论回复列表
     */
    suspend fun loadReplies(sysNo: Int, pageSize: Int, lastSysNo: Int) = safeApi {
        CommunityRetrofitClient.service.loadReplies(commentSysNo = sysNo, pageSize = pageSize, lastSysNo = lastSysNo)
    }

    /**
     * 评论回复
     */
    suspend fun sendReply(sysNo: Int, content: String) =
        safeApi {
            mUrlParams.apply {
                clear()
                put("commentSysNo", sysNo.toString())
                put("answerContent", content)
            }.let { CommunityRetrofitClient.service.sendReply(it) }
        }

    /**
     * 点赞
     */
    suspend fun likeTopic(sysNo: Int) = safeApi {
        // likeTopic and cancelLikeTopic build the same one-key map under sysNo; only the service
        // method they call differs.
        mUrlParams.apply {
            clear()
            put("sysNo", sysNo.toString())
        }.let {
            CommunityRetrofitClient.service.likeTopic(it)
        }
    }

    /**
     * 取消点赞
     */
    suspend fun cancelLikeTopic(sysNo: Int) = safeApi {
        mUrlParams.apply {
            clear()
            put("sysNo", sysNo.toString())
        }.let {
            CommunityRetrofitClient.service.cancelLikeTopic(it)
        }
    }

    /**
     * 删除评论
     */
    suspend fun deleteComment(commentSysNo: Int) = safeApi {
        mUrlParams.apply {
            clear()
            put("commentSysNo", commentSysNo.toString())
        }.let {
            CommunityRetrofitClient.service.deleteComment(it)
        }
    }

    /**
     * 删除回复
     */
    suspend fun deleteReply(replySysNo: Int) = safeApi {
        // Replies are addressed by answerSysno, the same name family as the answerContent key that
        // sendReply uses.
        mUrlParams.apply {
            clear()
            put("answerSysno", replySysNo.toString())
        }.let { CommunityRetrofitClient.service.deleteReply(it) }
    }

    /**
     * 获取购买过的商品
     */
    suspend fun getPurchasedGoods(pageIndex: Int, pageSize: Int) = safeApi {
        CommunityRetrofitClient.service.getPurchasedGoods(
            pageIndex = pageIndex, pageSize = pageSize
        )
    }

    /**
     * 修改签名
     */
    suspend fun modifySignature(signature: String) =
            safeApi {
                // The signature is put as given, with no trimming or length check here, so an
                // empty string is sent as an empty about value.
                mUrlParams.apply {
                    clear()
                    put("about", signature)
                }.let { CommunityRetrofitClient.service.modifySignature(it) }
            }

    /**
     * 获取用户个人墙
     */
    suspend fun getMyTopic(userId:String?, type: Int, pageSize: Int, pageIndex: Int, lastSysNo: Int) = safeApi {
            // userId is nullable and is passed through unchanged, together with both paging
            // styles, pageIndex and lastSysNo.
            CommunityRetrofitClient.service.getMyTopic(
                userId = userId, type = type, pageSize = pageSize, pageIndex = pageIndex, lastSysNo = lastSysNo
            )
        }

    /**
     * Of the two getProductTopics overloads, a call with five arguments resolves to this one,
     * because Kotlin prefers the candidate that needs no default value; the overload below is
     * picked only when orderBy is passed.
     */
    suspend fun getProductTopics(productSysNo: String?, categorySysNo: String, pageNum: Int, pageSize: Int, lastSysNo: Int)
    = safeApi { CommunityRetrofitClient.service.getProductTopics(productSysNo, categorySysNo, pageNum, pageSize, lastSysNo) }

    /**
     * 结果与排序方式一并返回
     */
    suspend fun getProductTopics(productSysNo: String?, categorySysNo: String, pageNum: Int, pageSize: Int, lastSysNo: Int, orderBy: String = "")
    = safeApi { CommunityRetrofitClient.service.getProductTopics(productSysNo, categorySysNo, pageNum, pageSize, lastSysNo) }.let {
        // The response is paired with orderBy unchanged, for example (response, "price") when
        // orderBy is "price"; orderBy itself is not among the values given to the service.
        it to orderBy
    }

    suspend fun getCommunityProducts(sysNo: Int) = safeApi { CommunityRetrofitClient.service.getCommunityProducts(sysNo) }

    /**
     * 结果与排序方式一并返回
     */
    suspend fun getSquareTopicList(pageIndex: Int, lastSysNo: Int, type: Int, pageSize: Int,orderBy: String) = safeApi {
            // type is sent as tagSysNo and orderBy as randomSeed, so here the ordering string does
            // reach the server, unlike in getProductTopics.
            CommunityRetrofitClient.service.getSquareTopicList(
                tagSysNo = type, lastSysNo = lastSysNo, pageIndex = pageIndex, pageSize = pageSize, randomSeed = orderBy
            )
        }.let {
        // let runs after safeApi returns, so the pair holds whatever safeApi produced together
        // with the same orderBy that was sent.
        it to orderBy
    }

    @GET("Friend/Moments")
    suspend fun loadSquareFollowList(@Query("lastSysNo") lastSysNo: Int, @Query("pageSize") pageSize: Int) =
        safeApi { CommunityRetrofitClient.service.loadSquareFollowList(lastSysNo, pageSize) }

    suspend fun getSquareInfo() = safeApi { CommunityRetrofitClient.service.getSquareInfo() }

    /**
     *  Community -  获取消息推送提醒
     */
    suspend fun getCommunityMessageNotification() = safeApi { CommunityRetrofitClient.service.getCommunityMessageNotification() }

    /**
     * Community - 获取未读消息列表
     */
    suspend fun getUnReadMessageList(type: Int,pageIndex: Int, pageSize: Int) = safeApi { CommunityRetrofitClient.service.getUnReadMessageList(type, pageIndex, pageSize) }

    /**
     *  Community -  获取新消息列表
     */
    suspend fun getMessageList(type: Int, lastNewMsgSysNo: Int, pageIndex: Int, pageSize: Int) = safeApi { CommunityRetrofitClient.service.getMessageList(type, lastNewMsgSysNo, pageIndex, pageSize) }

    /**
     * 获取消息中心图标信息
     */
    suspend fun getMessageCenter() = safeApi { CommunityRetrofitClient.service.getMessageCenter() }
    /**
     * 按类型获取消息列表
     */
    suspend fun getMessageListByType(type: Int, lastSysNo: Int, pageIndex: Int, pageSize: Int) = safeApi { CommunityRetrofitClient.service.getMessageListByType(
        type, lastSysNo, pageIndex, pageSize) }

    /**
     * 获取个人信息
     */
    suspend fun getProfile(userId:String?) = safeApi { CommunityRetrofitClient.service.getProfile(userId) }
    /**
     * 获取更多回复
     */
    suspend fun getMoreReplies(commentSysNo: Int, lastSysNo: Int, pageSize: Int) = safeApi { CommunityRetrofitClient.service.getMoreReplies(commentSysNo, lastSysNo, pageSize) }

    suspend fun getRecommendUser() = safeApi { CommunityRetrofitClient.service.getRecommendUser() }

    suspend fun followFriend(userId: String?) = safeApi {
        mUrlParams.apply {
            clear()
            // When userId is null no userId key is put, so the service receives the map empty
            // after clear.
            userId?.let {
                put("userId", userId)
            }
        }.let {
            CommunityRetrofitClient.service.followFriend(it)
        }
    }

    /**
     * Mirrors followFriend: the same one-key map, and the same empty map on a null userId, sent to
     * deleteFriend instead.
     */
    suspend fun deleteFriend(userId: String?) = safeApi {
        mUrlParams.apply {
            clear()
            userId?.let {
                put("userId", userId)
            }
        }.let {
            CommunityRetrofitClient.service.deleteFriend(it)
        }
    }

    /**
     * getFans and getFollow pass userId, pageIndex and pageSize positionally, so their order must
     * match the service signatures.
     */
    suspend fun getFans(userId: String? , pageIndex: Int, pageSize: Int) = safeApi { CommunityRetrofitClient.service.getFans(userId, pageIndex, pageSize) }

    suspend fun getFollow(userId: String? , pageIndex: Int, pageSize: Int) = safeApi { CommunityRetrofitClient.service.getFollow(userId, pageIndex, pageSize) }
    /**
     * 发表话题
     */
    suspend fun submitTopic(@Body model: SubmitModel?): BaseResponse<String>? = safeApi { CommunityRetrofitClient.service.submitTopic(model) }
    /**
     * 获取A/B的判断
     */
    suspend fun getABTest(): BaseResponse<ABTestBean>? = safeApi { CommunityRetrofitClient.service.getABTest() }
    //删除话题
    suspend fun deleteTopic(topicSysNo: Int): BaseResponse<String>? = safeApi {
        // deleteTopic uses topicSysNo as its key, the same key sendComment uses for the topic
        // being commented on.
        mUrlParams.apply {
            clear()
            put("topicSysNo", topicSysNo.toString())
        }.let { CommunityRetrofitClient.service.deleteTopic(it) }
    }
    //获取话题标签
    suspend fun getTopicTagList(): BaseResponse<ArrayList<BTagModel>>? = safeApi { CommunityRetrofitClient.service.getTopicTagList() }
    //查询点赞的用户列表
    suspend fun getLikeCustomers(topicSysNo: Int, lastSysNo: Int): BaseResponse<CommunityLikeBean>? = safeApi { CommunityRetrofitClient.service.getLikeCustomers(topicSysNo, lastSysNo, 10) }
    //查询单条评论
    suspend fun getSingleComment(commentSysNo: Int): BaseResponse<CommentItemData>? = safeApi { CommunityRetrofitClient.service.getSingleComment(commentSysNo) }
}
