/*
 * Check state is kept in the adapter, not in the check boxes: a set of unchecked products, empty
 * at first, that each bind reads and each check change updates, so recycled rows show the right
 * state. getSelectedProducts builds its answer from that set. A row's add button bypasses the set
 * and reports only that row's product through the optional listener.
 */
package com.android.pridador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The products of a combination promotion in the product detail's rule sheet: each with its name, price, a check
 * (all checked at first; the sheet's button adds the checked ones) and an add button for the product alone.
 */
public class PromotionProductAdapter extends RecyclerView.Adapter<PromotionProductAdapter.Holder> {

    /**
     * The add button passes the row's product basic sys no as this argument.
     */
    public interface onAddListener {
        void onAdd(String combinationNo);
    }

    private final Context context;
    private final List<ProductModel> products;
    /**
     * Holds products, not positions, and finds them by ProductModel's equals and hashCode.
     */
    private final Set<ProductModel> unchecked = new HashSet<>();
    private onAddListener listener;

    public PromotionProductAdapter(Context context, List<ProductModel> products) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and getSelectedProducts need no null
        // checks.
        this.products = products == null ? new ArrayList<>() : products;
    }

    public void setOnAddListener(onAddListener listener) {
        this.listener = listener;
    }

    /** The checked products, in list order. */
    public List<ProductModel> getSelectedProducts() {
        // A fresh list on each call; with nothing unchecked it holds every product, so three
        // products with one unchecked give the other two.
        List<ProductModel> selected = new ArrayList<>();
        for (ProductModel product : products) {
            if (!unchecked.contains(product)) {
                selected.add(product);
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.bl_item_promotion_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProductModel product = products.get(position);
        holder.name.setText(product.getProductName());
        // A missing price fills the format with an empty string.
        holder.price.setText(context.getString(R.string.bl_product_detail_price, product.getPrice() == null ? "" : product.getPrice().getPrice()));
        // The old listener is removed first, because setChecked on a recycled box would otherwise
        // fire it and add or remove the product bound there before.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(!unchecked.contains(product));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                unchecked.remove(product);
            } else {
                unchecked.add(product);
            }
        });
        holder.add.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdd(product.getProductBasicSysNo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final CheckBox check;
        final View add;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_product_name);
            price = view.findViewById(R.id.tv_product_price);
            check = view.findViewById(R.id.cb_product_check);
            add = view.findViewById(R.id.iv_product_add_cart);
        }
    }
}
