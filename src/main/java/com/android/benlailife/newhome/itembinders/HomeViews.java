/*
 * Provides static helpers that the row binders use to build views in code, without XML: unit
 * conversion, styled text, a vertical column, and a cropped image. They also load pictures, set
 * text that hides itself when empty, parse server colours with a fallback, and attach the tap that
 * opens an item's jump target.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.newhome.SuspensionJumper;
import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.bumptech.glide.Glide;

/**
 * The small views the home list rows are built from, and the common tap action of an item.
 */
final class HomeViews {

    private HomeViews() {
    }

    /**
     * Converts with the screen density and truncates toward zero: 12dp at density 3.0 gives 36px,
     * and 0.5dp at density 1.5 gives 0.75, which becomes 0px.
     */
    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static TextView text(Context context, float sp, int color, boolean bold) {
        TextView tv = new TextView(context);
        // The size is in sp, so it follows the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setMaxLines(2);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        if (bold) {
            // Bolds the text through the paint, leaving the typeface as it is.
            tv.getPaint().setFakeBoldText(true);
        }
        return tv;
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    static ImageView image(Context context, int heightDp) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image uses LinearLayout params at full width and a height in dp, which suits placing
        // it inside a column built by column().
        iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, heightDp)));
        return iv;
    }

    /**
     * Loads url into view; an empty url clears it.
     */
    static void load(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing the drawable keeps a reused view from showing the previous item's picture.
            view.setImageDrawable(null);
            return;
        }
        // Glide.with(view) ties the request to the lifecycle of whatever hosts the view.
        Glide.with(view).load(url).into(view);
    }

    static void setText(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the view entirely; any other text shows it.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Parses a "#RRGGBB" colour from the server; anything else gives fallback.
     */
    static int color(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // that case returns the fallback.
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * An item opens its own jump target; the module it belongs to is passed along.
     */
    static void bindClick(View view, final BaseItemModuleBean item) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps the item itself, so its jump target, module number and name
                // are read at tap time.
                SuspensionJumper.jump(item.getJump(), item.getModuleSysNo(), item.getName());
            }
        });
    }
}
