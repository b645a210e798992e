/*
 * Shows one product tab as a list backed by the products field. lazyInit loads page 1, and
 * loadMore loads each further page. The result goes to the listener given by setListener. The
 * request callback shares pageIndex, isPageEnd and loading with loadMore: loading blocks
 * overlapping requests, isPageEnd stops requests after an empty page, and a failure winds
 * pageIndex back. Build instances with create, because load and position read their ids from the
 * arguments it writes.
 */
package com.android.benlailife.newhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.android.benlailife.newhome.databinding.FragmentNewHomeProductBinding;
import com.android.benlailife.newhome.itembinders.ProductItemBinder;
import com.android.benlailife.newhome.listener.HomeContentListener;
import com.android.benlailife.newhome.request.HomeProductRequest;
import com.android.benlailife.newhome.view.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One page of the product pager at the bottom of the home page: the products of one product tab,
 * loaded a page at a time as the home page asks for more.
 */
public class NewHomeProductFragment extends LazyFragment {

    /**
     * Argument keys: create writes them, and load and position read them.
     */
    private static final String KEY_MODULE = "moduleSysNo";
    private static final String KEY_TAB = "tabSysNo";
    private static final String KEY_VALUE = "value";
    private static final String KEY_POSITION = "position";

    private FragmentNewHomeProductBinding binding;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The adapter keeps this same instance, so answers clear it or append to it in place rather
     * than replacing it.
     */
    private final List<Object> products = new ArrayList<>();
    private HomeContentListener listener;
    /**
     * Counts from 1; loadMore raises it before each request.
     */
    private int pageIndex = 1;
    private boolean isPageEnd;
    private boolean loading;

    /**
     * @param moduleSysNo the product module
     * @param tabSysNo    the tab this page shows
     * @param value       the tab's value (its product group)
     * @param position    the page's position in the pager
     */
    public static NewHomeProductFragment create(String moduleSysNo, String tabSysNo, String value, int position) {
        NewHomeProductFragment fragment = new NewHomeProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MODULE, moduleSysNo);
        bundle.putString(KEY_TAB, tabSysNo);
        bundle.putString(KEY_VALUE, value);
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(HomeContentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewHomeProductBinding.inflate(inflater, container, false);
        // products outlives the view, so a recreated list shows every page loaded so far.
        adapter.register(BaseItemModuleBean.class, new ProductItemBinder());
        adapter.setItems(products);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvProduct.setNestedScrollingEnabled(false);
        binding.rvProduct.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    protected void lazyInit() {
        // Resetting here makes a repeated lazyInit start over, and the page 1 answer then replaces
        // the list.
        pageIndex = 1;
        isPageEnd = false;
        load();
    }

    /**
     * Loads the next page, unless the last one was empty or a load is under way.
     */
    public void loadMore() {
        if (isPageEnd) {
            if (listener != null) {
                listener.noMoreData(position());
            }
            return;
        }
        // A call made while a load runs is dropped, not queued.
        if (!loading) {
            pageIndex++;
            load();
        }
    }

    private int position() {
        // 0 when the fragment was created without arguments.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_POSITION);
    }

    private void load() {
        // An empty bundle yields null for each key instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        loading = true;
        // Captured so the callback tests the page it asked for, even if pageIndex has changed
        // since.
        final int page = pageIndex;
        new HomeProductRequest().load(args.getString(KEY_MODULE), args.getString(KEY_TAB), args.getString(KEY_VALUE), page, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                loading = false;
                List<BaseItemModuleBean> list = JsonUtils.parseArray(data, BaseItemModuleBean.class);
                // The list is cleared only once page 1 answers, so the old items stay on screen
                // until then.
                if (page == 1) {
                    products.clear();
                }
                // For example, if page 3 returns an empty list, isPageEnd is set, and every later
                // loadMore only repeats noMoreData until lazyInit runs again.
                if (list == null || list.isEmpty()) {
                    isPageEnd = true;
                    if (listener != null) {
                        listener.noMoreData(position());
                    }
                } else {
                    products.addAll(list);
                    if (listener != null) {
                        listener.onLoadMoreEnd(true);
                    }
                }
                // Before onCreateView there is no binding; the items are kept, and setItems shows
                // them once the view is built.
                if (binding != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                loading = false;
                // The failed page is asked for again by the next loadMore.
                if (page > 1) {
                    // The guard keeps pageIndex from dropping below 1.
                    pageIndex--;
                }
                if (listener != null) {
                    listener.onLoadMoreEnd(false);
                }
                toast(errorMsg);
            }
        });
    }
}
