/*
 * Renders one home content module as a titled column holding a nested RecyclerView, and leaves the
 * arrangement of that inner list to subclasses through three hooks. Each bind first builds the
 * item list, then a new MultiTypeAdapter using the cell binder from createCellBinder, then the
 * layout manager from createLayoutManager. onListBound comes last, so a subclass sees the list
 * with its adapter and layout manager already set.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.android.benlailife.newhome.bean.HomeContentBean;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A home content module (HomeContentBean): its title, then its items laid out by the subclass
 * (grid, horizontal strip, pages...). Each item is drawn by a ModuleCellBinder.
 */
public abstract class ModuleItemBinder extends ItemViewBinder<HomeContentBean, ModuleItemBinder.ViewHolder> {

    /**
     * How the module's items are arranged.
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean);

    /**
     * How one item is drawn.
     */
    protected ItemViewBinder<BaseItemModuleBean, ?> createCellBinder() {
        // Default cell: picture height 96 and a width of 0, so the cell fills its span.
        return new ModuleCellBinder(96, 0);
    }

    /**
     * Called once the item list is bound, for arrangements that need the list itself.
     */
    protected void onListBound(RecyclerView list, HomeContentBean bean) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout root = HomeViews.column(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = HomeViews.dp(context, 8);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        TextView title = HomeViews.text(context, 16, 0xFF333333, true);
        RecyclerView list = new RecyclerView(context);
        list.setNestedScrollingEnabled(false);
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(title);
        root.addView(list);
        return new ViewHolder(root, title, list);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeContentBean bean) {
        // The title falls back to the module name when getTitle is null or empty.
        String title = TextUtils.isEmpty(bean.getTitle()) ? bean.getName() : bean.getTitle();
        HomeViews.setText(holder.title, title);
        List<BaseItemModuleBean> items = new ArrayList<>();
        // The dominate-screen item, when present, goes first, ahead of the regular items; if both
        // are null the list stays empty.
        if (bean.getDominateScreen() != null) {
            items.add(bean.getDominateScreen());
        }
        if (bean.getItems() != null) {
            items.addAll(bean.getItems());
        }
        // A new adapter and layout manager are made on each bind because the holder may have shown
        // another module before; the bean is passed on so a subclass can choose by it.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(BaseItemModuleBean.class, createCellBinder());
        holder.list.setLayoutManager(createLayoutManager(holder.itemView.getContext(), bean));
        holder.list.setAdapter(adapter);
        // An empty list is hidden while the title row stays.
        holder.list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // Runs after setLayoutManager and setAdapter; NavItemBinder relies on this order to attach
        // its snap helper to a ready list.
        onListBound(holder.list, bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView list;

        ViewHolder(View itemView, TextView title, RecyclerView list) {
            super(itemView);
            this.title = title;
            this.list = list;
        }
    }
}
