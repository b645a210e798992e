/*
 * Declares the callbacks a live-room messaging layer invokes. They cover connection and
 * forced-offline state, debug logs, and group changes, destruction, member entry, exit and likes.
 * They also cover chat, custom and C2C messages, and typed product, permission, broadcast and
 * live-start events.
 */
package com.pridador.android.live.im

import com.pridador.android.live.bean.BGroupRoomInfo
import com.pridador.android.live.bean.BLiveProduct
import com.pridador.android.live.bean.CustomMessage
import com.tencent.imsdk.TIMUserProfile

interface BLIMMessageListener {

    fun onConnected()
    fun onDisconnected()
    fun onDebugLog(log: String?)
    fun onForceOffline()
    fun onGroupInfoModify(type: String)
    fun onGroupDestroyed(groupID: String?)
    fun onGroupMemberEnter(userProfile: TIMUserProfile)
    fun onGroupMemberExit()
    fun onGroupMemberLike(number: String?)
    fun onGroupTextMessage(message: CustomMessage)
    /**
     * Custom payloads here arrive as raw nullable strings, while the text, product, permission and
     * broadcast callbacks receive already parsed bean types.
     */
    fun onGroupCustomMessage(groupID: String?, senderID: String?, message: String?)
    fun onC2CCustomMessage(sendID: String?, cmd: String?, message: String?)
    fun onNavigateProduct(customMessage: CustomMessage)
    fun onPushGoods(liveProduct: BLiveProduct)
    fun onPermissionMsg(message: CustomMessage)
    fun onBroadcastMsg(roomInfo: BGroupRoomInfo)
    fun onLiveRoomStart(groupID: String)
}
