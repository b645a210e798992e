package com.android.benlai.activity.main;

import com.android.benlailife.activity.library.basic.BaseView;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.bean.ViewBadgeInfo;
import com.android.pridador.view.MainBottomView;

import q.rorbin.badgeview.Badge;

/**
 * What MainPresenter asks of the tab screen: load one of the three bottom menus, show the badge of
 * the account tab and the count on the cart tab, and hand out the tab buttons.
 */
public interface MainView extends BaseView {

    /**
     * Loads a bottom menu into the five tab buttons: 1 the built-in menu, 2 the menu of a signed-in
     * user, 3 the menu of a new user.
     */
    void loadBottomMenu(int type);

    /** Shows or hides the red dot on the account tab; null hides it. */
    void updateMyPridadorBadge(ViewBadgeInfo badgeInfo);

    /** Shows the cart count on the cart tab; an empty text hides it. */
    void updateCartBadge(String count);

    /** The tab button at a 0-based position (0 home .. 4 account). */
    MainBottomView getBottomBarButton(int position);

    /** The count badge of the cart tab, null until a count was shown. */
    Badge getBottomCartBadge();

    /** The user chose another city. */
    void onCityChosen(CityChoosedInfo cityInfo);
}
