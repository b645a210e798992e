package com.android.pridador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.SearchOptionBean;

import java.util.List;

/**
 * The filter drawer of a product list: one group per search option (its title and its choices). A
 * tap on a choice toggles it: a chosen option carries its value as selectedValue (the page ORs them
 * into the option's parameter), an unchosen one 0. The count of chosen options tells the page whether
 * the filter is active. {@link #confirmSelection()} / {@link #refreshState()} recount from the
 * options when the drawer closes.
 */
public class FilterOptionAdapter extends RecyclerView.Adapter<FilterOptionAdapter.ViewHolder> {

    private final Context context;
    private final List<SearchOptionBean> options;
    /**
     * Kept in step by each tap. refreshState replaces it with a recount from the options,
     * overriding any value set or tapped.
     */
    private int selectedCount;

    public FilterOptionAdapter(Context context, List<SearchOptionBean> options) {
        this.context = context;
        this.options = options;
        // Counts options that arrive already chosen.
        refreshState();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /** Takes the choices as they stand: the count is recounted from the options. */
    public void confirmSelection() {
        refreshState();
    }

    /**
     * Counts options whose selectedValue is non-zero. Groups without options are skipped, and a
     * null list gives 0. An option whose value is 0 never counts, since choosing it stores 0.
     */
    public void refreshState() {
        int count = 0;
        if (options != null) {
            for (SearchOptionBean group : options) {
                if (group.getOptions() == null) {
                    continue;
                }
                for (SearchOptionBean.OptionsBean option : group.getOptions()) {
                    if (option.getSelectedValue() != 0) {
                        count++;
                    }
                }
            }
        }
        selectedCount = count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_filter_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchOptionBean group = options.get(position);
        holder.title.setText(group.getTitle());
        // Choices are rebuilt on every bind, or a recycled row would stack another group's choices
        // under its own.
        holder.choices.removeAllViews();
        if (group.getOptions() == null) {
            return;
        }
        for (SearchOptionBean.OptionsBean option : group.getOptions()) {
            TextView choice = (TextView) LayoutInflater.from(context).inflate(R.layout.item_product_filter_choice, holder.choices, false);
            choice.setText(option.getKey());
            choice.setSelected(option.getSelectedValue() != 0);
            choice.setOnClickListener(v -> {
                // The toggle reads the bean, not the view, so the choice survives rebinding and is
                // what refreshState counts.
                boolean chosen = option.getSelectedValue() == 0;
                option.setSelectedValue(chosen ? option.getValue() : 0);
                // Running count, e.g. choosing two options and unchoosing one leaves it one
                // higher.
                selectedCount += chosen ? 1 : -1;
                v.setSelected(chosen);
            });
            holder.choices.addView(choice);
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout choices;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_filter_option_title);
            choices = itemView.findViewById(R.id.ll_filter_option_choices);
        }
    }
}
