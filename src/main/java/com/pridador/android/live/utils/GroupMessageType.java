/*
 * Names the group message types as String constants whose values equal their own names. The
 * StringDef lets lint flag any annotated String that is not one of them, and source retention
 * keeps the annotation out of the compiled classes, so nothing checks it at run time.
 */
package com.pridador.android.live.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//群组 消息类型
@StringDef({
        GroupMessageType.JoinGroup,
        GroupMessageType.ExitGroup,
        GroupMessageType.TapLike,
        GroupMessageType.Broadcast,
        GroupMessageType.PushGoods,
        GroupMessageType.TextMessage,
        GroupMessageType.PushGoods,
        GroupMessageType.NavigateProduct,
        GroupMessageType.RoomStart,
        GroupMessageType.Permissions,
        GroupMessageType.RoomDestroy
})
@Retention(RetentionPolicy.SOURCE)
public @interface GroupMessageType {
    String JoinGroup = "JoinGroup";
    String ExitGroup = "ExitGroup";
    String TapLike = "TapLike";
    String Broadcast = "Broadcast";
    String PushGoods = "PushGoods";
    String TextMessage = "TextMessage";
    String NavigateProduct = "NavigateProduct";
    String RoomStart = "RoomStart";
    String Permissions = "Permissions";
    String RoomDestroy = "RoomDestroy";
}
