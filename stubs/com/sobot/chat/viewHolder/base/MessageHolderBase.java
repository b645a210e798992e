// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.viewHolder.base;

import android.content.Context;
import android.view.View;

import com.sobot.chat.api.model.ZhiChiMessageBase;

/** Shows one chat message in a row of the chat list. */
public abstract class MessageHolderBase {
    protected final Context mContext;
    protected final View convertView;
    /** The message the row shows. */
    protected ZhiChiMessageBase message;

    public MessageHolderBase(Context context, View convertView) {
        this.mContext = context;
        this.convertView = convertView;
    }

    public abstract void bindData(Context context, ZhiChiMessageBase message);

    /** Colour of links in received messages (the app's link colour, else blue). */
    protected int getLinkTextColor() {
        int id = mContext.getResources().getIdentifier("sobot_color_link", "color", mContext.getPackageName());
        return id != 0 ? androidx.core.content.ContextCompat.getColor(mContext, id) : 0xFF0D7CE8;
    }
}
