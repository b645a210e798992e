package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a product list or search: its products; when the search found nothing, the server's
 * recommended words and a flag that the products shown are recommended instead, and the message to
 * show for an empty result.
 */
public class ProductListInfo implements Serializable {

    private List<ProductModel> products;
    /**
     * Only filled when the search found nothing.
     */
    private List<String> recommentWordList;
    /**
     * True when the products are recommendations standing in for an empty result, not matches of
     * the search.
     */
    private boolean isRecommentSearch;
    /**
     * Text shown for an empty result.
     */
    private String message;

    public List<ProductModel> getProducts() {
        return products;
    }

    public List<String> getRecommentWordList() {
        return recommentWordList;
    }

    public boolean isRecommentSearch() {
        return isRecommentSearch;
    }

    public String getMessage() {
        return message;
    }
}
