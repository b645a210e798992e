/*
 * Shows a product's tags in a bottom sheet. The view is built in code as a padded vertical column
 * with one text row per tag from the serializable argument "data": the tag's name, then its
 * description on the next line when there is one.
 */
package com.android.benlai.fragment.prddetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.pridador.bean.ProductDetailTag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/** The product's tags (argument "data"), each with its description. */
public class TagsFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Turns 12 dp into pixels; at density 3.0 that is 36, and each row below gets half of it,
        // 18, above and below.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // With no arguments, or no "data", the sheet is an empty padded column.
        List<ProductDetailTag> tags = getArguments() == null ? null : (List<ProductDetailTag>) getArguments().getSerializable("data");
        if (tags != null) {
            for (ProductDetailTag tag : tags) {
                TextView text = new TextView(inflater.getContext());
                text.setPadding(0, padding / 2, 0, padding / 2);
                // A null description shows the name alone, but an empty one still adds the line
                // break.
                text.setText(tag.getDescription() == null ? tag.getTagName() : tag.getTagName() + "\n" + tag.getDescription());
                root.addView(text);
            }
        }
        return root;
    }
}
