package com.android.benlai.mvp;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.library.basic.BaseActivity;

/**
 * Screen with a data-bound layout and a presenter. onCreate asks the subclass for its presenter
 * (createPresenter attaches the view itself), binds getContentLayoutId() under the title bar, then
 * runs initData. binding/mBinding and presenter/mPresenter are the same objects under the two
 * names subclasses use.
 */
public abstract class NewMVPActivity<P, B extends ViewDataBinding> extends BaseActivity {
    protected B binding;
    protected B mBinding;
    protected P presenter;
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the presenter comes first: pages inflated with the layout (a navigation host's start
        // fragment) already call it
        presenter = createPresenter();
        // The alias is set before binding, so code that runs while the layout inflates sees the
        // presenter under either name.
        mPresenter = presenter;
        // bindContentView is BaseActivity's and places the layout under the title bar.
        binding = bindContentView(getContentLayoutId());
        mBinding = binding;
        // Runs last, with presenter and binding both set under both names.
        initData();
    }

    protected abstract int getContentLayoutId();

    protected abstract P createPresenter();

    protected void initData() {
    }
}
