/*
 * Parameter holder shared by the three classification levels: ClassifyC1, ClassifyC2detail and
 * ClassifyC3detail each hold one, and it stores up to three level sysNo strings and a URL as
 * plain, unchecked String fields.
 */
package com.android.benlai.bean;

public class ClassifyParam {

    private String c1SysNo;
    private String c2SysNo;
    private String c3SysNo;
    private String url;

    public String getC1SysNo() {
        return this.c1SysNo;
    }

    public void setC1SysNo(String c1SysNo) {
        this.c1SysNo = c1SysNo;
    }

    public String getC2SysNo() {
        return this.c2SysNo;
    }

    public void setC2SysNo(String c2SysNo) {
        this.c2SysNo = c2SysNo;
    }

    public String getC3SysNo() {
        return this.c3SysNo;
    }

    public void setC3SysNo(String c3SysNo) {
        this.c3SysNo = c3SysNo;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
