package com.android.benlai.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.benlai.view.BluiHandle;
import com.android.benlai.view.ConfirmDialog;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.pridador.view.NavigationBar;

import butterknife.ButterKnife;

/**
 * Base of the classic fragments. The layout comes from create() or getLayoutId(); once it is
 * inflated the set-up hooks run in order: views (initComp, initView, initViews), listeners
 * (initListener, initListeners, setListeners, bindListeners), then initData and loadData. A
 * subclass overrides the hooks of the naming it uses. lazyLoad runs once, when the fragment is
 * first both created and visible to the user. mToast shows the screen's messages and confirmations,
 * bluiHandle its toasts and message dialogs. activity and navigationBar are the host screen and its
 * title bar (null when the host is not one of the app's screens).
 */
public class BasicFragment extends BaseFragment implements View.OnClickListener {
    protected View rootView;
    protected ConfirmDialog mToast;
    protected BluiHandle bluiHandle;
    protected BasicActivity activity;
    protected NavigationBar navigationBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is set only under a BasicActivity and navigationBar only under a BaseActivity.
        // A BasicActivity host gives both; any other host leaves them null.
        if (context instanceof BasicActivity) {
            activity = (BasicActivity) context;
        }
        if (context instanceof BaseActivity) {
            navigationBar = ((BaseActivity) context).getNavigationBar();
        }
    }
    private boolean viewReady;
    private boolean lazyLoaded;
    private butterknife.Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both are made anew from the inflater's context each time a view is created.
        mToast = new ConfirmDialog(inflater.getContext());
        bluiHandle = new BluiHandle(inflater.getContext());
        // A non-zero create() wins over getLayoutId(). When both are 0, the base fragment's own
        // view is used.
        int layoutId = create();
        if (layoutId == 0) {
            layoutId = getLayoutId();
        }
        rootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the fragment's @BindView fields and @OnClick methods (its ButterKnife _ViewBinding, if any)
        unbinder = ButterKnife.bind(this, view);
        initComp();
        initView();
        initViews();
        initListener();
        initListeners();
        setListeners();
        bindListeners();
        initData();
        loadData();
        // Set only after every set-up hook, so lazyLoad always runs after initData and loadData.
        viewReady = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists. In that case tryLazyLoad does nothing and
        // onViewCreated tries again.
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // All three must hold: a view, no earlier lazy load for it, and visible to the user.
        if (viewReady && !lazyLoaded && getUserVisibleHint()) {
            // Marked before the call, so a visibility change during lazyLoad cannot start it a
            // second time.
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Both are reset so the next view gets its own lazy load.
        viewReady = false;
        lazyLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later destroy without a new bind does not unbind twice.
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected int create() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initComp() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setListeners() {
    }

    protected void bindListeners() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    /**
     * Runs at most once per created view.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * A view of this fragment's layout, or null before the layout exists.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
