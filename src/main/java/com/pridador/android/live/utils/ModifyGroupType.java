/*
 * String keys naming the kinds of group profile change, checked by lint through StringDef. Several
 * values differ from their constant names, for example winning_list and groupInfoLottery, so
 * compare against the constants, not their names.
 */
package com.pridador.android.live.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

 //修改群资料类型
@StringDef({ ModifyGroupType.Lottery, ModifyGroupType.WinningList, ModifyGroupType.Advertising, ModifyGroupType.Room_Info, ModifyGroupType.None, ModifyGroupType.GroupInfoLottery })
@Retention(RetentionPolicy.SOURCE)
public @interface ModifyGroupType {
    String Lottery = "lottery";
    String WinningList = "winning_list";
    String Advertising = "advertising";
    String Room_Info = "room_info";
    String None = "None";
    String GroupInfoLottery = "groupInfoLottery";
}
