package com.android.benlai.activity.main;

/**
 * Drives the tab screen: which bottom menu it shows and the badges of its tabs.
 */
public interface MainPresenter {

    /** The screen has its views: show the menu that fits the user and start listening. */
    void start();

    /** The screen came to the front: ask again for the badge counts. */
    void refresh();

    /** The screen goes away: stop listening. */
    void onDestroy();
}
