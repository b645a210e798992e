/*
 * Binds a ProfileBean and a presenter to the community home layout. executeBindings copies profile
 * fields, formatted counts and visibility derived from data.me into the views, and thirteen click
 * listeners route taps to presenter methods. Setters and observable change events only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and refreshes only the view groups whose mask matches. setData registers the bean in
 * observable slot 0, so followStatus and fansCount notifications reach onFieldChange. Click
 * handlers read mPresenter and mData at tap time, so changing the presenter needs no rebind.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/**
 * The class implements the callback Listener interface so that each click listener built in the
 * constructor can pass its numeric id back into _internalCallbackOnClick.
 */
public class BlCommunityActivityCommunityHomeBindingImpl extends BlCommunityActivityCommunityHomeBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps view ids to fixed slots 21 to 27 of the bindings array. The other slots, 0 to 20,
        // are filled for views that have no entry here, which is why the constructor reads some
        // views by id slot and others by low index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_community_home_head, 21);
        sViewsWithIds.put(R.id.app_community_home, 22);
        sViewsWithIds.put(R.id.fl_community_home_avatar, 23);
        sViewsWithIds.put(R.id.tl_community_home_close, 24);
        sViewsWithIds.put(R.id.cl_community_home_close, 25);
        sViewsWithIds.put(R.id.tab_community_home, 26);
        sViewsWithIds.put(R.id.pager_community_home, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field but are still bound: bindings[1] gets the background image,
     * and bindings[7], [13] and [14] are tap targets. mboundView0 is the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the views of the inflated tree into a 28-slot array, covering indexes 0 to 27, and
     * hands that array to the private constructor.
     */
    public BlCommunityActivityCommunityHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds data. Each index must match
        // the slot mapBindings assigned; for example, app_community_home is mapped to 22 in
        // sViewsWithIds and is read from bindings[22].
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.pridador.android.community.CommunityFollowView) bindings[8]
            , (com.pridador.android.community.CommunityFollowView) bindings[18]
            , (com.pridador.android.ui.view.IdentityImageView) bindings[5]
            , (com.pridador.android.ui.view.IdentityImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the per-view tags that were used while mapping. setRootTag then records this
        // binding on the root view.
        this.floatCommunityHomeAdd.setTag(null);
        this.followCommunityHome.setTag(null);
        this.followCommunityHomeLittle.setTag(null);
        this.ivCommunityHomeAvatar.setTag(null);
        this.ivCommunityHomeAvatarLittle.setTag(null);
        this.ivCommunityHomeBack.setTag(null);
        this.ivCommunityHomeBackLittle.setTag(null);
        this.ivCommunityHomeShareLittle.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommunityHomeFanCount.setTag(null);
        this.tvCommunityHomeFollowCount.setTag(null);
        this.tvCommunityHomeLikeCount.setTag(null);
        this.tvCommunityHomeNameLittle.setTag(null);
        this.tvCommunityHomeReadCount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pridador.android.community.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.pridador.android.community.generated.callback.OnClickListener(this, 10);
        mCallback28 = new com.pridador.android.community.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.pridador.android.community.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.pridador.android.community.generated.callback.OnClickListener(this, 12);
        mCallback31 = new com.pridador.android.community.generated.callback.OnClickListener(this, 11);
        mCallback25 = new com.pridador.android.community.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.pridador.android.community.generated.callback.OnClickListener(this, 13);
        mCallback29 = new com.pridador.android.community.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.pridador.android.community.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        // Called last so that the first rebind runs only after every listener and view field has
        // been assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 rather than adding to them. 0x10 is contained in every
     * mask that executeBindings tests (0x1d, 0x11, 0x19, 0x15) and alone selects the listener
     * wiring, so the next pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first pass and whenever a bit is left set.
            // This includes 0x2 from setPresenter, even though no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; any other id returns false and changes nothing. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.activity.CommunityHomeActivity.Presenter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.ProfileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pridador.android.community.activity.CommunityHomeActivity.Presenter Presenter) {
        // Sets bit 0x2, which none of the masks in executeBindings include, so a presenter change
        // redraws no view. Taps pick up the new presenter because they read mPresenter when they
        // happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pridador.android.community.bean.ProfileBean Data) {
        // Registers Data in observable slot 0 and drops the listener on the previous bean. Later
        // notifications from the new bean then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so replacing the bean refreshes all profile views but
            // leaves the click listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A true result makes the base class schedule a rebind; false leaves
        // the views unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pridador.android.community.bean.ProfileBean) object, fieldId);
        }
        return false;
    }
    /**
     * Narrow bits keep partial updates small. For example, a fansCount notification sets only 0x8,
     * so the next pass runs just the 0x19 groups and rewrites only tvCommunityHomeFanCount.
     * Notifications for fields not listed here return false, and those fields stay as shown until
     * a full refresh or the next setData.
     */
    private boolean onChangeData(com.pridador.android.community.bean.ProfileBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.followStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fansCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits as one step under the lock. A setter that runs during
        // the rest of this pass sets fresh bits and requests another rebind, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataFollowStatus = 0;
        java.lang.String dataFansCountViewCountUtilGetCountStringWithZeroDataFansCount = null;
        int dataReadCount = 0;
        int dataFollowCount = 0;
        int dataLikeCount = 0;
        java.lang.String dataAvatar = null;
        boolean dataVip = false;
        int dataMeViewVISIBLEViewGONE = 0;
        int dataMeViewGONEViewVISIBLE = 0;
        int dataMeViewINVISIBLEInt0 = 0;
        java.lang.String dataNickName = null;
        java.lang.String dataLikeCountViewCountUtilGetCountStringWithZeroDataLikeCount = null;
        java.lang.String dataFollowCountViewCountUtilGetCountStringWithZeroDataFollowCount = null;
        java.lang.String dataReadCountViewCountUtilGetCountStringWithZeroDataReadCount = null;
        java.lang.String dataAbout = null;
        int dataFansCount = 0;
        java.lang.String dataBackgroundImage = null;
        boolean dataMe = false;
        // Reads mData once so that one pass uses a single bean even if setData runs meanwhile.
        // With data null, every value below keeps its default: counts 0, strings null, and vip and
        // me false.
        com.pridador.android.community.bean.ProfileBean data = mData;

        if ((dirtyFlags & 0x1dL) != 0) {


            // Mask 0x11 means the bean was replaced or a full refresh is pending. This group reads
            // every field except followStatus and fansCount, which have their own groups, and
            // derives the formatted counts and the three visibility values.
            if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.about
                    dataAbout = data.getAbout();
                    // read data.followCount
                    dataFollowCount = data.getFollowCount();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.readCount
                    dataReadCount = data.getReadCount();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.vip
                    dataVip = data.getVip();
                    // read data.backgroundImage
                    dataBackgroundImage = data.getBackgroundImage();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                    // read data.me
                    dataMe = data.getMe();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataMe) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ViewCountUtil.getCountStringWithZero(data.followCount)
                dataFollowCountViewCountUtilGetCountStringWithZeroDataFollowCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero(dataFollowCount);
                // read ViewCountUtil.getCountStringWithZero(data.readCount)
                dataReadCountViewCountUtilGetCountStringWithZeroDataReadCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero(dataReadCount);
                // read ViewCountUtil.getCountStringWithZero(data.likeCount)
                dataLikeCountViewCountUtilGetCountStringWithZeroDataLikeCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero(dataLikeCount);
                // read data.me ? View.GONE : View.VISIBLE
                dataMeViewGONEViewVISIBLE = ((dataMe) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.me ? View.VISIBLE : View.GONE
                dataMeViewVISIBLEViewGONE = ((dataMe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.me ? View.INVISIBLE : 0
                dataMeViewINVISIBLEInt0 = ((dataMe) ? (android.view.View.INVISIBLE) : (0));
            }
            // Mask 0x19 adds fansCount changes to the bean-level bits, so a fansCount notification
            // on its own rereads only this value.
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.fansCount
                    dataFansCount = data.getFansCount();
                }


                // read ViewCountUtil.getCountStringWithZero(data.fansCount)
                dataFansCountViewCountUtilGetCountStringWithZeroDataFansCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero(dataFansCount);
            }
            // Mask 0x15 adds followStatus changes, so such a notification on its own rereads only
            // followStatus.
            if ((dirtyFlags & 0x15L) != 0) {

                if (data != null) {
                    // read data.followStatus
                    dataFollowStatus = data.getFollowStatus();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, because the listeners never change after construction.
            // Each listener carries the id given in the constructor; for example, mCallback33 has
            // id 13, so a tap on floatCommunityHomeAdd reaches case 13 and calls
            // presenter.showAdd().
            this.floatCommunityHomeAdd.setOnClickListener(mCallback33);
            this.followCommunityHome.setOnClickListener(mCallback25);
            this.followCommunityHomeLittle.setOnClickListener(mCallback31);
            this.ivCommunityHomeBack.setOnClickListener(mCallback21);
            this.ivCommunityHomeBackLittle.setOnClickListener(mCallback30);
            this.ivCommunityHomeShareLittle.setOnClickListener(mCallback32);
            this.ivQuestion.setOnClickListener(mCallback23);
            this.ivShare.setOnClickListener(mCallback22);
            this.mboundView13.setOnClickListener(mCallback28);
            this.mboundView14.setOnClickListener(mCallback29);
            this.mboundView7.setOnClickListener(mCallback24);
            this.tvCommunityHomeFanCount.setOnClickListener(mCallback27);
            this.tvCommunityHomeFollowCount.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both follow views receive the same followStatus; with no bean set, this passes 0.
            com.pridador.android.community.adapter.ViewBindingAdapter.followStatus(this.followCommunityHome, dataFollowStatus);
            com.pridador.android.community.adapter.ViewBindingAdapter.followStatus(this.followCommunityHomeLittle, dataFollowStatus);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // When data.me is true, followCommunityHome becomes INVISIBLE and keeps its space,
            // followCommunityHomeLittle becomes GONE, and ivQuestion is shown. When data.me is
            // false, the values are 0 (which is View.VISIBLE), VISIBLE and GONE respectively.
            this.followCommunityHome.setVisibility(dataMeViewINVISIBLEInt0);
            this.followCommunityHomeLittle.setVisibility(dataMeViewGONEViewVISIBLE);
            com.pridador.android.community.adapter.ViewBindingAdapter.identityAvatarUri(this.ivCommunityHomeAvatar, dataAvatar, dataVip);
            com.pridador.android.community.adapter.ViewBindingAdapter.identityAvatarUri(this.ivCommunityHomeAvatarLittle, dataAvatar, dataVip);
            this.ivQuestion.setVisibility(dataMeViewVISIBLEViewGONE);
            com.pridador.android.community.adapter.ViewBindingAdapter.displayNormalUrl(this.mboundView1, dataBackgroundImage);
            // showSignature receives data.me together with the text. mboundView7 is also the view
            // whose tap calls editPersonalSignature.
            com.pridador.android.community.adapter.ViewBindingAdapter.showSignature(this.mboundView7, dataAbout, dataMe);
            // Counts pass through ViewCountUtil.getCountStringWithZero, which still runs with 0
            // when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHomeFollowCount, dataFollowCountViewCountUtilGetCountStringWithZeroDataFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHomeLikeCount, dataLikeCountViewCountUtilGetCountStringWithZeroDataLikeCount);
            // tvCommunityHomeNameLittle and tvNickname show the same nickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHomeNameLittle, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHomeReadCount, dataReadCountViewCountUtilGetCountStringWithZeroDataReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, dataNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Part of its own group, so this line alone runs for a fansCount-only change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHomeFanCount, dataFansCountViewCountUtilGetCountStringWithZeroDataFansCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local variable before the null check, so the call
        // uses the same reference that was checked; a null presenter makes the tap do nothing.
        // Several ids share an action: 1 and 10 call back, 2 and 12 call share, 5 and 11 call
        // clickFollow, 6 and 8 call toFollowPage, and 7 and 9 call toFansPage.
        switch(sourceId) {
            // Tap on ivCommunityHomeBack.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            // Tap on ivCommunityHomeBackLittle.
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.back();
                }
                break;
            }
            // Tap on followCommunityHomeLittle. It needs both a presenter and a bean, and reads
            // followStatus from mData at tap time, so it passes the bean's current value even if
            // the views have not rebound yet.
            case 11: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;
                // data.followStatus
                int dataFollowStatus = 0;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null && data != null
                boolean presenterJavaLangObjectNullDataJavaLangObjectNull = false;
                // data
                com.pridador.android.community.bean.ProfileBean data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                dataJavaLangObjectNull = (data) != (null);
                presenterJavaLangObjectNullDataJavaLangObjectNull = (presenterJavaLangObjectNull) && (dataJavaLangObjectNull);
                if (presenterJavaLangObjectNullDataJavaLangObjectNull) {




                    dataFollowStatus = data.getFollowStatus();
                    presenter.clickFollow(dataFollowStatus);
                }
                break;
            }
            // Tap on ivCommunityHomeShareLittle.
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.share();
                }
                break;
            }
            // Tap on floatCommunityHomeAdd.
            case 13: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showAdd();
                }
                break;
            }
            // Tap on ivShare.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.share();
                }
                break;
            }
            // Tap on ivQuestion, which is visible only when data.me is true.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showSquareRule();
                }
                break;
            }
            // Tap on mboundView7, the signature text.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.editPersonalSignature();
                }
                break;
            }
            // Tap on followCommunityHome; it behaves the same as case 11, so the tap is ignored
            // while no bean is set.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;
                // data.followStatus
                int dataFollowStatus = 0;
                // data
                com.pridador.android.community.bean.ProfileBean data = mData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null && data != null
                boolean presenterJavaLangObjectNullDataJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                dataJavaLangObjectNull = (data) != (null);
                presenterJavaLangObjectNullDataJavaLangObjectNull = (presenterJavaLangObjectNull) && (dataJavaLangObjectNull);
                if (presenterJavaLangObjectNullDataJavaLangObjectNull) {




                    dataFollowStatus = data.getFollowStatus();
                    presenter.clickFollow(dataFollowStatus);
                }
                break;
            }
            // Tap on tvCommunityHomeFollowCount.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toFollowPage();
                }
                break;
            }
            // Tap on tvCommunityHomeFanCount.
            case 7: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toFansPage();
                }
                break;
            }
            // Tap on mboundView13.
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toFollowPage();
                }
                break;
            }
            // Tap on mboundView14.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pridador.android.community.activity.CommunityHomeActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toFansPage();
                }
                break;
            }
        }
    }

}
