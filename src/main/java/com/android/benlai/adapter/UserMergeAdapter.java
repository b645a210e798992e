/*
 * Binds AccountChoiceBean items into RecyclerView rows with avatar, name, level and phone. When
 * the adapter is choosable, each row also has a check mark driven by the bean's checked flag. The
 * flag lives in the caller's list: a tap rewrites it for every account and then redraws all rows,
 * so at most one account is checked after a tap. With choosable false the mark is hidden and rows
 * get no click listener.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.glide.ImageLoader;
import com.pridador.android.oauth.model.AccountChoiceBean;

import java.util.List;

/**
 * The accounts joined to the signed-in one (personal information page): avatar, nickname, level
 * and phone of each. With choosable set, a tap marks that account as the chosen one (isChecked)
 * and the mark shows on its row; otherwise the rows only show.
 */
public class UserMergeAdapter extends RecyclerView.Adapter<UserMergeAdapter.ViewHolder> {

    private final List<AccountChoiceBean> accounts;
    private final Context context;
    private final boolean choosable;

    public UserMergeAdapter(List<AccountChoiceBean> accounts, Context context, boolean choosable) {
        this.accounts = accounts;
        this.context = context;
        this.choosable = choosable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bl_item_user_merge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccountChoiceBean account = accounts.get(position);
        // default_avatar is passed to ImageLoader as the fallback picture for this account.
        ImageLoader.load(context, account.getAvatar(), holder.avatar, R.drawable.default_avatar);
        // An empty or null nickname falls back to the phone number, so such a row shows the phone
        // twice.
        holder.name.setText(TextUtils.isEmpty(account.getNickName()) ? account.getPhone() : account.getNickName());
        holder.level.setText(account.getLevelName());
        holder.phone.setText(account.getPhone());
        holder.check.setVisibility(choosable ? View.VISIBLE : View.GONE);
        // The selected state is set even when the mark is hidden, so it stays in step with
        // isChecked at all times.
        holder.check.setSelected(account.isChecked());
        if (choosable) {
            holder.itemView.setOnClickListener(v -> {
                // Read at tap time, not captured at bind. If the row was removed, this is
                // NO_POSITION, no index equals it, and the loop clears every account.
                int chosen = holder.getAdapterPosition();
                for (int i = 0; i < accounts.size(); i++) {
                    accounts.get(i).setChecked(i == chosen);
                }
                // A full refresh is used because two rows change at once: the newly chosen one and
                // whichever was checked before.
                notifyDataSetChanged();
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView level;
        final TextView phone;
        final ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_merge_avatar);
            name = itemView.findViewById(R.id.tv_merge_name);
            level = itemView.findViewById(R.id.tv_merge_level);
            phone = itemView.findViewById(R.id.tv_merge_phone);
            check = itemView.findViewById(R.id.iv_merge_check);
        }
    }
}
