/*
 * Declares the live-room operations that callers use: login, entering and leaving rooms, camera
 * preview and capture, beauty, filter and background-music controls, room and C2C messages, stream
 * pulling and playback, and room, group and user sig lookups. Every operation is abstract; the
 * static sharedInstance and destroySharedInstance hand off to MLVBLiveRoomImpl, so callers work
 * through this type while that class holds the instance. Most methods return void, so results come
 * back through the callback and listener types passed in, or through the few getters and boolean
 * returns.
 */
package com.pridador.android.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BPlayConfig;
import com.pridador.android.live.listener.BLLiveRoomListener;
import com.pridador.android.live.listener.IMLVBLiveRoomListener;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * MLVB 互动直播实现接口
 *
 */
public abstract class MLVBLiveRoom {

    /**
     * 获取 MLVBLiveRoom 唯一实例
     *
     */
    public static MLVBLiveRoom sharedInstance(Context context) {
        // Returns whatever MLVBLiveRoomImpl.sharedInstance gives for the context; this type keeps
        // no instance of its own.
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /**
     * 销毁 MLVBLiveRoom 单例
     *
     */
    public static void destroySharedInstance() {
        // Teardown happens entirely in MLVBLiveRoomImpl.
        MLVBLiveRoomImpl.destroySharedInstance();
    }

    /**
     * 设置监听
     *
     */
    public abstract void setListener(BLLiveRoomListener listener);

    /**
     * 设置监听回调线程
     *
     */
    public abstract void setListenerHandler(Handler handler);

    /**
     * 设置摄像头关闭推流时的图像
     *
     * @param resId 图片资源ID
     */
    public abstract void setCameraMuteImage(int resId);

    /**
     * 设置摄像头关闭推流时的图像
     *
     * @param bitmap 图片
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    //################################################################
    //##                                                            ##
    //##                        TXLiveSDK Part                      ##
    //##                                                            ##
    //################################################################

    /**
     * 登录
     *
     */
    public abstract void login();

    /**
     * 登出
     *
     */
    public abstract void logout();

    /**
     * 创建/进入房间
     *
     * @param cameraPreview 摄像头渲染控件
     * @param callback      进入房间结果回调
     */
    public abstract void enterRoom(TXCloudVideoView cameraPreview, IMLVBLiveRoomListener.EnterRoomCallback callback);

    /**
     * Unlike enterRoom, it takes no preview view and no callback; isPull is its only input.
     */
    public abstract void enterRoomNoStart(boolean isPull);

    /**
     * 启动预览
     *
     * @param isFrontCamera true前置摄像头，false后置摄像头
     * @param view          摄像头渲染控件
     */
    public abstract void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view);

    /**
     * Counterpart of startLocalPreview, taking no arguments.
     */
    public abstract void stopLocalPreview();

    /**
     * 本地静音
     */
    public abstract void muteLocalAudio(boolean state);

    /**
     * 主播图像是否暂停/恢复
     *
     * @param state YES：暂停图像，NO：恢复主播图像
     */
    public abstract void muteVideo(boolean state);

    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

    /**
     * enableTorch and setZoom return a boolean to the caller, unlike the void camera setters
     * around them.
     */
    public abstract boolean enableTorch(boolean enable);

    public abstract boolean setZoom(int i);

    public abstract void setExposureCompensation(float value);

    /**
     * 设置水印图片
     *
     * @param markImage 水印图片
     * @param x         水印左部边离
     * @param y         水印顶部边离
     * @param scale     水印图片占屏幕宽度的比例
     */
    public abstract void setWatermark(Bitmap markImage, float x, float y, float scale);

    // ----------------------- TXBeautyManager 的 美颜 接口 ----------------------------

    public abstract TXBeautyManager getBeautyManager();

    /**
     * Marked deprecated; getBeautyManager in this section is the beauty accessor that is not.
     */
    @Deprecated
    public abstract boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whitenessLevel, int ruddinessLevel);

    // ---------------------- TXBGMManager ----------------------------------

    public abstract boolean playBGM(String path);

    public abstract void pauseBGM();

    public abstract void resumeBGM();

    public abstract void stopBGM();

    /**
     * Takes a path like playBGM does, so a track's duration can be asked for apart from playing
     * it.
     */
    public abstract int getBGMDuration(String path);

    public abstract void setMicVolumeOnMixing(int volume);


    /**
     * 退出房间
     *
     * @param callback 退出房间结果回调
     */
    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * 切换推流摄像头
     */
    public abstract void switchCamera();

    /**
     * Accepts the SDK's TXLivePusher.OnBGMNotify type for background-music events.
     */
    public abstract void setBGMNofify(TXLivePusher.OnBGMNotify bgmNotify);

    /**
     * 设置滤镜效果
     *
     * @param bmp 滤镜图片
     */
    @Deprecated
    public abstract void setFilter(Bitmap bmp);

    /**
     * 设置滤镜浓度
     *
     * @param concentration 滤镜浓度
     */
    @Deprecated
    public abstract void setFilterConcentration(float concentration);

    /**
     * 设置瘦脸级别
     *
     * @param level 瘦脸级别
     */
    @Deprecated
    public abstract void setFaceSlimLevel(int level);


    /**
     * 静音所有远端音频
     *
     * @param mute true：静音，false：取消静音
     */
    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * getRoomIfo, getGroupInfo and getUserSig return void, so any data they fetch reaches callers
     * by some other route than a return value.
     */
    public abstract void getRoomIfo(int roomId);

    public abstract void getGroupInfo(String groupId);

    public abstract void getUserSig(int memberId);

    /**
     * Exposes a TXLivePlayer, as getTextLivePusher does for the pusher, so callers can reach SDK
     * calls that this class does not declare.
     */
    public abstract TXLivePlayer getTextLivePlayer();

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    /**
     * The like and audience counts travel as strings alongside the command and content, and a
     * BLiveProduct can go with the message.
     */
    public abstract void sendRoomCustomMsg(String cmd, String content, String basicSysNo, String likeCount, String audienceCount, BLiveProduct product);

    public abstract void sendC2CCustomMsg(String userId, String message);

    /**
     * Uses the same EnterRoomCallback type as enterRoom.
     */
    public abstract void startPull(TXCloudVideoView pullPreviewVideoView, IMLVBLiveRoomListener.EnterRoomCallback callback);

    /**
     * Takes all playback settings as one BPlayConfig instead of separate arguments.
     */
    public abstract void startPlay(BPlayConfig playConfig);

    /**
     * Mutes a single user by userID, next to muteAllRemoteAudio, which covers everyone.
     */
    public abstract void muteRemoteAudio(String userID, boolean mute);

    public abstract TXLivePusher getTextLivePusher();
}
