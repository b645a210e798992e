/*
 * Shows order menu entries in a RecyclerView as a title, a picture and a red count badge, and
 * routes a tap by the entry's value. Each bind reads the caller's list at that position and
 * captures that entry for the click listener. A value beginning with "/" is used as an ARouter
 * path. A value that is exactly one digit opens the order list with that number. Any other value,
 * or null, leaves the tap without effect.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.ProfileOrderMenu;
import com.android.pridador.glide.ImageLoader;

import java.util.List;

/**
 * The order shortcuts of the account tab (unpaid, to ship, to receive, ...): picture, title and the count of
 * orders in that state (hidden at 0, "99+" above 99). A tap opens the entry's value: a page path, or the
 * order list on the tab of that number ("1" unpaid, "2" to receive, "3" to review).
 */
public class ProfileOrderAdapter extends RecyclerView.Adapter<ProfileOrderAdapter.MenuHolder> {

    private final Context context;
    private final List<ProfileOrderMenu> menus;

    public ProfileOrderAdapter(Context context, List<ProfileOrderMenu> menus) {
        this.context = context;
        this.menus = menus;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.bl_center_item_order_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        ProfileOrderMenu menu = menus.get(position);
        holder.title.setText(menu.getTitle());
        ImageLoader.displayImage(context, menu.getImgUrl(), holder.image, 0);
        int count = menu.getRedCount();
        // A count of 0 or below hides the badge, and the text is set either way: 150 shows "99+",
        // 7 shows "7".
        holder.count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.count.setText(count > 99 ? "99+" : String.valueOf(count));
        holder.itemView.setOnClickListener(v -> {
            String value = menu.getValue();
            // The path check comes first: a value like "/order/list" goes to ARouter with the
            // adapter's context, and only values not starting with "/" reach the digit test.
            if (value != null && value.startsWith("/")) {
                ARouter.getInstance().build(value).navigation(context);
            } else if (value != null && value.matches("\\d")) {
                CommonUtils.openOrderListPage(Integer.parseInt(value));
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus == null ? 0 : menus.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView count;

        MenuHolder(View view) {
            super(view);
            image = view.findViewById(R.id.center_order_image);
            title = view.findViewById(R.id.center_order_title);
            count = view.findViewById(R.id.center_order_count);
        }
    }
}
