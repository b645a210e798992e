/*
 * Renders comment labels as a horizontally scrolling row of text chips inside one LinearLayout.
 * setLabels rebuilds the row from the label list and marks as selected the chip whose label number
 * equals the given comment type. Each chip's click handler moves the selection to itself and then
 * reports to the listener set with setOnLabelClickListener, if there is one.
 */
package com.android.benlai.view;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductDetailCommentList;

import java.util.List;

/**
 * The head of a product's comment list: one chip per comment label ("name(count)"), the label of the
 * type shown selected. Tapping a chip selects it and tells the listener the label's position, its
 * number (the comment type to show) and its name.
 */
public class ProductDetailCommentListHeaderView extends HorizontalScrollView {

    public interface OnLabelClickListener {
        void onLabelClick(int position, long commentType, String label);
    }

    private final LinearLayout labelsLayout;
    private OnLabelClickListener onLabelClickListener;

    public ProductDetailCommentListHeaderView(Context context) {
        super(context);
        labelsLayout = new LinearLayout(context);
        labelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.bl_product_comment_label_padding);
        labelsLayout.setPadding(padding, padding, padding, padding);
        addView(labelsLayout);
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public void setLabels(List<ProductDetailCommentList.PrdDetailLabel> labels, int commentType) {
        // Old chips are removed first, so each call replaces the whole row. A null list leaves the
        // row empty.
        labelsLayout.removeAllViews();
        if (labels == null) {
            return;
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.bl_product_comment_label_padding);
        for (int i = 0; i < labels.size(); i++) {
            ProductDetailCommentList.PrdDetailLabel label = labels.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(getResources().getString(R.string.bl_product_comment_label, label.getLabelName(), label.getCount()));
            chip.setPadding(padding, padding, padding, padding);
            // Each chip is compared on its own, so several chips can start selected if labels
            // share a number, and none are selected if no label matches commentType.
            chip.setSelected(label.getLabelSysNo() == commentType);
            final int position = i;
            chip.setOnClickListener(v -> {
                // The row holds only these chips, so a child's index equals its label's index. The
                // tapped chip becomes selected and every other chip is cleared.
                for (int j = 0; j < labelsLayout.getChildCount(); j++) {
                    labelsLayout.getChildAt(j).setSelected(j == position);
                }
                // The listener is read at click time, so a listener set after setLabels still
                // receives clicks.
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(position, label.getLabelSysNo(), label.getLabelName());
                }
            });
            labelsLayout.addView(chip);
        }
    }
}
