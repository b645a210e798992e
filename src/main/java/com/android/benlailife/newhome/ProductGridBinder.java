package com.android.benlailife.newhome;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.benlai.bean.Basebean;
import com.android.benlai.data.BadgeDataManager;
import com.android.benlai.data.BooleanPreference;
import com.android.benlai.mvp.BasePresenter;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.newhome.bean.BNewHomeTopResult;
import com.android.benlailife.newhome.bean.CheckInActivityBean;
import com.android.benlailife.newhome.bean.CheckInInfoBean;
import com.android.benlailife.newhome.bean.StartUpActivityBean;
import com.android.benlailife.newhome.request.CheckInRequest;
import com.android.benlailife.newhome.request.HomeConfigRequest;
import com.android.benlailife.newhome.request.HomeTopRequest;
import com.android.pridador.data.UserSession;

import base.common.app.config.AppConstants;

/**
 * Presenter of the home page (NewHomeFragment): loads the top of the page, the search keyword,
 * the start-up activities and the check-in activity, and tells the page what to show.
 */
public class ProductGridBinder extends BasePresenter<WrapperAdapter> {

    private final ObservableField<String> siteName = new ObservableField<>();
    private String searchKey;
    /**
     * Set when the site changed while the page was away, so the next resume reloads the page.
     */
    private boolean needRefresh;
    /**
     * Once set, view() returns null even while getView still holds the page.
     */
    private boolean released;

    /**
     * Takes the site the user shops in as the starting point; call after attachView.
     */
    public void start() {
        // Clears released, so a presenter started again after release answers its callbacks again.
        released = false;
        siteName.set(UserSession.get().getSiteName());
    }

    public ObservableField<String> siteNameField() {
        return siteName;
    }

    public String siteText() {
        // Never null, so text bindings can use it directly.
        return siteName.get() == null ? "" : siteName.get();
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * True once after the site changed; the page then reloads its data.
     */
    public boolean needRefresh() {
        boolean result = needRefresh;
        // Read and clear: a second call returns false until the site changes again.
        needRefresh = false;
        return result;
    }

    /**
     * Loads the top of the page (banner, floating picture, tabs); isRefresh when the user pulled to
     * refresh.
     */
    public void loadHomeData(final boolean isRefresh) {
        new HomeTopRequest().load(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                WrapperAdapter view = view();
                if (view == null) {
                    return;
                }
                // An unparsable answer becomes an empty result, so the page still gets
                // getCategorySuccess and leaves its loading state.
                BNewHomeTopResult result = JsonUtils.parseObject(data, BNewHomeTopResult.class);
                if (result == null) {
                    result = new BNewHomeTopResult();
                }
                // On a pull-to-refresh the indicator is stopped and the old data and no-more-data
                // marks are cleared before the new top is handed over.
                if (isRefresh) {
                    view.refresh(true);
                    view.resetHomeData();
                    view.resetNoMoreData();
                }
                // Always true here: every successful load rebuilds the content pages.
                view.getCategorySuccess(result, true);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                WrapperAdapter view = view();
                if (view == null) {
                    return;
                }
                // Only a pull-to-refresh has an indicator to stop; both kinds show the error view.
                if (isRefresh) {
                    view.refresh(false);
                }
                view.showNetErrorView();
            }
        });
    }

    /**
     * The search box's default keyword and the site name.
     */
    public void loadBaseInfo() {
        WrapperAdapter current = view();
        if (current != null) {
            // The site text needs no request, so it is set at once from siteName.
            current.setSiteText();
        }
        new HomeConfigRequest().loadSearchKey(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // A null answer clears the keyword; surrounding spaces are trimmed.
                searchKey = data == null ? null : data.trim();
                WrapperAdapter view = view();
                if (view != null) {
                    view.setKeyText();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // the search box keeps its hint
            }
        });
    }

    /**
     * The activities on offer when the app opens: the red packet entry and the check-in button.
     */
    public void loadInitialConfig() {
        new HomeConfigRequest().loadStartUpActivity(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                WrapperAdapter view = view();
                if (view == null) {
                    return;
                }
                StartUpActivityBean config = JsonUtils.parseObject(data, StartUpActivityBean.class);
                // With no config both the red packet entry and the check-in button are hidden.
                if (config == null) {
                    view.showReBackButton(null);
                    view.showCheckInButton(false);
                    return;
                }
                view.showReBackButton(config.getReBackConfig());
                StartUpActivityBean.SignActivityBean sign = config.getSignActivity();
                // The button shows only when a sign activity exists and reports one.
                view.showCheckInButton(sign != null && sign.isHasActivitySignin());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                WrapperAdapter view = view();
                if (view != null) {
                    // On failure only the check-in button is hidden; the red packet entry is left
                    // as it was.
                    view.showCheckInButton(false);
                }
            }
        });
    }

    /**
     * What may have changed while the page was away: the site, the message badge and the floating
     * picture setting.
     */
    public void loadResumeData() {
        WrapperAdapter view = view();
        if (view == null) {
            return;
        }
        String site = UserSession.get().getSiteName();
        // TextUtils.equals treats two nulls as equal, so having no site both times changes
        // nothing.
        if (!TextUtils.equals(site, siteName.get())) {
            // A new site means new prices and products: the page reloads on this resume.
            boolean hadSite = siteName.get() != null;
            siteName.set(site);
            view.setSiteText();
            needRefresh = hadSite;
        }
        view.updateMessageBadge(BadgeDataManager.getInstance().getViewBadgeInfo());
        // The floating picture shows by default when the preference was never set.
        view.refreshFloatImageView(BooleanPreference.get(AppConstants.KEY_SHOW_HOME_FLOATING, true));
    }

    public void onPageResume() {
        WrapperAdapter view = view();
        if (view != null) {
            view.setKeyText();
        }
    }

    public void onPageVisible() {
        loadResumeData();
    }

    /**
     * The check-in activity's state; showForce when the user tapped the check-in button.
     */
    public void loadCheckInInfo(final boolean showForce) {
        new CheckInRequest().loadInfo(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                WrapperAdapter view = view();
                CheckInInfoBean info = JsonUtils.parseObject(data, CheckInInfoBean.class);
                // The dialog shows only when the activity has at least one entry; otherwise
                // nothing happens.
                if (view != null && info != null && info.getList() != null && !info.getList().isEmpty()) {
                    view.showCheckInDialog(info, showForce);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // no dialog without the activity's state
            }
        });
    }

    public void checkIn(final int day, final Dialog checkInDialog) {
        // Check-in and supplement share one result handler; day is passed on to the result dialog.
        new CheckInRequest().checkIn(day, checkInResult(day, checkInDialog));
    }

    public void supplementCheckIn(final int day, final Dialog checkInDialog) {
        new CheckInRequest().supplement(day, checkInResult(day, checkInDialog));
    }

    private RequestCallback checkInResult(final int day, final Dialog checkInDialog) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                WrapperAdapter view = view();
                CheckInActivityBean result = JsonUtils.parseObject(data, CheckInActivityBean.class);
                // The result is dropped if the user closed the dialog in the meantime.
                if (view != null && result != null && checkInDialog.isShowing()) {
                    view.showCheckInResultDialog(result, day, checkInDialog);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The dialog stays as it was, so the user may try again.
            }
        };
    }

    /**
     * The page is going away: answers that arrive later are dropped.
     */
    public void release() {
        released = true;
        detachView();
    }

    /**
     * Every callback goes through here, so answers arriving after release do nothing.
     */
    private WrapperAdapter view() {
        return released ? null : getView();
    }
}
