package com.android.benlai.menu;

import com.android.benlai.basic.BasicApplication;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.BottomBarModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The menus of the five bottom tabs. Each menu has one entry per tab, siteNo 1 to 5 in tab order
 * (home, category, product, cart, account). The product entry (siteNo 3) tells MainActivity what
 * the third tab does: link type 4 with value "2" shows the in-app new-product page.
 * <p>
 * The guest, signed-in and new-user menus are the built-in ones: the app ships no other menu and
 * none arrives from the server, so each call hands out a fresh copy the caller may keep.
 */
public final class MenuManager {

    /** Link type of an in-app page; its value says which one. */
    public static final int LINK_TYPE_PAGE = 4;
    /** With LINK_TYPE_PAGE: the new-product page of the third tab. */
    public static final String PAGE_NEW_PRODUCT = "2";

    private static final MenuManager INSTANCE = new MenuManager();

    private MenuManager() {
    }

    public static MenuManager getInstance() {
        return INSTANCE;
    }

    /** The built-in menu, shown to a guest and whenever no other menu applies. */
    public List<BottomBarModel> getDefaultMenus() {
        // A new list each call, so a caller changing its copy does not change anyone else's.
        return buildMenus();
    }

    /** The menu of a signed-in user. */
    public List<BottomBarModel> getLoginMenus() {
        return buildMenus();
    }

    /** The menu of a new user (signed in, no order yet). */
    public List<BottomBarModel> getNewUserMenus() {
        return buildMenus();
    }

    /**
     * The three menus are identical; each call builds new models, with names read from the app's
     * string resources.
     */
    private List<BottomBarModel> buildMenus() {
        int[] names = {R.string.bl_main_tab_home, R.string.bl_main_tab_category, R.string.bl_main_tab_product,
                R.string.bl_main_tab_cart, R.string.bl_main_tab_center};
        List<BottomBarModel> menus = new ArrayList<>(names.length);
        for (int i = 0; i < names.length; i++) {
            // siteNo is 1-based: index 0 (home) is siteNo 1 and index 4 (account) is siteNo 5.
            int siteNo = i + 1;
            BottomBarModel model = new BottomBarModel();
            model.setSiteNo(siteNo);
            model.setName(BasicApplication.getInstance().getString(names[i]));
            model.setLinkType(LINK_TYPE_PAGE);
            // Tabs 1, 2, 4 and 5 carry their own siteNo as value. Tab 3 carries "2", the
            // new-product page, so a tab's value is not always its position.
            model.setLinkValue(siteNo == 3 ? PAGE_NEW_PRODUCT : String.valueOf(siteNo));
            // Animated tabs: with no animation stored under these keys each tab plays the
            // animation its layout names (rawSrc / reClickSrc).
            model.setShowDynamic(true);
            // One key per tab, e.g. "bottom_bar_click_3" and "bottom_bar_reclick_3" for the
            // product tab.
            model.setClickKey("bottom_bar_click_" + siteNo);
            model.setReClickKey("bottom_bar_reclick_" + siteNo);
            // No icon URLs: the tabs draw from the animations their layout names.
            model.setImageUrl("");
            model.setImageChoosedUrl("");
            menus.add(model);
        }
        return menus;
    }
}
