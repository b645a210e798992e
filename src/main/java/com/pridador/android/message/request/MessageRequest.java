package com.pridador.android.message.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * The message centre's calls to the server. The messages, their read state and the notification
 * settings are kept per signed-in user by the server.
 */
public class MessageRequest {

    /** The centre: the kinds of message with their unread counts and the latest messages of every kind. */
    public static final String PATH_CENTER = "IMessageCenter/Center";
    /** The messages of one kind, a page at a time; the server marks the messages it answers read. */
    public static final String PATH_MESSAGES = "IMessageCenter/Messages";
    /** Marks every message of the user read. */
    public static final String PATH_CLEAN = "IMessageCenter/Clean";
    /** The notification settings (GET) and one setting changed (POST type, enabled). */
    public static final String PATH_SETTINGS = "IMessageCenter/Settings";

    /**
     * pageIndex counts from 1, as the detail presenter treats page 1 as the first.
     */
    public void getCenter(int pageIndex, int pageSize, RequestCallback callback) {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_CENTER);
        request.mParamsPut("pageIndex", pageIndex);
        request.mParamsPut("pageSize", pageSize);
        request.startBLGetRequest(callback);
    }

    /**
     * The server marks the page it answers read, so fetching a page can change the unread counts.
     */
    public void getMessages(int type, int pageIndex, int pageSize, RequestCallback callback) {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_MESSAGES);
        request.mParamsPut("type", type);
        request.mParamsPut("pageIndex", pageIndex);
        request.mParamsPut("pageSize", pageSize);
        request.startBLGetRequest(callback);
    }

    /**
     * A POST with no parameters; the server takes the user from the signed-in session.
     */
    public void cleanAll(RequestCallback callback) {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_CLEAN);
        request.startBLPostRequest(callback);
    }

    /**
     * Reading and saving share PATH_SETTINGS; GET reads them and POST saves one.
     */
    public void getSettings(RequestCallback callback) {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_SETTINGS);
        request.startBLGetRequest(callback);
    }

    /**
     * type and enabled go as parameters of a POST on the same path as the read.
     */
    public void updateSetting(int type, boolean enabled, RequestCallback callback) {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_SETTINGS);
        request.mParamsPut("type", type);
        request.mParamsPut("enabled", enabled);
        request.startBLPostRequest(callback);
    }
}
