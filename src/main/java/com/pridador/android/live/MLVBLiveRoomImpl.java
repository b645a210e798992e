/*
 * Runs a live room as a process-wide singleton: an anchor previews the camera or screen and pushes
 * RTMP through TXLivePusher, while a viewer pulls an HTTP-FLV stream through TXLivePlayer, and
 * both sides join an IM group through IMMessageMgr. IM events arrive on the BLIMMessageListener
 * methods and are passed on to the BLLiveRoomListener. The usual order is getUserSig, which
 * triggers login; then getRoomIfo, which fills roomInfo; then enterRoom for a viewer, or
 * startLocalPreview followed by startPlay for an anchor; exitRoom and logout tear this down. The
 * shared state is userInfo, roomInfo, mSelfRoleType and the pusher and player fields. Some results
 * go straight to the listener, and others are posted by reflection through callbackOnThread onto
 * mListenerHandler.
 */
package com.pridador.android.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.tool.JsonUtils;
import com.pridador.android.live.bean.AnchorInfo;
import com.pridador.android.live.bean.BGroupCoupon;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BGroupRoomInfo;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BNewCustomMessage;
import com.pridador.android.live.bean.BPlayConfig;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.bean.BUserSigResult;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.im.BLIMMessageListener;
import com.pridador.android.live.im.IMMessageMgr;
import com.pridador.android.live.listener.BLLiveRoomListener;
import com.pridador.android.live.listener.IMLVBLiveRoomListener;
import com.pridador.android.live.request.LiveRequest;
import com.pridador.android.live.utils.LiveMessageType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * 功能：手机画面直播的功能实现
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom implements BLIMMessageListener {
	
	protected static final String	TAG = MLVBLiveRoomImpl.class.getName();

	private static final int REFRESH_AUDIENCE_INTERVAL_MS = 2 * 1000 ; 		// 2秒

	/**
	 * startLocalPreview and startScreenCapture record which source is active, so unInitLivePusher
	 * stops the right one.
	 */
	private static final int LIVEROOM_CAMERA_PREVIEW	= 0;
	private static final int LIVEROOM_SCREEN_PREVIEW	= 1;

	// IM SDK AppID（占位）
	private static final int IM_SDK_APP_ID				= 0;

	/**
	 * Created lazily and cleared only under the class lock in sharedInstance and
	 * destroySharedInstance.
	 */
	protected static MLVBLiveRoomImpl mInstance 		= null;

	//Const
	protected static final int LIVEROOM_ROLE_NONE		= 0;
	/**
	 * exitRoom checks only for PUSHER; any other role, NONE included, takes the player teardown
	 * path.
	 */
	protected static final int LIVEROOM_ROLE_PUSHER		= 1;
	protected static final int LIVEROOM_ROLE_PLAYER		= 2;

	//--------------------------------------------------------------------------------------------
	//外部变量
	protected Context			mAppContext				= null;
	/**
	 * Must be set through setListener before login, getRoomIfo, startPlay or IM events, because
	 * their callbacks call it without a null check.
	 */
	protected BLLiveRoomListener mListener 				= null;
	/**
	 * Filled by getUserSig and needed by login and by every sendRoomCustomMsg case that stamps
	 * sender nick, avatar and id.
	 */
	protected BUserSigResult userInfo;
	/**
	 * Filled by getRoomIfo. enterRoom, enterRoomNoStart, exitRoom and startPull read it without a
	 * null check, so it must be loaded first; only startPlay checks it.
	 */
	protected BRoomInfo roomInfo;
	protected int				mSelfRoleType			= LIVEROOM_ROLE_NONE;
	protected boolean			mBackground;
	/**
	 * The thread that callbackOnThread posts to. The constructor sets it to the main looper, and
	 * setListenerHandler can replace it.
	 */
	protected Handler 			mListenerHandler		= null;

	//--------------------------------------------------------------------------------------------
	//内部变量
	protected TXLivePlayConfig mTXLivePlayConfig;
	/**
	 * Created lazily by initLivePusher or getBeautyManager and set back to null by
	 * unInitLivePusher, so every pusher-facing method guards against null.
	 */
	protected TXLivePusher mTXLivePusher;
	/**
	 * Built in the constructor, set to null by exitRoom on the viewer path, and rebuilt by
	 * startPull when it is null.
	 */
	protected TXLivePlayer 		mTXLivePlayer;
	/**
	 * Holds the StandardCallback given to startPushStream so that asynchronous push events can
	 * complete it.
	 */
	protected TXLivePushListenerImpl mTXLivePushListener;
	protected IMMessageMgr mIMMessageMgr;
	protected int 				mRoomStatusCode			= 0;					//直播间状态（暂时不用）
	/**
	 * Keyed by user id; the linked map keeps insertion order. In this class only the mute methods
	 * read it.
	 */
	protected HashMap<String, PlayerItem> mPlayers   		= new LinkedHashMap<>();
	private int 				mPreviewType 			= LIVEROOM_CAMERA_PREVIEW;
	/**
	 * Passed into the push config each time initLivePusher runs.
	 */
	protected boolean			mScreenAutoEnable		= true;
	private boolean				mHasAddAnchor			= false;
	/**
	 * Applied when a push starts and again after each camera switch.
	 */
	private boolean  mirror;
	/**
	 * Its timer is started in the constructor, so each new instance starts it again.
	 */
	private TokenLiveMgr tokenMgr;
	/**
	 * Chains asynchronous steps such as joining the IM group or starting a push to the caller's
	 * next action.
	 */
	public interface StandardCallback {
		void onSuccess();
		void onError(int errCode, String errInfo);
	}
	
	/**
	 * Bundles a remote player with its view and anchor; destroy both stops playback and releases
	 * the view.
	 */
	private class PlayerItem {
		public TXCloudVideoView view;
		public AnchorInfo      anchorInfo;
		public TXLivePlayer player;
		
		public PlayerItem(TXCloudVideoView view, AnchorInfo anchorInfo, TXLivePlayer player) {
			this.view = view;
			this.anchorInfo = anchorInfo;
			this.player = player;
		}
		
		public void destroy() {
			player.stopPlay(true);
			view.onDestroy();
		}
		
		public void pause() {
			player.pause();
		}

		public void resume() {
			player.resume();
		}
	}

	/**
	 * The context matters only on the first call; later calls return the existing instance and
	 * ignore their argument.
	 */
	public static MLVBLiveRoom sharedInstance(Context context) {
		synchronized (MLVBLiveRoomImpl.class) {
			if (mInstance == null) {
				mInstance = new MLVBLiveRoomImpl(context);
			}
			return mInstance;
		}
	}

	/**
	 * Clears only the static reference and the group data singleton; the next sharedInstance call
	 * builds a new object through the constructor.
	 */
	public static void destroySharedInstance() {
		synchronized (MLVBLiveRoomImpl.class) {
			if (mInstance != null) {
				mInstance = null;
			}
			LiveGroupDataMgr.destroyInstance();
		}
	}
	@Override
	public void setFaceSlimLevel(int faceLevel) {

	}

	/**
	 * Returns false when no pusher exists yet, for example before startLocalPreview.
	 */
	@Override
	public boolean enableTorch(boolean bEnable) {
		if (mTXLivePusher != null) {
			return mTXLivePusher.turnOnFlashLight(bEnable);
		}
		return false;
	}

	/**
	 * Sets the viewer role and joins roomInfo's IM group. On success it announces itself and
	 * starts pulling; on failure the error is posted to the callback. If IM is not logged in,
	 * jionIMGroup does nothing and neither callback method runs.
	 */
	@Override
	public void enterRoom(TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback callback) {

		mSelfRoleType = LIVEROOM_ROLE_PLAYER;
		jionIMGroup(roomInfo.getGroupId(), new StandardCallback() {
			@Override
			public void onSuccess() {
				// The JoinGroup message carries userInfo's nick, avatar and id, so userInfo must
				// already be set.
				sendRoomCustomMsg("JoinGroup", null, null, null, null, null);

				new Handler(mAppContext.getMainLooper());
				startPull(videoView, callback);
			}

			@Override
			public void onError(int errCode, String errInfo) {
				callbackOnThread(callback, "onError", errCode, errInfo);
			}
		});
	}

	/**
	 * Records the role and joins the group without starting any stream; the join result is
	 * discarded.
	 */
	@Override
	public void enterRoomNoStart(boolean bIsPusher) {

		if (bIsPusher) {
			mSelfRoleType = LIVEROOM_ROLE_PUSHER;
		} else {
			mSelfRoleType = LIVEROOM_ROLE_PLAYER;
		}
		jionIMGroup(roomInfo.getGroupId(), new StandardCallback() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onError(int errCode, String errInfo) {
			}
		});
	}

	/**
	 * The anchor path tears down the pusher and destroys the IM group but never calls the
	 * callback. The viewer path stops the player and quits the group, and reports the quit result
	 * to the callback from the IM callback thread.
	 */
	@Override
	public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
		TXCLog.i(TAG, "API -> exitRoom");
		if (mSelfRoleType == LIVEROOM_ROLE_PUSHER) {
			//关闭预览
			stopLocalPreview();
			unInitLivePusher();
			//IM销毁群组
			if (mIMMessageMgr != null) {
				// Failures here are only logged; the caller gets no notice.
				mIMMessageMgr.destroyGroup(roomInfo.getGroupId(), new TIMCallBack() {
					@Override
					public void onError(int code, String desc) {
						TXCLog.e(TAG, "[IM] 销毁群失败:" + code + ":" + desc);
					}

					@Override
					public void onSuccess() {
						TXCLog.d(TAG, "[IM] 销毁群成功");
					}
				});
			}
		} else {
			//关闭播放
			if (mTXLivePlayer != null) {
				// Detaching the view and listener before dropping the player keeps late play
				// events away from this room; startPull builds a new player next time.
				mTXLivePlayer.stopPlay(true);
				mTXLivePlayer.setPlayerView(null);
				mTXLivePlayer.setPlayListener(null);
				mTXLivePlayer = null;
			}
			//IM退出群组
			if (mIMMessageMgr != null) {
				// When mIMMessageMgr is null the callback is never invoked.
				mIMMessageMgr.quitGroup(roomInfo.getGroupId(), new TIMCallBack() {
					@Override
					public void onError(int code, String desc) {
						callback.onError(code,desc);
						TXCLog.e(TAG, "[IM] 退群失败:" + code + ":" + desc);
					}

					@Override
					public void onSuccess() {
						callback.onSuccess();
						TXCLog.d(TAG, "[IM] 退群成功");
					}
				});
			}
		}

	}

	/**
	 * Returns 0 when no pusher exists.
	 */
	@Override
	public int getBGMDuration(String path) {
		if (mTXLivePusher != null) {
			return mTXLivePusher.getMusicDuration(path);
		}
		return 0;
	}

	/**
	 * Creates the pusher on demand so beauty settings can be applied before preview;
	 * initLivePusher then reuses this same instance.
	 */
	@Override
	public TXBeautyManager getBeautyManager() {
		if (mTXLivePusher == null) {
			mTXLivePusher = new TXLivePusher(mAppContext);
		}
		return mTXLivePusher.getBeautyManager();
	}

	/**
	 * Reads three custom group fields, lottery, room_info and advertising, decodes each from bytes
	 * to a JSON string and either stores it in LiveGroupDataMgr or passes it to the listener.
	 * Errors are ignored. mIMMessageMgr is not null-checked, so login must have succeeded.
	 */
	@Override
	public void getGroupInfo(String groupId) {
		mIMMessageMgr.getGroupInfo(groupId, new TIMValueCallBack<TIMGroupDetailInfoResult>() {
			@Override
			public void onError(int i, String s) {

			}

			@Override
			public void onSuccess(TIMGroupDetailInfoResult timGroupDetailInfoResult) {
				Map custom = timGroupDetailInfoResult.getCustom();
				//红包
				if (custom.containsKey("lottery")) {
					// new String(byte[]) uses the platform default charset.
					String packetJson = new String((byte[]) custom.get("lottery"));
					// The literal "None" marks a cleared lottery and stores null; the listener is
					// notified in both cases so the UI re-reads LiveGroupDataMgr.
					if (!packetJson.equals("None")) {
						LiveGroupDataMgr.getInstance().setGroupLotteryInfo(JsonUtils.fromJson(packetJson, BGroupLotteryInfo.class));
						String logInfo = "拉取的群资料信息   " + packetJson;
					} else {
						LiveGroupDataMgr.getInstance().setGroupLotteryInfo(null);
					}
					mListener.onMessageGroupInfo("groupInfoLottery");

				}
				//资料卡(点赞  观众在线 使用)
				if (custom.containsKey("room_info")) {
					String packetJson = new String((byte[]) custom.get("room_info"));
					BGroupRoomInfo bGroupRoomInfo = JsonUtils.fromJson(packetJson, BGroupRoomInfo.class);
					// If the JSON does not parse, default counts are substituted so the listener
					// still receives a call.
					if(bGroupRoomInfo == null){
						bGroupRoomInfo = new BGroupRoomInfo(0L, 0,0,7,0);
					}
					mListener.onMessageApiBroad(bGroupRoomInfo.getLikeCount(), bGroupRoomInfo.getAudienceCount(),bGroupRoomInfo.getOnlineCount(), bGroupRoomInfo.getStartTime(),bGroupRoomInfo.getFeatures());
				}
				//优惠券
				if (custom.containsKey("advertising")) {
					String packetJson = new String((byte[]) custom.get("advertising"));
					// Same "None" convention as the lottery field: it clears the stored coupon.
					if (!packetJson.equals("None")) {
						LiveGroupDataMgr.getInstance().setCouponInfo(JsonUtils.fromJson(packetJson, BGroupCoupon.class));
					}else {
						LiveGroupDataMgr.getInstance().setCouponInfo(null);
					}
					mListener.onMessageGroupInfo("advertising");
				}
			}
		});
	}

	/**
	 * On server code 0 it replaces roomInfo and reports it. Any other code is reported with that
	 * code, and a transport failure is reported with code 0 and the error text.
	 */
	@Override
	public void getRoomIfo(int roomId) {
		LiveRequest.Companion.getInstance().getRoomInfo(roomId, new PeriodicCodeCallback() {
			@Override
			public void onSuccess(NewBaseBean newBaseBean, String s) {
				if (newBaseBean.getCode() == 0) {
					String valueData = newBaseBean.getValue();
					roomInfo = JsonUtils.fromJson(valueData,BRoomInfo.class);

					mListener.onGetRoomInfo(roomInfo);
				} else {
					//获取房间信息失败
					mListener.onError(newBaseBean.getCode(), "房间信息获取错误，请重新进入后尝试", null);
				}


			}

			@Override
			public void onFailure(String s,String errMsg, NewBaseBean newBaseBean) {
				//获取房间信息失败
				mListener.onError(0, errMsg, null);
			}
		});
	}

	@Override
	public TXLivePlayer getTextLivePlayer() {
		return mTXLivePlayer;
	}

	@Override
	public TXLivePusher getTextLivePusher() {
		return mTXLivePusher;
	}

	/**
	 * A parsed signature triggers login immediately. If parsing yields null nothing further
	 * happens; a request failure is reported as an IM login failure with code -1.
	 */
	@Override
	public void getUserSig(int userid) {
		LiveRequest.Companion.getInstance().getUserSig(userid, new PeriodicCodeCallback() {
			@Override
			public void onSuccess(NewBaseBean newBaseBean, String s) {
				userInfo = JsonUtils.fromJson(newBaseBean.getValue(), BUserSigResult.class);
				if (userInfo != null) {
					login();
				}
			}

			@Override
			public void onFailure(String s,String errMsg, NewBaseBean newBaseBean) {
				mListener.onIMLoginFailed(-1, errMsg, null);
			}
		});
	}

	/**
	 * Reuses any existing pusher but applies a fresh config on every call, so settings made
	 * earlier through getConfig are replaced.
	 */
	protected void initLivePusher(boolean front) {
		if (mTXLivePusher == null) {
			mTXLivePusher = new TXLivePusher(mAppContext);
		}

		// 创建 config 对象，里面包含了十几项设置项，绝大部分项您都不需要人工修改，除非您是专业人士
		TXLivePushConfig config = new TXLivePushConfig();
		config.setFrontCamera(front); // 设置 Config 参数
		config.enableScreenCaptureAutoRotate(mScreenAutoEnable); // 设置是否允许屏幕旋转
		config.setPauseFlag(3);
		
		mTXLivePusher.setConfig(config); //设置 Config 实例
		mTXLivePusher.setBeautyFilter(0, 5, 3, 2);
		// A new listener replaces the old one, which drops any callback set before;
		// startPushStream sets the callback again right before pushing.
		mTXLivePushListener = new TXLivePushListenerImpl();
		mTXLivePusher.setPushListener(mTXLivePushListener);

	}

	/**
	 * Does nothing when IM is not initialized, so the callback is never called in that case.
	 * Failure text is formatted as "[IM] 进群失败[desc:code]".
	 */
	protected void jionIMGroup(String groupId, final StandardCallback callback) {
		if (mIMMessageMgr != null) {
			mIMMessageMgr.jionGroup(groupId, new TIMCallBack() {
				@Override
				public void onError(int code, String desc) {
					String errorInfo = "[IM] 进群失败[" + desc + ":" + code + "]";
					TXCLog.e(TAG, errorInfo);
					callback.onError(code, errorInfo);
				}

				@Override
				public void onSuccess() {
					callback.onSuccess();
				}
			});
		}
	}

	/**
	 * Creates the IM manager with this object as its event listener, then initializes it with
	 * userInfo's id and signature. userInfo must be non-null; getUserSig ensures this before
	 * calling.
	 */
	@Override
	public void login() {
		if (mIMMessageMgr == null) {
			mIMMessageMgr = new IMMessageMgr(mAppContext,this);
		}
		mIMMessageMgr.initialize(userInfo.getUserId(), userInfo.getUserSign(), IM_SDK_APP_ID, new TIMCallBack() {

			@Override
			public void onError(int code, String desc) {
				String errorInfo = "[IM] 初始化失败[" + desc + ":" + code + "]";
				mListener.onIMLoginFailed(code, errorInfo, null);
			}

			@Override
			public void onSuccess() {
				// Guards against logout having cleared the manager before initialization finished.
				if (mIMMessageMgr != null) {
					mIMMessageMgr.setSelfProfile(userInfo.getNickName(), userInfo.getAvatar());
				}
				mListener.onIMLoginSuccess(userInfo);
			}
		});
	}

	/**
	 * Detaches the listener before uninitializing so no IM events reach this object afterwards;
	 * the null field makes the next login build a fresh manager.
	 */
	@Override
	public void logout() {
		TXCLog.i(TAG, "API -> logout");
		callbackOnThread(mListener, "onDebugLog", "[LiveRoom] 注销");
		if (mIMMessageMgr != null) {
			mIMMessageMgr.setBlimMessageListener(null);
			mIMMessageMgr.unInitialize();
			mIMMessageMgr = null;
		}
	}

	/**
	 * Mutes every entry in mPlayers, and the main player only while it is playing.
	 */
	@Override
	public void muteAllRemoteAudio(boolean bMute) {
		for(Map.Entry<String, PlayerItem> entry : mPlayers.entrySet()) {
			entry.getValue().player.setMute(bMute);
		}
		if (mTXLivePlayer != null && mTXLivePlayer.isPlaying()) {
			mTXLivePlayer.setMute(bMute);
		}
	}

	@Override
	public void muteLocalAudio(boolean isMute) {
		if (mTXLivePusher != null) {
			mTXLivePusher.setMute(isMute);
		}
	}

	/**
	 * Unknown user ids are ignored.
	 */
	@Override
	public void muteRemoteAudio(String userId, boolean isMute) {
		if (mPlayers.containsKey(userId)) {
			mPlayers.get(userId).player.setMute(isMute);
		}
	}

	@Override
	public void muteVideo(boolean isMute) {
		if (mTXLivePlayer != null) {
			mTXLivePlayer.setMute(isMute);
		}
	}

	@Override
	public void onBroadcastMsg(@NotNull BGroupRoomInfo info) {
		mListener.onMessageApiBroad(info.getLikeCount(), info.getAudienceCount(), info.getOnlineCount(),  info.getStartTime(),info.getFeatures());
	}

	/**
	 * Accepts both message formats. cmd starts as the raw text. If the new format parses, a
	 * Silenced or CancelSilenced type sets cmd; any other type leaves the JSON text, which matches
	 * neither. If only the old format parses, cmd becomes empty and nothing fires. If neither
	 * parses, plain text such as "Silenced", the first payload sendC2CCustomMsg sends, matches
	 * directly.
	 */
	@Override
	public void onC2CCustomMessage(String userId, String newData, String oldData) {
		BNewCustomMessage newCustom = JsonUtils.fromJson(newData, BNewCustomMessage.class);
		CustomMessage oldCustom = JsonUtils.fromJson(oldData, CustomMessage.class);

		String cmd = newData;
		//New消息
		if (newCustom != null) {
			if (newCustom.getType() == LiveMessageType.Silenced) {
				cmd = "Silenced";
			}
			if (newCustom.getType() == LiveMessageType.CancelSilenced) {
				cmd = "CancelSilenced";
			}
			newCustom.getContent();
		} else if (oldCustom != null) {
			cmd = "";
		}

		if (cmd.equalsIgnoreCase("Silenced")) {
			mListener.onMessageSilenceUser();
		}

		if (cmd.equalsIgnoreCase("CancelSilenced")) {
			mListener.onMessageUnSilenceUser();
		}
	}

	@Override
	public void onConnected() {

	}

	@Override
	public void onDebugLog(String content) {

	}

	@Override
	public void onDisconnected() {

	}

	/**
	 * Reported as error -7 with an empty Bundle.
	 */
	@Override
	public void onForceOffline() {
		mListener.onError(-7, "[LiveRoom] IM 被强制下线[请确保已经不要多端登录]", new Bundle());
	}

	@Override
	public void onGroupCustomMessage(String userId, String cmd, String param) {
		//可用于扩展
		CustomMessage message = new Gson().fromJson(param, CustomMessage.class);

	}

	@Override
	public void onGroupDestroyed(String groupId) {
		// Uses roomInfo's id, so roomInfo must still be set when the group is destroyed.
		mListener.onRoomDestroy(String.valueOf(roomInfo.getRoomId()));
	}

	@Override
	public void onGroupInfoModify(@NotNull String groupInfo) {
		mListener.onMessageGroupInfo(groupInfo);
	}

	/**
	 * 观众进入房间(连接IM群成功)
	 */
	@Override
	public void onGroupMemberEnter(@NotNull TIMUserProfile profile) {

		// An empty nickname is shown with the guest label; the fixed text is attached as the
		// message body.
		CustomMessage message = new CustomMessage();
		message.setNick(TextUtils.isEmpty(profile.getNickName()) ? "游客" : profile.getNickName());
		message.setAvatar(profile.getFaceUrl());
		message.setUserId(profile.getIdentifier());
		message.setMessage("来了!");
		mListener.onMessageAudienceEnter(message);
	}

	@Override
	public void onGroupMemberExit() {
		mListener.onMessageAudienceExit();
	}

	@Override
	public void onGroupMemberLike(String userId) {

	}

	/**
	 * This and the handlers below pass each IM event to the listener unchanged.
	 */
	@Override
	public void onGroupTextMessage(CustomMessage message) {
		mListener.onMessageRoomText(message);
	}

	@Override
	public void onLiveRoomStart(@NotNull String groupId) {
		mListener.onMessageRoomStart();
	}

	@Override
	public void onNavigateProduct(CustomMessage message) {
		mListener.onMessageBuy(message);
	}

	@Override
	public void onPermissionMsg(CustomMessage message) {
		mListener.onMessagePermission(message);
	}

	@Override
	public void onPushGoods(@NotNull BLiveProduct comGoodsInfo) {
		mListener.onMessageProductPush(comGoodsInfo);
	}

	/**
	 * The BGM and effect methods below do nothing, or return false or 0, until a pusher exists.
	 */
	@Override
	public void pauseBGM() {
		if (mTXLivePusher != null) {
			mTXLivePusher.pauseBGM();
		}
	}

	@Override
	public boolean playBGM(String filePath) {
		if (mTXLivePusher != null) {
			return mTXLivePusher.playBGM(filePath);
		}
		return false;
	}

	@Override
	public void resumeBGM() {
		if (mTXLivePusher != null) {
			mTXLivePusher.resumeBGM();
		}
	}

	/**
	 * Sends two messages to the user: first the raw command text, then a JSON BNewCustomMessage.
	 * The JSON message gets a type only for Silenced or CancelSilenced; other commands go out with
	 * the type unset. Both results are ignored, and mIMMessageMgr must be non-null.
	 */
	@Override
	public void sendC2CCustomMsg(String toUserId, String command) {
		mIMMessageMgr.sendC2CCustomMessage(toUserId, command, new TIMCallBack() {
			@Override
			public void onError(int code, String desc) {
			}

			@Override
			public void onSuccess() {
			}
		});

		BNewCustomMessage bNewCustomMessage = new BNewCustomMessage();
		if (command.equalsIgnoreCase("Silenced")) {
			bNewCustomMessage.setType(LiveMessageType.Silenced);
		}
		if (command.equalsIgnoreCase("CancelSilenced")) {
			bNewCustomMessage.setType(LiveMessageType.CancelSilenced);
		}
		mIMMessageMgr.sendC2CCustomMessage(toUserId, JsonUtils.toJson(bNewCustomMessage), new TIMCallBack() {
			@Override
			public void onError(int code, String desc) {
			}

			@Override
			public void onSuccess() {
			}
		});

	}

	/**
	 * Builds a group payload for cmd. Most commands serialize a CustomMessage tagged with source
	 * 3, and PushGoods serializes comGoodsInfo instead. TextMessage and NavigateProduct are also
	 * sent a second time in the wrapped new format. Failures reach the listener only for
	 * TextMessage. Nothing is sent when IM is not initialized.
	 */
	@Override
	public void sendRoomCustomMsg(String cmd, String content, String basicSysNo, String likeCount, String audienceCount, BLiveProduct comGoodsInfo) {
		CustomMessage customMsg = new CustomMessage();
		customMsg.setSource(3);
		BNewCustomMessage bNewCustomMessage = new BNewCustomMessage();


		// A switch on a String throws on null, so cmd must be non-null. The cases that stamp the
		// sender need userInfo.
		switch (cmd) {
			case "RoomStart":
			case "RoomDestroy":
			case "JoinGroup":
				customMsg.setNick(userInfo.getNickName());
				customMsg.setAvatar(userInfo.getAvatar());
				customMsg.setUserId(userInfo.getUserId());
				break;
			case "TextMessage":
				bNewCustomMessage.setType(LiveMessageType.TextMessage);
				customMsg.setNick(userInfo.getNickName());
				customMsg.setAvatar(userInfo.getAvatar());
				customMsg.setUserId(userInfo.getUserId());
				customMsg.setMessage(content);
				customMsg.setUserType(userInfo.getUserType());
				//新版标记
				customMsg.setNewVersion(true);
				bNewCustomMessage.setContent(customMsg);
				break;
			// Broadcast carries only the counts and no sender fields.
			case "Broadcast":
				customMsg.setLikeCount(likeCount);
				customMsg.setAudienceCount(audienceCount);
				break;
			case "TapLike":
				customMsg.setNick(userInfo.getNickName());
				customMsg.setAvatar(userInfo.getAvatar());
				customMsg.setUserId(userInfo.getUserId());
				customMsg.setLikeCount(likeCount);
				break;
			case "NavigateProduct":
				bNewCustomMessage.setType(LiveMessageType.NavigateProduct);
				customMsg.setNick(userInfo.getNickName());
				customMsg.setAvatar(userInfo.getAvatar());
				customMsg.setUserId(userInfo.getUserId());
				customMsg.setBasicSysNo(basicSysNo);
				//新版标记
				customMsg.setNewVersion(true);
				bNewCustomMessage.setContent(customMsg);
				break;
			default:
				break;
		}

		String msgStr;
		// PushGoods has no switch case, so customMsg holds only the source and the goods object is
		// sent instead.
		if (cmd.equalsIgnoreCase("PushGoods")) {
			msgStr = new Gson().toJson(comGoodsInfo, new TypeToken<BLiveProduct>() {
			}.getType());
		} else {
			msgStr = new Gson().toJson(customMsg, new TypeToken<CustomMessage>() {
			}.getType());
		}

		if (mIMMessageMgr != null) {
			mIMMessageMgr.sendGroupCustomMessage(cmd, msgStr, new TIMCallBack() {
				@Override
				public void onError(int code, String desc) {
					String errorInfo = "";
					// Code 10017 gets the muted wording; any other failure shows desc and code.
					if (code == 10017) {
						errorInfo = "消息发送失败[您已被禁言]";
					} else {
						errorInfo = "消息发送失败[" + desc + ":" + code + "]";
					}
					if (cmd.equals("TextMessage")) {
						mListener.onError(-1, errorInfo, null);
					}
				}

				@Override
				public void onSuccess() {
				}
			});
			// customMsg is the wrapped content, and msgStr was serialized while newVersion was
			// true. Setting it to false now affects only the second payload: the first send
			// carries true, the second false.
			if (cmd.equals("TextMessage") ||
					cmd.equals("NavigateProduct")) {
				CustomMessage bCustomMessage = bNewCustomMessage.getContent();
				bCustomMessage.setNewVersion(false);//老版本标记
				mIMMessageMgr.sendGroupCustomMessageNew(JsonUtils.toJson(bNewCustomMessage), new TIMCallBack() {
					@Override
					public void onError(int code, String desc) {
						String errorInfo = "";
						if (code == 10017) {
							errorInfo = "消息发送失败[您已被禁言]";
						} else {
							errorInfo = "消息发送失败[" + desc + ":" + code + "]";
						}
						if (cmd.equals("TextMessage")) {
							mListener.onError(-1, errorInfo, null);
						}
					}

					@Override
					public void onSuccess() {
					}
				});


			}
		}
	}

	/**
	 * Sends plain group text tagged with the user's nick and avatar. Results are posted through
	 * callbackOnThread; without IM the callback never fires.
	 */
	@Override
	public void sendRoomTextMsg(final String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
		if (mIMMessageMgr != null) {
			mIMMessageMgr.sendGroupTextMessage(userInfo.getNickName(), userInfo.getAvatar(), message, new TIMCallBack() {
				@Override
				public void onError(int code, String desc) {
					String errorInfo = "[IM] 消息发送失败[" + desc + ":" + code + "]";
					TXCLog.e(TAG, errorInfo);
					callbackOnThread(callback, "onError", code, errorInfo);
				}

				@Override
				public void onSuccess() {
					callbackOnThread(callback, "onSuccess");
				}

			});
		}
	}

	@Override
	public void setBGMNofify(TXLivePusher.OnBGMNotify listener) {
		if (mTXLivePusher != null) {
			mTXLivePusher.setBGMNofify(listener);
		}
	}

	public void setBGMPitch(float pitch) {
		if (mTXLivePusher != null) {
			mTXLivePusher.setBGMPitch(pitch);
		}
	}

	public boolean setBGMPosition(int position) {
		if (mTXLivePusher != null) {
			return mTXLivePusher.setBGMPosition(position);
		}
		return false;
	}


	@Override
	public boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddyLevel) {
		if (mTXLivePusher != null) {
			return mTXLivePusher.setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddyLevel);
		}
		return false;
	}

	/**
	 * Reads the current config, changes only the pause image and flag, and writes it back, so
	 * other config fields are kept.
	 */
	@Override
	public void setCameraMuteImage(Bitmap bitmap) {
		if (mTXLivePusher != null) {
			TXLivePushConfig config = mTXLivePusher.getConfig();
			config.setPauseImg(bitmap); // 设置后台推流图片
			config.setPauseFlag(3);
			mTXLivePusher.setConfig(config);
		}
	}

	@Override
	public void setCameraMuteImage(int resid) {
		// The bitmap is decoded even when no pusher exists; in that case it is discarded.
		Bitmap bitmap = BitmapFactory.decodeResource(mAppContext.getResources(), resid);
		if (mTXLivePusher != null) {
			TXLivePushConfig config = mTXLivePusher.getConfig();
			config.setPauseImg(bitmap); // 设置后台推流图片
			config.setPauseFlag(3);
			mTXLivePusher.setConfig(config);
		}
	}

	@Override
	public void setExposureCompensation(float value) {
		if (mTXLivePusher != null) {
			mTXLivePusher.setExposureCompensation(value);
		}
	}

	@Override
	public void setFilter(Bitmap bitmap) {
		if (mTXLivePusher != null) {
			mTXLivePusher.setFilter(bitmap);
		}
	}

	@Override
	public void setFilterConcentration(float value) {
		if (mTXLivePusher != null) {
			mTXLivePusher.setSpecialRatio(value);
		}
	}

	@Override
	public void setListener(BLLiveRoomListener listener) {
		TXCLog.i(TAG, "API -> setListener");
		mListener = listener;
	}

	/**
	 * A null handler falls back to the main looper rather than leaving the field null.
	 */
	@Override
	public void setListenerHandler(Handler handler) {
		TXCLog.i(TAG, "API -> setListenerHandler");
		if (handler != null) {
			mListenerHandler = handler;
		} else {
			mListenerHandler = new Handler(mAppContext.getMainLooper());
		}
	}

	@Override
	public void setMicVolumeOnMixing(int value) {

		// Takes a 0–100 scale; for example, 50 becomes 0.5f.
		if(mTXLivePusher!=null)
			mTXLivePusher.setMicVolume(value/100f);
	}

	/**
	 * Read-modify-write on the config, as in setCameraMuteImage.
	 */
	@Override
	public void setWatermark(Bitmap watermark, float x, float y, float width) {
		if (mTXLivePusher != null) {
			TXLivePushConfig config = mTXLivePusher.getConfig();
			config.setWatermark(watermark, x, y, width);
			mTXLivePusher.setConfig(config);
		}
	}

	@Override
	public boolean setZoom(int value) {
		if (mTXLivePusher != null) {
			return mTXLivePusher.setZoom(value);
		}
		return false;
	}

	/**
	 * Must run before startPlay, because startPushStream needs the pusher and the push listener
	 * that initLivePusher creates here.
	 */
	@Override
	public void startLocalPreview(boolean frontCamera, TXCloudVideoView videoView) {
		initLivePusher(frontCamera);
		if (mTXLivePusher != null) {
			if (videoView != null) {
				videoView.setVisibility(View.VISIBLE);
			}
			mTXLivePusher.startCameraPreview(videoView);
		}
		// getBeautyManager reuses the pusher just initialized, so it does not create a second one.
		getBeautyManager().setBeautyStyle(0);
		mPreviewType = LIVEROOM_CAMERA_PREVIEW;
	}
	/**
	 * Sets the anchor role, then returns silently when userInfo is missing. If the room already
	 * has status 2 it pushes at once; otherwise it asks the server to start the live room first
	 * and sets status 2 after the push begins, so a repeated call skips the server request.
	 */
	@Override
	public void startPlay(final BPlayConfig playConfig) {
		mSelfRoleType = LIVEROOM_ROLE_PUSHER;

		if (userInfo == null) return;

		if (roomInfo == null) {
			mListener.onError(-1, "房间信息获取错误，请重新进入后尝试", null);
			return;
		}

		if (roomInfo.getStatus() == 2) {
			startPushStream(roomInfo.getStream().getRtmp(), playConfig, new StandardCallback() {
				@Override
				public void onSuccess() {
					mListener.onRoomStarted(roomInfo);
				}
				@Override
				public void onError(int errCode, String errInfo) {
					mListener.onError(errCode, errInfo, null);
				}
			});
		} else {
			LiveRequest.Companion.getInstance().startLive(roomInfo.getRoomId(), new PeriodicCodeCallback() {
				@Override
				public void onSuccess(NewBaseBean newBaseBean, String s) {

					startPushStream(roomInfo.getStream().getRtmp(), playConfig, new StandardCallback() {
						@Override
						public void onSuccess() {
							roomInfo.setStatus(2);
							mListener.onRoomStarted(roomInfo);
						}
						@Override
						public void onError(int errCode, String errInfo) {
							mListener.onError(errCode, errInfo, null);
						}
					});
				}
				@Override
				public void onFailure(String s,String errMsg, NewBaseBean newBaseBean) {
					mListener.onError(-1, errMsg, null);
				}
			});
		}
	}

	/**
	 * Runs on the main looper. When exitRoom has cleared the player, a new one is built from
	 * videoView's context, so videoView must be non-null then. It plays roomInfo's HTTP-FLV
	 * address, or reports -6 if that address is empty. Success is posted as soon as startPlay is
	 * called, before any frame arrives.
	 */
	@Override
	public void startPull(final TXCloudVideoView videoView, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
		new Handler(mAppContext.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (videoView != null) {
					videoView.setVisibility(View.VISIBLE);
				}
				if (mTXLivePlayer == null) {
					mTXLivePlayConfig = new TXLivePlayConfig();
					// 创建 player 对象
					mTXLivePlayer = new TXLivePlayer(videoView.getContext());
					mTXLivePlayConfig.setAutoAdjustCacheTime(true);
					mTXLivePlayConfig.setMaxAutoAdjustCacheTime(2);	// 最大缓存为2秒
					mTXLivePlayConfig.setMinAutoAdjustCacheTime(2);	// 最小缓存为2秒
					mTXLivePlayer.setConfig(mTXLivePlayConfig);

					mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
				}
				if (roomInfo.getStream().getHttpFlv() != null && roomInfo.getStream().getHttpFlv().length() > 0) {

					mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
						@Override
						public void onPlayEvent(int evtID, Bundle bundle) {
							// Stream failure: logged and posted to the listener as both a debug
							// log and an error carrying the event bundle.
							if (evtID == -2301) {
								String errInfo = "[LivePlayer] 拉流失败[" + bundle.getString("EVT_MSG") + "]";
								TXCLog.e(TAG, errInfo);
								callbackOnThread(mListener, "onDebugLog", errInfo);
								callbackOnThread(mListener, "onError", evtID, errInfo, bundle);
							} else if (evtID == 2009) {
								// 分辨率变化：竖屏铺满，其余按比例适配
								int width = bundle.getInt("EVT_PARAM1", 0);
								int height = bundle.getInt("EVT_PARAM2", 0);
								if (width > 0 && height > 0) {
									// Taller than about 4:3 portrait fills the screen. For
									// example, 720×1280 gives 1.78 and fills; 1280×720 gives 0.56
									// and uses mode 1.
									float ratio = (float) height / width;
									if (ratio > 1.3f) {
										mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
									} else {
										mTXLivePlayer.setRenderMode(1);
									}
								}
							}
						}

						@Override
						public void onNetStatus(Bundle bundle) {
							// Network stats go to the listener directly on the player's callback
							// thread.
							mListener.onNetStatues(bundle);
						}
					});
					mTXLivePlayer.setPlayerView(videoView);
					mTXLivePlayer.startPlay(roomInfo.getStream().getHttpFlv(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
					callbackOnThread(callback, "onSuccess");
				} else {
					callbackOnThread(callback, "onError", -6, "[LiveRoom] 未找到CDN播放地址");
				}
			}
		});
	}

	/**
	 * Posted to the main looper. The pusher and listener must come from initLivePusher, or it
	 * fails with -3. The callback is attached before pushing so push events can complete it;
	 * success arrives later as a push event.
	 */
	protected void startPushStream(final String pushUrl, final BPlayConfig playConfig, final StandardCallback callback) {
		new Handler(mAppContext.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mTXLivePusher != null && mTXLivePushListener != null) {
					mTXLivePushListener.setCallback(callback);
					mTXLivePusher.setMirror(mirror);
					mTXLivePusher.setVideoQuality(playConfig.getVideoQuality(), false, false);

					setBeautyStyle(0,
							playConfig.getBeautyLevel(),
							playConfig.getWhiteLevel(),
							4);
					int pushRet = mTXLivePusher.startPusher(pushUrl);
					// Only -5 from startPusher is checked here; it is reported with the license
					// message.
					if (pushRet == -5) {
						TXCLog.e(TAG, "[LiveRoom] 推流失败[license 校验失败]");
						if (callback != null) {
							callback.onError(-5, "[LiveRoom] 推流失败[license 校验失败]");
						}
					}
				} else {
					TXCLog.e(TAG, "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]");
					if (callback != null) {
						callback.onError(-3, "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]");
					}
				}
			}
		});
	}

	/**
	 * Initializes with the front-camera config and records screen mode so teardown stops capture
	 * instead of preview.
	 */
	@Override
	public synchronized void startScreenCapture() {
		TXCLog.i(TAG, "API -> startScreenCapture");
		initLivePusher(true);

		if (mTXLivePusher != null) {
			mTXLivePusher.startScreenCapture();
		}
		mPreviewType = LIVEROOM_SCREEN_PREVIEW;
	}

	@Override
	public void stopBGM() {
		if (mTXLivePusher != null) {
			mTXLivePusher.stopBGM();
		}
	}

	/**
	 * Stops the preview, then fully releases the pusher, so a new startLocalPreview is required
	 * before pushing again.
	 */
	@Override
	public void stopLocalPreview() {
		TXCLog.i(TAG, "API -> stopLocalPreview");
		if (mTXLivePusher != null) {
			mTXLivePusher.stopCameraPreview(false);
		}
		unInitLivePusher();
	}

	@Override
	public synchronized void stopScreenCapture() {
		TXCLog.i(TAG, "API -> stopScreenCapture");
		if (mTXLivePusher != null) {
			mTXLivePusher.stopScreenCapture();
		}
	}

	@Override
	public void switchCamera() {
		// The mirror setting is reapplied after each switch.
		if (mTXLivePusher != null) {
			mTXLivePusher.switchCamera();
			mTXLivePusher.setMirror(mirror);
		}
	}

	/**
	 * Clears the listener first so stop events no longer reach the old callback, stops the
	 * recorded source, stops pushing, and drops the pusher.
	 */
	protected void unInitLivePusher() {
		if (mTXLivePusher != null) {
			mTXLivePushListener = null;
			mTXLivePusher.setPushListener(null);
			if (mPreviewType == LIVEROOM_CAMERA_PREVIEW) {
				mTXLivePusher.stopCameraPreview(true);
			} else {
				mTXLivePusher.stopScreenCapture();
			}
			mTXLivePusher.stopPusher();
			mTXLivePusher = null;
		}
	}

	/**
	 * Turns pusher events into StandardCallback results: push-begin becomes onSuccess, the listed
	 * negative events become onError with a logged message, and all others are ignored. Nothing is
	 * posted while no callback is set.
	 */
	private class TXLivePushListenerImpl implements ITXLivePushListener {
		private StandardCallback             mCallback;

		public TXLivePushListenerImpl() {
			mCallback = null;
		}

		@Override
		public void onPushEvent(int event, Bundle bundle) {
			if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
				TXCLog.d(TAG, "推流成功");
				callbackOnThread(mCallback, "onSuccess");
			} else if (event == -1301) {
				TXCLog.e(TAG, "[LivePusher] 推流失败[打开摄像头失败]");
				callbackOnThread(mCallback, "onError", event, "[LivePusher] 推流失败[打开摄像头失败]");
			} else if (event == -1302) {
				TXCLog.e(TAG, "[LivePusher] 推流失败[打开麦克风失败]");
				callbackOnThread(mCallback, "onError", event, "[LivePusher] 推流失败[打开麦克风失败]");
			} else if (event == -1307 || event == -1313) {
				TXCLog.e(TAG, "[LivePusher] 推流失败[网络断开]");
				callbackOnThread(mCallback, "onError", event, "[LivePusher] 推流失败[网络断开]");
			} else if (event == -1308) {
				TXCLog.e(TAG, "[LivePusher] 推流失败[录屏启动失败]");
				callbackOnThread(mCallback, "onError", event, "[LivePusher] 推流失败[录屏启动失败]");
			}
		}

		@Override
		public void onNetStatus(Bundle bundle) {
			// Goes to the listener directly, not through callbackOnThread.
			mListener.onNetStatues(bundle);
		}

		public void setCallback(StandardCallback callback) {
			mCallback = callback;
		}
	}

	/**
	 * A null context throws. Only the application context is stored, a listener handler on the
	 * main looper is created, and a ready player with a 2-second cache is built so startPull can
	 * reuse it.
	 */
	protected MLVBLiveRoomImpl(Context context) {
		if (context == null)
			throw new InvalidParameterException("MLVBLiveRoom初始化错误：context不能为空！");
		tokenMgr = TokenLiveMgr.getInstance();
		tokenMgr.startTimer();
		mAppContext				= context.getApplicationContext();
		mListenerHandler 		= new Handler(mAppContext.getMainLooper());
		mTXLivePlayConfig = new TXLivePlayConfig();
		mTXLivePlayer = new TXLivePlayer(context);
		mTXLivePlayConfig.setAutoAdjustCacheTime(true);
		mTXLivePlayConfig.setMaxAutoAdjustCacheTime(2);	// 最大缓存为2秒
		mTXLivePlayConfig.setMinAutoAdjustCacheTime(2);	// 最小缓存为2秒
		mTXLivePlayer.setConfig(mTXLivePlayConfig);
		mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);

	}

	// 在监听线程上通过反射调用 listener 中名为 method 的方法
	private void callbackOnThread(final Object listener, final String method, final Object... params) {
		// Without a listener or a method name, nothing is posted.
		if (listener == null || method == null || method.length() == 0) {
			return;
		}
		mListenerHandler.post(new Runnable() {
			@Override
			public void run() {
				// Walks the listener's class and then its superclasses. It invokes the first
				// declared method whose name matches, passing params as the arguments whatever
				// that method's signature is. Reflection errors are only printed.
				for (Class<?> cls = listener.getClass(); cls != null; cls = cls.getSuperclass()) {
					Method methods[] = cls.getDeclaredMethods();
					for (Method m: methods) {
						if (m.getName() == method) {
							try {
								m.invoke(listener, params);
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (InvocationTargetException e) {
								e.printStackTrace();
							}
							// Stops after the first match, so later overloads with the same name
							// are never tried.
							return;
						}
					}
				}
			}
		});

	}


}
