/*
 * Wraps an IM SDK for one live room. initialize stores the user credentials, registers a message
 * listener, starts the SDK with this object as its listener, and logs in. A successful login sets
 * mLoginSuccess, which must be set before the join, quit and send methods do anything. A
 * successful join records mGroupID, the group sends target it, and a successful quit clears it.
 * Login, join and quit use the V2 API, while the sends and profile lookups use the older TIM
 * conversation and friendship managers.
 */
package com.pridador.android.live.im;

import android.content.Context;

import com.pridador.android.live.bean.CustomMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Because initialize passes this object to initSDK as the SDK listener, the connection overrides
 * at the end of the class run on SDK connection events and forward them to blimMessageListener.
 */
public class IMMessageMgrV2 extends V2TIMSDKListener implements TIMCallBack {
    /**
     * Both credentials are assigned only by initialize, after its null check, and login reads
     * them.
     */
    private String mSelfUserID;                   // 用户ID
    private String mSelfUserSig;                  // 用户SIG
    /**
     * Set only when a join succeeds on the server and cleared when a quit succeeds; the two group
     * send methods use whatever it holds at call time.
     */
    private String mGroupID;   // 直播间ID

    /**
     * Becomes true only in the login success callback and false on a login error; the group, send
     * and logout methods check it first.
     */
    private boolean mLoginSuccess = false;  // 是否登录成功
    /**
     * Static, so every instance shares it; login success and connect success set it true, and a
     * connect failure sets it false.
     */
    private static boolean mConnectSuccess = false;
    private Context mContext;
    private BLIMMessageListener blimMessageListener;
    private V2TIMSDKConfig mTIMSdkConfig;
    private V2TIMAdvancedMsgListener messageListener;

    public IMMessageMgrV2(Context context, BLIMMessageListener blimMessageListener) {
        // Holding the application context keeps this long-lived manager from holding on to the
        // caller's Context, such as an Activity.
        this.mContext = context.getApplicationContext();
        this.blimMessageListener = blimMessageListener;
    }


    // 登录IM
    private void login(V2TIMCallback callback) {
        // 检查必要的参数

        if (mSelfUserID == null || mSelfUserSig == null) {
            if (callback != null) {
                callback.onError(-1, "没有 UserId");
            }
            return;
        }

        V2TIMManager.getInstance().login(mSelfUserID, mSelfUserSig, callback);
    }

    // 登出IM
    private void logout(V2TIMCallback callback) {
        // When no login has succeeded this returns without calling the callback, so a caller
        // waiting on it gets no answer.
        if (!mLoginSuccess) {   // 检查IM是否已经登录成功
            return;
        }

        V2TIMManager.getInstance().logout(callback);
    }

