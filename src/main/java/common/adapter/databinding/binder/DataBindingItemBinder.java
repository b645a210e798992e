package common.adapter.databinding.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A MultiType row binder whose row is the data-binding layout {@link #getLayoutId()}; the holder
 * keeps the row's binding and context for the subclass's onBindViewHolder.
 */
public abstract class DataBindingItemBinder<T> extends ItemViewBinder<T, DataBindingItemBinder.BindingViewHolder> {

    /**
     * This must be a data-binding layout; otherwise no binding is made and the holder cannot be
     * built.
     */
    @LayoutRes
    public abstract int getLayoutId();

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, @NonNull T item) {
    }

    /** A row and its binding. */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public BindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The binding is typed as ViewDataBinding; cast it to the layout's generated binding
         * class.
         */
        public ViewDataBinding getBinding() {
            return binding;
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
