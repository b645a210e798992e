/*
 * Restyles the tabs of a TabLayout when built and keeps them styled as the selection changes.
 * Builder collects colours, sizes, padding and indicator settings, and build() runs the
 * constructor. The constructor sets the indicator, gives each existing tab a TextView custom view
 * and registers a selection listener. Each later change calls style with true for the new tab and
 * false for the old one.
 */
package com.pridador.android.community;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;

/**
 * Takes over the look of a TabLayout's tabs: each tab shows a TextView (its text, or the "name" of
 * the JSON its tag holds), normal/selected colours and sizes, bold when selected, and a fixed-width
 * indicator drawable centred under the selected tab.
 */
public class TabLayoutHelper {

    private final Builder builder;

    /**
     * Every tab present at this point gets its view now; tabs added after build() have no
     * TextView, so style skips them when the selection moves.
     */
    private TabLayoutHelper(Builder builder) {
        this.builder = builder;
        TabLayout tabLayout = builder.tabLayout;
        Context context = tabLayout.getContext();
        // A zero resource id leaves the TabLayout's own indicator in place.
        if (builder.indicatorDrawable != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, builder.indicatorDrawable);
            // With a positive width the drawable is wrapped in a one-layer LayerDrawable of that
            // width, centred, instead of spanning the tab; without a width it is used as is.
            if (drawable != null && builder.indicatorWidth > 0) {
                LayerDrawable layer = new LayerDrawable(new Drawable[]{drawable});
                layer.setLayerWidth(0, builder.indicatorWidth);
                layer.setLayerGravity(0, Gravity.CENTER);
                drawable = layer;
            }
            tabLayout.setSelectedTabIndicator(drawable);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                setupTab(tab);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                style(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                style(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the tab's single-line, centred TextView and sets padding and margin before the first
     * style call. That call uses the tab's current selection, so the initially selected tab starts
     * in its selected look.
     */
    private void setupTab(TabLayout.Tab tab) {
        TextView textView = new TextView(builder.tabLayout.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        textView.setText(titleOf(tab));
        tab.setCustomView(textView);
        if (builder.tabItemPadding > 0) {
            tab.view.setPadding(builder.tabItemPadding, tab.view.getPaddingTop(), builder.tabItemPadding, tab.view.getPaddingBottom());
        }
        // The margin is set only when the tab view's layout params allow margins; otherwise it is
        // skipped.
        if (builder.tabItemMarginLeft > 0 && tab.view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) tab.view.getLayoutParams()).leftMargin = builder.tabItemMarginLeft;
        }
        style(tab, tab.isSelected());
    }

    /**
     * Chooses the title: the tab's own text if not empty; else a String tag, read as JSON for its
     * "name". For example, tag {"name":"Hot"} gives Hot, tag {"id":1} has no name and gives the
     * whole tag text, and tag Hot is not JSON, throws, and gives Hot. A non-String tag gives its
     * toString(), and a null tag an empty title.
     */
    private static CharSequence titleOf(TabLayout.Tab tab) {
        if (!TextUtils.isEmpty(tab.getText())) {
            return tab.getText();
        }
        Object tag = tab.getTag();
        if (tag instanceof String) {
            try {
                return new JSONObject((String) tag).optString("name", (String) tag);
            } catch (Exception e) {
                return (String) tag;
            }
        }
        return tag == null ? "" : tag.toString();
    }

    /**
     * Does nothing for a tab without a TextView custom view. A colour or size of 0 leaves the
     * TextView's current value, so an unset builder value keeps the default.
     */
    private void style(TabLayout.Tab tab, boolean selected) {
        if (!(tab.getCustomView() instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) tab.getCustomView();
        Context context = textView.getContext();
        int color = selected ? builder.selectedTextColor : builder.normalTextColor;
        if (color != 0) {
            textView.setTextColor(ContextCompat.getColor(context, color));
        }
        // For example, textSize 14 and selectedTextSize 16 give 16 when selected and 14 otherwise;
        // with selectedTextSize 0 both use 14, and with both 0 the size stays untouched.
        float size = selected && builder.selectedTextSize > 0 ? builder.selectedTextSize : builder.textSize;
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // Bold only when both selected and selectedBold are true; every other case sets normal, so
        // a deselected tab loses its bold.
        textView.setTypeface(Typeface.defaultFromStyle(selected && builder.selectedBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Unset ints and floats stay 0 and selectedBold stays false, which the helper treats as not
     * set; each setter returns the builder for chaining.
     */
    public static class Builder {
        private final TabLayout tabLayout;
        private int indicatorDrawable;
        private int normalTextColor;
        private int selectedTextColor;
        private int indicatorWidth;
        private boolean selectedBold;
        private float selectedTextSize;
        private float textSize;
        private int tabItemMarginLeft;
        private int tabItemPadding;

        public Builder(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /** Drawable resource of the indicator under the selected tab. */
        public Builder setIndicatorDrawable(int drawableRes) {
            this.indicatorDrawable = drawableRes;
            return this;
        }

        /** Colour resource of an unselected tab's text. */
        public Builder setNormalTextColor(int colorRes) {
            this.normalTextColor = colorRes;
            return this;
        }

        /** Colour resource of the selected tab's text. */
        public Builder setSelectedTextColor(int colorRes) {
            this.selectedTextColor = colorRes;
            return this;
        }

        /** Width of the indicator in px. */
        public Builder setIndicatorWith(int px) {
            this.indicatorWidth = px;
            return this;
        }

        public Builder setSelectedBold(boolean bold) {
            this.selectedBold = bold;
            return this;
        }

        /** Text size of the selected tab in sp. */
        public Builder setSelectedTextSize(int sp) {
            this.selectedTextSize = sp;
            return this;
        }

        /** Text size of the tabs in sp. */
        public Builder setTextSize(float sp) {
            this.textSize = sp;
            return this;
        }

        public Builder setTabItemMarginLeft(int px) {
            this.tabItemMarginLeft = px;
            return this;
        }

        /** Left and right padding of each tab in px. */
        public Builder setTabItemPadding(int px) {
            this.tabItemPadding = px;
            return this;
        }

        /**
         * Styling happens inside this call, so tabs must be in the TabLayout before build() to be
         * styled.
         */
        public TabLayoutHelper build() {
            return new TabLayoutHelper(this);
        }
    }
}
