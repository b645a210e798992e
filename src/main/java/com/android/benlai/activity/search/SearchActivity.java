package com.android.benlai.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;

/**
 * Search entry: the keyword box starts with the caller's "query" (or pushed "keyword") and shows
 * its "hint"; a search opens the product list for the typed text, or for the caller's hint when
 * nothing is typed. A screen opened from a push returns to the home screen when closed.
 */
@Route(path = "/home/search")
public class SearchActivity extends BasicActivity {

    private EditText searchEdit;
    private String fromPage;
    private boolean isPush;
    private String hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_hg_activity_search);
    }

    @Override
    protected void initComp() {
        navigationBar.show();
        navigationBar.setTitle(R.string.bl_hg_search_title);
        searchEdit = findViewById(R.id.et_hg_search);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_hg_search).setOnClickListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    // Returning true marks the search key as handled; other editor actions keep
                    // their default.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras there is no hint and no source page, and isPush stays false.
        if (extras == null) {
            return;
        }
        // The default applies only when "fromPage" is missing or null, so "source" is read just as
        // a fallback.
        fromPage = extras.getString("fromPage", extras.getString("source"));
        isPush = extras.getBoolean("isPush", false);
        hint = extras.getString("hint");
        if (!TextUtils.isEmpty(hint)) {
            searchEdit.setHint(hint);
        }
        // As with fromPage, "keyword" is used only when "query" is missing or null.
        String query = extras.getString("query", extras.getString("keyword"));
        if (!TextUtils.isEmpty(query)) {
            searchEdit.setText(query);
            // Puts the cursor after the given text so typing continues it.
            searchEdit.setSelection(query.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_hg_search) {
            search();
        }
    }

    @Override
    public void onBackPressed() {
        // isPush makes closing a screen opened from a push return to the home screen.
        finishActivity(this, isPush);
    }

    /** Opens the product list for the keyword; with neither text nor hint nothing happens. */
    private void search() {
        String keyword = searchEdit.getText().toString().trim();
        // The hint is used only when the trimmed text is empty. A hint of blanks trims to empty
        // and nothing opens.
        if (TextUtils.isEmpty(keyword) && hint != null) {
            keyword = hint.trim();
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        ARouter.getInstance().build("/product/list")
                .withString("intentFlag", "searchAty")
                .withString("name", keyword)
                .withString("url", " ")
                .withString("query", keyword)
                .withString("fromPage", fromPage)
                .navigation(this);
    }
}
