/*
 * Holds a class name string with a map of string parameters. The map is kept by reference, so
 * changes made through the getter also change this object.
 */
package com.android.pridador.bean;

import java.util.Map;

public class DeepModuleBean {
    private String Classname;
    private Map<String, String> ParamsList;

    public String getClassname() {
        return this.Classname;
    }

    public Map<String, String> getParamsList() {
        return this.ParamsList;
    }

    public void setClassname(String str) {
        this.Classname = str;
    }

    public void setParamsList(Map<String, String> map) {
        this.ParamsList = map;
    }
}
