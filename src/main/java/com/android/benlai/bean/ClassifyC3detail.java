/*
 * Leaf of the classification tree, held in ClassifyC2detail's listC3; it carries only a name, a
 * type string and a ClassifyParam, with no children and no checks in its accessors.
 */
package com.android.benlai.bean;

public class ClassifyC3detail {
    private String c3Name;
    private ClassifyParam param;
    private String type;

    public String getC3Name() {
        return this.c3Name;
    }

    public void setC3Name(String c3Name) {
        this.c3Name = c3Name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ClassifyParam getParam() {
        return this.param;
    }

    public void setParam(ClassifyParam param) {
        this.param = param;
    }
}
