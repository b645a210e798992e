package com.pridador.android.message.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/** One notification setting: a kind of message the user lets the app push, or not. */
@Keep
public class SettingList implements Serializable {
    private int type;
    private String title;
    private String description;
    private boolean enabled;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * A failed save hands the view a SettingList with only enabled set. Its type is then 0 and its
     * title and description are null.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
