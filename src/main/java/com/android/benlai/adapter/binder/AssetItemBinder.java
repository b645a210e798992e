package com.android.benlai.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.AssetsData;
import com.android.benlailife.activity.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One asset of the account tab (balance, points, coupons, ...): value with its unit, title, red dot. The item
 * root (R.id.cl_asset) carries the asset type as its tag and hands taps to the listener, which acts on the type.
 */
public class AssetItemBinder extends ItemViewBinder<AssetsData, AssetItemBinder.AssetHolder> {

    /**
     * One listener is shared by every asset, so it tells them apart only by the view's tag.
     */
    private final View.OnClickListener clickListener;

    public AssetItemBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected AssetHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AssetHolder(inflater.inflate(R.layout.bl_center_item_asset, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull AssetHolder holder, @NonNull AssetsData item) {
        // A null value shows "--" and takes no unit.
        String value = item.getValue() == null ? "--" : String.valueOf(item.getValue());
        // The unit is joined with no space: value 3 with unit "pcs" reads "3pcs".
        holder.value.setText(item.getUnit() == null ? value : value + item.getUnit());
        holder.title.setText(item.getTitle());
        holder.red.setVisibility(item.getRedDot() ? View.VISIBLE : View.GONE);
        // Tag and listener are set on every bind, so a reused row reports the type it now shows.
        holder.itemView.setTag(item.getType());
        holder.itemView.setOnClickListener(clickListener);
    }

    static class AssetHolder extends RecyclerView.ViewHolder {
        final TextView value;
        final TextView title;
        final View red;

        AssetHolder(View view) {
            super(view);
            value = view.findViewById(R.id.center_asset_value);
            title = view.findViewById(R.id.center_asset_title);
            red = view.findViewById(R.id.center_asset_red);
        }
    }
}
