/*
 * Carries two lists of WaitCommentLabel and two display flags: one for whether the aggregate list
 * is shown and one for a browse-only-current-product option.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;
import java.util.List;

public class CommentLabelResult implements Serializable {

    private boolean showBrowseOnlyCurrentProduct;
    /**
     * Nothing ties this flag to aggLables: the flag can be true while the list is null or empty,
     * so callers should check both.
     */
    private boolean showAggLables;
    private List<WaitCommentLabel> aggLables;
    private List<WaitCommentLabel> commonLables;

    public List<WaitCommentLabel> getAggLables() {
        return aggLables;
    }

    public List<WaitCommentLabel> getCommonLables() {
        return commonLables;
    }

    public boolean isShowAggLables() {
        return showAggLables;
    }

    public boolean isShowBrowseOnlyCurrentProduct() {
        return showBrowseOnlyCurrentProduct;
    }

    public void setAggLables(List<WaitCommentLabel> aggLables) {
        this.aggLables = aggLables;
    }

    public void setCommonLables(List<WaitCommentLabel> commonLables) {
        this.commonLables = commonLables;
    }

    public void setShowAggLables(boolean showAggLables) {
        this.showAggLables = showAggLables;
    }

    public void setShowBrowseOnlyCurrentProduct(boolean showBrowseOnlyCurrentProduct) {
        this.showBrowseOnlyCurrentProduct = showBrowseOnlyCurrentProduct;
    }
}
