package com.pridador.android.settlement.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row the settlement list's binders draw: a title on the left, a value on the right and an
 * optional line of tips under them. A row that reports clicks carries the id the settlement
 * screen's click handler tells rows apart by, and the row's bean as its tag.
 */
public class RowHolder extends RecyclerView.ViewHolder {

    /**
     * The three texts are built once in create and only have their content and visibility changed
     * by binders.
     */
    public final TextView title;
    public final TextView value;
    public final TextView tips;

    private RowHolder(View root, TextView title, TextView value, TextView tips) {
        super(root);
        this.title = title;
        this.value = value;
        this.tips = tips;
    }

    /** A row of the given height in dp (0 = wrap its texts), id 0 when it reports no clicks. */
    static RowHolder create(ViewGroup parent, int id, int heightDp) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Horizontal padding is 12dp; at density 2 that is 24px, with 12px above and below a
        // wrapping row.
        int pad = Math.round(12 * density);
        // Fixed-height rows get no vertical padding, so their height is exactly heightDp.
        root.setPadding(pad, heightDp > 0 ? 0 : pad / 2, pad, heightDp > 0 ? 0 : pad / 2);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? Math.round(heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        // Id 0 leaves the root without an id, so the screen's click handler never tells it apart.
        if (id != 0) {
            root.setId(id);
        }
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(context);
        title.setTextColor(0xFF333333);
        // Zero width with weight 1 gives the title whatever width the value leaves.
        line.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView value = new TextView(context);
        value.setTextColor(0xFF333333);
        value.setGravity(Gravity.END);
        line.addView(value, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tips = new TextView(context);
        tips.setTextColor(0xFF999999);
        tips.setTextSize(12);
        // Fixed-height rows hold no texts: their title, value and tips exist but are never
        // attached, so nothing set on them shows.
        if (heightDp <= 0) {
            root.addView(line);
            root.addView(tips);
        }
        return new RowHolder(root, title, value, tips);
    }

    /** Shows text, hiding the view when there is none. */
    static void show(TextView view, CharSequence text) {
        view.setText(text);
        // Null and empty text both hide the view as GONE, so it takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Makes a view report clicks to the settlement screen under id, with bean as its tag. */
    static void click(View view, int id, Object bean, View.OnClickListener listener) {
        // The id is set on the view passed in, so the tips view, not the row, is what the handler
        // sees.
        view.setId(id);
        view.setTag(bean);
        view.setOnClickListener(listener);
    }
}
