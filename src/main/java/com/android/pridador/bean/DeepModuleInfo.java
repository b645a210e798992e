/*
 * Maps string keys to DeepModuleBean entries alongside a version string. Both fields stay null
 * until set, so lookups must first check the map for null.
 */
package com.android.pridador.bean;

import java.util.Map;

public class DeepModuleInfo {

    private Map<String, DeepModuleBean> Content;

    private String Version;

    public Map<String, DeepModuleBean> getContent() {
        return Content;
    }

    public String getVersion() {
        return Version;
    }

    public void setContent(Map<String, DeepModuleBean> content) {
        Content = content;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
