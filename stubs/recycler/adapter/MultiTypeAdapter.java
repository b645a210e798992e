// Stand-in (stubs/) for the data-binding RecyclerView adapter library the community and live modules
// use (not served on Maven Central); see BindingViewHolder.
package recycler.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows of several view types, each type drawn with the layout registered for it. */
public class MultiTypeAdapter extends BaseBindingAdapter<Object> {

    private final List<Integer> mCollectionViewType = new ArrayList<>();
    private final Map<Integer, Integer> mItemTypeToLayoutMap = new HashMap<>();

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    public void addViewTypeToLayoutMap(Integer viewType, Integer layoutRes) {
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        Integer layout = mItemTypeToLayoutMap.get(viewType);
        if (layout == null) {
            throw new IllegalStateException("no layout registered for view type " + viewType);
        }
        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        return mCollectionViewType.get(position);
    }

    public void add(Object item, int viewType) {
        mCollection.add(item);
        mCollectionViewType.add(viewType);
        notifyItemInserted(mCollection.size() - 1);
    }

    public void add(int position, Object item, int viewType) {
        mCollection.add(position, item);
        mCollectionViewType.add(position, viewType);
        notifyItemInserted(position);
    }

    public void addAll(List<?> items, int viewType) {
        int start = mCollection.size();
        for (Object item : items) {
            mCollection.add(item);
            mCollectionViewType.add(viewType);
        }
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public void remove(int position) {
        mCollectionViewType.remove(position);
        super.remove(position);
    }

    @Override
    public void clear() {
        mCollectionViewType.clear();
        super.clear();
    }
}
