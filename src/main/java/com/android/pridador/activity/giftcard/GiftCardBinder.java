/*
 * Binds one UserGiftCard to an item layout in a MultiType list. Each holder looks up its views
 * once, and every bind fills them again. The used flag chosen at construction applies to every
 * row. Taps on the history views report the holder's current adapter position to the shared
 * listener.
 */
package com.android.pridador.activity.giftcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.android.pridador.bean.UserGiftCard;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One gift card: name, number, the amount left of the amount charged and its validity. A frozen
 * card and (used mode) a used-up card are drawn disabled. The history icon and text go to the
 * listener with the row's adapter position.
 */
public class GiftCardBinder extends ItemViewBinder<UserGiftCard, GiftCardBinder.ViewHolder> {

    private final ItemClickListener listener;
    /**
     * When true, every row is drawn disabled, whatever its freeze state.
     */
    private final boolean used;

    public GiftCardBinder(ItemClickListener listener, boolean used) {
        this.listener = listener;
        this.used = used;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_gift_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserGiftCard item) {
        holder.name.setText(item.getCardName());
        holder.number.setText(item.getCardID());
        // The amount left is formatted with two decimals in Locale.ROOT, so 12.5 shows as "12.50"
        // with a dot on any device locale. The charged amount is passed through unformatted.
        holder.amount.setText(holder.itemView.getContext().getString(R.string.bl_gift_card_left,
                String.format(java.util.Locale.ROOT, "%.2f", item.getLeftAmount()), item.getAmount()));
        holder.valid.setText(holder.itemView.getContext().getString(R.string.bl_gift_card_valid,
                item.getValidFromDate(), item.getValidToDate()));
        // A row is enabled only outside used mode and when isFreeze is 0; any other freeze value
        // disables it.
        holder.itemView.setEnabled(!used && item.getIsFreeze() == 0);
        View.OnClickListener history = v -> {
            // The position is read at click time, not at bind time, so a row that has moved
            // reports where it is now; NO_POSITION, such as during a removal, is ignored.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemViewClicked(position, v);
            }
        };
        // The icon and the text share one listener, which is set again on each bind of a recycled
        // holder.
        holder.historyIcon.setOnClickListener(history);
        holder.historyText.setOnClickListener(history);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final TextView amount;
        final TextView valid;
        final View historyIcon;
        final View historyText;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_gift_card_name);
            number = itemView.findViewById(R.id.tv_gift_card_no);
            amount = itemView.findViewById(R.id.tv_gift_card_amount);
            valid = itemView.findViewById(R.id.tv_gift_card_valid);
            historyIcon = itemView.findViewById(R.id.iv_gift_card_history);
            historyText = itemView.findViewById(R.id.tv_gift_card_history);
        }
    }
}
