/*
 * Serializable payload for publishing a post: the text, uploaded media items, product ids, tag ids
 * and a topic id. All are set through the constructor and exposed through plain accessors.
 */
package com.pridador.android.community.view_model;

import java.io.Serializable;
import java.util.List;

public class SubmitModel implements Serializable {
    private String content;
    private List<SubmitMediaModel> files;
    /**
     * The field is named ProductBasicSysNos while the constructor and accessors say productSysNos,
     * so anything that maps by field name sees the first name.
     */
    private List<String> ProductBasicSysNos;
    private List<String> tagSysNos;
    private String topicSysNo;

    /**
     * The lists are stored as passed, not copied, so later changes to them show in this payload.
     */
    public SubmitModel(String content, List<SubmitMediaModel> files,List<String> productSysNos,List<String> tagSysNos,String topicSysNo) {
        this.content = content;
        this.files = files;
        this.ProductBasicSysNos = productSysNos;
        this.tagSysNos = tagSysNos;
        this.topicSysNo = topicSysNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SubmitMediaModel> getFiles() {
        return files;
    }

    public void setFiles(List<SubmitMediaModel> files) {
        this.files = files;
    }

    public List<String> getProductSysNos() {
        return ProductBasicSysNos;
    }

    public void setProductSysNos(List<String> productSysNos) {
        this.ProductBasicSysNos = productSysNos;
    }

    public List<String> getTagSysNos() {
        return tagSysNos;
    }

    public void setTagSysNos(List<String> tagSysNos) {
        this.tagSysNos = tagSysNos;
    }

    public String getTopicSysNo() {
        return topicSysNo;
    }

    public void setTopicSysNo(String topicSysNo) {
        this.topicSysNo = topicSysNo;
    }

}
