/*
 * Bundles one WaitCommentProduct with one WaitCommentExpressBean so both can be saved or passed as
 * a single Serializable object.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;

public class CommentSaveModel implements Serializable {
    private WaitCommentProduct product;
    private WaitCommentExpressBean expressBean;

    public CommentSaveModel() {
    }

    /**
     * Stores exactly one product and one express bean; the no-arg constructor leaves both null
     * until the setters run.
     */
    public CommentSaveModel(WaitCommentProduct products, WaitCommentExpressBean expressBean) {
        this.product = products;
        this.expressBean = expressBean;
    }

    public WaitCommentExpressBean getExpressBean() {
        return expressBean;
    }

    public WaitCommentProduct getProduct() {
        return product;
    }

    public void setExpressBean(WaitCommentExpressBean expressBean) {
        this.expressBean = expressBean;
    }

    public void setProduct(WaitCommentProduct product) {
        this.product = product;
    }
}
