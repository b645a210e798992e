/*
 * Holds the views of the message list for one kind, each found once by id under the root, plus the
 * click listener shared by the bottom buttons. Like MessageCenterBinding, it is abstract:
 * NewMessageDetailBindingImpl sets the listener on the buttons and tags the root after this
 * constructor returns. Nothing here chooses which bottom bar is visible.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of bl_message_activity_new_message_detail (the messages of one kind): the list in its
 * refresh layout, the empty view and the bottom bars of the order (my orders, returns) and wallet
 * kinds. The variable clickListener is set on the bottom buttons.
 */
public abstract class NewMessageDetailBinding extends MessageBaseBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    /**
     * orderLayout and walletLayout are the containers of the two bottom bars; only the buttons
     * inside them get the click listener.
     */
    @NonNull
    public final View orderLayout;
    @NonNull
    public final TextView tvMyOrder;
    @NonNull
    public final TextView tvReturns;
    @NonNull
    public final View walletLayout;
    @NonNull
    public final TextView tvBottomWallet;
    /**
     * Only setClickListener in the subclass writes this field. It stays null until then, and
     * getClickListener returns it unchanged.
     */
    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * There is no bindRoot call here: the subclass tags the root after this constructor returns,
     * when every field below is set.
     */
    protected NewMessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        orderLayout = root.findViewById(R.id.orderLayout);
        tvMyOrder = root.findViewById(R.id.tvMyOrder);
        tvReturns = root.findViewById(R.id.tvReturns);
        walletLayout = root.findViewById(R.id.walletLayout);
        tvBottomWallet = root.findViewById(R.id.tvBottomWallet);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NewMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the binding that DataBindingUtil builds for this layout id, typed as this
        // abstract class. attachToParent false leaves adding the view to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_activity_new_message_detail, parent, attachToParent);
    }

    @Nullable
    public static NewMessageDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
