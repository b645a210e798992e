/*
 * Each row is a TextView built in code rather than inflated, and its colour shows whether its
 * position equals selectedPosition. Taps report the row's current position to the listener, and
 * the highlight changes only through setSelectedPosition.
 */
package com.android.pridador.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.bean.ChooseAreaBean;

import java.util.List;

/**
 * One level of the area picker: a list of names, the chosen one highlighted. The list is kept by
 * reference, so callers refill it and call notifyDataSetChanged.
 */
public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<ChooseAreaBean> list;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public ChooseAreaAdapter(List<ChooseAreaBean> list) {
        this.list = list;
    }

    /**
     * Does not redraw; the caller notifies the adapter so the colours change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 12dp is converted to pixels for this screen, e.g. 24px at density 2; there the left
        // padding is doubled to 48px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding * 2, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.textView.setText(list.get(position).getName());
        // Only the row at selectedPosition gets the highlight colour; every other row gets the
        // plain one.
        holder.textView.setTextColor(position == selectedPosition ? Color.parseColor("#69AF29") : Color.parseColor("#333333"));
        holder.textView.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION, as for a row being removed, is
            // skipped.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
