/*
 * Binds the tag-collection screen to a Presenter and a TopicTagInformation bean. Each setter
 * stores its value, ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits, then writes the title, the "#"-prefixed title, the content
 * and the content's visibility into the views. It attaches the four click listeners only when the
 * full-rebind bit is set. A click reaches _internalCallbackOnClick with the source id its listener
 * was built with, and is forwarded to whatever presenter is stored at that moment.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.bean.TopicTagInformation;

/**
 * Implementing Listener lets the four shared OnClickListener objects call back into this binding,
 * each carrying its own source id.
 */
public class BlCommunityActivityTagCollectionBindingImpl extends BlCommunityActivityTagCollectionBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by resource id get fixed slots 8 to 11 in the bindings array, leaving
        // slots 0 to 7 for the views this binding writes to or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridador.android.community.R.id.app_community_tag_collection, 8);
        sViewsWithIds.put(com.pridador.android.community.R.id.toolbar_community_tag_collection, 9);
        sViewsWithIds.put(com.pridador.android.community.R.id.tab_community_tag_collection, 10);
        sViewsWithIds.put(com.pridador.android.community.R.id.pager_community_tag_collection, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;

    public BlCommunityActivityTagCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 to 11, matching the highest slot read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityTagCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 8
        // comes first; 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCommunityCollectionBackLittle.setTag(null);
        this.ivCommunityTagCollectionBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommunityCollectionTitleLittle.setTag(null);
        this.tvCommunityTagCollectionContent.setTag(null);
        this.tvCommunityTagCollectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.pridador.android.community.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone passes both the 0x6 text check (0x4 & 0x6 =
                // 0x4) and the 0x4 listener check, so this one flag rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.activity.CommunityTagCollectionActivity.Presenter) variable);
        }
        else if (BR.tagInformation == variableId) {
            setTagInformation((com.pridador.android.community.bean.TopicTagInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pridador.android.community.activity.CommunityTagCollectionActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setTagInformation(@Nullable TopicTagInformation tagInformation) {
        this.mTagInformation = tagInformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagInformation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a setter that
        // runs mid-pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagInformationGetTitleJavaLangStringTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility = null;
        java.lang.String tagInformationTitleTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility = null;
        int tvCommunityTagCollectionContentAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String tagInformationContent = null;
        boolean tvCommunityTagCollectionContentAndroidTextTextUtilsIsEmptyTagInformationContent = false;

        TopicTagInformation tagInformation = mTagInformation;
        // Runs when tagInformation changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves title and content null; otherwise the title goes as read to
                // the large title view and, after "#", to the small one, so "travel" shows as
                // "#travel".
                if (tagInformation != null) {
                    // read tagInformation.getTitle()
                    tagInformationGetTitleJavaLangStringTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility = tagInformation.getTitle();
                    // read tagInformation.getContent()
                    tagInformationContent = tagInformation.getContent();
                }


                // read ("#") + (tagInformation.getTitle())
                tagInformationTitleTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility = ("#") + (tagInformationGetTitleJavaLangStringTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility);


                // read TextUtils.isEmpty(tagInformation.getContent())
                tvCommunityTagCollectionContentAndroidTextTextUtilsIsEmptyTagInformationContent = android.text.TextUtils.isEmpty(tagInformationContent);
            // TextUtils.isEmpty is true for null or "", so missing or empty content hides the
            // content view with GONE and any other text shows it with VISIBLE; bits 0x10 and 0x8
            // only record, on the local copy, which branch was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(tvCommunityTagCollectionContentAndroidTextTextUtilsIsEmptyTagInformationContent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(tagInformation.getContent()) ? View.GONE : View.VISIB...
                tvCommunityTagCollectionContentAndroidViewViewGONEViewVISIBLE = ((tvCommunityTagCollectionContentAndroidTextTextUtilsIsEmptyTagInformationContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener objects never change, so they are attached on a full rebind only, not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCommunityCollectionBackLittle.setOnClickListener(mCallback38);
            this.ivCommunityTagCollectionBack.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback39);
        }
        // Every view here is written on each pass that reaches this block, null values included,
        // so none keeps text from an earlier bean.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityCollectionTitleLittle, tagInformationTitleTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityTagCollectionContent, tagInformationContent);
            this.tvCommunityTagCollectionContent.setVisibility(tvCommunityTagCollectionContentAndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityTagCollectionTitle, tagInformationGetTitleJavaLangStringTvCommunityCollectionTitleLittleAndroidStringMultiplyingDotRModifierJavaLangStringViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter once into a local, so a concurrent setPresenter(null) between
        // the null check and the call cannot throw; with no presenter the click is dropped.
        switch(sourceId) {
            // Source 4 is mboundView7, which asks the presenter for its add action.
            case 4: {
                // localize variables for thread safety
                com.pridador.android.community.activity.CommunityTagCollectionActivity.Presenter localPresenter = mPresenter;
                boolean localPresenterJavaLangObjectNull = false;

                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                if (localPresenterJavaLangObjectNull) {

                    localPresenter.showAdd();
                }
                break;
            }
            // Source 3 is the small back image, which calls back() just like source 1.
            case 3: {
                // localize variables for thread safety
                com.pridador.android.community.activity.CommunityTagCollectionActivity.Presenter localPresenter = mPresenter;
                boolean localPresenterJavaLangObjectNull = false;

                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                if (localPresenterJavaLangObjectNull) {

                    localPresenter.back();
                }
                break;
            }
            // Source 2 is mboundView2, which triggers share.
            case 2: {
                // localize variables for thread safety
                com.pridador.android.community.activity.CommunityTagCollectionActivity.Presenter localPresenter = mPresenter;
                boolean localPresenterJavaLangObjectNull = false;

                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                if (localPresenterJavaLangObjectNull) {

                    localPresenter.share();
                }
                break;
            }
            // Source 1 is the large back image; both back images end in the same back() call.
            case 1: {
                // localize variables for thread safety
                com.pridador.android.community.activity.CommunityTagCollectionActivity.Presenter localPresenter = mPresenter;
                boolean localPresenterJavaLangObjectNull = false;

                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                if (localPresenterJavaLangObjectNull) {

                    localPresenter.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: tagInformation
        0x4L: null (rebind everything)
        0x8L: TextUtils.isEmpty(tagInformation.content) ? View.GONE : View.VISIBLE
        0x10L: TextUtils.isEmpty(tagInformation.content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
