/*
 * Observable state for the host lottery dialog, built from a BGroupLotteryInfo and then updated by
 * the dialog and its owner. Its center is lotteryType: setLotteryType rewrites the title and
 * button text for each state and notifies the binding, while setSecond, setLotteryEndCmd and
 * setLotteryPerson move between states. The isLotteryEndCmd flag remembers that a draw was
 * requested, so a countdown reaching zero does not send the button back to 立即开奖. setTitle,
 * setComment and setSysNo do not notify, so bound views are not refreshed by them.
 */
package com.pridador.android.live.dialog;

import com.pridador.android.live.BR;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.utils.LiveTool;

import java.io.Serializable;
import java.util.List;

public class LotteryAnchorDialogViewModel extends androidx.databinding.BaseObservable implements Serializable {  // 主播抽奖弹窗
    private String title;
    private int type;  //抽奖类型 1.评论抽奖 2.点赞抽奖
    private int luckyCount;//中奖人数
    private String comment;//评论
    private List<BWinnerInfo> lotteryPerson;
    private String bottomText;
    private String titleText;
    private String leftTime;
    private long second;
    /**
     * In the code, 0 is the collecting state with the type-specific collecting text, 1 shows 立即开奖,
     * 2 shows 正在开奖, and 3 and 4 switch the title to 中奖名单.
     */
    private int lotteryType; //抽奖类型 1.未开奖 2.开奖中 3.开奖完成 4.无人中奖
    private boolean isLotteryEndCmd; //控制按钮点击无效
    private String sysNo;//抽奖记录编号

    public LotteryAnchorDialogViewModel(BGroupLotteryInfo lotteryInfo) {
        // With null info no setter runs, so lotteryType stays 0 and every text stays null.
        if (lotteryInfo == null) {
            return;
        }
        // setType runs while lotteryType is still 0, so it first sets the collecting text. The
        // status checks below overwrite that text through setLotteryType. Any status other than 2
        // or 3 keeps state 0.
        setType(lotteryInfo.getType());
        setLuckyCount(lotteryInfo.getLuckyCount());
        setComment(lotteryInfo.getComment());
        setTitle(lotteryInfo.getTitle());
        this.sysNo = lotteryInfo.getSysNo();
        // Status 2 becomes "draw now" once startTime plus duration has passed. For example, a
        // duration of 5 gives 5*60*1000 = 300000 ms. Otherwise it shows the collecting text.
        if (lotteryInfo.getStatus() == 2) {
            if (System.currentTimeMillis() > (lotteryInfo.getStartTime() + lotteryInfo.getDuration() * 60 * 1000)) {  //抽奖时长已过
                setLotteryType(1);
            } else {
                setLotteryType(0);
            }
        }
        // Status 3 maps to the drawing state 2, not to a winner list; the list is set through
        // setLotteryPerson.
        if (lotteryInfo.getStatus() == 3) {
            setLotteryType(2);
        }
    }

    public boolean isLotteryEndCmd() {
        return isLotteryEndCmd;
    }

    /**
     * Setting the flag also promotes type 1 to 2; other states, including 0, stay unchanged.
     */
    public void setLotteryEndCmd(boolean lotteryEndCmd) {
        isLotteryEndCmd = lotteryEndCmd;
        if (lotteryType == 1) {
            setLotteryType(2);
        }
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;

    }

    /**
     * At zero or below, the countdown ends and the state becomes 2 if a draw was already
     * requested, otherwise 1. A positive value is formatted by LiveTool.getEndTime into leftTime.
     */
    public void setSecond(long second) {
        this.second = second;
        if (second <= 0) {
            setLotteryType(isLotteryEndCmd ? 2 : 1);
        } else {
            setLeftTime(LiveTool.Companion.getEndTime(second));
        }
    }

    public long getSecond() {
        return second;
    }

    public int getType() {
        return type;
    }

    /**
     * Picks the title and button text from the new type and the current lotteryType. State 0 shows
     * the collecting text, 1 shows 立即开奖, and any other value, including 3 and 4, shows 正在开奖. Any
     * type other than 1 gets the like texts.
     */
    public void setType(int type) {
        this.type = type;

        if (type == 1) {
            setTitleText("评论抽奖");
        } else {
            setTitleText("点赞抽奖");
        }
        if (this.lotteryType == 0) {
            if (type == 1) {
                setBottomText("收集观众评论中");
            } else {
                setBottomText("收集观众点赞中");
            }
        } else if (this.lotteryType == 1) {
            setBottomText("立即开奖");
        } else {
            setBottomText("正在开奖");
        }
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        notifyPropertyChanged(BR.bottomText);

    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
        notifyPropertyChanged(BR.leftTime);
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    public int getLuckyCount() {
        return luckyCount;
    }

    public void setLuckyCount(int luckyCount) {
        this.luckyCount = luckyCount;
        notifyPropertyChanged(BR.luckyCount);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<BWinnerInfo> getLotteryPerson() {
        return lotteryPerson;
    }

    public void setLotteryPerson(List<BWinnerInfo> lotteryPerson) {
        // The state is set before the list is stored, so observers see the lotteryType change to 3
        // or 4 before the lotteryPerson change.
        if (com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(lotteryPerson)) {
            setLotteryType(4);
        } else {
            setLotteryType(3);
        }
        this.lotteryPerson = lotteryPerson;
        notifyPropertyChanged(BR.lotteryPerson);
    }

    public int getLotteryType() {
        return lotteryType;
    }

    /**
     * Types 3 and 4 change only the title and keep the current button text, while 0 sets both
     * texts from type. Every call ends with a lotteryType notification, even when the value is
     * unchanged.
     */
    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
        if (lotteryType == 3 || lotteryType == 4) {
            setTitleText("中奖名单");
        }
        if (lotteryType == 2) {
            setBottomText("正在开奖");
        }
        if (lotteryType == 1) {
            setBottomText("立即开奖");
        }
        if (lotteryType == 0) {
            if (type == 1) {
                setBottomText("收集观众评论中");
                setTitleText("评论抽奖");

            } else {
                setTitleText("点赞抽奖");
                setBottomText("收集观众点赞中");
            }

        }
        notifyPropertyChanged(BR.lotteryType);
    }


}
