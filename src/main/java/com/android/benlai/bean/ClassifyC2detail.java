/*
 * Middle level of the classification tree: held in ClassifyC1's listC2 and holding
 * ClassifyC3detail entries in listC3, with its own name, type and ClassifyParam.
 */
package com.android.benlai.bean;

import java.util.List;

public class ClassifyC2detail {
    /**
     * Stored as given; nothing here checks that it matches the c1SysNo of the ClassifyC1 whose
     * list holds this entry.
     */
    private String c1SysNo;
    private String c2Name;
    private List<ClassifyC3detail> listC3;
    private ClassifyParam param;
    private String type;

    public List<ClassifyC3detail> getListC3() {
        return this.listC3;
    }

    public void setListC3(List<ClassifyC3detail> listC3) {
        this.listC3 = listC3;
    }

    public String getC2Name() {
        return this.c2Name;
    }

    public void setC2Name(String c2Name) {
        this.c2Name = c2Name;
    }

    public String getC1SysNo() {
        return this.c1SysNo;
    }

    public void setC1SysNo(String c1SysNo) {
        this.c1SysNo = c1SysNo;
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
