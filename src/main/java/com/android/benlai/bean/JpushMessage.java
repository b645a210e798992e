package com.android.benlai.bean;

import java.io.Serializable;
import java.util.List;

/** A pushed message's extras: the page it links to and its one or two buttons. */
public class JpushMessage implements Serializable {

    private String alertPage;
    private List<JpushButtonInfo> button;

    public String getAlertPage() {
        return alertPage;
    }

    /**
     * May be null. Nothing here sets it, and no empty list is put in its place.
     */
    public List<JpushButtonInfo> getButton() {
        return button;
    }
}
