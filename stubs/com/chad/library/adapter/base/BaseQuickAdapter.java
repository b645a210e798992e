// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library; not served by any registry here): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per item, with an optional footer, an empty view
 * shown while the list is empty, and a load-more row at the end that asks the listener for the next page.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int EMPTY_VIEW = 0x00000555;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int LOADING_VIEW = 0x00000222;

    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = LOAD_MORE_LOADING;
    private boolean loadMoreRequested;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Fills the row of item. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** Header rows before the data (none here). */
    public int getHeaderLayoutCount() {
        // Header rows are not supported in this stub, so this is always 0. The library's 2.x
        // adapter counts 1 here once a header view has been added.
        return 0;
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (footer.getParent() instanceof ViewGroup) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Whether the empty view is shown while the list is empty. */
    public void isUseEmpty(boolean isUseEmpty) {
        useEmpty = isUseEmpty;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(this);
        }
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        loadMoreStatus = LOAD_MORE_LOADING;
        loadMoreRequested = false;
        notifyDataSetChanged();
    }

    /** The page came: the next scroll to the end asks again. */
    public void loadMoreComplete() {
        loadMoreStatus = LOAD_MORE_LOADING;
        loadMoreRequested = false;
        notifyDataSetChanged();
    }

    /** No more pages: the load-more row stops asking. */
    public void loadMoreEnd() {
        // This stub drops the load-more row altogether. The library's no-argument loadMoreEnd
        // keeps the row and shows its "no more data" state, and removes it only through
        // loadMoreEnd(true).
        loadMoreStatus = LOAD_MORE_END;
        loadMoreRequested = false;
        notifyDataSetChanged();
    }

    /** The page failed: a tap on the load-more row asks again. */
    public void loadMoreFail() {
        loadMoreStatus = LOAD_MORE_FAIL;
        loadMoreRequested = false;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return useEmpty && emptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMoreEnabled && loadMoreListener != null && !mData.isEmpty() && loadMoreStatus != LOAD_MORE_END ? 1 : 0;
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            // This stub shows the footer under the empty view. By default the library's adapter
            // shows only the empty view in that state, and shows the footer too only after
            // setHeaderFooterEmpty turns that on.
            return 1 + footerCount();
        }
        return mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return position == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        return position - mData.size() < footerCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        switch (viewType) {
            case EMPTY_VIEW:
                view = detach(emptyLayout);
                break;
            case FOOTER_VIEW:
                view = detach(footerLayout);
                break;
            case LOADING_VIEW:
                view = createLoadMoreView(parent.getContext());
                break;
            default:
                view = mLayoutInflater.inflate(mLayoutResId, parent, false);
                break;
        }
        K holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (viewType != EMPTY_VIEW && viewType != FOOTER_VIEW && viewType != LOADING_VIEW) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0 && position < mData.size()) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                convert(holder, mData.get(position));
                break;
        }
    }

    private void bindLoadMore(K holder) {
        View progress = holder.itemView.findViewWithTag("progress");
        progress.setVisibility(loadMoreStatus == LOAD_MORE_LOADING ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(loadMoreStatus == LOAD_MORE_FAIL ? v -> {
            loadMoreStatus = LOAD_MORE_LOADING;
            requestLoadMore(holder.itemView);
            notifyDataSetChanged();
        } : null);
        if (loadMoreStatus == LOAD_MORE_LOADING) {
            requestLoadMore(holder.itemView);
        }
    }

    private void requestLoadMore(View row) {
        if (loadMoreRequested || loadMoreListener == null) {
            return;
        }
        loadMoreRequested = true;
        row.post(() -> loadMoreListener.onLoadMoreRequested());
    }

    /**
     * The row this stub builds holds only a progress bar. In the failed and end states it is just
     * an empty 40dp strip, where the library's default load-more view shows a tap-to-retry or
     * end-of-list text.
     */
    private static View createLoadMoreView(Context context) {
        FrameLayout row = new FrameLayout(context);
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progress = new ProgressBar(context);
        progress.setTag("progress");
        row.addView(progress, new FrameLayout.LayoutParams(height * 3 / 4, height * 3 / 4, Gravity.CENTER));
        return row;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Makes the holder class this adapter names (K), else a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass(getClass());
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> constructor;
                if (holderClass.isMemberClass() && !java.lang.reflect.Modifier.isStatic(holderClass.getModifiers())) {
                    constructor = holderClass.getDeclaredConstructor(getClass(), View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(this, view);
                }
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
                // falls back to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private static Class<?> holderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type generic = c.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) generic).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
