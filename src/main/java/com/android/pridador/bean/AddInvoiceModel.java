/*
 * Holds input state for data binding: the two focus setters store their value and then notify
 * observers by a fixed property id, while tips is stored without any notice.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

public class AddInvoiceModel extends BaseObservable {

    //获取焦点
    private boolean focus;
    //输入框是否变化
    private boolean editTextFocus;

    private String tips;


    public boolean isEditTextFocus() {
        return editTextFocus;
    }

    public void setEditTextFocus(boolean editTextFocus) {
        this.editTextFocus = editTextFocus;
        // The field is set before notifying, so an observer that reads the getter in its callback
        // sees the new value.
        notifyPropertyChanged(26);
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
        notifyPropertyChanged(33);
    }

    public String getTips() {
        return tips;
    }

    /**
     * Sends no change notice, so bound views only see new tips when they next read them.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }
}
