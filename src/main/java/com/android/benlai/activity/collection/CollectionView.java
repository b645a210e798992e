package com.android.benlai.activity.collection;

import com.android.benlai.bean.CollectionInfo;

/** What CollectionPresenter reports to the collection list (CollectionActivity). */
public interface CollectionView {

    /** A page of the list (type 0 refresh by notice, 1 next page, 2 first page) as the server answered it. */
    void onCollectionsLoaded(String result, int type);

    /**
     * The server refused the load; msg is its message, type as above.
     */
    void onCollectionsFailed(String msg, int type);

    /** The server could not be reached while loading (type as above). */
    void onNetworkError(int loadType);

    /**
     * The product was removed; this is sent only when the caller asked for the notice.
     */
    void onCollectionRemoved(CollectionInfo info);

    /** The arrival notice was recorded. */
    void onUpdateSuccess();

    /**
     * The server answered code 100; the user must sign in first.
     */
    void onLoginRequired();

    void showFailure(String str);

    void showNotice(String msg);

    void refreshCartBadge();
}
