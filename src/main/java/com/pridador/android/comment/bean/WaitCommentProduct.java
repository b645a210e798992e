/*
 * Models one product in a review form and keeps its reward hints current as the user types.
 * putOutData loads the reward amounts, the text-length threshold and the level. After that, each
 * setCommentContent call updates the submit flag, then mathTotalRank works out the earned reward,
 * its percent of the maximum, the tip text through getTipText, and whether the community option is
 * offered. Results go into observable fields whose setters notify bound views. Media set through
 * setMedia is only counted the next time mathTotalRank runs.
 */
package com.pridador.android.comment.bean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.comment.BR;

import java.io.Serializable;
import java.util.List;

/**
 * 待评价实体类
 */

public class WaitCommentProduct extends androidx.databinding.BaseObservable implements Serializable {


    private String commentContent;
    private String customerLevelName;
    private int customerRank;
    private List<WaitCommentLabel> labelList;
    private String productImageUrl;
    private String productName;
    private int productScore;
    private int sysNo;

    /**
     * Reward for text, the text length that earns it, and reward for media. These are zero until
     * putOutData or the setters fill them, and with a length of zero any non-empty text qualifies.
     */
    private int writeCommentGetRank;
    private int writeTextGetRankLength;
    private int uploadImageGetRank;


    //晒单信息
    private List<String> imageUrlList;//已上传的图片的Url
    /**
     * Media counts toward the image reward as soon as the list holds at least one element.
     */
    private List<CommentPhoto> media;
    private List<String> videoUrlList;//已上传的视频的Url

    private boolean checkCommunity; //是否加入社区
    private boolean enableCommunity; //可加入社区

    private int totalRank;  //总共拿到的成长值
    private CharSequence rankTip; //评论提示语
    private int percent; //获取成长值百分比
    private boolean enable; //是否可提交评论

    public String getCommentContent() {
        return commentContent;
    }

    public String getCustomerLevelName() {
        return customerLevelName;
    }

