package com.android.benlai.service.callback;

import com.android.benlai.bean.CityInfo;

/**
 * Outcome of the old home's site check (HomePresenter.checkSite): no site chosen yet, a located
 * city that differs from the chosen site (offered to the user), or one switched to at once.
 */
public interface SiteChangeListener {
    void onSiteUnset(CityInfo cityInfo);

    /**
     * The located city is only offered; the user decides whether to switch.
     */
    void onSiteMismatch(CityInfo cityInfo);

    /**
     * The site has already been changed; no choice is offered.
     */
    void onSiteAutoSwitch(CityInfo cityInfo);
}
