/*
 * A scrollable tag picker: populateTags builds a vertical column holding a
 * ProductListHeaderTagsView and a translucent clickable spacer below it. Tag clicks are passed on
 * as indexes to the ItemClickListener, and a tap on the spacer calls the DismissListener with this
 * view. Both listeners must be set before the user can tap, since neither click handler checks for
 * null.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.android.pridador.bean.CategoryTags;
import com.pridador.android.ui.R;

import java.util.List;

public class ProductTagsPopupWindow extends NestedScrollView {

    private ItemClickListener itemClickListener;
    private Context context;
    private DismissListener dismissListener;

    public ProductTagsPopupWindow(Context context) {
        super(context);
        this.context = context;
        // fillViewport stretches the single child to the viewport height, which lets the
        // MATCH_PARENT spacer cover the area under the tags.
        setFillViewport(true);
    }

    public ProductTagsPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFillViewport(true);
    }

    public void populateTags(List<CategoryTags.ChildrenBean> childrenBeans) {
        // Clears the previous column first, because a NestedScrollView accepts only one direct
        // child.
        removeAllViews();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ProductListHeaderTagsView tagsView = new ProductListHeaderTagsView(context);
        tagsView.setBackgroundResource(R.color.bl_color_white);
        tagsView.bindTags(childrenBeans, new ProductListHeaderTagsView.TagClickListener() {
            @Override
            public void onTagClick(int position) {
                itemClickListener.onItemClick(position);
            }
        });
        linearLayout.addView(tagsView);
        View spacingView = new View(context);
        spacingView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        spacingView.setBackgroundResource(com.pridador.image.R.color.bl_color_translucence);
        // Making the spacer clickable lets it consume taps on the dimmed area and turn them into a
        // dismiss.
        spacingView.setClickable(true);
        spacingView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissListener.onDismiss(ProductTagsPopupWindow.this);
            }
        });
        linearLayout.addView(spacingView);
        addView(linearLayout);
    }

    public void setOnDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface DismissListener {
        void onDismiss(View contentView);
    }
}
