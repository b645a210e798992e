/*
 * Holds the two text views of a silenced-user row and the BSilenceUser shown in it; the Impl
 * subclass fills those views from the item. A row comes from inflate or bind, each of which
 * resolves the layout bl_live_item_silence_user with the default binding component, and setItem
 * must then be called before the row shows any data.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;

/**
 * Row binding for bl_live_item_silence_user, in the form of the module's other bindings.
 */
public abstract class BlLiveItemSilenceUserBinding extends ViewDataBinding {

    /**
     * The row's current item, written only by the subclass's setItem; getItem returns it, so it
     * stays null until the first setItem.
     */
    protected com.pridador.android.live.bean.BSilenceUser mItem;
    public final android.widget.TextView tvLiveItemSilenceUserName;
    public final android.widget.TextView tvLiveItemSilenceUserTime;

    /**
     * The subclass passes both views in after mapping the layout, and the fields are final, so
     * they stay the same for the life of the binding.
     */
    protected BlLiveItemSilenceUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLiveItemSilenceUserName
        , android.widget.TextView tvLiveItemSilenceUserTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveItemSilenceUserName = tvLiveItemSilenceUserName;
        this.tvLiveItemSilenceUserTime = tvLiveItemSilenceUserTime;
    }
    public abstract void setItem(com.pridador.android.live.bean.BSilenceUser Item);
    public com.pridador.android.live.bean.BSilenceUser getItem() {
        return mItem;
    }
    /**
     * With attachToRoot false, root only supplies layout params and the row comes back unattached,
     * which is what a RecyclerView adapter needs because the list adds the row itself.
     */
    public static BlLiveItemSilenceUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BlLiveItemSilenceUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_silence_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BlLiveItemSilenceUserBinding inflate(LayoutInflater inflater) {
        return (BlLiveItemSilenceUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_item_silence_user, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from bl_live_item_silence_user instead of inflating a new one.
     */
    public static BlLiveItemSilenceUserBinding bind(View view) {
        return (BlLiveItemSilenceUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_live_item_silence_user);
    }
}
