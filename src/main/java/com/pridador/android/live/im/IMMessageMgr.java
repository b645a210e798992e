/*
 * Wraps the IM SDK for one live room. initialize stores the credentials, registers this object for
 * messages and connection events, starts the SDK and logs in; only a successful login sets
 * mLoginSuccess, which gates the create, destroy, join, quit and send methods. mGroupID is the
 * current room: it is set when create or join succeeds and cleared on destroy or quit, it picks
 * the conversation for group sends, and it filters out group tips and group messages from other
 * groups. Incoming tips, system notices and custom messages are parsed from JSON, stored in the
 * LiveGroupDataMgr singleton when they are room state, and forwarded to the BLIMMessageListener.
 */
package com.pridador.android.live.im;

import android.content.Context;

import com.android.benlai.tool.JsonUtils;
import com.pridador.android.live.LiveGroupDataMgr;
import com.pridador.android.live.bean.BGroupCoupon;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BGroupNotification;
import com.pridador.android.live.bean.BGroupRoomInfo;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BLotteryWinner;
import com.pridador.android.live.bean.BNewCustomMessage;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.utils.LiveMessageType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IMMessageMgr implements TIMMessageListener, TIMConnListener, TIMCallBack {

    /**
     * Always the application context, taken in the constructor; it is passed to the SDK init and
     * set to null by unInitialize.
     */
    private Context mContext;
    private TIMSdkConfig mTIMSdkConfig;
    /**
     * Static, so it is shared by every instance; set true by a successful login and by
     * onConnected, and false by onDisconnected and onWifiNeedAuth.
     */
    private static boolean mConnectSuccess;
    /**
     * True only after the login started by initialize succeeds; while it is false, create,
     * destroy, join, quit and every send method fail with code -1, and logout does nothing.
     */
    private boolean mLoginSuccess = false;
    private BLIMMessageListener blimMessageListener;
    /**
     * Id of the room this client is in, or null; group sends target it, and incoming group events
     * for any other id are ignored.
     */
    private String mGroupID;

    /**
     * Set by initialize and read by login; the user id is also written into outgoing text
     * messages.
     */
    private String mSelfUserID;
    private String mSelfUserSig;

    public IMMessageMgr(Context ctx, BLIMMessageListener blimMessageListener) {
        mContext = ctx.getApplicationContext();
        this.blimMessageListener = blimMessageListener;
    }

    /**
     *  处理群提示事件
     */
    private void handleGroupTips(TIMGroupTipsElem e) {
        // Tips for any group other than mGroupID are dropped; while mGroupID is null every tip is
        // dropped, since equals(null) is false.
        if (!e.getGroupId().equals(mGroupID))
            return;
        switch (e.getTipsType()) {
            case Join:
                // A Join tip can carry several users, and each one produces its own
                // onGroupMemberEnter call.
                Iterator<Map.Entry<String, TIMUserProfile>> iter = e.getChangedUserInfo().entrySet().iterator();
                while (iter.hasNext()){
                    Map.Entry<String, TIMUserProfile> entry = iter.next();
                    blimMessageListener.onGroupMemberEnter(entry.getValue());
                }
                break;
            case Quit:
                // Quit passes no user details to the listener, only the fact that someone left.
                blimMessageListener.onGroupMemberExit();
                break;
            case ModifyGroupInfo:
                List<TIMGroupTipsElemGroupInfo> list = e.getGroupInfoList();
                // Each changed field is checked; only ModifyCustom fields with the keys lottery,
                // room_info or advertising cause any action.
                for (int i = 0; i < list.size(); i++) {
                    switch (list.get(i).getType()) {
                        case ModifyCustom:
                            if (list.get(i) != null) {
                                if (list.get(i).getKey().equals("lottery")) {

                                    // The literal content None means the lottery was removed and
                                    // the stored info becomes null; the listener is notified with
                                    // lottery either way.
                                    if(list.get(i).getContent().equals("None")){
                                        LiveGroupDataMgr.getInstance().setGroupLotteryInfo(null);
                                    }else{
                                        // The parsed info is stored in the singleton before the
                                        // listener is notified below, so a listener reading
                                        // LiveGroupDataMgr sees the new value.
                                        BGroupLotteryInfo lotteryInfo = JsonUtils.fromJson(list.get(i).getContent(), BGroupLotteryInfo.class);
                                        String info = "监听的群资料信息   " + lotteryInfo.toString();
                                        LiveGroupDataMgr.getInstance().setGroupLotteryInfo(lotteryInfo);
                                    }

                                    blimMessageListener.onGroupInfoModify("lottery");
                                }
                                // room_info is not stored; it is only forwarded as a broadcast,
                                // and only when the JSON parses to a non-null object.
                                if (list.get(i).getKey().equals("room_info")) {
                                    //发送广播
                                    BGroupRoomInfo data = JsonUtils.fromJson(list.get(i).getContent(), BGroupRoomInfo.class);
                                    if (data != null) {
                                        blimMessageListener.onBroadcastMsg(data);
                                    }
                                }
                                if (list.get(i).getKey().equals("advertising")) {

                                    // Same None convention as lottery: None clears the stored
                                    // coupon, anything else is parsed as BGroupCoupon, and
                                    // advertising is reported either way.
                                    if(list.get(i).getContent().equals("None")){
                                        LiveGroupDataMgr.getInstance().setCouponInfo(null);
                                    }else{
                                        BGroupCoupon couponInfo = JsonUtils.fromJson(list.get(i).getContent(), BGroupCoupon.class);
                                        LiveGroupDataMgr.getInstance().setCouponInfo(couponInfo);
                                    }

                                    blimMessageListener.onGroupInfoModify("advertising");
                                }

                            }
                        default:
                            break;
                    }
                }

                break;
            default:
                break;
        }
    }
    /**
     * 登录到IM
     */
    private void login(TIMCallBack cb) {
        // Both credentials come from initialize; without them the SDK is not called and the
        // callback gets code -1 at once.
        if (mSelfUserID != null && mSelfUserSig != null) {
            TIMManager.getInstance().login(mSelfUserID, mSelfUserSig, cb);
        } else {
            if (cb != null)
                cb.onError(-1, "没有 UserId");
        }
    }

    /**
     * 登出 IM
     * @param cb 回调
     */
    private void logout(TIMCallBack cb) {
        // Runs only after a successful login; the SDK logout is given no callback.
        if (!mLoginSuccess)
            return;
        TIMManager.getInstance().logout(null);
    }

    /**
     * 创建聊天群组
     * @param groupId 群ID
     * @param groupType 群类型
     * @param groupName 群名称
     * @param cb 回调
     */
    public void createGroup(final String groupId, String groupType, String groupName, final TIMCallBack cb) {
        // Before login the request fails with -1 and never reaches the SDK; destroy, join, quit
        // and the send methods use the same guard.
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("IM 没有初始化");
            if (cb != null)
                cb.onError(-1, "IM 没有初始化");
            return;
        }
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(groupType, groupName);
        // The group is created under the caller's id, and that same id becomes mGroupID on
        // success.
        param.setGroupId(groupId);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            /**
             * @param code 返回码
             * @param desc 错误描述
             */
            @Override
            public void onError(int code, String desc) {
                // Error 10025 is the one failure that clears mGroupID; any other error leaves it
                // as it was. The code and text go to cb unchanged.
                if (code == 10025)
                    mGroupID = null;
                cb.onError(code, desc);
            }

            /**
             * @param result 创建的群组ID
             */
            @Override
            public void onSuccess(String result) {
                mGroupID = groupId;
                cb.onSuccess();
            }
        });
    }

    /**
     * 销毁聊天群聊
     * @param groupId 群组id
     * @param cb      成功和失败后的回调
     */
    public void destroyGroup(final String groupId, final TIMCallBack cb) {
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("IM 没有初始化");
            if (cb != null)
                cb.onError(-1, "IM 没有初始化");
            return;
        }
        TIMGroupManager.getInstance().deleteGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // mGroupID is cleared only when deletion succeeds; after a failure it still names
                // the group.
                mGroupID = null;
                cb.onSuccess();
            }
        });
    }

    /**
     * 获取群详情
     * @param groupId 群组ID
     * @param cb 回调
     **/
    public void getGroupInfo(String groupId, final TIMValueCallBack<TIMGroupDetailInfoResult> cb){
        // The single id is wrapped in a list for the SDK, and the callback below unwraps the one
        // result; no login check is made here.
        TIMGroupManager.getInstance().getGroupInfo(Collections.singletonList(groupId),new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {

            @Override
            public void onError(int i, String s) {
                cb.onError(i, s);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> result) {
                // Only the first result is used, because exactly one id was requested.
                final TIMGroupDetailInfoResult detailInfoResult = result.get(0);
                detailInfoResult.toString();
                cb.onSuccess(result.get(0));

            }
        });
    }

    /**
     * Passes the ids and the callback straight to the friendship manager with no login check.
     */
    public void getUserProfile(ArrayList<String> identifies, TIMValueCallBack<List<TIMUserProfile>> cb) {
        TIMFriendshipManager.getInstance().getUsersProfile(identifies, false, cb);
    }

    /**
     * 初始化 IM，用来初始化 IM 登录到 IM 服务器, 在使用 IM 类的其他方法之前，必须进行初始化，否则可能会操作失败。
     *
     * @param userid 用户名
     * @param userSig 用户签名
     * @param sdkAppId IM SDK 的 AppID
     * @param cb 回调
     */
    public void initialize(String userid, String userSig, int sdkAppId, final TIMCallBack cb) {
        // Only null is rejected; empty strings pass through to the SDK.
        if (userid == null || userSig == null) {
            blimMessageListener.onDebugLog("参数错误，请检查 UserID， userSig 是否为空！");
            if (cb != null)
                cb.onError(-1, "参数错误");
            return;
        }

        // Stored before the SDK starts because login, called further down, reads these fields.
        mSelfUserID = userid;
        mSelfUserSig = userSig;
        /**
         * TIMSdk 配置
         */
        mTIMSdkConfig = new TIMSdkConfig(sdkAppId);
        /*
         * 初始化 SDK 基本配置
         */
        TIMUserConfig userConfig = new TIMUserConfig()
            .setConnectionListener(this)
            .setGroupEventListener(e -> handleGroupTips(e))
            .setUserStatusListener(new TIMUserStatusListener() {
                // A forced offline and an expired signature both end in onForceOffline, so the
                // listener gets the same call for either; connection events go to this object and
                // group tips to handleGroupTips.
                @Override
                public void onForceOffline() {
                    if (null != blimMessageListener) {
                        blimMessageListener.onForceOffline();
                    }
                }
                @Override
                public void onUserSigExpired() {
                    if (null != blimMessageListener) {
                        blimMessageListener.onForceOffline();
                    }
                }
            });
        // Registering this object routes every new message to onNewMessages; unInitialize removes
        // it again.
        TIMManager.getInstance().addMessageListener(this);

        /**
         * SDK 初始化
         */
        boolean sdkInit = TIMManager.getInstance().init(mContext, mTIMSdkConfig);
        if (sdkInit) {
            login(new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // The SDK error code is kept, but its text is replaced with a fixed message.
                    mLoginSuccess = false;
                    cb.onError(code, "IM登录失败");
                }

                @Override
                public void onSuccess() {
                    // mLoginSuccess becomes true only here, which opens the gated methods.
                    mLoginSuccess = true;
                    mConnectSuccess = true;
                    cb.onSuccess();
                }
            });

            // 设置用户配置
            TIMManager.getInstance().setUserConfig(userConfig);
        } else {
            cb.onError(-1, "IM初始化失败");
        }
    }

    /**
     * Empty methods that TIMCallBack requires; any result reported to this object is dropped.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int i, String s) {

    }

    /**
     * 加入聊天群组
     * @param groupId 群组id
     * @param tim 成功和失败后的回调
     */
    public void jionGroup(final String groupId, final TIMCallBack tim) {
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[jionGroup] IM 没有初始化");
            if (tim != null)
                tim.onError(-1, "IM 没有初始化");
            return;
        }
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "who care?", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // For code 10010 the text is replaced with a room-dissolved message, and the code
                // itself is passed on.
                if (code == 10010)
                    desc = "房间已解散";
                tim.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // mGroupID changes only on success, so a failed join keeps the previous room as
                // the filter for incoming events.
                mGroupID = groupId;
                tim.onSuccess();
            }
        });
    }

    /**
     * 连接到IM服务器
     */
    @Override
    public void onConnected() {
        blimMessageListener.onConnected();
        mConnectSuccess = true;
    }

    /**
     * 与IM服务器断开连接
     */
    @Override
    public void onDisconnected(int i, String s) {
        // The disconnect is reported only after a successful login; the flag is cleared in any
        // case.
        if (mLoginSuccess && null != blimMessageListener) {
            blimMessageListener.onDisconnected();
        }
        mConnectSuccess = false;
    }

    /**
     * IM新消息回调
     * @param tIMMessages
     * @return 始终返回 false
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> tIMMessages) {

        // Only the first element of each message is examined; any further elements are ignored.
        for (TIMMessage msg : tIMMessages) {

            msg.toString();
            TIMElem convMsg = msg.getElement(0);
            if (convMsg.getType() == TIMElemType.GroupSystem) {
                // 群组信息
                TIMGroupSystemElem systemElem = (TIMGroupSystemElem)convMsg;
                // Deletion of the current room is reported to the listener, but mGroupID is left
                // set.
                if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                    if (systemElem.getGroupId().equals(mGroupID))
                        blimMessageListener.onGroupDestroyed(mGroupID);
                }
                // 群组消息
                if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO) {
                    if (systemElem.getGroupId().equals(mGroupID)) {

                        // The user data holds BGroupNotification JSON and is decoded with the
                        // default charset, which is UTF-8 on Android.
                        BGroupNotification customMessage = JsonUtils.fromJson(new String(systemElem.getUserData()), BGroupNotification.class);
                        if (customMessage != null) {

                            switch (customMessage.getType()) {
                                case LiveMessageType.WinnerList: {
                                    // 群聊 奖品中奖 消息
                                    BLotteryWinner winner = JsonUtils.fromJson(customMessage.getContent(), BLotteryWinner.class);
                                    String info;
                                    // A winner is stored only if a lottery is known and its sysNo
                                    // equals the winner's lotterySysNo; for example, with lottery
                                    // A stored, a winner for lottery B is ignored and no
                                    // notification is sent.
                                    if (winner != null &&
                                            null != LiveGroupDataMgr.getInstance().getGroupLotteryInfo() &&
                                            LiveGroupDataMgr.getInstance().getGroupLotteryInfo().getSysNo().equals(winner.getLotterySysNo())){
                                        //新的群中奖信息
                                        info = "新的群中奖信息   " + winner.toString();
                                        LiveGroupDataMgr.getInstance().setLotteryWinner(winner);
                                        blimMessageListener.onGroupInfoModify("winning_list");
                                    }
                                }
                                    break;
                                case LiveMessageType.PushGoods: {
                                    // 群聊 向用户推送商品 消息
                                    BLiveProduct liveProduct = JsonUtils.fromJson(customMessage.getContent(), BLiveProduct.class);
                                    // PushSpecial below is handled exactly like PushGoods: the
                                    // content is parsed as BLiveProduct and sent to onPushGoods.
                                    blimMessageListener.onPushGoods(liveProduct);
                                }
                                    break;
                                case LiveMessageType.RoomStart:
                                    // RoomStart has no content to parse; only the current room id
                                    // is passed.
                                    blimMessageListener.onLiveRoomStart(mGroupID);
                                    break;
                                case LiveMessageType.PushSpecial: {
                                    // 群聊 向用户推送商品 消息
                                    BLiveProduct liveProduct = JsonUtils.fromJson(customMessage.getContent(), BLiveProduct.class);
                                    blimMessageListener.onPushGoods(liveProduct);
                                }
                                    break;
                                default:
                                    break;
                            }

                        }
                    }
                }
            }

            if (convMsg.getType() == TIMElemType.Custom) {// 自定义消息
                // Custom elements are routed by conversation type; system conversations are
                // ignored.
                switch (msg.getConversation().getType()) {
                    case System:
                        break;
                    case C2C: {
                        TIMCustomElem e = (TIMCustomElem)convMsg;
                        byte[] data = e.getData();
                        // C2C data and ext are handed on as strings, unparsed, together with the
                        // sender id.
                        blimMessageListener.onC2CCustomMessage(msg.getSender(), new String(data), new String(e.getExt()));
                        break;
                    }
                    case Group:
                        // Group messages whose peer is not the current room are skipped.
                        if (!msg.getConversation().getPeer().equals(mGroupID))
                            break;
                        switch (convMsg.getType()) {
                            case Custom:
                                // 群自定义消息
                                TIMCustomElem e = (TIMCustomElem)convMsg;
                                byte[] data = e.getData();
                                // An empty payload carries no command, so the message is dropped.
                                if (data == null || data.length == 0)
                                    break;
                                String cmd = new String(data);
                                // Two formats are accepted. In the new one, data is JSON for a
                                // BNewCustomMessage, whose type and content win. In the old one,
                                // data is a bare command word and ext holds CustomMessage JSON;
                                // for example, sendGroupTextMessage sends the data TextMessage,
                                // which sets type to TextMessage below.
                                BNewCustomMessage newMessage = JsonUtils.fromJson(cmd, BNewCustomMessage.class);
                                CustomMessage customMessage = JsonUtils.fromJson(new String(e.getExt()), CustomMessage.class);

                                int type = 0;
                                if (newMessage != null) {
                                    type = newMessage.getType();
                                    customMessage = newMessage.getContent();
                                } else if (customMessage != null) {
                                    // An old-format message flagged newVersion has its command
                                    // cleared, so the command-word match below cannot set a type,
                                    // and type stays 0.
                                    if (customMessage.isNewVersion())
                                        cmd = "";
                                }

                                // When the new format matched, cmd is JSON text and matches
                                // neither word, so the type taken from BNewCustomMessage is kept.
                                switch (cmd) {
                                    case "TextMessage":
                                        type = LiveMessageType.TextMessage;
                                        break;
                                    case "NavigateProduct":
                                        type = LiveMessageType.NavigateProduct;
                                        break;
                                }
                                switch (type) {
                                    case LiveMessageType.NavigateProduct: {
                                        // 群聊 跳转商品
                                        blimMessageListener.onNavigateProduct(customMessage);
                                        break;
                                    }
                                    case LiveMessageType.TextMessage: {// 群聊消息

                                        // A missing user id is filled in from the message sender
                                        // before the text is forwarded.
                                        if (customMessage.getUserId() == null)
                                            customMessage.setUserId(msg.getSender());
                                        blimMessageListener.onGroupTextMessage(customMessage);
                                        break;
                                    }
                                    // Type 0 means neither format was recognised, so the message
                                    // is dropped.
                                    case 0:

                                        break;
                                }

                        }
                    case Invalid:
                        break;
                }
            }
        }
        return false;
    }

    @Override
    public void onWifiNeedAuth(String s) {
        // A network that needs Wi-Fi authentication is treated like a disconnect.
        if (mLoginSuccess)
            blimMessageListener.onDisconnected();
        mConnectSuccess = false;
    }

    /**
     * 退出某个群组
     * @param groupId 群组id
     * @param tim 成功和失败后的回调
     */
    public void quitGroup(final String groupId, final TIMCallBack tim) {
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[quitGroup] IM 没有初始化");
            if (tim != null)
                tim.onError(-1, "IM 没有初始化");
            return;
        }
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Code 10010, which jionGroup reports as a dissolved room, counts as a successful
                // quit: mGroupID is cleared and tim.onSuccess runs.
                if (code == 10010)
                    onSuccess();
                else
                    tim.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // The group left is no longer the current group, the same as after destroying it.
                mGroupID = null;
                tim.onSuccess();
            }
        });
    }

    /**
     * C2C 发送自定义信息，属于发送单聊
     * @param toID 接收方 ID
     * @param customData 自定义数据
     * @param cb 回调
     */
    public void sendC2CCustomMessage(String toID, String customData, final TIMCallBack cb) {

        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[sendCustomMessage] IM 没有初始化");
            if (null != cb)
                cb.onError(-1, "IM 没有初始化");
            return;
        }

        // The ext carries a CustomMessage marked newVersion, serialised to JSON, while data
        // carries the caller's string as UTF-8.
        CustomMessage customMessage = new CustomMessage();
        customMessage.setNewVersion(true);
        TIMMessage msg = new TIMMessage();

        // An encoding failure, or the exception thrown for a null customData, is reported as -1
        // and nothing is sent.
        try {
            //添加自定义消息
            TIMCustomElem e = new TIMCustomElem();
            e.setData(customData.getBytes("UTF-8"));//设置消息内容
            e.setExt(JsonUtils.toJson(customMessage).getBytes("UTF-8"));
            msg.addElement(e);
        } catch (Exception e) {
            if (cb != null)
                cb.onError(-1, "发送CC消息失败");
            return;
        }

        // 发送消息
        TIMConversation conv = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toID);
        //发送消息
        conv.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null)
                    cb.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (cb != null)
                    cb.onSuccess();
            }
        });
    }

    /**
     * 发送群消息，自定义消息
     * @param customData 用户自定义数据
     * @param cb 回调
     */
    public void sendGroupCustomMessage(String customData, String ext, final TIMCallBack cb){
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[sendGroupCustomMessage] IM 没有初始化");
            if (null != cb)
                cb.onError(-1, "IM 没有初始化");
            return;
        }
        // Old group format: data is the caller's command and ext its JSON, both as UTF-8; a null
        // ext fails here with -1.
        TIMMessage msg = new TIMMessage();
        try {
            TIMCustomElem e = new TIMCustomElem();
            e.setData(customData.getBytes("UTF-8"));//设置消息内容
            e.setExt(ext.getBytes("UTF-8"));
            msg.addElement(e);
        }catch (Exception e){
            if(cb != null)
            cb.onError(-1,"发送CC消息失败");
            return;
        }
        //发送消息
        TIMConversation conv = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID);
        conv.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null)
                    cb.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (cb != null)
                    cb.onSuccess();
            }
        });
    }

    /**
     * 发送群消息，自定义消息
     * @param customData 用户自定义数据
     * @param cb 回调
     */
    public void sendGroupCustomMessageNew(String customData, final TIMCallBack cb){
        if (!mLoginSuccess) {
            blimMessageListener.onDebugLog("[sendGroupCustomMessage] IM 没有初始化");
            if (null != cb)
                cb.onError(-1, "IM 没有初始化");
            return;
        }
        // New group format: only data is set, and receivers parse it as BNewCustomMessage JSON.
        TIMMessage msg = new TIMMessage();
        try {
            TIMCustomElem e = new TIMCustomElem();
            e.setData(customData.getBytes("UTF-8"));//设置消息内容
            msg.addElement(e);
        }catch (Exception e){
            if(cb != null)
                cb.onError(-1,"发送CC消息失败");
            return;
        }
        //发送消息
        TIMConversation conv = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID);
        conv.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null)
                    cb.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (cb != null)
                    cb.onSuccess();
            }
        });
    }

    /**
     * Sends a chat line in the old format: the command word TextMessage as data, and the sender's
     * profile and text as CustomMessage JSON in ext. Unlike the other sends, this guard writes no
     * debug log.
     */
    public void sendGroupTextMessage(String nick,String avatar,String textMessage ,final TIMCallBack cb){
        if (!mLoginSuccess) {
            if (null != cb)
                cb.onError(-1, "IM 没有初始化");
            return;
        }

        TIMMessage msg = new TIMMessage();

        try{
            CustomMessage customMessage = new CustomMessage();
            customMessage.setNick(nick);
            customMessage.setAvatar(avatar);
            customMessage.setMessage(textMessage);
            // The own user id is included, so receivers have no need to fall back to the sender
            // id.
            customMessage.setUserId(mSelfUserID);

            Gson gson = new Gson();
            String customMessageStr = gson.toJson(customMessage, new TypeToken<CustomMessage>(){}.getType());

            //添加自定义消息
            TIMCustomElem customElem = new TIMCustomElem();
            customElem.setData("TextMessage".getBytes("UTF-8"));
            customElem.setExt(customMessageStr.getBytes("UTF-8"));
            msg.addElement(customElem);
        }catch (Exception e){
            if(cb != null)
                cb.onError(-1,"发送群消息失败");
            return;
        }

        TIMConversation conv = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID);
        conv.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null)
                    cb.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (cb != null)
                    cb.onSuccess();
            }
        });
    }

    /**
     * 用来设置 IM SDK 的回调函数
     * @param blimMessageListener 监听IM SDK各种事件通知
     */
    public void setBlimMessageListener(BLIMMessageListener blimMessageListener) {
        // Replaces the listener; every later SDK event goes to the new one.
        this.blimMessageListener = blimMessageListener;
    }

    public void setSelfProfile(String name, String iconURL) {
        // With both values null there is nothing to change, and no request is made.
        if (null == name && null == iconURL)
            return;

        // Only non-null values are put in the map, so only the given fields are sent.
        Map<String, Object> profileMap = new HashMap();
        if (null != name)
            profileMap.put("Tag_Profile_IM_Nick", name);
        if (null != iconURL)
            profileMap.put("Tag_Profile_IM_Image", iconURL);

        // The outcome is reported to no one, because both callback methods are empty.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * 销毁IM
     */
    public void unInitialize() {

        // 移除监听
        TIMManager.getInstance().removeMessageListener(this);
        // 清空内存数据
        mContext = null;
        if (mTIMSdkConfig != null)
            mTIMSdkConfig = null;
        // Listener removal and clearing happen first; logout then runs only if a login succeeded.
        logout(null);
    }

}
