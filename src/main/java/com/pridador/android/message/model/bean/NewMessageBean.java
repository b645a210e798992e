/*
 * A serializable data holder for one message record: eleven flat fields (ten strings and an int
 * target), each with a plain getter and setter, plus seven nested static holders that each carry a
 * few identifiers of their own. None of the nested holders is referenced by a field of the outer
 * class or of one another, so each is filled and read on its own. No field is checked or
 * converted, so values come back exactly as set, and unset ones read as null (or 0 for target).
 */
package com.pridador.android.message.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NewMessageBean implements Serializable {
    private String content;
    /**
     * All time, amount and identifier values are kept as strings, so no parsing or range check
     * happens here; a caller that needs a number or date must convert and handle bad text itself.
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
     * The only primitive in the outer class: when no value is ever set it reads 0 rather than
     * null, so 0 cannot be told apart from "absent".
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each nested holder is static and separately Serializable, so it can be serialized without an
     * enclosing instance, and it has no explicit serialVersionUID of its own either.
     */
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

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setSoSysNo(String soSysNo) {
            this.soSysNo = soSysNo;
        }

        public void setSoid(String soid) {
            this.soid = soid;
        }
    }

    public static class LiveBean implements Serializable {
        private String roomId;

        public String getRoomId() {
            return this.roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

    public static class OrderJsonBean implements Serializable {
        /**
         * These two fields are package-private rather than private, so other classes in this
         * package can read or write them directly, bypassing the accessors.
         */
        String soSysNo;
        /**
         * Like target, soType is a primitive and defaults to 0 when never set.
         */
        int soType;

        public String getSoSysNo() {
            return this.soSysNo;
        }

        public int getSoType() {
            return this.soType;
        }

        public void setSoSysNo(String soSysNo) {
            this.soSysNo = soSysNo;
        }

        public void setSoType(int soType) {
            this.soType = soType;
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

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setProductBasicSysNo(String productBasicSysNo) {
            this.productBasicSysNo = productBasicSysNo;
        }

        public void setProductSysNo(String productSysNo) {
            this.productSysNo = productSysNo;
        }

        public void setSaleChannelSysNo(String saleChannelSysNo) {
            this.saleChannelSysNo = saleChannelSysNo;
        }
    }

    public static class CommentSysBean implements Serializable {
        /**
         * Boxed Integer, unlike target and soType, so an unset value reads as null and unboxing it
         * into an int throws a NullPointerException.
         */
        private Integer commentSysNo;

        public Integer getCommentSysNo() {
            return this.commentSysNo;
        }

        public void setCommentSysNo(Integer commentSysNo) {
            this.commentSysNo = commentSysNo;
        }
    }

    public static class TopicSysBean implements Serializable {
        private Integer topicSysNo;

        public Integer getTopicSysNo() {
            return this.topicSysNo;
        }

        public void setTopicSysNo(Integer topicSysNo) {
            this.topicSysNo = topicSysNo;
        }
    }

    public static class LotteryBean implements Serializable {
        /**
         * Both numeric fields here are boxed and start as null; lotteryWord is the only string in
         * this holder.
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

        public void setLotterySysNo(Integer lotterySysNo) {
            this.lotterySysNo = lotterySysNo;
        }

        public void setLotteryWord(String lotteryWord) {
            this.lotteryWord = lotteryWord;
        }

        public void setRoomSysNo(Integer roomSysNo) {
            this.roomSysNo = roomSysNo;
        }
    }
}
