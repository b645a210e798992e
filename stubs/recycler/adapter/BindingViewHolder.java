// Stand-in (stubs/) for the data-binding RecyclerView adapter library the community and live modules
// use (SingleTypeAdapter / MultiTypeAdapter with a Presenter and a Decorator; not served on Maven
// Central). Imported as recycler.adapter.*; the minified build's e.k.* names stand for these same classes.
package recycler.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row and the binding of its layout. */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public BindingViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
