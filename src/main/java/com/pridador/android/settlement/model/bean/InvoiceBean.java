package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

/** The invoice row of a settlement: its title and the text of the chosen invoice. */
public class InvoiceBean implements Serializable {
    private String title;
    /**
     * Text only, shown beside the title; the invoice details are not held here.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
