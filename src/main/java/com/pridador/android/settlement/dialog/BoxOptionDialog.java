/*
 * Builds a bottom-anchored dialog from a GroupBoxBean: a title, then one clickable row per option,
 * and a tap dismisses the dialog before passing that option to the listener.
 */
package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pridador.android.settlement.model.bean.GroupBoxBean;

/** Bottom dialog listing a group's packing-box options; the chosen one goes to the listener. */
public class BoxOptionDialog extends AlertDialog {

    private final BoxOptionListener listener;
    private final GroupBoxBean boxBean;

    public BoxOptionDialog(Context context, BoxOptionListener listener, GroupBoxBean boxBean) {
        super(context, com.pridador.android.ui.R.style.AlertDialog_Default_Theme);
        this.listener = listener;
        this.boxBean = boxBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        // A null bean or an empty title both give an empty title.
        DialogViews.title(layout, boxBean == null || TextUtils.isEmpty(boxBean.getTitle()) ? "" : boxBean.getTitle());
        // With a null bean or null options the dialog shows only the title.
        if (boxBean != null && boxBean.getOptions() != null) {
            for (final GroupBoxBean.OptionBean option : boxBean.getOptions()) {
                // For a checked option named Small with tips Free, the row reads "✓ Small  Free";
                // an unchecked one with no tips reads just "Small".
                String text = (option.isChecked() ? "✓ " : "") + option.getName()
                        + (TextUtils.isEmpty(option.getTips()) ? "" : "  " + option.getTips());
                TextView row = DialogViews.text(layout, text, 15, 0xFF333333);
                row.setOnClickListener(v -> {
                    dismiss();
                    // Dismisses first, so the listener runs after the dialog is closing.
                    listener.onBoxSelected(option);
                });
            }
        }
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface BoxOptionListener {
        void onBoxSelected(GroupBoxBean.OptionBean optionBean);
    }
}
