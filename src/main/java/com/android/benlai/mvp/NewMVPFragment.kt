package com.android.benlai.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.benlailife.activity.library.basic.BaseFragment

/**
 * Fragment with a data-bound layout and a presenter: the layout of contentLayoutId is inflated and
 * bound, createPresenter supplies the presenter (attaching the view itself), and initData runs
 * once the view exists. The fields are plain Java fields so Java and Kotlin subclasses share them.
 */
abstract class NewMVPFragment<P, B : ViewDataBinding> : BaseFragment() {
    @JvmField
    protected var mBinding: B? = null

    @JvmField
    protected var mPresenter: P? = null

    protected abstract val contentLayoutId: Int

    protected abstract fun createPresenter(): P

    protected open fun initData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        val binding: B = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        mBinding = binding
        // Created after mBinding is set, so createPresenter may use it. A new presenter is made
        // each time the view is recreated.
        mPresenter = createPresenter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including again when the fragment comes back from the back
        // stack.
        initData()
    }
}
