/*
 * Delivery details attached to an order awaiting review, observable so that a view bound to the
 * speed score stays current. Only setExpressSpeedScore notifies bound views; the other setters
 * just store their values.
 */
package com.pridador.android.comment.bean;

import com.pridador.android.comment.BR;

import java.io.Serializable;
import java.util.List;

/**
 * 物流实体类
 */

public class WaitCommentExpressBean extends androidx.databinding.BaseObservable  implements Serializable {

    /**
     * 快递公司名称
     */
    private String expressCompanyName;
    /**
     * id
     */
    private String expressPackageSysNo;
    /**
     * 快递速度得分，
     */
    private int expressSpeedScore;
    private int hasPackageScore;

    /**
     * 物流标签
     */
    private List<WaitCommentLabel> labelList;

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressPackageSysNo() {
        return expressPackageSysNo;
    }

    public int getExpressSpeedScore() {
        return expressSpeedScore;
    }

    public int getHasPackageScore() {
        return hasPackageScore;
    }

    public List<WaitCommentLabel> getLabelList() {
        return labelList;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setExpressPackageSysNo(String expressPackageSysNo) {
        this.expressPackageSysNo = expressPackageSysNo;
    }

    /**
     * Firing BR.expressSpeedScore lets any view bound to the score, or to text derived from it,
     * refresh when the score changes.
     */
    public void setExpressSpeedScore(int expressSpeedScore) {
        this.expressSpeedScore = expressSpeedScore;
        notifyPropertyChanged(BR.expressSpeedScore);
    }

    public void setHasPackageScore(int hasPackageScore) {
        this.hasPackageScore = hasPackageScore;
    }

    public void setLabelList(List<WaitCommentLabel> labelList) {
        this.labelList = labelList;
    }
}
