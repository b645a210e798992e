/*
 * Reports user actions in the community screens to the statistics service. Each static method
 * packs its arguments into a Bundle under fixed keys and passes it to
 * StatServiceManage.setEventMessageInfo, together with a category, an action name and a page
 * address. Some methods take that address from the caller and others use a fixed class name.
 * Several methods add extra keys only for certain source codes, and the nested enums hold those
 * integer codes, which callers turn into ints with getValue. No state is kept between calls.
 */
package com.pridador.android.community.statistics;

import android.os.Bundle;

import com.android.statistics.StatServiceManage;

/**
 * Every call here passes null as the first argument and "event" as the second, and the category is
 * "community" except in clickAddCart and clickProduct.
 */
public class StatDataUtil {

    /**
     * Reports under the purchase category rather than community, and the page address is sent both
     * as the address argument and inside the bundle as pageUrl.
     */
    public static void clickAddCart(String sku, String type, String pageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("sku", sku);
        bundle.putString("pageUrl", pageUrl);
        StatServiceManage.setEventMessageInfo(null, "event", "purchase", "addToCart"
                , pageUrl, bundle);
    }

    /**
     * Sends no bundle, so the action name and the caller's address are the whole event, as in the
     * next two methods and in showRecommentList and syncCommentsToCommunity.
     */
    public static void clickBanner(String activityAddress) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickBanner"
                , activityAddress, null);
    }

    public static void clickHistoryNotification(String activityAddress) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickHistoryNotification"
                , activityAddress, null);
    }

    public static void clickCommentActivityUrl(String activityAddress) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickCommentActivityUrl"
                , activityAddress, null);
    }

    /**
     * The type key encodes the new state: liked true gives 2 and false gives 1, the same mapping
     * as clickPraiseBtn and the reverse of clickFollowBtn.
     */
    public static void clickCommentPraiseBtn(int commentSysno, int source, boolean liked, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("commentSysno", commentSysno);
        bundle.putInt("source", source);
        // 点赞为2，取消点赞为1
        bundle.putInt("type", liked ? 2 : 1);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickCommentPraiseBtn"
                , activityAddress, bundle);
    }

    /**
     * Takes no arguments: the address is the fixed edit-screen class name, and no bundle is sent.
     */
    public static void clickConfirmCancel() {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickConfirmCancel"
                , "com.pridador.android.community.CommunityEditActivity", null);
    }

    /**
     * The category id goes under the key sysno, not categorySysno, and sku is put into the bundle
     * even when it is null.
     */
    public static void clickContentCategory(int categorySysno, String categoryName, int source, String sku,
                                            String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", categoryName);
        bundle.putInt("sysno", categorySysno);
        bundle.putInt("source", source);
        bundle.putString("sku", sku);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickContentCategory"
                , activityAddress, bundle);
    }

    /**
     * Here true maps to 1 and false to 2, so a follow reports type 1 while a like in the praise
     * methods reports type 2.
     */
    public static void clickFollowBtn(int source, boolean isFollow, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        // 关注为1，取消关注为2
        bundle.putInt("type", isFollow ? 1 : 2);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickFollowBtn"
                , activityAddress, bundle);
    }

    public static void clickPraiseBtn(int contentSysno, int source, boolean liked, String activityAddress,
                                      String productBasicSysno, String saleChannelSysNo, String proActivityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentSysno", contentSysno);
        bundle.putInt("source", source);
        // The product keys are added only when source equals PraiseSource.productDetail, whose
        // value is 5. For example, source 1 (detail) sends only contentSysno, source and type.
        if (source == PraiseSource.productDetail.getValue()) {
            bundle.putString("productBasicSysno", productBasicSysno);
            bundle.putString("saleChannelSysNo", saleChannelSysNo);
            bundle.putString("proActivityId", proActivityId);
        }
        // Same encoding as clickCommentPraiseBtn: liked gives 2 and unliked gives 1.
        bundle.putInt("type", liked ? 2 : 1);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickPraiseBtn"
                , activityAddress, bundle);
    }

    /**
     * The from value is stored under the key source, and all three product strings are always
     * sent, whatever from is.
     */
    public static void clickToCollection(int from, String productBasicSysno, String activityAddress, String saleChannelSysNo,
                                         String proActivityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", from);
        bundle.putString("productBasicSysno", productBasicSysno);
        bundle.putString("saleChannelSysNo", saleChannelSysNo);
        bundle.putString("proActivityId", proActivityId);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickToCollection"
                , activityAddress, bundle);
    }

    /**
     * Shorter form of the overload below: for the same source codes it adds only
     * productBasicSysno.
     */
    public static void clickToCommunityDetail(int contentSysno, int source, String productBasicSysNo, String address) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentSysno", contentSysno);
        bundle.putInt("source", source);
        // Source 1 (product) or source 2 (collection) adds the product id. Any other code, such as
        // 3 for home, sends only contentSysno and source.
        if (source == DetailSource.product.getValue() || source == DetailSource.collection.getValue()) {
            bundle.putString("productBasicSysno", productBasicSysNo);
        }
        StatServiceManage.setEventMessageInfo(null, "event", "community"
                , "clickToCommunityDetail", address, bundle);
    }

    public static void clickToCommunityDetail(int contentSysno, int source, String productBasicSysNo, String address,
                                              String saleChannelSysNo, String proActivityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentSysno", contentSysno);
        bundle.putInt("source", source);
        // Same source test as the shorter overload, but the channel and activity ids are sent
        // along with the product id.
        if (source == DetailSource.product.getValue() || source == DetailSource.collection.getValue()) {
            bundle.putString("productBasicSysno", productBasicSysNo);
            bundle.putString("saleChannelSysNo", saleChannelSysNo);
            bundle.putString("proActivityId", proActivityId);
        }
        StatServiceManage.setEventMessageInfo(null, "event", "community"
                , "clickToCommunityDetail", address, bundle);
    }

    /**
     * The key is spelled eaterUserSysno, with a lower-case n, unlike the parameter name.
     */
    public static void clickToEaterMain(int source, String eaterUserSysNo, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("eaterUserSysno", eaterUserSysNo);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickToEaterMain"
                , activityAddress, bundle);
    }

    public static void clickToNotificationCenter(int source, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        // The action is sent as clickToNotifactionCenter, so queries on the reported data must
        // match that spelling.
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickToNotifactionCenter"
                , activityAddress, bundle);
    }

    /**
     * Note the argument order: the address comes first and then type, the reverse of most methods
     * here.
     */
    public static void clickToNotificationDetailList(String activityAddress, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StatServiceManage.setEventMessageInfo(null, "event", "community"
                , "clickToNotificationDetailList", activityAddress, bundle);
    }

    public static void clickToPraiseList(int contentSysno, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentSysno", contentSysno);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickToPraiseList"
                , activityAddress, bundle);
    }

    /**
     * Source decides the extra keys: 1 adds tagSysno and tagName, 2 adds abType, and any other
     * value sends source alone. For example, source 2 with abType 3 gives {source=2, abType=3}.
     */
    public static void listRefresh(int source, String tagName, int tagSysno, String activityAddress, int abType) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        if (source == 1) {
            bundle.putInt("tagSysno", tagSysno);
            bundle.putString("tagName", tagName);
        } else if (source == 2) {
            bundle.putInt("abType", abType);
        }
        StatServiceManage.setEventMessageInfo(null, "event", "community", "listRefresh"
                , activityAddress, bundle);
    }

    public static void clickUploadBtn(int source, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        StatServiceManage.setEventMessageInfo(null, "event", "community"
                , "clickUploadBtn", activityAddress, bundle);
    }

    /**
     * The flag chooses the address: true reports the community home activity and false the tag
     * collection activity. No bundle is sent.
     */
    public static void clickUploadPic(boolean isFromCommunityHome) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickUploadPic"
                , isFromCommunityHome ? "com.pridador.android.community.activity.CommunityHomeActivity" :
                        "com.pridador.android.community.activity.CommunityTagCollectionActivity", null);
    }

    /**
     * Same address choice as clickUploadPic, under the clickUploadVideo action.
     */
    public static void clickUploadVideo(boolean isFromCommunityHome) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickUploadVideo"
                , isFromCommunityHome ? "com.pridador.android.community.activity.CommunityHomeActivity" :
                        "com.pridador.android.community.activity.CommunityTagCollectionActivity", null);
    }

    /**
     * Reported under the productList category, and productBasicSysno is stored here as an int
     * while the other methods store it as a string.
     */
    public static void clickProduct(int curContentSysno, int productBasicSysno, int from, String saleChannelSysNo,
                                    String produceActivityId) {
        Bundle bundle = new Bundle();
        String address;
        // Only from == 1 selects the content-detail address and the type contentDetail. Every
        // other value, including 0 or 2, falls to the follow-feed fragment with the type
        // communityDynamics.
        if (from == 1) {
            address = "com.pridador.android.community.activity.CommunityContentActivity";
            bundle.putString("type", "contentDetail");
        } else {
            address = "com.pridador.android.community.fragment.SquareFollowFragment";
            bundle.putString("type", "communityDynamics");
        }
        bundle.putInt("curContentSysno", curContentSysno);
        bundle.putInt("productBasicSysno", productBasicSysno);
        bundle.putString("saleChannelSysNo", saleChannelSysNo);
        // The produceActivityId argument is stored under proActivityId, the key the other methods
        // use.
        bundle.putString("proActivityId", produceActivityId);
        StatServiceManage.setEventMessageInfo(null, "event", "productList", "clickProduct"
                , address, bundle);
    }

    /**
     * The source argument is stored under the key type, not source.
     */
    public static void clickPublishBtn(int source) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", source);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickPublishBtn"
                , "com.pridador.android.community.CommunityEditActivity", bundle);
    }

    /**
     * Uses a fixed square-fragment address, and index is stored under the key position.
     */
    public static void clickSocialSquareTopic(int sysno, int index, String topicName) {
        Bundle bundle = new Bundle();
        bundle.putInt("tagSysno", sysno);
        bundle.putInt("position", index);
        bundle.putString("tagName", topicName);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickSocialSquareTopic"
                , "com.pridador.android.community.fragment.SquareFragment", bundle);
    }

    /**
     * The product id goes under sku, the same key that clickAddCart uses.
     */
    public static void clickToCart(int source, String productBasicSysNo, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("sku", productBasicSysNo);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "clickToCart"
                , activityAddress, bundle);
    }

    /**
     * Also called from the default VideoFilter callback in CommunityModel, which forwards the
     * rejection reason and hint text.
     */
    public static void selectPublishMediaFailure(int reason, String showHint, String activityAddress) {
        Bundle bundle = new Bundle();
        bundle.putString("message", showHint);
        bundle.putInt("type", reason);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "selectPublishMediaFailure"
                , activityAddress, bundle);
    }

    /**
     * Uses a fixed content-detail address, and both ids are stored as ints.
     */
    public static void showContent(int contentSysNo, int bTagSysNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentSysno", contentSysNo);
        bundle.putInt("tagSysno", bTagSysNo);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "showContent"
                , "com.pridador.android.community.activity.CommunityContentActivity", bundle);

    }

    public static void showRecommentList(String activityAddress) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "showRecommentList"
                , activityAddress, null);
    }

    /**
     * 列表向下滑动加载更多埋点
     *
     * @param source
     * @param address
     * @param tagName
     * @param tagSysno
     * @param abType
     */
    public static void squareListLoadMore(int source, String address, String tagName, int tagSysno, int abType) {
        // Same key layout as listRefresh: source 1 adds the tag fields, 2 adds abType, and any
        // other value sends source only. The action is listLoadMore, not the method name.
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        if (source == 1) {
            bundle.putInt("tagSysno", tagSysno);
            bundle.putString("tagName", tagName);
        } else if (source == 2) {
            bundle.putInt("abType", abType);
        }
        StatServiceManage.setEventMessageInfo(null, "event", "community", "listLoadMore"
                , address, bundle);
    }

    public static void syncCommentsToCommunity(String activityAddress) {
        StatServiceManage.setEventMessageInfo(null, "event", "community", "syncCommentsToCommunity"
                , activityAddress, null);
    }

    /**
     * The tab position is stored under the key source, with a fixed content-detail address.
     */
    public static void tabSwitch(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", position);
        StatServiceManage.setEventMessageInfo(null, "event", "community", "tabSwitch"
                , "com.pridador.android.community.activity.CommunityContentActivity", bundle);
    }

    /**
     * Codes for where a like happened. Only productDetail changes what clickPraiseBtn sends.
     */
    public enum PraiseSource {
        detail(1),                      //详情页
        collection(2),                  //收藏列表
        self(3),                        //个人主页
        follow(4),                      //关注
        productDetail(5),               //商品详情页
        detailBigHeart(6);              //详情页大图上

        private final int value;

        PraiseSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes for where a detail page was opened from. Product and collection make
     * clickToCommunityDetail add the product ids.
     */
    public enum DetailSource {
        product(1),                 //商品详情页
        collection(2),              //收藏页面
        home(3),                    //社区首页
        self(4),                    //个人主页
        comment(5),                 //评论
        follow(6),                  //关注
        messageCenter(7),            //消息中心
        collectionList(8);             //收藏列表
        private final int value;

        DetailSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes for upload entry points, read as ints with getValue.
     */
    public enum UploadSource {
        square(1),
        home(2),
        tagCollection(3),
        squareSuspension(4);

        private final int value;

        UploadSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes for where a user's main page was opened from, read as ints with getValue.
     */
    public enum EaterMainSource {
        square(1),        //发现页
        collection(2),    //收藏页面
        home(3),          //社区首页
        self(4),          //个人主页
        messageList(5),   //消息列表
        comment(6),       //评论区
        reply(7),         //回复
        recommendUserList(8);//推荐用户列表

        private final int value;

        EaterMainSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes for where a follow button was pressed, read as ints with getValue.
     */
    public enum ClickFollowSource {
        home(1),                //社区首页
        detail(2),              //详情页
        followList(3),          //关注列表
        fans(4),                //粉丝页面
        recommendFollowList(5); //推荐关注列表

        private final int value;

        ClickFollowSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
