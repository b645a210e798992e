/*
 * Declares the community feature's HTTP API for Retrofit, which generates the implementation: each
 * suspend function sends one request and decodes the reply into a BaseResponse around the named
 * bean. Callers must run these functions inside a coroutine and handle thrown errors, such as
 * network failures or non-2xx statuses. Reads are GETs whose arguments become query parameters.
 * Writes send a ConcurrentHashMap or SubmitModel as the body, converted by the Retrofit instance's
 * converter. Deletes use @HTTP with DELETE and hasBody = true, since Retrofit's plain @DELETE
 * rejects a @Body. Lists page by pageIndex and pageSize, by a lastSysNo cursor, or by both.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.ABTestBean
import com.pridador.android.community.bean.AnswerItemData
import com.pridador.android.community.bean.BProductModel
import com.pridador.android.community.bean.BTagModel
import com.pridador.android.community.bean.BTopicInformation
import com.pridador.android.community.bean.CommentBean
import com.pridador.android.community.bean.CommentItemData
import com.pridador.android.community.bean.CommunityContentData
import com.pridador.android.community.bean.CommunityLikeBean
import com.pridador.android.community.bean.CommunityMessageData
import com.pridador.android.community.bean.CommunityMessageNotification
import com.pridador.android.community.bean.FollowResult
import com.pridador.android.community.bean.FriendsMomentData
import com.pridador.android.community.bean.MessageCenterIconBean
import com.pridador.android.community.bean.OnlySysNoBean
import com.pridador.android.community.bean.ProductTopicBean
import com.pridador.android.community.bean.ProfileBean
import com.pridador.android.community.bean.RecommendProductData
import com.pridador.android.community.bean.RecommendUserData
import com.pridador.android.community.bean.SampleReplyBean
import com.pridador.android.community.bean.SquareBean
import com.pridador.android.community.bean.TopicData
import com.pridador.android.community.bean.TopicDetailBean
import com.pridador.android.community.bean.TopicFollowBean
import com.pridador.android.community.bean.TopicTagInformation
import com.pridador.android.community.view_model.SubmitModel

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunityService {
    /**
     * 获取所有话题标签列表
     */
    @GET("TopicTag/List")
    suspend fun getTopicTagList(): BaseResponse<ArrayList<BTagModel>>

    /**
     * 获取所有可用的商品列表（已购）
     */
    @GET("Topic/BuyProducts")
    suspend fun getPurchasedGoods(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<BProductModel>>

    /**
     * 提交话题（发布）
     */
    @POST("Topic")
    suspend fun submitTopic(@Body submitTopic: SubmitModel?): BaseResponse<String>

    /**
     * Sends a bare GET with no query or body, so the reply can differ only by what the shared HTTP
     * client attaches to every request; the ABTestBean fields decide what the caller reads from
     * it.
     */
    @GET("ABTest")
    suspend fun getABTest(): BaseResponse<ABTestBean>

    /**
     * 获取推荐用户
     */
    @GET("Recommend/Customers")
    suspend fun getRecommendUser(): BaseResponse<ArrayList<RecommendUserData>>

    /**
     * 获取话题关联商品
     */
    @GET("Topic/Products")
    suspend fun getCommunityProducts(@Query("sysNo") sysNo: Int): BaseResponse<ArrayList<RecommendProductData>>

    /**
     * 获取消息列表（带类型）
     */
    @GET("Community/MessageList")
    suspend fun getMessageList(
        @Query("type") type: Int,
        @Query("lastNewMsgSysNo") lastNewMsgSysNo: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<CommunityMessageData>>

    /**
     * 获取消息最新数量
     */
    @GET("Community/MessageNotice")
    suspend fun getCommunityMessageNotification(): BaseResponse<CommunityMessageNotification>

    /**
     * 获取未读条数和消息列表
     */
    @GET("Community/UnReadMessageList")
    suspend fun getUnReadMessageList(
        @Query("type") type: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<CommunityMessageData>>

    /**
     * 获取消息中心数据
     */
    @GET("MessageCenter")
    suspend fun getMessageCenter(): BaseResponse<MessageCenterIconBean>

    /**
     * 获取消息列表（带类型）
     */
    @GET("MessageCenter/Messages")
    suspend fun getMessageListByType(
        @Query("type") type: Int,
        @Query("lastNewMsgSysNo") lastNewMsgSysNo: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<CommunityMessageData>>

    /**
     * 获取广场信息
     */
    @GET("Plaza")
    suspend fun getSquareInfo(): BaseResponse<SquareBean>

    /**
     * 获取广场话题列表
     *
     * @param tagSysNo   标签id
     * @param lastSysNo  最后一条数据的SysNo
     * @param randomSeed 随机种子
     */
    @GET("Plaza/Topics")
    suspend fun getSquareTopicList(
        @Query("tagSysNo") tagSysNo: Int,
        @Query("lastSysNo") lastSysNo: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("randomSeed") randomSeed: String
    ): BaseResponse<ArrayList<TopicData>>

    /**
     * 获取话题
     */
    @GET("Topic/EditDetail")
    suspend fun getTopic(@Query("sysNo") sysNo: String): BaseResponse<BTopicInformation>

    /**
     * 删除话题
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Topic")
    suspend fun deleteTopic(@Body request: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * 获取关注列表
     */
    @GET("Member/Follow")
    suspend fun getFollow(
        @Query("userId") userId: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<TopicFollowBean>>

    /**
     * 获取粉丝列表
     */
    @GET("Member/Fans")
    suspend fun getFans(
        @Query("userId") userId: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<TopicFollowBean>>

    /**
     * 获取个人信息详情
     */
    @GET("Member/Profile")
    suspend fun getProfile(@Query("userId") userId: String?): BaseResponse<ProfileBean>

    /**
     * POST to Member/About with the caller's map as the body; each map entry becomes one field
     * after conversion, so the keys must match what the endpoint reads. ConcurrentHashMap throws
     * NullPointerException on a null key or value at put time, so a caller must turn an absent
     * text into a string before building the map. The reply carries only a String payload.
     */
    @POST("Member/About")
    suspend fun modifySignature(@Body body: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * Unlike getPurchasedGoods, this declares pageSize before pageIndex, so a positional call such
     * as getMyTopic(id, type, 10, 1, 0) asks for page 1 of size 10; swapping them silently
     * requests a different page. It sends both pageIndex and lastSysNo, so a caller paging forward
     * must keep both in step. The result is a read-only List rather than an ArrayList, so callers
     * that mutate it must copy it first.
     */
    @GET("Topic/MyTopic")
    suspend fun getMyTopic(
        @Query("userId") userId: String?,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("lastSysNo") lastSysNo: Int
    ): BaseResponse<List<TopicDetailBean>>

    /**
     * 获取想要话题Id的话题详情
     */
    @GET("TopicTag")
    suspend fun getTag(@Query("tagSysNo") tagSysNo: Int): BaseResponse<TopicTagInformation>

    /**
     * 获取想要话题Id的话题列表
     *
     * @param lastSysNo 最后一条数据的SysNo
     */
    @GET("TopicTag/TopicList")
    suspend fun getTagList(
        @Query("tagSysNo") tagSysNo: Int,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("lastSysNo") lastSysNo: Int
    ): BaseResponse<ArrayList<TopicDetailBean>>

    /**
     * 根据商品id列表获取话题
     *
     * @param productBasicSysNo 商品id
     * @param categorySysNo     商品分类id
     * @param lastSysNo         最后一条数据的SysNo
     */
    @GET("IProduct/Topic")
    suspend fun getProductTopics(
        @Query("productBasicSysNo") productBasicSysNo: String?,
        @Query("categorySysNo") categorySysNo: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lastSysNo") lastSysNo: Int
    ): BaseResponse<ProductTopicBean>

    /**
     * 删除关注
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Friend")
    suspend fun deleteFriend(@Body request: ConcurrentHashMap<String, String>): BaseResponse<FollowResult>

    /**
     * 关注好友
     */
    @POST("Friend")
    suspend fun followFriend(@Body request: ConcurrentHashMap<String, String>): BaseResponse<FollowResult>

    /**
     * 获取朋友动态列表
     */
    @GET("Friend/Moments")
    suspend fun loadSquareFollowList(
        @Query("lastSysNo") lastSysNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<ArrayList<FriendsMomentData>>

    /**
     * 获取文章内容
     */
    @GET("Topic")
    suspend fun loadCommunityContent(@Query("sysNo") sysNo: Int): BaseResponse<CommunityContentData>

    /**
     * 获取评论列表
     */
    @GET("Comment/List")
    suspend fun loadCommentList(
        @Query("topicSysNo") topicSysNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lastSysNo") lastSysNo: Int
    ): BaseResponse<ArrayList<CommentItemData>>

    /**
     * 点赞评论
     */
    @POST("Comment/Like")
    suspend fun likeComment(@Body body: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * 获取回复列表
     */
    @GET("Answer/List")
    suspend fun loadReplies(
        @Query("commentSysNo") commentSysNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lastSysNo") lastSysNo: Int
    ): BaseResponse<ArrayList<AnswerItemData>>

    /**
     * 点赞文章
     */
    @POST("Topic/Like")
    suspend fun likeTopic(@Body body: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * 取消点赞文章
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Topic/Like")
    suspend fun cancelLikeTopic(@Body body: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * 删除评论
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Comment")
    suspend fun deleteComment(@Body body: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * 获取话题点赞人
     */
    @GET("Topic/LikeCustomers")
    suspend fun getLikeCustomers(
        @Query("topicSysNo") topicSysNo: Int,
        @Query("lastSysNo") lastSysNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<CommunityLikeBean>

    /**
     * 发表评论
     */
    @POST("Comment")
    suspend fun sendComment(@Body body: ConcurrentHashMap<String, String>): BaseResponse<OnlySysNoBean>

    /**
     * 获取一个评论对象
     */
    @GET("Comment")
    suspend fun getSingleComment(@Query("sysNo") commentSysNo: Int): BaseResponse<CommentItemData>

    /**
     * 发表回复
     */
    @POST("Answer")
    suspend fun sendReply(@Body body: ConcurrentHashMap<String, String>): BaseResponse<OnlySysNoBean>

    /**
     * 删除回复
     */
    @HTTP(hasBody = true, method = "DELETE", path = "Answer")
    suspend fun deleteReply(@Body body: ConcurrentHashMap<String, String>): BaseResponse<String>

    /**
     * 获取更多回复
     */
    @GET("Answer/SampleList")
    suspend fun getMoreReplies(
        @Query("commentSysNo") commentSysNo: Int,
        @Query("lastSysNo") lastSysNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<SampleReplyBean>

    /**
     * 获取评论展示内容
     */
    @GET("Comment/Sample")
    suspend fun getSampleComments(
        @Query("topicSysNo") topicSysNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lastSysNo") lastSysNo: Int
    ): BaseResponse<CommentBean>
}
