// Stand-in (stubs/) for the data-binding RecyclerView adapter library the community and live modules
// use (not served on Maven Central); see BindingViewHolder.
package recycler.adapter;

import android.content.Context;

import java.util.List;

/** All rows of one layout. */
public class SingleTypeAdapter<T> extends BaseBindingAdapter<T> {

    private final int mLayoutRes;

    public SingleTypeAdapter(Context context, int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return mLayoutRes;
    }

    /** Replaces the rows. */
    public void setList(List<T> list) {
        mCollection.clear();
        if (list != null) {
            mCollection.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        mCollection.add(item);
        notifyItemInserted(mCollection.size() - 1);
    }

    public void addAll(List<T> list) {
        int start = mCollection.size();
        mCollection.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
