/*
 * Looks up the advert layout's root and three views with ids, and keeps the AdvertFragment
 * variable. On each rebind it sets that fragment as the OnClickListener of both the click area and
 * the skip button. setView raises the single dirty bit and schedules a rebind, so the listeners
 * change at the next executeBindings rather than at once. A null view removes both listeners.
 */
package com.pridador.android.splash.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.splash.R;
import com.pridador.android.splash.advert.AdvertFragment;

/**
 * Binding for the launch advert page: the ad image, the area that opens the ad and the skip button,
 * whose clicks go to the fragment set as the view variable.
 */
public class FragmentAdvertBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1, and the size of 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.ad_image, 1);
        sViewsWithIds.put(R.id.ad_click_area, 2);
        sViewsWithIds.put(R.id.skip_button, 3);
    }

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final View adClickArea;

    @NonNull
    public final TextView skipButton;

    @Nullable
    protected AdvertFragment mView;

    public FragmentAdvertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adImage = (ImageView) bindings[1];
        this.adClickArea = (View) bindings[2];
        this.skipButton = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a first rebind, so the click listeners are applied even if setView is never
        // called; in that case they are set to null.
        invalidateAll();
    }

    @NonNull
    public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_advert, root, attachToRoot);
    }

    public void setView(@Nullable AdvertFragment view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public AdvertFragment getView() {
        return mView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        adClickArea.setOnClickListener(mView);
        skipButton.setOnClickListener(mView);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, the only bit
     * this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
