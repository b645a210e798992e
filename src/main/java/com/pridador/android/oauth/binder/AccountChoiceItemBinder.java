/*
 * Turns each AccountChoiceBean into a list row for a MultiType adapter. The binder inflates the
 * row through its generated binding and fills the name and detail text from the bean. It marks the
 * row selected from the bean's checked flag. Every click goes to the one listener given at
 * construction, which tells rows apart by the position stored in the row's tag.
 */
package com.pridador.android.oauth.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.ItemAccountChoiceBinding;
import com.pridador.android.oauth.model.AccountChoiceBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One account of the account choice list: name, phone and level, marked when chosen. The row
 * carries its list position as its tag and reports clicks to the given listener (the fragment
 * opens the confirmation for that position).
 */
public class AccountChoiceItemBinder extends ItemViewBinder<AccountChoiceBean, AccountChoiceItemBinder.ViewHolder> {

    /**
     * Shared by all rows; it reads the clicked view's tag to know which position was tapped.
     */
    private final View.OnClickListener listener;

    public AccountChoiceItemBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemAccountChoiceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AccountChoiceBean item) {
        // Set on every bind because holders are recycled, and a stale tag would point at another
        // account.
        holder.row.setTag(getPosition(holder));
        holder.row.setOnClickListener(listener);
        holder.row.setSelected(item.isChecked());
        // With an empty nickname the phone fills the name line. The detail line is the phone alone
        // when the level is empty, otherwise phone, two spaces and level; phone P with level L
        // gives "P  L".
        holder.name.setText(TextUtils.isEmpty(item.getNickName()) ? item.getPhone() : item.getNickName());
        holder.detail.setText(TextUtils.isEmpty(item.getLevelName()) ? item.getPhone() : item.getPhone() + "  " + item.getLevelName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View row;
        final TextView name;
        final TextView detail;

        ViewHolder(ItemAccountChoiceBinding binding) {
            super(binding.getRoot());
            row = binding.getRoot().findViewById(R.id.cl_user_choice_info);
            name = binding.getRoot().findViewById(R.id.tv_account_choice_name);
            detail = binding.getRoot().findViewById(R.id.tv_account_choice_detail);
        }
    }
}
