/*
 * Holds the one text view of a room-message row and the CustomMessage it shows; the Impl subclass
 * builds the displayed text from that item. inflate and bind resolve the layout
 * bl_live_item_text_message with the default binding component, and the message is supplied
 * afterwards through setItem.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;

/**
 * Row binding for bl_live_item_text_message, in the form of the module's other bindings.
 */
public abstract class BlLiveItemTextMessageBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setItem stores a message; getItem returns the last one
     * stored.
     */
    protected com.pridador.android.live.bean.CustomMessage mItem;
    public final android.widget.TextView tvLiveItemTextMessage;

    protected BlLiveItemTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLiveItemTextMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the subclass's layout mapping; the field is final.
        this.tvLiveItemTextMessage = tvLiveItemTextMessage;
    }
    public abstract void setItem(com.pridador.android.live.bean.CustomMessage Item);
    public com.pridador.android.live.bean.CustomMessage getItem() {
        return mItem;
    }
    /**
     * attachToRoot false gives an unattached row that still uses root's layout params, as list
     * adapters need.
     */
    public static BlLiveItemTextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BlLiveItemTextMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_text_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BlLiveItemTextMessageBinding inflate(LayoutInflater inflater) {
        return (BlLiveItemTextMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_text_message, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from bl_live_item_text_message instead of inflating anew.
     */
    public static BlLiveItemTextMessageBinding bind(View view) {
        return (BlLiveItemTextMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_live_item_text_message);
    }
}
