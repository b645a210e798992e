/*
 * Restricts annotated String values to the two one-to-one message types; source retention limits
 * it to compile-time lint checks.
 */
package com.pridador.android.live.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

 //C2C 消息类型
@StringDef({ C2CMessageType.Silenced, C2CMessageType.CancelSilenced })
@Retention(RetentionPolicy.SOURCE)
public @interface C2CMessageType {
    String Silenced = "Silenced";
    String CancelSilenced = "CancelSilenced";
}