    public int getCustomerRank() {
        return customerRank;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public List<WaitCommentLabel> getLabelList() {
        return labelList;
    }

    public List<CommentPhoto> getMedia() {
        return media;
    }

    public int getPercent() {
        return percent;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductScore() {
        return productScore;
    }

    public CharSequence getRankTip() {
        return rankTip;
    }

    public int getSysNo() {
        return sysNo;
    }

    /**
     * Rebuilds rankTip from the current text, media and thresholds in four cases. If the text is
     * long enough and there is no media, it prompts for one image. If the text is long enough and
     * media is present, it shows a plain notice. If the text is empty, it shows the full length to
     * write. If the text is too short, it shows how many characters are still needed. Each span
     * offset counts the fixed characters that come before a number.
     */
    public void getTipText() {
        if (!TextUtils.isEmpty(commentContent) && commentContent.length() >= writeTextGetRankLength) {
            if (ListUtils.isEmpty(media) || media.size() < 1) {
                // The prefix is two characters, so the typed length starts at 2. Ten fixed
                // characters follow it, which puts the reward at 12 plus the length's digit count.
                // For example, 45 characters and a reward of 5 highlight ranges 2 to 4 and 14 to
                // 15.
                SpannableString spannableString = new SpannableString("已写" + commentContent.length() + "个字，再传" + "1张图可得" + uploadImageGetRank + "成长值");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), 2, 2 + String.valueOf(commentContent.length()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), (12) + String.valueOf(commentContent.length()).length(), (12) + String.valueOf(commentContent.length()).length() + String.valueOf(uploadImageGetRank).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                setRankTip(spannableString);
            } else {
                // Both rewards have been earned at this point, so no number is highlighted.
                setRankTip("成长值会在内容审核后到账");
            }
        } else if (TextUtils.isEmpty(commentContent)) {
            // customerLevelName must be set, because its length positions the spans. With a
            // two-character level, a length of 10 and a reward of 3, the length sits at 6 to 8
            // and, after four more fixed characters, the reward sits at 12 to 13.
            SpannableString spannableString = new SpannableString("您是" + customerLevelName + "，写" + writeTextGetRankLength + "个字可得" + writeCommentGetRank + "成长值");
            //突出显示数字
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), 4 + customerLevelName.length(), 4 + customerLevelName.length() + String.valueOf(writeTextGetRankLength).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), (8 + customerLevelName.length()) + String.valueOf(writeTextGetRankLength).length(), (8 + customerLevelName.length()) + String.valueOf(writeTextGetRankLength).length() + String.valueOf(writeCommentGetRank).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setRankTip(spannableString);
        } else {
            // The number shown is the shortfall: with a threshold of 10 and 7 characters typed, it
            // reads 3. This prompt has one more fixed character before the number than the empty
            // case, so the offsets start at 5 and 9 instead of 4 and 8.
            SpannableString spannableString = new SpannableString("您是" + customerLevelName + "，再写" + (writeTextGetRankLength - commentContent.length()) + "个字可得" + writeCommentGetRank + "成长值");
            //突出显示数字
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), 5 + customerLevelName.length(), 5 + customerLevelName.length() + String.valueOf(writeTextGetRankLength - commentContent.length()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), (9 + customerLevelName.length()) + String.valueOf(writeTextGetRankLength - commentContent.length()).length(), (9 + customerLevelName.length()) + String.valueOf(writeTextGetRankLength - commentContent.length()).length() + String.valueOf(writeCommentGetRank).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setRankTip(spannableString);
        }
    }

    public int getTotalRank() {
        return totalRank;
    }

    public int getUploadImageGetRank() {
        return uploadImageGetRank;
    }

    public List<String> getVideoUrlList() {
        return videoUrlList;
    }

    public int getWriteCommentGetRank() {
        return writeCommentGetRank;
    }

    public int getWriteTextGetRankLength() {
        return writeTextGetRankLength;
    }

    public boolean isCheckCommunity() {
        return checkCommunity;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isEnableCommunity() {
        return enableCommunity;
    }

    /**
     * 计算当前评论的总成长值
     */
    public void mathTotalRank() {
        // This local totalRank shadows the field; the field is written only through setTotalRank
        // below, so that the change is notified.
        int totalRank = 0;
        int rankSize = 0;
        if (!TextUtils.isEmpty(commentContent) && commentContent.length() >= writeTextGetRankLength){
            totalRank += writeCommentGetRank;
            rankSize++;
        }
        // Only whether media is non-empty matters here, not how many items it holds.
        if (!ListUtils.isEmpty(media) && media.size()>=1){
            totalRank += uploadImageGetRank;
            rankSize++;
        }
        // Skipped when both rewards are zero, which avoids dividing by zero; percent and rankTip
        // then keep their previous values. Integer division rounds down: with a text reward of 10
        // and an image reward of 20 and only the text earned, the result is 1000/30 = 33.
        if ((writeCommentGetRank + uploadImageGetRank)!=0){
            setPercent((totalRank*100)/(writeCommentGetRank + uploadImageGetRank));
            getTipText();
        }

        setTotalRank(totalRank);

        // The community option is offered only when both rewards were earned. Turning it on also
        // ticks it. Turning it off leaves checkCommunity as it was, so an earlier tick stays set
        // while the option is disabled.
        if (totalRank == writeCommentGetRank + uploadImageGetRank && rankSize==2){
            setEnableCommunity(true);
            setCheckCommunity(true);
        }else {
            setEnableCommunity(false);
        }

    }

    /**
     * Loads the reward settings and the level that mathTotalRank and getTipText read. Call it
     * before the first setCommentContent, or the hints are computed from zeros.
     */
    public void putOutData(int extWriteCommentGetRank, int extUploadImageGetRank, int extWriteTextGetRankLength, int extCustomerRank, String extCustomerLeve) {
        this.writeCommentGetRank = extWriteCommentGetRank;
        this.uploadImageGetRank = extUploadImageGetRank;
        this.writeTextGetRankLength = extWriteTextGetRankLength;
        this.customerRank = extCustomerRank;
        this.customerLevelName = extCustomerLeve;
    }

    public void setCheckCommunity(boolean checkCommunity) {
        this.checkCommunity = checkCommunity;
        notifyPropertyChanged(BR.checkCommunity);
    }

    /**
     * The text must not be null, because trim is called on it. Whitespace-only text disables
     * submit but is still measured untrimmed for the reward, so ten spaces meet a threshold of 10.
     */
    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        setEnable(!TextUtils.isEmpty(commentContent.trim()));
        mathTotalRank();
        // BR.commentContent fires last, after the derived fields have already been updated and
        // notified.
        notifyPropertyChanged(BR.commentContent);
    }

    public void setCustomerLevelName(String customerLevelName) {
        this.customerLevelName = customerLevelName;
    }

    public void setCustomerRank(int customerRank) {
        this.customerRank = customerRank;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    /**
     * Notifying BR.enableCommunity lets a bound view switch between its enabled and disabled
     * states.
     */
    public void setEnableCommunity(boolean enableCommunity) {
        this.enableCommunity = enableCommunity;
        notifyPropertyChanged(BR.enableCommunity);

    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }


    public void setLabelList(List<WaitCommentLabel> labelList) {
        this.labelList = labelList;
    }

    /**
     * This does not rerun mathTotalRank; call that afterwards so the reward, percent and tip
     * reflect the new media.
     */
    public void setMedia(List<CommentPhoto> media) {
        this.media = media;
    }



    public void setPercent(int percent) {
        this.percent = percent;
        notifyPropertyChanged(BR.percent);
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductScore(int productScore) {
        this.productScore = productScore;
        notifyPropertyChanged(BR.productScore);
    }

    public void setRankTip(CharSequence rankTip) {
        this.rankTip = rankTip;
        notifyPropertyChanged(BR.rankTip);
    }


    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setTotalRank(int totalRank) {
        this.totalRank = totalRank;
        notifyPropertyChanged(BR.totalRank);
    }

    public void setUploadImageGetRank(int uploadImageGetRank) {
        this.uploadImageGetRank = uploadImageGetRank;
    }

    public void setVideoUrlList(List<String> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public void setWriteCommentGetRank(int writeCommentGetRank) {
        this.writeCommentGetRank = writeCommentGetRank;
    }

    public void setWriteTextGetRankLength(int writeTextGetRankLength) {
        this.writeTextGetRankLength = writeTextGetRankLength;
    }
}
