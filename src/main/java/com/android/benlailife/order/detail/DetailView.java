package com.android.benlailife.order.detail;

import android.content.Context;

import com.android.benlailife.order.model.bean.DetailBean;
import com.android.pridador.bean.ProductModel;

import java.util.List;

/** The order detail screen as its presenter drives it. */
public interface DetailView {

    /**
     * Used for dialogs, strings and navigation. Deleting closes the screen, and the invoice button
     * works, only when this is an Activity.
     */
    Context getContext();

    /** Shows the order and the rows built from it. */
    void renderDetail(DetailBean detail, List<Object> content);

    /** Adds a page of recommended products, numbered on from startIndex; a title opens the section. */
    void appendProducts(String title, List<ProductModel> list, int startIndex);

    void setTitle(String title);

    void showMoreMenu();

    /**
     * msg may be null; the presenter always passes null.
     */
    void showSignConfirm(String orderId, String msg);

    /** Loads the order again (after it changed). */
    void refreshData();

    /**
     * The message may be server text, shown as it came.
     */
    void toast(String message);
}
