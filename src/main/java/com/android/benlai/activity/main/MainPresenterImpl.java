package com.android.benlai.activity.main;

import com.android.benlai.data.BadgeDataManager;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.bean.ViewBadgeInfo;
import com.android.benlai.tool.CartBadgeUtils;

import java.util.Observer;

/**
 * Presenter of the tab screen. It picks the bottom menu by the sign-in state (1 built-in for a
 * guest, 2 for a signed-in user), reloads it when the sign-in state changes or a page asks for it
 * ("force_refresh_bottom_bar"), and keeps the account tab's dot and the cart tab's count current.
 * Nothing is asked of the server before the privacy prompt is accepted.
 */
public class MainPresenterImpl implements MainPresenter {

    /** Posted by pages that changed what the bottom menu shows (an order placed, a tab opened). */
    static final String FORCE_REFRESH_BOTTOM_BAR = "force_refresh_bottom_bar";

    private MainView view;
    /** Class name of the screen, the page name its requests and statistics go under. */
    private final String className;
    /**
     * Keeps start() from registering the observers a second time; onDestroy clears it so a later
     * start() registers them again.
     */
    private boolean started;

    private final Observer loginObserver = (observable, data) -> onLoginChanged();
    private final Observer menuObserver = (observable, data) -> loadMenu();
    /**
     * Only null (hide the dot) or a ViewBadgeInfo reaches the view. Any other payload is ignored,
     * so the cast cannot fail.
     */
    private final Observer badgeObserver = (observable, data) -> {
        if (view != null && (data == null || data instanceof ViewBadgeInfo)) {
            view.updateMyPridadorBadge((ViewBadgeInfo) data);
        }
    };

    public MainPresenterImpl(MainView view, String className) {
        this.view = view;
        this.className = className;
    }

    @Override
    public void start() {
        // A second start() would add each observer twice and load the menu twice.
        if (started) {
            return;
        }
        started = true;
        NotificationCenter.getInstance().addObserver(AccountServiceManager.LOGIN_CHANGED, loginObserver);
        NotificationCenter.getInstance().addObserver(FORCE_REFRESH_BOTTOM_BAR, menuObserver);
        NotificationCenter.getInstance().addObserver(BadgeDataManager.UPDATE_VIEW_BADGE, badgeObserver);
        loadMenu();
    }

    @Override
    public void refresh() {
        // The view is null after onDestroy. Until the privacy prompt is accepted, no request may
        // go out.
        if (view == null || AppConfig.getInstance().isPrivacyNotAgreed()) {
            return;
        }
        if (!AccountServiceManager.getInstance().isLogin()) {
            // A guest has neither account hints nor a cart count of their own.
            view.updateMyPridadorBadge(null);
            view.updateCartBadge("");
            return;
        }
        // The answer is posted as "update_view_badge", which badgeObserver hands to the view.
        BadgeDataManager.getInstance().update();
        // The count can arrive after onDestroy, so the view is checked again here.
        CartBadgeUtils.requestCartCount(count -> {
            if (view != null) {
                view.updateCartBadge(count);
            }
        });
    }

    @Override
    public void onDestroy() {
        NotificationCenter.getInstance().removeObserver(AccountServiceManager.LOGIN_CHANGED, loginObserver);
        NotificationCenter.getInstance().removeObserver(FORCE_REFRESH_BOTTOM_BAR, menuObserver);
        NotificationCenter.getInstance().removeObserver(BadgeDataManager.UPDATE_VIEW_BADGE, badgeObserver);
        started = false;
        // With the view gone, late notifications and request callbacks do nothing.
        view = null;
    }

    private void onLoginChanged() {
        // The menu is loaded first, then the badges of the new account.
        loadMenu();
        refresh();
    }

    private void loadMenu() {
        if (view == null) {
            return;
        }
        // This presenter only ever picks 1 or 2; menu 3 is never chosen here.
        view.loadBottomMenu(AccountServiceManager.getInstance().isLogin() ? 2 : 1);
    }
}
