package base.recycler.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A MultiType row binder whose row is the data-binding layout {@link #getLayoutId()}: the holder
 * keeps the row's binding and context; subclasses set the binding's variables in onBindViewHolder.
 */
public abstract class BaseItemBinder<T> extends ItemViewBinder<T, BaseItemBinder.ViewHolder> {

    @LayoutRes
    public abstract int getLayoutId();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // For a layout that isn't a data-binding layout, inflate returns null instead of throwing.
        // Such rows get a plain holder whose getBinding is null, so subclasses must check it
        // before setting variables.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        return binding != null ? new ViewHolder(binding) : new ViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
    }

    /** A row: its binding (null for a plain layout) and the context it was inflated in. */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = null;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
