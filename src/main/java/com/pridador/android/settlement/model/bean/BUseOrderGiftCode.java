package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the gift codes usable on an order: the codes, how many there are in all, the page it
 * is, and the amount the server already deducts with the selected codes (text, e.g. "30.00").
 */
public class BUseOrderGiftCode implements Serializable {
    /**
     * Counts codes on every page, so codeList can hold fewer than this.
     */
    private int totalCount;
    /**
     * The page this answer is; the next page is asked for separately.
     */
    private int pageIndex;
    /**
     * Text, not a number: parse it before adding or comparing amounts.
     */
    private String useAmt;
    private List<BGiftCode> codeList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getUseAmt() {
        return useAmt;
    }

    public void setUseAmt(String useAmt) {
        this.useAmt = useAmt;
    }

    public List<BGiftCode> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<BGiftCode> codeList) {
        this.codeList = codeList;
    }
}
