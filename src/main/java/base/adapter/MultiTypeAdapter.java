package base.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link BaseBindingAdapter} whose rows have types: each row is added with its type, and each
 * type has its own layout (addItemType), e.g. a header row above a list of codes.
 */
public class MultiTypeAdapter extends BaseBindingAdapter<Object> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final List<Integer> types = new ArrayList<>();

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    /** Rows of the given type use layoutRes. */
    public void addItemType(int type, int layoutRes) {
        layouts.put(type, layoutRes);
    }

    public void addItem(Object item, int type) {
        items.add(item);
        types.add(type);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<?> list, int type) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        for (Object item : list) {
            items.add(item);
            types.add(type);
        }
        notifyItemRangeInserted(start, list.size());
    }

    /** Rows set or added without a type have type 0, RecyclerView's default view type. */
    @Override
    public void setData(List<Object> data) {
        types.clear();
        super.setData(null);
        addItems(data, 0);
    }

    @Override
    public void addData(List<Object> data) {
        addItems(data, 0);
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return layouts.get(viewType);
    }
}
