package com.pridador.android.message.model.bean;

/** The divider between two settings. */
public class MessageSettingLineBean {
}
