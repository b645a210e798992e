/*
 * Hosts the new cart screen: it sets the layout, hides the cart icon and, on first creation only,
 * places a NewCartFragment into the fragment container.
 */
package com.android.benlailife.activity.newcart.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.newcart.ui.fragment.NewCartFragment;

@Route(path = "/cart/newcart")
public class NewCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_cart_activity_cart);
        hideCartIcon(true);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            NewCartFragment newCartFragment = NewCartFragment.newInstance();
            fragmentTransaction.replace(R.id.fragment_container, newCartFragment, null);
            fragmentTransaction.commit();
        }
    }
}
