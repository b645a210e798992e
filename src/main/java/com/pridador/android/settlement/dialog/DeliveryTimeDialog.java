/*
 * Shows a dialog pinned to the bottom of the screen, with one tappable row per delivery type and a
 * cancel button. Tapping a row closes the dialog and hands that type to the listener, while cancel
 * only closes it.
 */
package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pridador.android.settlement.model.bean.DeliveryType;

import java.util.List;

/** Bottom dialog listing the settlement's delivery types; the chosen one goes to the listener. */
public class DeliveryTimeDialog extends AlertDialog {

    private final List<DeliveryType> types;
    private final DeliveryTimeListener listener;

    public DeliveryTimeDialog(Context context, List<DeliveryType> types, DeliveryTimeListener listener) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.types = types;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        // A null list leaves only the cancel button.
        if (types != null) {
            for (final DeliveryType type : types) {
                // The type marked as checked gets a "✓ " prefix before its name, and the others
                // show the bare name.
                TextView row = DialogViews.text(layout, (type.isChecked() ? "✓ " : "") + type.getName(), 15, 0xFF333333);
                row.setOnClickListener(v -> {
                    dismiss();
                    listener.onTimeSelected(type);
                });
            }
        }
        DialogViews.button(layout, getContext().getString(android.R.string.cancel), v -> dismiss());
        setContentView(layout);
        // Anchors the dialog window to the bottom edge instead of the centre.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface DeliveryTimeListener {
        void onTimeSelected(DeliveryType type);
    }
}
