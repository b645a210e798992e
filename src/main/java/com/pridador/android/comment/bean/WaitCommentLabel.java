/*
 * One selectable review label with a name, a key and a count. Only the selected flag is
 * observable, so toggling it redraws the bound view while the other fields stay as first bound.
 */
package com.pridador.android.comment.bean;

import com.pridador.android.comment.BR;

import java.io.Serializable;

/**
 * 评论标签实体类
 */

public class WaitCommentLabel extends androidx.databinding.BaseObservable implements Serializable {

    /**
     * The count is kept as text and shown as received.
     */
    private String count;

    private boolean checkLabel; //是否选中状态

    private String labelName;

    private String labelSysNo;


    public String getCount() {
        return count;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelSysNo() {
        return labelSysNo;
    }


    public boolean isCheckLabel() {
        return checkLabel;
    }

    /**
     * Notifying BR.checkLabel is what refreshes a bound view; assigning the field by any other
     * path would leave that view stale.
     */
    public void setCheckLabel(boolean checkLabel) {
        this.checkLabel = checkLabel;
        notifyPropertyChanged(BR.checkLabel);
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelSysNo(String labelSysNo) {
        this.labelSysNo = labelSysNo;
    }
}
