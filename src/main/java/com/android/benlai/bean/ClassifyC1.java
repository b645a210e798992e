/*
 * Top level of a three-level classification tree. It carries its own name, sysNo, image URL, type
 * and ClassifyParam, plus a list of ClassifyC2detail children, each of which holds
 * ClassifyC3detail children in turn. All access goes through plain getters and setters with no
 * checks, so a list or param that was never set reads back as null.
 */
package com.android.benlai.bean;

import java.util.List;

public class ClassifyC1 {
    private String c1Name;
    private String c1SysNo;
    private String c2Name;
    private String imageUrl;
    /**
     * The getter returns the same list reference the setter stored, so changes made through it
     * reach this object.
     */
    private List<ClassifyC2detail> listC2;
    private ClassifyParam param;
    private String type;

    public List<ClassifyC2detail> getListC2() {
        return this.listC2;
    }

    public void setListC2(List<ClassifyC2detail> listC2) {
        this.listC2 = listC2;
    }

    public ClassifyParam getParam() {
        return this.param;
    }

    public void setParam(ClassifyParam param) {
        this.param = param;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getC1Name() {
        return this.c1Name;
    }

    public void setC1Name(String c1Name) {
        this.c1Name = c1Name;
    }

    public String getC1SysNo() {
        return this.c1SysNo;
    }

    public void setC1SysNo(String c1SysNo) {
        this.c1SysNo = c1SysNo;
    }

    public String getC2Name() {
        return this.c2Name;
    }

    public void setC2Name(String c2Name) {
        this.c2Name = c2Name;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
