package com.android.benlailife.newhome.itembinders;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.android.benlailife.newhome.listener.TitleClickListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One tab of the product tab strip above the product pager: its name, bold and green while it is
 * the checked tab. A tap is passed to the listener, which turns the pager; the strip is then
 * redrawn so the check mark follows.
 */
public class ProductTabBinder extends ItemViewBinder<BaseItemModuleBean, ProductTabBinder.ViewHolder> {

    private final TitleClickListener listener;

    public ProductTabBinder(TitleClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView tab = HomeViews.text(parent.getContext(), 14, 0xFF333333, false);
        tab.setGravity(Gravity.CENTER);
        tab.setMaxLines(1);
        int pad = HomeViews.dp(parent.getContext(), 14);
        tab.setPadding(pad, 0, pad, 0);
        // The tab wraps its text and takes the strip's full height.
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(tab);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final BaseItemModuleBean item) {
        holder.tab.setText(item.getName());
        boolean checked = item.isCheck();
        holder.tab.setTextColor(checked ? 0xFF35B056 : 0xFF333333);
        holder.tab.getPaint().setFakeBoldText(checked);
        // A new click listener per bind captures this item, so a recycled view never reports the
        // previous tab.
        holder.tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap still redraws the strip.
                if (listener != null) {
                    listener.onTitleClick(item);
                }
                // The whole strip is redrawn after the listener has run, so every tab shows the
                // check state the listener left. This binder never changes isCheck itself.
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tab;

        ViewHolder(TextView tab) {
            super(tab);
            this.tab = tab;
        }
    }
}
