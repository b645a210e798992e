/*
 * Holds the single text view of a room-message row and the CustomMessage shown in it; the Impl
 * subclass composes the row's line of text from that item. inflate and bind resolve the layout
 * bl_live_item_text_message_2 with the default binding component, and setItem supplies the message
 * afterwards.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;

/**
 * Row binding for bl_live_item_text_message_2, in the form of the module's other bindings.
 */
public abstract class BlLiveItemTextMessage2Binding extends ViewDataBinding {

    /**
     * Null until the subclass's setItem runs; getItem returns whatever was last set.
     */
    protected com.pridador.android.live.bean.CustomMessage mItem;
    public final android.widget.TextView tvLiveItemTextMessage2;

    protected BlLiveItemTextMessage2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLiveItemTextMessage2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The text view arrives from the subclass's layout mapping and is fixed for the binding's
        // life.
        this.tvLiveItemTextMessage2 = tvLiveItemTextMessage2;
    }
    public abstract void setItem(com.pridador.android.live.bean.CustomMessage Item);
    public com.pridador.android.live.bean.CustomMessage getItem() {
        return mItem;
    }
    /**
     * With attachToRoot false the row is returned unattached, as a RecyclerView adapter needs.
     */
    public static BlLiveItemTextMessage2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BlLiveItemTextMessage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_text_message_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BlLiveItemTextMessage2Binding inflate(LayoutInflater inflater) {
        return (BlLiveItemTextMessage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_text_message_2, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from bl_live_item_text_message_2 rather than creating one.
     */
    public static BlLiveItemTextMessage2Binding bind(View view) {
        return (BlLiveItemTextMessage2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_live_item_text_message_2);
    }
}
