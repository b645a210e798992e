/*
 * Turns the view's requests into two server calls and reports each answer back through
 * MessageContract.MessageView. loadMessages parses the "messages" array and sends it to the
 * first-page or next-page callback depending on refresh. checkUpgrade picks one of three outcomes
 * from the version reply. Replies arrive through RequestCallback, so the view passed in must be
 * able to take calls until they return.
 */
package com.android.pridador.activity.message.fragment;

import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.bean.MessageBean;
import com.android.pridador.bean.UpdateVersion;
import com.pridador.android.message.request.MessageRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Loads a kind of message a page at a time from the message centre's server (IMessageCenter/Messages)
 * and checks App/Version: a forced version (fversion) asks to upgrade, another offers the download.
 */
public class MessagePresenterImpl implements MessageContract.MessagePresenter {

    private final MessageContract.MessageView view;

    public MessagePresenterImpl(MessageContract.MessageView view) {
        this.view = view;
    }

    @Override
    public void loadMessages(final boolean refresh, int type, int pageNo, int pageSize) {
        new MessageRequest().getMessages(type, pageNo, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                List<MessageBean> list;
                try {
                    // Empty data is parsed as "{}", so a reply without a body has no "messages"
                    // key and null is handed to parseList.
                    JSONObject value = new JSONObject(TextUtils.isEmpty(data) ? "{}" : data);
                    list = JsonUtils.parseList(value.has("messages") ? value.getJSONArray("messages").toString() : null, MessageBean.class);
                } catch (JSONException e) {
                    // Only a JSONException reaches showError here; whatever parseList returns goes
                    // on to the view as it is.
                    view.showError(e.getMessage());
                    return;
                }
                // With refresh set the list goes to showMessages, and any later page goes to
                // showMoreMessages; pageNo itself plays no part in this choice.
                if (refresh) {
                    view.showMessages(list);
                } else {
                    view.showMoreMessages(list);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.showError(errorMsg);
            }
        });
    }

    @Override
    public void checkUpgrade() {
        BaseRequest request = new BaseRequest();
        request.setPathName("App/Version");
        request.mParamsPut("platform", "android");
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                UpdateVersion version = TextUtils.isEmpty(data) ? null : JsonUtils.fromJson(data, UpdateVersion.class);
                // The download URL is checked first, so a reply with a forced version but no URL
                // still gives only the toast.
                if (version == null || TextUtils.isEmpty(version.getDownloadURL())) {
                    view.showNewVersionToast();
                } else if (!TextUtils.isEmpty(version.getFversion())) {
                    view.showUpgradeDialog(version.getVersion(), version.getProprotal());
                } else {
                    view.showDownloadDialog(version.getVersion(), version.getProprotal());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // A failed check is reported the same way as "no new version", not as an error.
                view.showNewVersionToast();
            }
        });
    }
}
