package base.adapter;

import android.content.Context;

/**
 * A {@link BaseBindingAdapter} whose rows all use one data-binding layout: each row gets its
 * object as "item" and the screen's presenter (click handler) as the listener variable.
 */
public class BindingRecyclerAdapter<T> extends BaseBindingAdapter<T> {
    private final int layoutRes;

    public BindingRecyclerAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return layoutRes;
    }

    /**
     * The same as setListener. The row layout calls the presenter's GiftCodeClickListener methods.
     */
    public void setPresenter(GiftCodeClickListener presenter) {
        setListener(presenter);
    }
}
