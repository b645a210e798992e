/*
 * Starts two requests side by side: the category list, whose reply is parsed into a CategoryBean
 * for the view, and the search placeholder. Progress is shown before both. A failed category load
 * hides progress, toasts the message and shows the network-error view. A failed placeholder load
 * only sets the text to null.
 */
package com.android.benlai.fragment.category;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.category.CategoryBean;
import com.android.benlai.request.KeywordRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.SortContentRequest;
import com.android.benlai.tool.JsonUtils;

/** Loads the category page: all menus with their categories (Category/List) and the search placeholder. */
public class CategoryPresenter {
    private final CategoryView view;

    public CategoryPresenter(CategoryView view) {
        this.view = view;
    }

    public void requestCategories() {
        view.showProgress();
        new SortContentRequest(view.getContext()).request("", false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean model, String data) {
                view.showCategories(JsonUtils.fromJson(data, CategoryBean.class));
            }

            @Override
            public void onFailure(String code, String msg, Basebean model) {
                view.hideProgress();
                view.toast(msg);
                view.showNetErrorView();
            }
        });
        new KeywordRequest(view.getContext()).request(false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean model, String data) {
                view.setSearchText(data);
            }

            @Override
            public void onFailure(String code, String msg, Basebean model) {
                view.setSearchText(null);
            }
        });
    }

    /** Another site has other categories: they are loaded again. */
    public void onSiteChanged() {
        // Reruns the whole load, so the placeholder is fetched again too and progress is shown
        // anew.
        requestCategories();
    }
}
