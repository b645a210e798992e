/*
 * Binding for the review centre layout: the constructor finds the tab layout and the view pager by
 * id, then calls bindRoot. It has no variables or setters. inflate and bind go through
 * DataBindingUtil for this layout.
 */
package com.pridador.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.comment.R;

/** Binding of bl_comment_activity_center (root tagged "layout/bl_comment_activity_center_0"); the tabs and the pages of the review centre. */
public class ActivityCenterBinding extends CommentBaseBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The views are looked up before bindRoot, so both fields are set by the time the root is
     * bound.
     */
    public ActivityCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        bindRoot(root);
    }

    /**
     * Inflates this layout; with attachToParent false, parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_activity_center, parent, attachToParent);
    }

    @Nullable
    public static ActivityCenterBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
