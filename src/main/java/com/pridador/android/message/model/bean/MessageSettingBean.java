package com.pridador.android.message.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/** The notification settings of the user and the tips shown under them. */
@Keep
public class MessageSettingBean implements Serializable {
    private List<SettingList> list;
    private String tips;

    /**
     * May be null when the answer carries no list. Unlike getTips, no default is applied here.
     */
    public List<SettingList> getList() {
        return list;
    }

    /** Never null: no tips reads as "". */
    public String getTips() {
        return tips == null ? "" : tips;
    }
}
