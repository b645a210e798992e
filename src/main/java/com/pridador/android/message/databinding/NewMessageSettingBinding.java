/*
 * Declares the settings screen's binding. The abstract constructor finds the permission status
 * text, the accept entry, the settings list and the tips text in the root. It leaves bindRoot and
 * the listener wiring to the subclass. The listener is kept in a protected field, so
 * getClickListener returns whatever setClickListener last stored.
 */
package com.pridador.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.message.R;

/**
 * Binding of bl_message_activity_new_message_setting (notification settings): the state of the
 * system permission with its "open" entry, the settings list and the tips under it. The variable
 * clickListener is set on the permission entry.
 */
public abstract class NewMessageSettingBinding extends MessageBaseBinding {
    @NonNull
    public final TextView tvRightStatus;
    /**
     * Typed as a plain View, so the tvAcceptRight id may sit on any widget. It only has to take a
     * click listener.
     */
    @NonNull
    public final View tvAcceptRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTips;
    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * Unlike the row bindings, this constructor does not call bindRoot. The subclass must call it
     * after super returns.
     */
    protected NewMessageSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        tvRightStatus = root.findViewById(R.id.tvRightStatus);
        tvAcceptRight = root.findViewById(R.id.tvAcceptRight);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvTips = root.findViewById(R.id.tvTips);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NewMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_activity_new_message_setting, parent, attachToParent);
    }

    @Nullable
    public static NewMessageSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
