/*
 * Integer codes one through nine for the kinds of live messages; IntDef lets lint reject any other
 * int where the annotation is used, and source retention keeps it out of run time.
 */
package com.pridador.android.live.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

  //直播 消息 类型
@IntDef({ LiveMessageType.WinnerList, LiveMessageType.PushGoods, LiveMessageType.RoomStart, LiveMessageType.NavigateProduct, LiveMessageType.TextMessage, LiveMessageType.CancelSilenced, LiveMessageType.Silenced, LiveMessageType.TapLike, LiveMessageType.PushSpecial })
@Retention(RetentionPolicy.SOURCE)
public @interface LiveMessageType {

    int WinnerList = 1;  // 中奖消息

    int PushGoods = 2;//推送直播随机消息

    int RoomStart = 3;//直播开始消息

    int NavigateProduct = 4;//讲解消息

    int TextMessage = 5;//主播文本消息

    int Silenced = 6;//禁言

    int CancelSilenced = 7; //取消禁言

    int TapLike = 8;//点赞

    int PushSpecial = 9;//推荐商品消息
}
