// Stand-in (stubs/) for the data-binding RecyclerView adapter library the community and live modules
// use (not served on Maven Central); see BindingViewHolder.
package recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rows are data-binding layouts: each row's binding gets its item as the variable "item" and the
 * adapter's presenter as "presenter", then the decorator (if any) may adjust the row.
 * The variable ids are those of the module the binding belongs to (its package's BR class, the
 * package of the binding minus ".databinding"), as each module numbers its variables itself.
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    /** Marker for the object whose methods the row layouts call. */
    public interface Presenter {
    }

    /** Adjusts a bound row (size, extra listeners...). */
    public interface Decorator {
        void decorator(BindingViewHolder holder, int position, int viewType);
    }

    private static final Map<Class<?>, int[]> IDS = new ConcurrentHashMap<>();

    protected final LayoutInflater mLayoutInflater;
    protected final List<T> mCollection = new ArrayList<>();
    protected Presenter mPresenter;
    protected Decorator mDecorator;

    protected BaseBindingAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    /** The layout of the rows of a view type. */
    protected abstract int getLayoutRes(int viewType);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, getLayoutRes(viewType), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        int[] ids = IDS.computeIfAbsent(binding.getClass(), BaseBindingAdapter::variableIds);
        if (ids[0] >= 0) {
            binding.setVariable(ids[0], mCollection.get(position));
        }
        if (ids[1] >= 0) {
            binding.setVariable(ids[1], mPresenter);
        }
        binding.executePendingBindings();
        if (mDecorator != null) {
            mDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    private static int[] variableIds(Class<?> bindingClass) {
        int[] ids = {-1, -1};
        String pkg = bindingClass.getName().substring(0, bindingClass.getName().lastIndexOf('.'));
        if (pkg.endsWith(".databinding")) {
            pkg = pkg.substring(0, pkg.length() - ".databinding".length());
        }
        try {
            Class<?> br = Class.forName(pkg + ".BR", false, bindingClass.getClassLoader());
            ids[0] = br.getField("item").getInt(null);
            ids[1] = br.getField("presenter").getInt(null);
        } catch (ReflectiveOperationException ignored) {
            // a module without these variables: its rows are bound by the decorator
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    public List<T> getmCollection() {
        return mCollection;
    }

    public void remove(int position) {
        mCollection.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mCollection.clear();
        notifyDataSetChanged();
    }

    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    public Presenter getPresenter() {
        return mPresenter;
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }
}
