/*
 * Maps layout ids and root tags to their generated binding classes for four invoice layouts, in
 * the form Android data binding asks of a DataBinderMapper. A layout is bound only when both its
 * id and its root view's tag match; anything else yields null or 0.
 */
package com.android.benlai.activity.invoice;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.ActivityInvoiceTitleListBinding;
import com.android.benlailife.activity.databinding.AddInvoiceBinding;
import com.android.benlailife.activity.databinding.ItemInvoiceSearchBinding;
import com.android.benlailife.activity.databinding.ItemInvoiceSearchMoreBinding;

/** The data-binding layouts of the invoice screens (the title list, the form of a title and its company search rows). */
public class InvoiceDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Both tests must pass: a matching id on a view whose root tag is not that layout's gives
        // null rather than a wrong binding.
        if (layoutId == R.layout.activity_add_invoice && "layout/activity_add_invoice_0".equals(tag)) {
            return new AddInvoiceBinding(component, view);
        }
        if (layoutId == R.layout.activity_invoice_title_list && "layout/activity_invoice_title_list_0".equals(tag)) {
            return new ActivityInvoiceTitleListBinding(component, view);
        }
        if (layoutId == R.layout.item_invoice_search && "layout/item_invoice_search_0".equals(tag)) {
            return new ItemInvoiceSearchBinding(component, view);
        }
        if (layoutId == R.layout.item_invoice_search_more && "layout/item_invoice_search_more_0".equals(tag)) {
            return new ItemInvoiceSearchMoreBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Inflation with several root views is never bound here; null tells the data binding
        // library this mapper has no binding for it.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_add_invoice_0".equals(tag)) {
            return R.layout.activity_add_invoice;
        }
        if ("layout/activity_invoice_title_list_0".equals(tag)) {
            return R.layout.activity_invoice_title_list;
        }
        if ("layout/item_invoice_search_0".equals(tag)) {
            return R.layout.item_invoice_search;
        }
        if ("layout/item_invoice_search_more_0".equals(tag)) {
            return R.layout.item_invoice_search_more;
        }
        // 0 marks a tag this mapper does not know.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding-resource ids are named here, so every id maps to null.
        return null;
    }
}
