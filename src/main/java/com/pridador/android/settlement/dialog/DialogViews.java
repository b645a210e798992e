/*
 * Static helpers that build the settlement dialogs' views in code. column makes the white, padded
 * vertical container. text appends a padded line of text to it, and title and button are centered
 * text lines built on text, the button in green with a click listener. Each helper adds its view
 * to the parent right away, so the order of the calls is the order of the rows.
 */
package com.pridador.android.settlement.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Builds the plain rows the settlement dialogs are made of: a title, lines of text, buttons. */
final class DialogViews {

    private DialogViews() {
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    static TextView text(LinearLayout parent, CharSequence text, float sp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        // The size is in sp, the unit setTextSize(float) takes.
        view.setTextSize(sp);
        view.setTextColor(color);
        int pad = dp(parent.getContext(), 8);
        view.setPadding(0, pad, 0, pad);
        parent.addView(view);
        return view;
    }

    static TextView title(LinearLayout parent, CharSequence text) {
        TextView view = text(parent, text, 17, 0xFF333333);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    static TextView button(LinearLayout parent, CharSequence text, View.OnClickListener listener) {
        TextView view = text(parent, text, 16, 0xFF2E7D32);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Converts dp to pixels by the screen density, rounded: 16 dp at density 2.75 gives 44 px.
     */
    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
