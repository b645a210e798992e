package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.live.R;
import com.pridador.android.live.dialog.LotteryAudienceDialogViewModel;

/**
 * Base binding for the audience-side lottery dialog layout. It holds every view that has an id,
 * plus the observed model. The concrete subclass supplies setModel and the binding logic.
 */
public abstract class BlLiveDialogAudienceLotteryBinding extends ViewDataBinding {

    public final ImageView ivLotteryAudienceDialogAvatar;

    public final ImageView ivLotteryAudienceDialogClose;

    public final TextView ivLotteryAudienceDialogNick;

    public final RecyclerView rvLotteryAudienceDialog;

    public final TextView tvLotteryAudienceDialogAddress;

    public final TextView tvLotteryAudienceDialogBottom;

    public final TextView tvLotteryAudienceDialogComment;

    public final TextView tvLotteryAudienceDialogCopy;

    public final TextView tvLotteryAudienceDialogLottery;

    public final TextView tvLotteryAudienceDialogLuckyCount;

    public final TextView tvLotteryAudienceDialogSorry;

    public final TextView tvLotteryAudienceDialogWinner;

    public final TextView tvLotteryAudienceDialogWinnerTip;

    public final TextView tvLotteryAudienceLotteryPleaseWait;

    public final View viewLotteryAudienceDialog;

    /**
     * This is written only through setModel in the subclass. It is null until a model is set.
     */
    protected LotteryAudienceDialogViewModel mModel;

    /**
     * The parameter order must match the order in which the subclass passes the views out of its
     * bindings array. Swapping two views of the same type would compile but bind the wrong view.
     */
    protected BlLiveDialogAudienceLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLotteryAudienceDialogAvatar
            , ImageView ivLotteryAudienceDialogClose
            , TextView ivLotteryAudienceDialogNick
            , RecyclerView rvLotteryAudienceDialog
            , TextView tvLotteryAudienceDialogAddress
            , TextView tvLotteryAudienceDialogBottom
            , TextView tvLotteryAudienceDialogComment
            , TextView tvLotteryAudienceDialogCopy
            , TextView tvLotteryAudienceDialogLottery
            , TextView tvLotteryAudienceDialogLuckyCount
            , TextView tvLotteryAudienceDialogSorry
            , TextView tvLotteryAudienceDialogWinner
            , TextView tvLotteryAudienceDialogWinnerTip
            , TextView tvLotteryAudienceLotteryPleaseWait
            , View viewLotteryAudienceDialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLotteryAudienceDialogAvatar = ivLotteryAudienceDialogAvatar;
        this.ivLotteryAudienceDialogClose = ivLotteryAudienceDialogClose;
        this.ivLotteryAudienceDialogNick = ivLotteryAudienceDialogNick;
        this.rvLotteryAudienceDialog = rvLotteryAudienceDialog;
        this.tvLotteryAudienceDialogAddress = tvLotteryAudienceDialogAddress;
        this.tvLotteryAudienceDialogBottom = tvLotteryAudienceDialogBottom;
        this.tvLotteryAudienceDialogComment = tvLotteryAudienceDialogComment;
        this.tvLotteryAudienceDialogCopy = tvLotteryAudienceDialogCopy;
        this.tvLotteryAudienceDialogLottery = tvLotteryAudienceDialogLottery;
        this.tvLotteryAudienceDialogLuckyCount = tvLotteryAudienceDialogLuckyCount;
        this.tvLotteryAudienceDialogSorry = tvLotteryAudienceDialogSorry;
        this.tvLotteryAudienceDialogWinner = tvLotteryAudienceDialogWinner;
        this.tvLotteryAudienceDialogWinnerTip = tvLotteryAudienceDialogWinnerTip;
        this.tvLotteryAudienceLotteryPleaseWait = tvLotteryAudienceLotteryPleaseWait;
        this.viewLotteryAudienceDialog = viewLotteryAudienceDialog;
    }

    /**
     * Implementations are expected to register the model for change tracking and to schedule a
     * rebind.
     */
    public abstract void setModel(@Nullable LotteryAudienceDialogViewModel model);

    @Nullable
    public LotteryAudienceDialogViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static BlLiveDialogAudienceLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes DataBindingUtil.getDefaultComponent() as the component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlLiveDialogAudienceLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the View.
     * @param component The BindingComponent to use.
     * @return The ViewDataBinding corresponding to the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static BlLiveDialogAudienceLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates without a parent and without attaching, so layout params from a parent are
        // not applied.
        return ViewDataBinding.<BlLiveDialogAudienceLotteryBinding>inflateInternal(inflater, R.layout.bl_live_dialog_audience_lottery, null, false, component);
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater     The LayoutInflater used to inflate the View.
     * @param root         A View to be the parent of the generated hierarchy if attachToRoot
     *                     is true.
     * @param attachToRoot true if root should be the parent of the generated hierarchy,
     *                     false otherwise.
     * @param component    The BindingComponent to use.
     * @return The ViewDataBinding corresponding to the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static BlLiveDialogAudienceLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlLiveDialogAudienceLotteryBinding>inflateInternal(inflater, R.layout.bl_live_dialog_audience_lottery, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated bl_live_dialog_audience_lottery layout. The layout
     * id is checked against the view's tag.
     */
    public static BlLiveDialogAudienceLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing View to a data binding object.
     *
     * @param view      The existing View whose tag was set to the binding layout.
     * @param component The BindingComponent to use.
     * @return A ViewDataBinding that is bound to the given View.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static BlLiveDialogAudienceLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id. Binding a view inflated from another layout does not
        // produce this type.
        return (BlLiveDialogAudienceLotteryBinding)bind(component, view, R.layout.bl_live_dialog_audience_lottery);
    }
}
