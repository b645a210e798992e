package base.adapter;

import android.content.Context;

/** A {@link BaseBindingAdapter} whose rows all use one layout. */
public class SimpleCodeAdapter<T> extends BaseBindingAdapter<T> {

    /**
     * Every row inflates this one layout, whatever its view type.
     */
    private final int layoutRes;

    public SimpleCodeAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return layoutRes;
    }
}
