package com.android.benlai.bean;

import com.android.pridador.bean.InvoiceAddress;
import com.android.pridador.bean.InvoiceInformationModel;
import com.android.pridador.bean.InvoiceItem;

import java.io.Serializable;
import java.util.List;

/**
 * The invoice settings the invoice screen (InvoiceActivity) loads: the invoice types one can
 * choose (the checked one is the current choice), the default title, the address paper invoices
 * are sent to, the help text and the tips shown when adding a title.
 */
public class InvoiceInfo implements Serializable {

    /**
     * Public, so it is read and written directly without a getter.
     */
    public String tips;
    private String invoiceDescription;
    /**
     * The checked item is the current choice.
     */
    private List<InvoiceItem> invoiceList;
    private InvoiceAddress receiveAddress;
    private InvoiceInformationModel defaultInvoice;

    public String getInvoiceDescription() {
        return invoiceDescription;
    }

    public List<InvoiceItem> getInvoiceList() {
        return invoiceList;
    }

    public InvoiceAddress getReceiveAddress() {
        return receiveAddress;
    }

    /** Never null: a title-less personal invoice when the user has none. */
    public InvoiceInformationModel getDefaultInvoice() {
        // With no default, each call builds a new model, so changes made to the returned object
        // are not kept for the next call.
        return defaultInvoice != null ? defaultInvoice : new InvoiceInformationModel(1, 0);
    }
}
