package base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts: each row's binding gets the row's
 * object as the variable "item" and the screen's click handler as the variable "listener" (ids of
 * com.android.benlailife.order.BR), so the layout itself routes its clicks to the handler.
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder> {

    /** The click handler a screen hands to the rows; its methods are called from the row layouts. */
    public interface GiftCodeClickListener {
        /** A button of the order detail's "more" popup (bl_order_item_more_button) was tapped. */
        default void onMoreButtonClick(com.android.benlailife.order.bean.OrderButton item) {
        }

        /** A gift code of the settlement's code sheet was tapped (to select or drop it). */
        default void onCodeSelected(com.pridador.android.settlement.model.bean.BGiftCode item) {
        }

        /** The remark of a gift code of the settlement's code sheet was tapped. */
        default void onRemarkToggle(com.pridador.android.settlement.model.bean.BGiftCode item) {
        }

        /** A gift code that can't be used was tapped to show or hide why. */
        default void onOpenToggle(com.android.pridador.bean.GiftCodeBean item) {
        }

        /** The amount of the settlement's code sheet was tapped to edit it. */
        default void onEditAmountClick() {
        }

        /** An order row of the invoice center was tapped (to open the order). */
        default void openOrder(com.android.pridador.bean.InvoiceOrderBean item) {
        }

        /** The invoice button of an order row of the invoice center was tapped. */
        default void applyInvoice(com.android.pridador.bean.InvoiceOrderBean item) {
        }

        /** An order type of the invoice type sheet was chosen. */
        default void onItemClick(com.android.pridador.bean.BInvoiceOptionResult.OrderTypeOption item) {
        }

        /** A company found for the typed invoice title was chosen (AddInvoiceActivity). */
        default void onSearchItemSelected(com.android.pridador.bean.InvoiceSearchBean item) {
        }

        /** More companies were asked for under the ones found (AddInvoiceActivity). */
        default void loadMoreResults() {
        }
    }

    /**
     * These are ids from the order module's BR. A row layout gets item and listener only if it
     * declares variables with these names. setVariable skips variables the layout doesn't declare.
     */
    public static final int VARIABLE_ITEM = com.android.benlailife.order.BR.item;
    public static final int VARIABLE_LISTENER = com.android.benlailife.order.BR.listener;

    protected final Context context;
    /**
     * The list is never replaced, only cleared and refilled, so getData hands out the live list.
     * Changing that list without a notify call leaves the view out of step.
     */
    protected final List<T> items = new ArrayList<>();
    protected GiftCodeClickListener listener;

    protected BaseBindingAdapter(Context context) {
        this.context = context;
    }

    /** Layout of the rows of the given view type. */
    protected abstract int getLayoutRes(int viewType);

    /**
     * A null list empties the adapter. The elements are copied into items, so later changes to
     * data don't show until setData is called again.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> data) {
        setData(data);
    }

    /**
     * Appends the rows and notifies only the new range. A null list does nothing, and an empty one
     * notifies a range of zero.
     */
    public void addData(List<T> data) {
        if (data != null) {
            int start = items.size();
            items.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public List<T> getData() {
        return items;
    }

    /**
     * Rebinds every row, so rows already on screen get the new handler. A row reaches the handler
     * only through its binding.
     */
    public void setListener(GiftCodeClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * setClickListener and setOnItemClickListener are other names for setListener, and each
     * rebinds every row.
     */
    public void setClickListener(GiftCodeClickListener listener) {
        setListener(listener);
    }

    public void setOnItemClickListener(GiftCodeClickListener listener) {
        setListener(listener);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must be a data-binding layout. Otherwise inflate returns null and
        // BindingHolder fails on getRoot.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(VARIABLE_ITEM, items.get(position));
        holder.binding.setVariable(VARIABLE_LISTENER, listener);
        // Applies both variables now instead of on the next frame, so a recycled row never shows
        // the previous item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
