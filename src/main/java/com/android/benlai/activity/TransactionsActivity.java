/*
 * Shows account balance records under a navigation bar with a back arrow. Users flagged by the
 * is_enterprise extra get a tab layout over a two-page pager. Page 0 shows the account list and
 * page 1 the enterprise list, and the pager opens on the tab_index extra. Other users get the tabs
 * hidden and a single account TransactionsFragment added straight into the container.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.fragment.center.TransactionsFragment;
import com.android.benlai.tool.TabLayoutUtil;
import com.android.benlailife.activity.databinding.TransactionsBinding;
import com.pridador.image.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 账户余额
 */
@Route(path = "/user/transactions")
public class TransactionsActivity extends BasicActivity {

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The back arrow calls onBackPressed after the base class has handled the click.
        super.onClick(v);
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransactionsBinding binding = (TransactionsBinding) bindContentView(com.android.benlailife.activity.R.layout.activity_transactions);
        navigationBar.setTitleRes(com.android.benlailife.activity.R.string.bl_transactions);
        navigationBar.showLeftButton();
        navigationBar.setOnClickListener(this);
        navigationBar.show();

        boolean isEnterpriseUser = getIntent().getBooleanExtra("is_enterprise", false);
        if (isEnterpriseUser) {
            TransactionsPagerAdapter adapter = new TransactionsPagerAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // Tab widths are fitted from the first page title, the page count of 2 and a size of
            // 14.
            TabLayoutUtil.adjustTabWidth(binding.tabLayout, adapter.getPageTitle(0).toString(), adapter.getCount(), 14);
            // A missing tab_index opens page 0.
            int currentSelectionTab = getIntent().getIntExtra("tab_index", 0);
            binding.viewPager.setCurrentItem(currentSelectionTab);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);

            FragmentManager fm = getSupportFragmentManager();
            // Added only on a fresh start, because after recreation the FragmentManager restores
            // the fragment itself; adding it again would stack a second copy.
            if (savedInstanceState == null) {
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(com.android.benlailife.activity.R.id.ll_transactions, TransactionsFragment.newInstance(false));
                fragmentTransaction.commit();
            }
        }
    }

    private static class TransactionsPagerAdapter extends FragmentPagerAdapter {

        TransactionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 creates the enterprise variant (true); position 0 creates the account
            // one.
            return TransactionsFragment.newInstance(position == 1);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 returns the second title.
            switch (position) {
                case 0:
                    return "账户余额";
                case 1:
                default:
                    return "企业余额";
            }
        }
    }
}
