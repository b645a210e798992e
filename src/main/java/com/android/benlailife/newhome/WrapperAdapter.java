package com.android.benlailife.newhome;

import android.app.Dialog;

import com.android.benlai.bean.ErpConfig;
import com.android.benlailife.newhome.bean.BNewHomeTopResult;
import com.android.benlailife.newhome.bean.CheckInActivityBean;
import com.android.benlailife.newhome.bean.CheckInInfoBean;
import com.android.pridador.bean.ViewBadgeInfo;

/**
 * The home page as its presenter (ProductGridBinder) sees it.
 */
public interface WrapperAdapter {

    /**
     * The top of the home page arrived; needReloadFragment is true when the content pages must be
     * rebuilt.
     */
    void getCategorySuccess(BNewHomeTopResult result, boolean needReloadFragment);

    /**
     * A pull-to-refresh ended; false when it failed.
     */
    void refresh(boolean isRefresh);

    /**
     * Called after a successful pull-to-refresh, before the new top is handed over.
     */
    void resetHomeData();

    /**
     * Called at the same moment as resetHomeData, so the product pages may load more again.
     */
    void resetNoMoreData();

    void scrollTop();

    void showNetErrorView();

    void setKeyText();

    /**
     * Shows the presenter's site text; called whenever that text changes.
     */
    void setSiteText();

    void toSiteChoose();

    void refreshFloatImageView(boolean showHomeFloating);

    /**
     * Boxed, but the presenter only ever passes true or false.
     */
    void showCheckInButton(Boolean isShow);

    void showCheckInDialog(CheckInInfoBean bean, boolean showForce);

    void showCheckInResultDialog(CheckInActivityBean bean, int day, Dialog checkInDialog);

    void showReBackButton(ErpConfig config);

    void updateMessageBadge(ViewBadgeInfo msgInfo);
}
