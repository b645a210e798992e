package com.pridador.android.message.model.bean;

/** The footer of the message centre's list once every message is shown. */
public class NewMessageBottom {
}
