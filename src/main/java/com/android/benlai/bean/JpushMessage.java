package com.android.benlai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The extra data of a push message: the page it opens and the buttons of its dialog.
 */
public class JpushMessage implements Serializable {
    private String alertPage;
    private List<JpushButtonInfo> button;

    public String getAlertPage() {
        return alertPage;
    }

    public List<JpushButtonInfo> getButton() {
        return button;
    }
}
