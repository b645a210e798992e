/*
 * Wraps a version string with a list of DeepLinkContent entries. The list is stored and returned
 * exactly as given, so every caller shares it.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class DeepLinkInfo implements Serializable {
    private List<DeepLinkContent> content;
    private String version;

    public List<DeepLinkContent> getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(List<DeepLinkContent> list) {
        this.content = list;
    }

    public void setVersion(String str) {
        this.version = str;
    }
}
