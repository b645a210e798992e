/*
 * Wraps the included net-error panel: the constructor looks up the tip text under the given root,
 * then tags that root with this binding.
 */
package com.pridador.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.message.R;

/** Binding of the included bl_message_include_net_error, built by the including binding on the included root. */
public class MessageNetErrorBinding extends MessageBaseBinding {
    @NonNull
    public final android.widget.TextView tvNetErrorTips;
    @NonNull
    public final android.view.View netErrorContainer;

    public MessageNetErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvNetErrorTips = root.findViewById(R.id.tv_net_error_tips);
        // View.findViewById matches the view itself, so when the root was found by
        // netErrorContainer, this field is that same root.
        this.netErrorContainer = root.findViewById(R.id.netErrorContainer);
        bindRoot(root);
    }

}
