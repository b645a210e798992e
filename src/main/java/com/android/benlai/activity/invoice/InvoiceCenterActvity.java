package com.android.benlai.activity.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.invoice.InvoiceOrderListFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The invoice center (/app/invoicecenter, opened from the account page and the service chat):
 * the user's orders in two tabs, those an invoice can still be asked for (invoice search type 1)
 * and those already invoiced (2); each tab is an {@link InvoiceOrderListFragment}.
 */
@Route(path = "/app/invoicecenter")
public class InvoiceCenterActvity extends BasicActivity implements TabLayout.OnTabSelectedListener {

    /** The invoice search type of each tab, in tab order. */
    private static final int[] SEARCH_TYPES = {1, 2};

    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_center);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.showBackButton();
        navigationBar.setTitle(getString(R.string.bl_invoice_center_title));
        tabLayout = findViewById(R.id.tl_invoice_center);
        // The tab order must match SEARCH_TYPES: the first tab is type 1, the second type 2.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.bl_invoice_center_tab_apply));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.bl_invoice_center_tab_invoiced));
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setLeftClickListener(this);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first tab is shown on start, since no tab-selected event fires for it.
        showTab(0);
    }

    /** Shows the list of the tab, made once and kept while the screen lives (re-selecting a tab refreshes it). */
    private void showTab(int position) {
        // The tag carries the search type, so a tab's fragment is found again instead of being
        // added twice: the first tab is "invoice_orders_1".
        String tag = "invoice_orders_" + SEARCH_TYPES[position];
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tag);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other fragment in the manager is hidden, so only one list is on screen.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != shown) {
                transaction.hide(fragment);
            }
        }
        if (shown == null) {
            transaction.add(R.id.fl_invoice_center, InvoiceOrderListFragment.Companion.newInstance(SEARCH_TYPES[position]), tag);
        } else {
            transaction.show(shown);
        }
        // The commit runs now, so the fragment is in place before the refresh below. Allowing
        // state loss lets a tab switch made after the state was saved still go through.
        transaction.commitNowAllowingStateLoss();
        // Only a fragment found again is refreshed; one added just now is not.
        if (shown != null) {
            ((InvoiceOrderListFragment) shown).binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View v) {
        // Only the navigation bar's back icon finishes the screen.
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            finish();
        }
    }
}
