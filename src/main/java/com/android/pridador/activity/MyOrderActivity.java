/*
 * Keeps four order fragments in one container and switches between them by hiding and showing
 * rather than replacing them. The selected tab's position indexes the fragments array, so the
 * order of the titles in the string array must match the order of the array.
 */
package com.android.pridador.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.fragment.myorder.AllOrderFragment;
import com.android.benlai.fragment.myorder.DistributionFragment;
import com.android.benlai.fragment.myorder.UnpaidFragment;
import com.android.benlai.fragment.myorder.WaitingReviewFragment;
import com.android.benlailife.activity.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;

/**
 * The older order list: its tabs (all, unpaid, in delivery, to review) show the myorder fragments,
 * one at a time; a hidden one reloads its orders when it is shown again.
 */
public class MyOrderActivity extends BasicActivity {

    @BindView(R.id.tl_order_tab)
    TabLayout mTabLayout;

    /**
     * The array order is the tab order: index 0 is all orders, 1 unpaid, 2 in delivery, and 3 to
     * review.
     */
    private final Fragment[] fragments = {new AllOrderFragment(), new UnpaidFragment(),
            new DistributionFragment(), new WaitingReviewFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
    }

    @Override
    protected void initComp() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments that the fragment manager restored into this container after recreation would
        // otherwise sit beside the new ones, so they are removed in the same transaction.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.fl_order_content) {
                transaction.remove(old);
            }
        }
        for (Fragment fragment : fragments) {
            // All four fragments are added hidden; the first is then shown, and commitNow applies
            // everything at once before any tab exists.
            transaction.add(R.id.fl_order_content, fragment).hide(fragment);
        }
        transaction.show(fragments[0]).commitNow();
        for (String title : getResources().getStringArray(R.array.bl_order_titles)) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
    }

    @Override
    protected void initListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : fragments) {
                    transaction.hide(fragment);
                }
                // The tab position selects the fragment, so position 2 shows DistributionFragment.
                // This relies on there being no more titles than fragments.
                transaction.show(fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
