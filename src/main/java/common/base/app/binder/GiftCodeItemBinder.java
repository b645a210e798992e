/*
 * A MultiType binder that inflates item_gift_code_row, looks up its five views once per created
 * row, and fills them from a GiftCodeBean on each bind. The usable flag is fixed per binder
 * instance and applies to every row it draws, so a list showing both usable and used-up codes
 * needs two binders.
 */
package common.base.app.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.GiftCodeBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One gift code: name, code, the amount left of its total and its validity; usable codes are drawn
 * enabled, used-up ones disabled. Its "消费记录" opens the code's records (/gift/code/records).
 */
public class GiftCodeItemBinder extends ItemViewBinder<GiftCodeBean, GiftCodeItemBinder.ViewHolder> {

    private final boolean usable;

    public GiftCodeItemBinder(boolean usable) {
        this.usable = usable;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_gift_code_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GiftCodeBean item) {
        holder.name.setText(item.getName());
        holder.code.setText(item.getCode());
        // The left amount goes in before the total, so the string resource's placeholders must
        // take them in that order.
        holder.amount.setText(holder.itemView.getContext().getString(R.string.bl_gift_code_amount, item.getLeftAmt(), item.getTotalAmt()));
        holder.valid.setText(holder.itemView.getContext().getString(R.string.bl_gift_code_valid, item.getValidDate()));
        holder.itemView.setEnabled(usable);
        // Each bind sets a new listener, so a recycled row opens the records of the code it now
        // shows. The code itself is sent as the sysNo extra.
        holder.records.setOnClickListener(v -> ARouter.getInstance().build("/gift/code/records")
                .withString("sysNo", item.getCode()).navigation());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final TextView amount;
        final TextView valid;
        final View records;

        /**
         * The ids must exist in item_gift_code_row. Otherwise findViewById returns null and
         * setText in onBindViewHolder throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_gift_code_name);
            code = itemView.findViewById(R.id.tv_gift_code_code);
            amount = itemView.findViewById(R.id.tv_gift_code_amount);
            valid = itemView.findViewById(R.id.tv_gift_code_valid);
            records = itemView.findViewById(R.id.tv_gift_code_records);
        }
    }
}
