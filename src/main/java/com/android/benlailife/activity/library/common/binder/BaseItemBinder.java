package com.android.benlailife.activity.library.common.binder;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Base of the list rows that screens register in their MultiTypeAdapter: whether a row draws its
 * divider and its add-to-cart button, the extras (source page etc.) a row passes on to the screen it
 * opens, and a listener told when a row has opened another screen.
 */
public abstract class BaseItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    /** Told after a row opened another screen (e.g. the host closes itself). */
    public interface OnJumpListener {
        void onJump();
    }

    /**
     * Both flags default to true, so rows show the divider and the add-to-cart button unless told
     * otherwise.
     */
    protected boolean showDivider = true;
    protected boolean showAddCart = true;
    protected Bundle extras;
    private OnJumpListener onJumpListener;

    /**
     * A null Boolean counts as true, keeping the divider shown.
     */
    public void setShowDivider(Boolean showDivider) {
        this.showDivider = showDivider == null || showDivider;
    }

    public void setShowAddCart(boolean showAddCart) {
        this.showAddCart = showAddCart;
    }

    /**
     * The Bundle is kept as given, and getExtras returns that same object.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setOnJumpListener(OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /**
     * With no listener set, a jump is simply not reported.
     */
    protected void notifyJump() {
        if (onJumpListener != null) {
            onJumpListener.onJump();
        }
    }
}
