/*
 * Observable state for the viewer lottery dialog, filled from a BGroupLotteryInfo in the
 * constructor. From that info it derives the countdown text, the button text and the lottery word
 * to copy. Only the setters that call notifyPropertyChanged (winnerInfo1, leftTime1, lotteryType1,
 * bottomText1, awardType1) refresh a bound layout. setTitle1, setType1, setComment1,
 * setLuckyCount1, setLotteryPerson1 and setSysNo change values without notifying.
 */
package com.pridador.android.live.dialog;

import com.pridador.android.live.BR;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.utils.LiveTool;

import java.io.Serializable;
import java.util.List;

public class LotteryAudienceDialogViewModel extends androidx.databinding.BaseObservable implements Serializable {  // 观众抽奖弹窗
    private String title1;
    private int type1;//抽奖类型 1评论抽奖 2点赞抽奖
    private int luckyCount1;//中奖人数
    private String comment1;//评论

    private int awardType1;
    private List<BWinnerInfo> lotteryPerson1;
    private String leftTime1;
    private String bottomText1;
    /**
     * The constructor also uses 3 for a drawn lottery; only 0 and 1 change the button text.
     */
    private int lotteryType1;//0为进行中，1为开奖中
    private long second1;
    private BWinnerInfo winnerInfo1;
    private String sysNo;//抽奖记录编号

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setWinnerInfo1(BWinnerInfo winnerInfo) {
        this.winnerInfo1 = winnerInfo;
        notifyPropertyChanged(BR.winnerInfo1);
    }

    /**
     * The text is computed from the argument before the field is stored. The constructor passes a
     * millisecond difference clamped at zero.
     */
    public void setSecond1(long second) {
        setLeftTime1(LiveTool.Companion.getEndTime(second));
        this.second1 = second;
    }

    public void setLeftTime1(String leftTime) {
        this.leftTime1 = leftTime;
        notifyPropertyChanged(BR.leftTime1);
    }

    /**
     * State 0 picks 去评论 or 去点赞 from type1, so type1 must be set first. State 1 shows 正在开奖. Any
     * other value, such as 3, keeps the previous button text and only notifies.
     */
    public void setLotteryType1(int lotteryType) {
        this.lotteryType1 = lotteryType;
        if (lotteryType == 0) {
            if (type1 == 1) {
                setBottomText1("去评论");
            } else {
                setBottomText1("去点赞");
            }

        }
        if (lotteryType == 1) {
            setBottomText1("正在开奖");
        }
        notifyPropertyChanged(BR.lotteryType1);
    }


    public void setBottomText1(String bottomText) {
        this.bottomText1 = bottomText;
        notifyPropertyChanged(BR.bottomText1);
    }

    public void setAwardType1(int awardType) {
        this.awardType1 = awardType;
        notifyPropertyChanged(BR.awardType1);
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public void setLuckyCount1(int luckyCount1) {
        this.luckyCount1 = luckyCount1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    /**
     * Does not notify and does not touch lotteryType1; the dialog reads this list itself when it
     * builds its adapter.
     */
    public void setLotteryPerson1(List<BWinnerInfo> lotteryPerson1) {
        this.lotteryPerson1 = lotteryPerson1;
    }

    public List<BWinnerInfo> getLotteryPerson1() {
        return lotteryPerson1;
    }

    public String getTitle1() {
        return title1;
    }

    public int getType1() {
        return type1;
    }

    public int getLuckyCount1() {
        return luckyCount1;
    }

    public String getComment1() {
        return comment1;
    }

    public int getAwardType1() {
        return awardType1;
    }

    public String getLeftTime1() {
        return leftTime1;
    }

    public int getLotteryType1() {
        return lotteryType1;
    }

    public String getBottomText1() {
        return bottomText1;
    }

    public long getSecond1() {
        return second1;
    }

    public BWinnerInfo getWinnerInfo1() {
        return winnerInfo1;
    }

    public LotteryAudienceDialogViewModel(BGroupLotteryInfo lotteryInfo) {
        // Fields are assigned directly, not through setters, so type1 is already in place when
        // setLotteryType1 reads it below.
        this.type1 = lotteryInfo.getType();
        this.comment1 = lotteryInfo.getComment();
        this.luckyCount1 = lotteryInfo.getLuckyCount();
        this.sysNo = lotteryInfo.getSysNo();
        this.title1 = lotteryInfo.getTitle();
        // As the host model reads the group's lottery: a running one (status 2) counts down to its
        // draw (duration in minutes from startTime), then waits for it; a drawn one (3) lists its
        // winners. The word to send is the lottery's comment.
        BWinnerInfo word = new BWinnerInfo();
        word.setLotteryWord(lotteryInfo.getComment());
        setWinnerInfo1(word);
        // Worked case: startTime 1000000, duration 5 and now 1100000 give 1000000 + 300000 -
        // 1100000 = 200000, so the countdown runs and the state is 0. At now 1400000, left is
        // -100000, the countdown is clamped to 0 and the state is 1.
        long left = lotteryInfo.getStartTime() + lotteryInfo.getDuration() * 60 * 1000L - System.currentTimeMillis();
        setSecond1(Math.max(left, 0));
        // Status 3 takes precedence over the countdown and gives state 3, which leaves bottomText1
        // unset.
        setLotteryType1(lotteryInfo.getStatus() == 3 ? 3 : left > 0 ? 0 : 1);
    }

}
