/*
 * Serializable bundle of a topic's text, id, attached media, linked products and tags. The setters
 * keep the lists they are given as they are, so later changes made through either reference show
 * up in both.
 */
package com.pridador.android.community.bean;

import com.pridador.android.community.view_model.SubmitMediaModel;

import java.io.Serializable;
import java.util.List;

public class BTopicInformation implements Serializable {

    private String content;
    private String sysNo;
    /**
     * The three lists are null until their setters are called.
     */
    private List<SubmitMediaModel> files;
    private List<BProductModel> products;
    private List<BTagModel> tags;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }


    public List<SubmitMediaModel> getFiles() {
        return files;
    }

    public void setFiles(List<SubmitMediaModel> mediaModelList) {
        this.files = mediaModelList;
    }

    public List<BProductModel> getProducts() {
        return products;
    }

    public void setProducts(List<BProductModel> productList) {
        this.products = productList;
    }

    public List<BTagModel> getTags() {
        return tags;
    }

    public void setTags(List<BTagModel> tagList) {
        this.tags = tagList;
    }
}