    /**
     * 获取群成员的信息
     *
     * @param callback
     */
    public void getGroupMembers(String groupID, final int num, final TIMValueCallBack<List<TIMUserProfile>> callback) {
        // Errors from the member fetch are passed on to the callback.
        TIMGroupManagerExt.getInstance().getGroupMembers(groupID, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                ArrayList<String> ids = new ArrayList<>();
                int i = 0;
                for (TIMGroupMemberInfo info : list) {
                    // The test reads i before incrementing it, so exactly the first num members
                    // are kept. With num = 3 and five members, indices 0, 1 and 2 are added, and
                    // the fourth pass sees i = 3 and stops. A num of 0 or less gives an empty id
                    // list.
                    if (i++ >= num) {
                        break;
                    }
                    ids.add(info.getUser());
                }

                // The caller's callback is handed straight to the profile lookup, so both its
                // result and its errors go to the caller.
                TIMFriendshipManager.getInstance().getUsersProfile(ids, false, callback);

            }
        });

    }

    /**
     * 获取用户的信息
     *
     * @param callback
     */
    public void getUserProfile(ArrayList<String> ids, final TIMValueCallBack<List<TIMUserProfile>> callback) {
        TIMFriendshipManager.getInstance().getUsersProfile(ids, false, callback);
    }


    /**
     * 初始化
     *
     * @param selfUserID
     * @param selfUserSign
     * @param sdkAppID
     */
    public void initialize(final String selfUserID, final String selfUserSign, int sdkAppID, final TIMCallBack callback) {
        // blimMessageListener is called here without a null check, so a listener must be set
        // before initialize is called.
        if (selfUserID == null || selfUserSign == null) {
            blimMessageListener.onDebugLog("参数错误，请检查 UserID， userSig 是否为空！");
            if (callback != null) {
                callback.onError(-1, "参数错误");
            }
            return;
        }

        this.mSelfUserID = selfUserID;
        this.mSelfUserSig = selfUserSign;

        messageListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                String s = msg.getMsgID() + "  " + msg.getFaceUrl() + "  " + msg.getGroupID() + "   " + msg.getSender() + "    ";
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    V2TIMGroupTipsElem tips = msg.getGroupTipsElem();
                    tips.toString();
                }
            }
        };
        // The instance is kept in a field so that unInitialize can remove the same object.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);

        // 初始化IM SDK
        boolean initialize = V2TIMManager.getInstance().initSDK(mContext, sdkAppID, null, this);
        // Login runs only if initSDK returns true. The callback may be null, as in the
        // argument-check path above.
        if (initialize) {
            // 登录
            login(new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {
                    // The SDK error code is passed on, but its message is replaced with a fixed
                    // text.
                    mLoginSuccess = false;
                    if (callback != null) {
                        callback.onError(i, "IM登录失败");
                    }
                }

                @Override
                public void onSuccess() {
                    // Join, quit, the sends and logout all check mLoginSuccess, so none of them do
                    // anything until this callback has run.
                    mLoginSuccess = true;
                    mConnectSuccess = true;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(-1, "IM初始化失败");
            }

        }

    }


    /**
     * 加入直播组
     *
     * @param groupId  直播间ID
     * @param callback 回调
     */
    public void jionGroup(final String groupId, final TIMCallBack callback) {
        // Inside the SDK callbacks below, callback is used without a null check, so a caller that
        // gets past this gate must pass a non-null callback.
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[jionGroup] IM 没有初始化");
            if (callback != null) {
                callback.onError(-1, "IM 没有初始化");
            }
            return;
        }

        V2TIMManager.getInstance().joinGroup(groupId, "who care?", new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // Only the message text is replaced for code 10010; the code itself goes to the
                // caller unchanged.
                if (i == 10010) {
                    s = "房间已解散";
                }
                callback.onError(i, s);
            }

            @Override
            public void onSuccess() {
                // The group is recorded only after the server accepts the join, so a failed join
                // leaves the previous mGroupID in place.
                mGroupID = groupId;
                callback.onSuccess();
            }
        });
    }

    public void destroyGroup(String groupId, final TIMCallBack callback) {
    }


    /**
     * 退出直播组
     *
     * @param groupId  直播间ID
     * @param callback 回调
     */
    public void quitGroup(final String groupId, final TIMCallBack callback) {
        // This is the same login gate as in jionGroup. If quit is called before login, mGroupID is
        // not cleared.
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[quitGroup] IM 没有初始化");
            if (callback != null) {
                callback.onError(-1, "IM 没有初始化");
            }
            return;
        }


        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

                if (i == 10010) {
                    // Error 10010 on quit is treated as success, so callers still run their leave
                    // path when the group is already gone. This reuses this callback's own
                    // onSuccess, which also clears mGroupID.
                    onSuccess();
                } else {
                    callback.onError(i, s);
                }

            }

            @Override
            public void onSuccess() {
                // The group just left is no longer the current group.
                mGroupID = null;
                callback.onSuccess();
            }
        });

    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * 向指定用户发送在线自定义消息
     *
     * @param message  自定义消息内容
     * @param callback 回调
     */
    public void sendC2CCustomMessage(final String userId, final String message, final TIMCallBack callback) {
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[sendCustomMessage] IM 没有初始化");
            if (callback != null) {
                callback.onError(-1, "IM 没有初始化");
            }
            return;
        }
        // 创建一个自定义的消息
        TIMMessage msg = new TIMMessage();
        // getBytes with a charset name declares a checked exception, so the try is needed. A null
        // message also throws inside the try and is reported as -1 with a fixed text.
        try {
            //创建数据内容
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(message.getBytes("UTF-8"));
            //将创建的消息内容添加到TIMMessage中
            msg.addElement(elem);
        } catch (Exception ex) {
            if (callback != null) {
                callback.onError(-1, "发送CC消息失败");
            }
            return;
        }
        // The conversation is looked up by userId on each call. The sent message handed to
        // onSuccess is dropped, and the caller only learns success or failure.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId).sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // 发送自定义消息失败
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage v2TIMMessage) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 向当前直播组发送自定义消息
     *
     * @param message  自定义消息内容
     * @param callback 回调
     */
    public void sendGroupCustomMessage(final String message, String ext, final TIMCallBack callback) {
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[sendGroupCustomMessage] IM 没有初始化");
            if (callback != null) {
                callback.onError(-1, "IM 没有初始化");
            }
            return;
        }
        // 创建一个自定义的消息
        TIMMessage msg = new TIMMessage();
        try {
            //创建数据内容
            TIMCustomElem elem = new TIMCustomElem();
            // The message goes into the element's data and ext into its extension. A null ext
            // throws inside the try and is reported as a failure before anything is sent.
            elem.setData(message.getBytes("UTF-8"));
            elem.setExt(ext.getBytes("UTF-8"));
            //将创建的消息内容添加到TIMMessage中
            msg.addElement(elem);
        } catch (Exception ex) {
            if (callback != null) {
                callback.onError(-1, "发送CC消息失败");
            }
            return;
        }
        // The target group is mGroupID, set only by a successful join. Before any join and after a
        // quit it is null.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // 发送自定义消息失败
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage v2TIMMessage) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 发送文本消息
     *
     * @param text     消息内容
     * @param callback 回调
     */
    public void sendGroupTextMessage(String uname, String avatar, final String text, final TIMCallBack callback) {
        // Unlike the other gated methods, this one does not write a debug log when login has not
        // succeeded.
        if (!mLoginSuccess) {
            if (callback != null) {
                callback.onError(-1, "IM 没有初始化");
            }
            return;
        }

        TIMMessage msg = new TIMMessage();
        try {
            CustomMessage customMessage = new CustomMessage();
            customMessage.setNick(uname);
            customMessage.setAvatar(avatar);
            customMessage.setMessage(text);
            customMessage.setUserId(mSelfUserID);
            // The nickname, avatar, text and own user id are serialized to JSON with Gson. That
            // JSON goes into the element's extension, and the data carries the fixed marker
            // "TextMessage".
            String temp = new Gson().toJson(customMessage, new TypeToken<CustomMessage>() {
            }.getType());
            //创建数据内容
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData("TextMessage".getBytes("UTF-8"));
            elem.setExt(temp.getBytes("UTF-8"));
            //将创建的消息内容添加到TIMMessage中
            msg.addElement(elem);
        } catch (Exception ex) {
            if (callback != null) {
                callback.onError(-1, "发送群消息失败");
            }
            return;
        }
        // Like sendGroupCustomMessage, this sends to the current mGroupID.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // 发送自定义消息失败
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage v2TIMMessage) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 解除初始化
     */
    public void unInitialize() {
        // The listener removed here is the one registered in initialize. Logout is passed no
        // callback, and it runs only if a login succeeded; mLoginSuccess itself is left as it is.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this.messageListener);
        this.mContext = null;
        logout(null);

    }

    public void setBlimMessageListener(BLIMMessageListener blimMessageListener) {
        this.blimMessageListener = blimMessageListener;
    }


    /**
     * 配置自己的用户配置
     *
     * @param name
     * @param avatar
     */
    public void setSelfProfile(String name, String avatar) {
        // The call is skipped only when both values are null. If one is null, the update is still
        // sent with the other set. The result of setSelfInfo is not reported to anyone.
        if (name == null && avatar == null)
            return;
        V2TIMUserFullInfo timUserProfile = new V2TIMUserFullInfo();
        timUserProfile.setNickname(name);
        timUserProfile.setFaceUrl(avatar);

        V2TIMManager.getInstance().setSelfInfo(timUserProfile, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });

    }


    @Override
    public void onConnectFailed(int i, String s) {
        super.onConnectFailed(i, s);
        // A disconnect is reported only if a login has already succeeded, so a failure during the
        // first connection attempt reaches no listener. The flag is cleared either way.
        if (mLoginSuccess) {
            if (this.blimMessageListener != null)
                this.blimMessageListener.onDisconnected();
        }

        mConnectSuccess = false;
    }

    @Override
    public void onConnectSuccess() {
        super.onConnectSuccess();
        // This reports every successful connection, including one before login finishes. The
        // listener is used without a null check here.
        this.blimMessageListener.onConnected();
        mConnectSuccess = true;
    }

    @Override
    public void onConnecting() {
        super.onConnecting();

    }

    @Override
    public void onKickedOffline() {
        super.onKickedOffline();
        // Being kicked offline leaves mLoginSuccess unchanged; the listener gets onForceOffline.
        this.blimMessageListener.onForceOffline();
    }

    @Override
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);

    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        // An expired user signature is reported to the listener the same way as being kicked
        // offline.
        this.blimMessageListener.onForceOffline();

    }


}
