/*
 * Keeps two lists: sites, every site known, and shownSites, the list the ArrayAdapter draws, which
 * is refilled in place and then notified. SiteChooseViewModel holds the show flags, and each of
 * its property changes calls showPanels, which sets the list and empty view from those flags.
 * Typing sets the view model's search key, and its presenter calls back into searchSites with that
 * key.
 */
package com.android.pridador.activity.sitechoose;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;
import com.android.pridador.data.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Site (city) chooser. The typed text goes into SiteChooseViewModel, which either returns to the
 * full list or asks the presenter to search; the search keeps the sites whose name holds the text
 * and shows them, or the empty view when none does. Picking a site closes the screen.
 * The sites known here are the user's chosen city.
 */
@Route(path = "/home/site")
public class SiteChooseActivity extends BasicActivity {

    /** What SiteChooseViewModel asks of the screen. */
    public interface SiteChoosePresenter {
        /**
         * Called back by the view model to filter with its current search key.
         */
        void search();
    }

    private final SiteChooseViewModel viewModel = new SiteChooseViewModel();
    /**
     * Holds at most one entry, the session's city name, and is filled once in initData.
     */
    private final List<String> sites = new ArrayList<>();
    private final List<String> shownSites = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView siteList;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_hg_activity_site_choose);
    }

    @Override
    protected void initComp() {
        navigationBar.show();
        navigationBar.setTitle(R.string.bl_hg_site_title);
        siteList = findViewById(R.id.lv_hg_site);
        emptyView = findViewById(R.id.tv_hg_site_empty);
        // The adapter holds shownSites itself, so changes to that list show only after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shownSites);
        siteList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.setPresenter(new SiteChoosePresenter() {
            @Override
            public void search() {
                searchSites(viewModel.getSearchKey());
            }
        });
        // Any property of the view model, whatever its id, refreshes both panels.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showPanels();
            }
        });
        ((EditText) findViewById(R.id.et_hg_site_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a key of only spaces becomes empty.
                viewModel.setSearchKey(s.toString().trim());
            }
        });
        siteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String city = UserSession.getInstance().getCityName();
        if (!TextUtils.isEmpty(city)) {
            // An empty or null city name adds nothing, leaving the list empty and the empty view
            // shown.
            sites.add(city);
        }
        shownSites.addAll(sites);
        adapter.notifyDataSetChanged();
        if (sites.isEmpty()) {
            viewModel.setShowEmptyView(true);
        } else {
            viewModel.setShowSiteList(true);
        }
    }

    private void searchSites(String key) {
        shownSites.clear();
        for (String site : sites) {
            // An empty key keeps every site; otherwise the match is case-sensitive containment,
            // e.g. key "hai" keeps "Shanghai" while "Hai" does not.
            if (TextUtils.isEmpty(key) || site.contains(key)) {
                shownSites.add(site);
            }
        }
        adapter.notifyDataSetChanged();
        if (shownSites.isEmpty()) {
            viewModel.setShowEmptyView(true);
        } else {
            viewModel.setShowSearchList(true);
        }
    }

    private void showPanels() {
        // The list is visible when either the full list or the search result is flagged; the empty
        // view has its own flag.
        boolean showList = viewModel.isShowSiteList() || viewModel.isShowSearchList();
        // shownSites is always sites filtered in order, so equal sizes mean it already holds them
        // all; otherwise it is refilled before showing.
        if (viewModel.isShowSiteList() && shownSites.size() != sites.size()) {
            shownSites.clear();
            shownSites.addAll(sites);
            adapter.notifyDataSetChanged();
        }
        siteList.setVisibility(showList ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(viewModel.isShowEmptyView() ? View.VISIBLE : View.GONE);
    }
}
