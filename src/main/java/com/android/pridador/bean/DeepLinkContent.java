/*
 * Pairs a module key with a pattern string to form one entry of the list held by DeepLinkInfo; it
 * is a plain holder with no logic.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class DeepLinkContent implements Serializable {
    private String ModKey;
    private String Pattern;

    public String getModKey() {
        return this.ModKey;
    }

    public String getPattern() {
        return this.Pattern;
    }

    public void setModKey(String str) {
        this.ModKey = str;
    }

    public void setPattern(String str) {
        this.Pattern = str;
    }
}
