package com.android.pridador.activity.message.fragment;

import com.android.pridador.bean.MessageBean;

import java.util.List;

/** The message list page and its presenter: messages a page at a time, and the version check of a message this version can't open. */
public interface MessageContract {

    interface MessageView {
        void setPresenter(MessagePresenter presenter);

        void showMessages(List<MessageBean> messages);

        void showMoreMessages(List<MessageBean> messages);

        void showError(String msg);

        void showUpgradeDialog(String newVersion, String updateLog);

        void showDownloadDialog(String newVersion, String updateLog);

        /**
         * The presenter reports this when no update is offered or when the version check fails.
         */
        void showNewVersionToast();
    }

    interface MessagePresenter {
        /**
         * With refresh true the page is reported through showMessages, and with false through
         * showMoreMessages.
         */
        void loadMessages(boolean refresh, int type, int pageNo, int pageSize);

        void checkUpgrade();
    }
}
