package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.android.pridador.bean.WaitCommentInfo;

import java.util.List;

/** The review labels of a product to pick from: one check box each; a tap toggles it and reports its position. */
public class ProductCommentTagsView extends LinearLayout {

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public ProductCommentTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean hasLabels() {
        return getChildCount() > 0;
    }

    public void setTags(List<WaitCommentInfo.WaitCommentListBean.LabelListBean> labels, OnTagClickListener listener) {
        // Replaces earlier boxes. An empty list leaves none, so hasLabels() turns false.
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            CheckBox tag = new CheckBox(getContext());
            tag.setText(labels.get(i).getLabelName());
            final int position = i;
            // The box toggles its own check state on the tap; the listener gets only the index in
            // labels.
            tag.setOnClickListener(v -> listener.onTagClick(position));
            addView(tag);
        }
    }
}
