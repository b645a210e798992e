/*
 * Binds a list of place names into RecyclerView rows, paints the first match of the current
 * keyword red, and passes taps to an optional listener. The names list belongs to the caller and
 * is read on every bind, so the caller changes it and then notifies the adapter. setKeyword
 * likewise only stores the word, so rows already on screen keep their old highlight until they are
 * bound again.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;

import java.util.List;

/**
 * Names of the places found by the map search for the typed address; the typed keyword is
 * coloured inside each name.
 */
public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.Holder> {
    public interface ItemClickListener {
        void onItemClick(View view, int position, CharSequence name);
    }

    private final Context context;
    private final List<String> names;
    private String keyword;
    /**
     * Read at tap time, not at bind time, so it may be set or replaced after rows are shown; while
     * it is null, taps do nothing.
     */
    private ItemClickListener listener;

    public PoiAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_poi_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = names.get(position);
        SpannableString span = new SpannableString(name);
        if (!TextUtils.isEmpty(keyword)) {
            // indexOf is case-sensitive and finds only the first match: for "Park Road Park" and
            // keyword "Park", at is 0 and only characters 0 to 4 turn red. A null or empty keyword
            // skips this step, and the plain name is shown.
            int at = name.indexOf(keyword);
            if (at >= 0) {
                span.setSpan(new ForegroundColorSpan(Color.RED), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.name.setText(span);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition gives the holder's position at the moment of the tap and can
                // be RecyclerView.NO_POSITION if the row was removed in the meantime; name is the
                // one captured at bind.
                listener.onItemClick(v, holder.getAdapterPosition(), name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_poi_name);
        }
    }
}
