/*
 * Holds what a share action needs: title, QR code, text, image, links, a top advert and a
 * shareShow int that marks which share targets to offer. ShareShowType maps named targets to ints;
 * shareShow is stored as a raw int rather than as an enum. TopAdvert is a nested image, link and
 * text triple.
 */
package com.android.pridador.bean;

public class ShareResultModel {


    /**
     * Title : 时尚新品
     * QrCode : xxx
     * ShareDetail : 〔本来生活〕您的好友TEST分享给您一张精选了时尚新品的优惠券，打开页面可领取优惠券，持续更新中，先到先得。
     * ImageUrl : xxx
     * WeChatSwitch : true
     * NewUrl : NewURL
     * ShareShow=ShareShowType
     * MiniProgramUrl=""
     * TopAdvert
     */

    public enum ShareShowType
    {
        /**
         * QQ 1, WeChat 2, WeChatMoments 4 and MicroBlog 8 are distinct powers of two.
         */
        QQ(1),
        WeChat(2),
        WeChatMoments(4),
        MicroBlog(8),
        /**
         * 6 is WeChat 2 plus WeChatMoments 4.
         */
        AllWeChat(6),
        /**
         * 15 is 1 + 2 + 4 + 8, the sum of the four single targets.
         */
        ALL(15),
        /**
         * 保存二维码到本地
         */
        SaveLocal(22);
        /**
         * Fixed per constant; getValue returns it so it can be compared with the raw shareShow
         * int.
         */
        private final int value;

        ShareShowType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * ImageUrl : /images/app/topads/20180504143435.png
     * LinkUrl : /m/Product/Index/200023?wfr=dianshang_166
     * ShareWord : test newUrl
     */

    private String title;
    private String qrCode;
    private String shareDetail;
    private String imageUrl;
    /**
     * Starts as false rather than null, but a null passed to setWeChatSwitch is kept, and unboxing
     * it throws NullPointerException.
     */
    private Boolean weChatSwitch = false;
    private String newUrl;
    private String miniProgramUrl;
    private TopAdvert topAdvert;

    /**
     * Raw int with no link to ShareShowType in this class; unset reads as 0, which matches no
     * constant.
     */
    private int shareShow;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getShareDetail() {
        return shareDetail;
    }
    public int getShareShow() {
        return shareShow;
    }

    public void setShareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    public String getTitle() {
        return title;
    }

    public TopAdvert getTopAdvert() {
        return topAdvert;
    }

    public Boolean getWeChatSwitch() {
        return weChatSwitch;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMiniProgramUrl(String miniProgramUrl) {
        this.miniProgramUrl = miniProgramUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }



    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopAdvert(TopAdvert topAdvert) {
        this.topAdvert = topAdvert;
    }

    public void setWeChatSwitch(Boolean weChatSwitch) {
        this.weChatSwitch = weChatSwitch;
    }


    /**
     * The advert shown at the top of the share view; unlike the other beans here, neither it nor
     * the outer class is Serializable.
     */
    public static class TopAdvert {
        private String imageUrl;
        private String linkUrl;
        private String shareWord;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getShareWord() {
            return shareWord;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setShareWord(String shareWord) {
            this.shareWord = shareWord;
        }
    }
}
