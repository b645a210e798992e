/*
 * Holds the message centre's views, each found once by id under the root when the constructor
 * runs, plus one click listener shared by its buttons. The class is abstract: a subclass decides
 * which views get the listener. The subclass also calls bindRoot after this constructor, so the
 * root is tagged only once every field is set. inflate and bind go through DataBindingUtil, which
 * builds or finds the binding from the layout id.
 */
package com.pridador.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of bl_message_activity_new_message_center (the message centre): its title bar, the list
 * in its refresh layout, the empty view and the included net-error panel. The variable clickListener
 * is set on the back, clean, setting and "see other" views.
 */
public abstract class MessageCenterBinding extends MessageBaseBinding {
    @NonNull
    public final ImageView ivMsgGoBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnreadCount;
    @NonNull
    public final ImageView ivMsgClean;
    @NonNull
    public final ImageView ivMsgSetting;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView tvGoSeeOther;
    @NonNull
    public final MessageNetErrorBinding layoutNetError;
    @Nullable
    protected View.OnClickListener mClickListener;

    protected MessageCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        ivMsgGoBack = root.findViewById(R.id.ivMsgGoBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvUnreadCount = root.findViewById(R.id.tvUnreadCount);
        ivMsgClean = root.findViewById(R.id.ivMsgClean);
        ivMsgSetting = root.findViewById(R.id.ivMsgSetting);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvMessage = root.findViewById(R.id.rvMessage);
        emptyView = root.findViewById(R.id.emptyView);
        tvGoSeeOther = root.findViewById(R.id.tvGoSeeOther);
        // The included panel is found by its root id netErrorContainer and handed to
        // MessageNetErrorBinding. That binding tags the inner root with itself, while the outer
        // root gets this binding.
        layoutNetError = new MessageNetErrorBinding(bindingComponent, root.findViewById(R.id.netErrorContainer));
    }

    /**
     * Subclasses store the listener in mClickListener and set it on their views. getClickListener
     * only reads what was stored, so it returns null until this method is called.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the binding that DataBindingUtil builds for this layout id, typed as this class.
        // attachToParent false leaves adding the view to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_activity_new_message_center, parent, attachToParent);
    }

    @Nullable
    public static MessageCenterBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
