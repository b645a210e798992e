/*
 * Binds perk tips from a list held by reference, with an icon, a title and a description per row.
 * The theme flag picks one colour for both texts of a row at bind time. So setVipTheme shows only
 * on rows bound after it, and the caller must notify the adapter to recolour rows already on
 * screen.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.UserHomeInfo;
import com.android.benlailife.activity.R;
import com.android.pridador.glide.ImageLoader;

import java.util.List;

/**
 * The member-level perks shown under the user's rank on the account tab. With the VIP theme the texts are
 * drawn light on the dark header, otherwise dark.
 */
public class LevelTipAdapter extends RecyclerView.Adapter<LevelTipAdapter.TipHolder> {

    /**
     * ARGB colours with full alpha: dark grey for the plain theme and a pale warm tone for the VIP
     * theme.
     */
    private static final int TEXT_DARK = 0xFF333333;
    private static final int TEXT_LIGHT = 0xFFF5E1B9;

    private final Context context;
    private final List<UserHomeInfo.LevelTipBean> tips;
    private boolean vipTheme;

    public LevelTipAdapter(Context context, List<UserHomeInfo.LevelTipBean> tips) {
        this.context = context;
        this.tips = tips;
    }

    public void setVipTheme(boolean vipTheme) {
        this.vipTheme = vipTheme;
    }

    @NonNull
    @Override
    public TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TipHolder(LayoutInflater.from(context).inflate(R.layout.bl_center_item_level_tip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TipHolder holder, int position) {
        UserHomeInfo.LevelTipBean tip = tips.get(position);
        holder.title.setText(tip.getTitle());
        holder.desc.setText(tip.getDesc());
        // Set on every bind, so a recycled row never keeps the other theme's colour.
        int color = vipTheme ? TEXT_LIGHT : TEXT_DARK;
        holder.title.setTextColor(color);
        holder.desc.setTextColor(color);
        ImageLoader.displayImage(context, tip.getIconUrl(), holder.icon, 0);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return tips == null ? 0 : tips.size();
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView desc;

        TipHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.center_tip_icon);
            title = view.findViewById(R.id.center_tip_title);
            desc = view.findViewById(R.id.center_tip_desc);
        }
    }
}
