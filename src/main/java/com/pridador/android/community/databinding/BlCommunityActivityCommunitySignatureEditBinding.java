/*
 * Declares the view fields and the two bindable variables, callback and viewModel, for the
 * signature edit layout, and leaves the setters to a concrete subclass. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bl_community_activity_community_signature_edit. The shorter overloads fill in
 * DataBindingUtil's default component. The one-argument inflate also uses no parent and does not
 * attach.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunitySignatureEditActivity;
import com.pridador.android.community.model.SignatureViewModel;

public abstract class BlCommunityActivityCommunitySignatureEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCommunityEditContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCommunityEditLength;

    @NonNull
    public final TextView tvCommunityEditMaxLength;

    @NonNull
    public final TextView tvCommunityEditSubmit;

    /**
     * Holds the last value given to setCallback. Subclasses write it, and getCallback returns it
     * with no other effect.
     */
    protected CommunitySignatureEditActivity.Callback mCallback;

    /**
     * Holds the last value given to setViewModel. getViewModel returns it as stored, which may be
     * null.
     */
    protected SignatureViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass. _localFieldCount is how many observable
     * slots that subclass registers.
     */
    protected BlCommunityActivityCommunitySignatureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCommunityEditContent, ImageView ivBack, TextView tvCommunityEditLength,
        TextView tvCommunityEditMaxLength, TextView tvCommunityEditSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCommunityEditContent = etCommunityEditContent;
        this.ivBack = ivBack;
        this.tvCommunityEditLength = tvCommunityEditLength;
        this.tvCommunityEditMaxLength = tvCommunityEditMaxLength;
        this.tvCommunityEditSubmit = tvCommunityEditSubmit;
    }

    /**
     * Implementations store the value in mCallback and schedule a rebind. getCallback only reads
     * the field back.
     */
    public abstract void setCallback(@Nullable CommunitySignatureEditActivity.Callback callback);

    /**
     * Implementations store the value in mViewModel. The concrete class also registers it for
     * change notifications before scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

    @Nullable
    public CommunitySignatureEditActivity.Callback getCallback() {
        return mCallback;
    }

    @Nullable
    public SignatureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BlCommunityActivityCommunitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunityActivityCommunitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout resource maps to a subclass of this type. With
        // attachToRoot true, the inflated tree is added to root.
        return (BlCommunityActivityCommunitySignatureEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_signature_edit, root, attachToRoot, component);
    }

    @NonNull
    public static BlCommunityActivityCommunitySignatureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunityActivityCommunitySignatureEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent. Nothing is attached and no container supplies layout
        // parameters.
        return (BlCommunityActivityCommunitySignatureEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_signature_edit, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static BlCommunityActivityCommunitySignatureEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityCommunitySignatureEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the binder map the given view's tree for this layout.
        return (BlCommunityActivityCommunitySignatureEditBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_activity_community_signature_edit);
    }
}
