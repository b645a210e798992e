/*
 * Looks up five bottom-tab views in the activity's layout and stores each in the matching
 * MainActivity field as a MainBottomView. It routes every tab's click to MainActivity.onTabClick
 * through a debouncing listener. The constructor does all the wiring at once, and unbind undoes it
 * by clearing the activity's fields and each tab's listener. The binder keeps its own reference to
 * each tab view so that unbind can still detach the listeners after the activity's fields are
 * nulled.
 */
package com.android.benlai.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.pridador.view.MainBottomView;
import com.android.benlailife.activity.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private MainActivity target;

    private View homeTabView;
    private View categoryTabView;
    private View productTabView;
    private View cartTabView;
    private View centerTabView;

    /**
     * Each required lookup throws if the id is absent from source, and castView throws if the view
     * is not a MainBottomView, so a layout missing any of the five tabs fails here rather than
     * later. The quoted strings only name the field and method in those error messages.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_tab_home, "field 'mHomeBtn' and method 'onTabClick'");
        target.mHomeBtn = Utils.castView(view, R.id.img_tab_home, "field 'mHomeBtn'", MainBottomView.class);
        homeTabView = view;
        // All five listeners pass the clicked view itself, so onTabClick must tell the tabs apart
        // by the view or its id. The debouncing base class ignores clicks that arrive before it
        // re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_category, "field 'mCategoryBtn' and method 'onTabClick'");
        target.mCategoryBtn = Utils.castView(view, R.id.img_tab_category, "field 'mCategoryBtn'", MainBottomView.class);
        categoryTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_product, "field 'mProductBtn' and method 'onTabClick'");
        target.mProductBtn = Utils.castView(view, R.id.img_tab_product, "field 'mProductBtn'", MainBottomView.class);
        productTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_cart, "field 'mBottomCartBtn' and method 'onTabClick'");
        target.mBottomCartBtn = Utils.castView(view, R.id.img_tab_cart, "field 'mBottomCartBtn'", MainBottomView.class);
        cartTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tab_center, "field 'mAccountCenterBtn' and method 'onTabClick'");
        target.mAccountCenterBtn = Utils.castView(view, R.id.img_tab_center, "field 'mAccountCenterBtn'", MainBottomView.class);
        centerTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above instead of touching
        // fields of an activity that is already detached.
        this.target = null;

        target.mHomeBtn = null;
        target.mCategoryBtn = null;
        target.mProductBtn = null;
        target.mBottomCartBtn = null;
        target.mAccountCenterBtn = null;

        // Listeners are removed through the binder's own view references, because the activity's
        // fields were nulled just above.
        homeTabView.setOnClickListener(null);
        homeTabView = null;
        categoryTabView.setOnClickListener(null);
        categoryTabView = null;
        productTabView.setOnClickListener(null);
        productTabView = null;
        cartTabView.setOnClickListener(null);
        cartTabView = null;
        centerTabView.setOnClickListener(null);
        centerTabView = null;
    }
}
