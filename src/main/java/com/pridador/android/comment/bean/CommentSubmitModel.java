/*
 * Request body for submitting reviews of one package: the package number, a speed score, the ids
 * of chosen discontent labels, and one ProductSubmitModel per reviewed product. Nothing here
 * checks ranges or non-null lists; unset lists stay null and the score stays 0.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;
import java.util.List;

public class CommentSubmitModel implements Serializable {

    private String expressPackageSysNo;
    private int expressSpeedScore;
    /**
     * Label ids are sent as strings; the list is stored as given, with no copy or de-duplication.
     */
    private List<String> expressDiscontentLabelSysNoList;
    private List<ProductSubmitModel> productCommentList;

    public List<String> getExpressDiscontentLabelSysNoList() {
        return expressDiscontentLabelSysNoList;
    }

    public String getExpressPackageSysNo() {
        return expressPackageSysNo;
    }

    public int getExpressSpeedScore() {
        return expressSpeedScore;
    }

    public List<ProductSubmitModel> getProductCommentList() {
        return productCommentList;
    }

    public void setExpressDiscontentLabelSysNoList(List<String> expressDiscontentLabelSysNoList) {
        this.expressDiscontentLabelSysNoList = expressDiscontentLabelSysNoList;
    }

    public void setExpressPackageSysNo(String expressPackageSysNo) {
        this.expressPackageSysNo = expressPackageSysNo;
    }

    public void setExpressSpeedScore(int expressSpeedScore) {
        this.expressSpeedScore = expressSpeedScore;
    }

    public void setProductCommentList(List<ProductSubmitModel> productCommentList) {
        this.productCommentList = productCommentList;
    }
}
