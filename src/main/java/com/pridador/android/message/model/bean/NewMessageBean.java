package com.pridador.android.message.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NewMessageBean implements Serializable {
    private String content;
    /**
     * Amount is kept as text, so any numeric formatting or parsing is left to the caller.
     */
    private String couponAmount;
    private String createTime;
    private String imageUrl;
    private String invalidTime;
    private String parameter;
    private String sendTime;
    private String subtitle;
    private String sysNo;
    /**
     * The only primitive field: a missing value reads as 0, not null, so 0 cannot be told apart
     * from absent.
     */
    private int target;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getCouponAmount() {
        return this.couponAmount;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getInvalidTime() {
        return this.invalidTime;
    }

    public String getParameter() {
        return this.parameter;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSysNo() {
        return this.sysNo;
    }

    public int getTarget() {
        return this.target;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setCouponAmount(String str) {
        this.couponAmount = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public void setInvalidTime(String str) {
        this.invalidTime = str;
    }

    public void setParameter(String str) {
        this.parameter = str;
    }

    public void setSendTime(String str) {
        this.sendTime = str;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setSysNo(String str) {
        this.sysNo = str;
    }

    public void setTarget(int i) {
        this.target = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public static class LogisticsJsonBean implements Serializable {
        private String packageId;
        private String soSysNo;
        private String soid;

        public String getPackageId() {
            return this.packageId;
        }

        public String getSoSysNo() {
            return this.soSysNo;
        }

        public String getSoid() {
            return this.soid;
        }

        public void setPackageId(String str) {
            this.packageId = str;
        }

        public void setSoSysNo(String str) {
            this.soSysNo = str;
        }

        public void setSoid(String str) {
            this.soid = str;
        }
    }

    public static class LiveBean implements Serializable {
        private String roomId;

        public String getRoomId() {
            return this.roomId;
        }

        public void setRoomId(String str) {
            this.roomId = str;
        }
    }

    public static class OrderJsonBean implements Serializable {
        /**
         * Package-private with no modifier, unlike the private fields of the sibling beans.
         */
        String soSysNo;
        /**
         * Primitive, so an absent value reads as 0.
         */
        int soType;

        public String getSoSysNo() {
            return this.soSysNo;
        }

        public int getSoType() {
            return this.soType;
        }

        public void setSoSysNo(String str) {
            this.soSysNo = str;
        }

        public void setSoType(int i) {
            this.soType = i;
        }
    }

    public static class DetailBean implements Serializable {
        private String activityNo;
        private String productBasicSysNo;
        private String productSysNo;
        private String saleChannelSysNo;

        public String getActivityNo() {
            return this.activityNo;
        }

        public String getProductBasicSysNo() {
            return this.productBasicSysNo;
        }

        public String getProductSysNo() {
            return this.productSysNo;
        }

        public String getSaleChannelSysNo() {
            return this.saleChannelSysNo;
        }

        public void setActivityNo(String str) {
            this.activityNo = str;
        }

        public void setProductBasicSysNo(String str) {
            this.productBasicSysNo = str;
        }

        public void setProductSysNo(String str) {
            this.productSysNo = str;
        }

        public void setSaleChannelSysNo(String str) {
            this.saleChannelSysNo = str;
        }
    }

    public static class CommentSysBean implements Serializable {
        /**
         * Boxed Integer, so a missing id stays null; unboxing it into an int throws
         * NullPointerException.
         */
        private Integer commentSysNo;

        public Integer getCommentSysNo() {
            return this.commentSysNo;
        }

        public void setCommentSysNo(Integer num) {
            this.commentSysNo = num;
        }
    }

    public static class TopicSysBean implements Serializable {
        private Integer topicSysNo;

        public Integer getTopicSysNo() {
            return this.topicSysNo;
        }

        public void setTopicSysNo(Integer num) {
            this.topicSysNo = num;
        }
    }

    public static class LotteryBean implements Serializable {
        /**
         * Both ids are boxed and may be null, while lotteryWord is a plain string.
         */
        private Integer lotterySysNo;
        private String lotteryWord;
        private Integer roomSysNo;

        public Integer getLotterySysNo() {
            return this.lotterySysNo;
        }

        public String getLotteryWord() {
            return this.lotteryWord;
        }

        public Integer getRoomSysNo() {
            return this.roomSysNo;
        }

        public void setLotterySysNo(Integer num) {
            this.lotterySysNo = num;
        }

        public void setLotteryWord(String str) {
            this.lotteryWord = str;
        }

        public void setRoomSysNo(Integer num) {
            this.roomSysNo = num;
        }
    }
}
