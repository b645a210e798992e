/*
 * Holds a comment label's name and number plus a selected flag that callers toggle; unlike its
 * sibling beans it does not implement Serializable.
 */
package com.android.pridador.bean;

public class ProductCommentLabelItem {
    private String LabelName;
    private String LabelSysNo;
    private boolean isSelect;

    public String getLabelName() {
        return LabelName;
    }

    public String getLabelSysNo() {
        return LabelSysNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLabelName(String labelName) {
        LabelName = labelName;
    }

    public void setLabelSysNo(String labelSysNo) {
        LabelSysNo = labelSysNo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
