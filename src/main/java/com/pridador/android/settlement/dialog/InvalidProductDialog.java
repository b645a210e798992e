package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.pridador.android.settlement.model.bean.ErrorProduct;

import java.util.List;

/**
 * Lists the products of a settlement that can't be delivered. productsRange says which are
 * invalid (bit 1 main products, bit 2 gifts). The user keeps the other products (keepType 2,
 * the order is sent again without the invalid ones) or goes back (keepType 1 when only main
 * products are invalid, 3 otherwise); periodic orders only offer going back.
 */
public class InvalidProductDialog extends AlertDialog {

    private final boolean periodic;
    private final int productsRange;
    private final String title;
    private final List<ErrorProduct.ErrorProductBean> products;
    private final InvalidProductListener listener;

    public InvalidProductDialog(Context context, boolean periodic, int productsRange, String title,
                                List<ErrorProduct.ErrorProductBean> products, InvalidProductListener listener) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.periodic = periodic;
        this.productsRange = productsRange;
        this.title = title;
        this.products = products;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        DialogViews.title(layout, title == null ? "" : title);
        // products must not be null; an empty list shows only the title and buttons.
        for (ErrorProduct.ErrorProductBean product : products) {
            // A null error message leaves just the product name.
            DialogViews.text(layout, product.getProductName() + "  " + (product.getErrorMsg() == null ? "" : product.getErrorMsg()), 14, 0xFF666666);
        }
        // Only productsRange 1 (only main products invalid) gives 1; any other value, including 2
        // and 3, gives 3.
        final int backType = productsRange == 1 ? 1 : 3;
        DialogViews.button(layout, "返回购物车", v -> {
            dismiss();
            // Closes before the listener runs.
            listener.OnClickInvalidDialog(backType);
        });
        // Periodic orders never offer removal, so their listener never receives 2.
        if (!periodic) {
            DialogViews.button(layout, "移除失效商品，继续结算", v -> {
                dismiss();
                listener.OnClickInvalidDialog(2);
            });
        }
        setContentView(layout);
    }

    public interface InvalidProductListener {
        void OnClickInvalidDialog(int keepType);
    }
}
