package com.pridador.android.category;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;

/**
 * The category page on its own ("/category/main"), for links that open it outside the main tabs:
 * it shows NewCategoryFragment.
 */
@Route(path = "/category/main")
public class CategoryActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_category_activity);
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_category_container, new NewCategoryFragment())
                    .commit();
        }
    }
}
