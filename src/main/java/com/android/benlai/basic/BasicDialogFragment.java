package com.android.benlai.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the sheet-like dialog fragments. The layout comes from create() or getLayoutId(); once
 * it is inflated the set-up hooks run in order: views (initView, initViews), listeners
 * (initListener, initListeners, setListeners, bindListeners), then initData. A subclass overrides
 * the hooks of the naming it uses and is the click listener of its views.
 */
public class BasicDialogFragment extends DialogFragment implements View.OnClickListener {
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-zero create() wins over getLayoutId(). When both are 0, DialogFragment's own view
        // is used.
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
        // The hooks run each time a view is created, in this order: view hooks, listener hooks,
        // then initData.
        initView();
        initViews();
        initListener();
        initListeners();
        setListeners();
        bindListeners();
        initData();
    }

    protected int create() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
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

    @Override
    public void onClick(View v) {
    }

    /**
     * A view of this dialog's layout, or null before the layout exists.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // The cast is unchecked, so a wrong target type fails where the caller assigns the result.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /**
     * Same as findViewById, under another name.
     */
    protected <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
