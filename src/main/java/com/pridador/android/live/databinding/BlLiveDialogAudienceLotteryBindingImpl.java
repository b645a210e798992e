/*
 * Binds the views of a lottery dialog layout to a LotteryAudienceDialogViewModel. The dialog shows
 * the winner, a countdown, the title, the lucky count, a status block picked by lotteryType1 and
 * award sections picked by awardType1. setModel and the model's property-change callbacks (routed
 * through onFieldChange) only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, rereads only the model properties whose bits are
 * set, and then pushes texts, visibilities and the enabled state onto the views. All dirty-flag
 * access happens while holding the lock on this object.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.dialog.LotteryAudienceDialogViewModel;
import com.pridador.android.live.utils.LiveBindingAdapter;

/**
 * Views that have binding expressions use slots 0–19 of the bindings array, and views that have
 * only an id use slots 20–25. The superclass fields receive their views from specific slots, so
 * these indices must stay in step with the layout.
 */
public class BlLiveDialogAudienceLotteryBindingImpl extends BlLiveDialogAudienceLotteryBinding {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array, so that mapBindings can place them at indices 20–25, after the tagged views 0–19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lottery_audience_dialog_close, 20);
        sViewsWithIds.put(R.id.tv_lottery_audience_dialog_copy, 21);
        sViewsWithIds.put(R.id.view_lottery_audience_dialog, 22);
        sViewsWithIds.put(R.id.tv_lottery_audience_dialog_sorry, 23);
        sViewsWithIds.put(R.id.tv_lottery_audience_dialog_winner, 24);
        sViewsWithIds.put(R.id.rv_lottery_audience_dialog, 25);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final NestedScrollView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // dirty bits: 0x1 model, 0x2 lotteryType1, 0x4 leftTime1, 0x8 bottomText1,
    // 0x10 winnerInfo1, 0x20 awardType1, 0x40 full rebind; higher bits track branches
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy and fills an array of 26 slots, one for each index
     * 0–25 used below.
     */
    public BlLiveDialogAudienceLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private BlLiveDialogAudienceLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; only the model is registered, as field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[22]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views,
        // leaving each view's tag free for other code.
        this.ivLotteryAudienceDialogAvatar.setTag(null);
        this.ivLotteryAudienceDialogNick.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.core.widget.NestedScrollView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLotteryAudienceDialogAddress.setTag(null);
        this.tvLotteryAudienceDialogBottom.setTag(null);
        this.tvLotteryAudienceDialogComment.setTag(null);
        this.tvLotteryAudienceDialogLottery.setTag(null);
        this.tvLotteryAudienceDialogLuckyCount.setTag(null);
        this.tvLotteryAudienceDialogWinnerTip.setTag(null);
        this.tvLotteryAudienceLotteryPleaseWait.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, including the
        // static text of mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-rebind bit. Every group mask tested in executeBindings (0x51,
            // 0x45, 0x41, 0x43, 0x49, 0x71, 0x61, 0x40) contains it, so every group is recomputed.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial value -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model belongs to this layout. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not accepted.
        if (BR.model == variableId) {
            setModel((com.pridador.android.live.dialog.LotteryAudienceDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.pridador.android.live.dialog.LotteryAudienceDialogViewModel Model) {
        // Subscribes to the new model's property changes under local field id 0, replacing any
        // earlier subscription. onFieldChange case 0 depends on this id.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is in every group mask except the bare 0x40 one, so replacing the model
            // recomputes all model-driven views. The static mboundView7 text is reapplied only on
            // a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pridador.android.live.dialog.LotteryAudienceDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property id to its own dirty bit and returns true so a rebind is
     * scheduled. BR._all sets the same 0x1 bit as replacing the model. Any other property id
     * returns false and causes no rebind. type1, title1 and luckyCount1 have no bit of their own,
     * so changes to them alone appear only after a BR._all notification or a new model.
     */
    private boolean onChangeModel(com.pridador.android.live.dialog.LotteryAudienceDialogViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lotteryType1) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.leftTime1) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bottomText1) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.winnerInfo1) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.awardType1) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LotteryAudienceDialogViewModel Model = mModel;
        BWinnerInfo modelWinnerInfo1 = null;
        String modelWinnerInfo1Avatar = null;
        String modelWinnerInfo1LotteryWord = null;
        String ivLotteryAudienceDialogNickText = null;
        String modelGetLeftTime1 = null;
        String modelGetTitle1 = null;
        String tvLotteryAudienceDialogLuckyCountText = null;
        String mboundView1Text = null;
        boolean modelLotteryType1EqualsInt0 = false;
        boolean modelLotteryType1EqualsInt1 = false;
        boolean modelLotteryType1EqualsInt4 = false;
        int mboundView10Visibility = 0;
        int mboundView19Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView7Visibility = 0;
        int modelLotteryType1EqualsInt0Visibility = 0;
        String modelGetBottomText1 = null;
        boolean modelAwardType1EqualsInt2 = false;
        int tvLotteryAudienceDialogAddressVisibility = 0;
        String mboundView17Text = null;
        int mboundView16Visibility = 0;
        int mboundView17Visibility = 0;
        int mboundView13Visibility = 0;

        // 0x7f covers the six property bits and the full-rebind bit. The higher bits are set only
        // inside this method, to record which branch a condition took.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x51 means model, winnerInfo1 or a full rebind. The avatar, nickname and lottery
            // word are all null when the model or its winner is null.
            if ((dirtyFlags & 0x51L) != 0) {
                if (Model != null) {
                    // read model.winnerInfo1
                    modelWinnerInfo1 = Model.getWinnerInfo1();
                }
                String modelWinnerInfo1NickName = null;
                if (modelWinnerInfo1 != null) {
                    // read model.winnerInfo1.avatar
                    modelWinnerInfo1Avatar = modelWinnerInfo1.getAvatar();
                    // read model.winnerInfo1.nickName
                    modelWinnerInfo1NickName = modelWinnerInfo1.getNickName();
                    // read model.winnerInfo1.lotteryWord
                    modelWinnerInfo1LotteryWord = modelWinnerInfo1.getLotteryWord();
                }
                // The nickname string is built even when there is no winner; in that case the
                // resource is formatted with a null argument.
                ivLotteryAudienceDialogNickText = ivLotteryAudienceDialogNick.getResources().getString(R.string.bl_live_lottery_winner, modelWinnerInfo1NickName);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (Model != null) {
                    // read model.leftTime1
                    modelGetLeftTime1 = Model.getLeftTime1();
                }
            }
            // 0x41 means model or a full rebind only. For example, a type1 of 1 selects the
            // text-type label, and any other value, including 0 for a null model, selects the
            // like-type label.
            if ((dirtyFlags & 0x41L) != 0) {
                int modelGetType1 = 0;
                int modelGetLuckyCount1 = 0;
                if (Model != null) {
                    // read model.type1
                    modelGetType1 = Model.getType1();
                    // read model.title1
                    modelGetTitle1 = Model.getTitle1();
                    // read model.luckyCount1
                    modelGetLuckyCount1 = Model.getLuckyCount1();
                }
                // read model.type1 == 1
                boolean modelType1EqualsInt1 = (modelGetType1) == (1);
                tvLotteryAudienceDialogLuckyCountText = tvLotteryAudienceDialogLuckyCount.getResources().getString(R.string.bl_live_lottery_dialog_count, modelGetLuckyCount1);
                if (modelType1EqualsInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read model.type1 == 1 ? R.string.bl_live_lottery_type_text : R.string.bl_live_lottery_type_like
                mboundView1Text = mboundView1.getResources().getString(modelType1EqualsInt1 ? R.string.bl_live_lottery_type_text : R.string.bl_live_lottery_type_like);
            }
            // 0x43 means model, lotteryType1 or a full rebind. Each value from 0 to 4 makes
            // exactly one status view visible. For example, 3 shows mboundView19 and hides the
            // views driven by 2, 1, 4 and 0, and a value outside 0–4 hides all five.
            if ((dirtyFlags & 0x43L) != 0) {
                int modelGetLotteryType1 = 0;
                if (Model != null) {
                    // read model.lotteryType1
                    modelGetLotteryType1 = Model.getLotteryType1();
                }
                boolean modelLotteryType1EqualsInt3 = (modelGetLotteryType1) == (3);
                boolean modelLotteryType1EqualsInt2 = (modelGetLotteryType1) == (2);
                modelLotteryType1EqualsInt1 = (modelGetLotteryType1) == (1);
                modelLotteryType1EqualsInt4 = (modelGetLotteryType1) == (4);
                // Type 0 later also enables the bottom text, which is the only case where it is
                // enabled.
                modelLotteryType1EqualsInt0 = (modelGetLotteryType1) == (0);
                if (modelLotteryType1EqualsInt3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (modelLotteryType1EqualsInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (modelLotteryType1EqualsInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (modelLotteryType1EqualsInt4) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                if (modelLotteryType1EqualsInt0) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                mboundView19Visibility = modelLotteryType1EqualsInt3 ? View.VISIBLE : View.GONE;
                mboundView2Visibility = modelLotteryType1EqualsInt2 ? View.VISIBLE : View.GONE;
                mboundView7Visibility = modelLotteryType1EqualsInt1 ? View.VISIBLE : View.GONE;
                mboundView10Visibility = modelLotteryType1EqualsInt4 ? View.VISIBLE : View.GONE;
                modelLotteryType1EqualsInt0Visibility = modelLotteryType1EqualsInt0 ? View.VISIBLE : View.GONE;
            }
            // 0x49 means model, bottomText1 or a full rebind.
            if ((dirtyFlags & 0x49L) != 0) {
                if (Model != null) {
                    // read model.bottomText1
                    modelGetBottomText1 = Model.getBottomText1();
                }
            }
            // 0x71 includes the winnerInfo1 bit because the winner-tip text, which is not type 2,
            // is formatted with the winner's lottery word.
            if ((dirtyFlags & 0x71L) != 0) {
                int modelGetAwardType1 = 0;
                if (Model != null) {
                    // read model.awardType1
                    modelGetAwardType1 = Model.getAwardType1();
                }
                // 0x61 leaves out the winnerInfo1 bit, so a winner change alone does not recompute
                // the award section visibilities or the mboundView17 text.
                if ((dirtyFlags & 0x61L) != 0) {
                    boolean modelAwardType1EqualsInt3 = (modelGetAwardType1) == (3);
                    boolean modelAwardType1EqualsInt1 = (modelGetAwardType1) == (1);
                    if (modelAwardType1EqualsInt3) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    if (modelAwardType1EqualsInt1) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                    // For example, an awardType1 of 3 shows the address and uses tip_1 for
                    // mboundView17. A value of 1 hides the address, uses tip_3 and shows
                    // mboundView16.
                    tvLotteryAudienceDialogAddressVisibility = modelAwardType1EqualsInt3 ? View.VISIBLE : View.GONE;
                    if (modelAwardType1EqualsInt3) {
                            mboundView17Text = mboundView17.getResources().getString(R.string.bl_live_lottery_winner_tip_1);
                    }
                    else {
                            mboundView17Text = mboundView17.getResources().getString(R.string.bl_live_lottery_winner_tip_3);
                    }
                    mboundView16Visibility = modelAwardType1EqualsInt1 ? View.VISIBLE : View.GONE;
                }
                // read model.awardType1 == 2
                modelAwardType1EqualsInt2 = (modelGetAwardType1) == (2);
                if (modelAwardType1EqualsInt2) {
                        // 0x20000 (award type not 2) is the signal the lottery-word tip block
                        // further down tests for.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (modelAwardType1EqualsInt2) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    // mboundView17 and mboundView13 are always opposites: type 2 shows 13 and
                    // hides 17, and every other type does the reverse.
                    mboundView17Visibility = modelAwardType1EqualsInt2 ? View.GONE : View.VISIBLE;
                    mboundView13Visibility = modelAwardType1EqualsInt2 ? View.VISIBLE : View.GONE;
                }
            }
        }

        String tvLotteryAudienceDialogWinnerTipText2 = null;
        // This runs only when this pass chose award type other than 2. The winner is reread
        // because the 0x51 block may have been skipped. For example, with only 0x20 dirty, 0x71
        // matches, an award type of 1 sets 0x20000, and the winner's lottery word is read here.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (Model != null) {
                    // read model.winnerInfo1
                    modelWinnerInfo1 = Model.getWinnerInfo1();
                }
                if (modelWinnerInfo1 != null) {
                    // read model.winnerInfo1.lotteryWord
                    modelWinnerInfo1LotteryWord = modelWinnerInfo1.getLotteryWord();
                }

                // read R.string.bl_live_lottery_winner_tip_2
                tvLotteryAudienceDialogWinnerTipText2 = tvLotteryAudienceDialogWinnerTip.getResources().getString(R.string.bl_live_lottery_winner_tip_2, modelWinnerInfo1LotteryWord);
        }
        boolean modelLotteryType1EqualsInt0ModelLotteryType1EqualsInt1 = false;
        int tvLotteryAudienceDialogBottomVisibility = 0;
        // This reuses the lotteryType1 comparisons made in the 0x43 block of this same pass. Types
        // 0 and 1 show the bottom text, and all other types hide it.
        if ((dirtyFlags & 0x43L) != 0) {
            // read model.lotteryType1 == 0 || model.lotteryType1 == 1
            modelLotteryType1EqualsInt0ModelLotteryType1EqualsInt1 = modelLotteryType1EqualsInt0 || modelLotteryType1EqualsInt1;
            if (modelLotteryType1EqualsInt0ModelLotteryType1EqualsInt1) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x800000000L;
            }
            tvLotteryAudienceDialogBottomVisibility = modelLotteryType1EqualsInt0ModelLotteryType1EqualsInt1 ? View.VISIBLE : View.GONE;
        }
        String tvLotteryAudienceDialogWinnerTipText = null;
        if ((dirtyFlags & 0x71L) != 0) {
            // Award type 2 gets the fixed tip_4. Any other type gets tip_2 formatted with the
            // winner's lottery word, which is null when there is no winner.
            tvLotteryAudienceDialogWinnerTipText = modelAwardType1EqualsInt2 ? tvLotteryAudienceDialogWinnerTip.getResources().getString(R.string.bl_live_lottery_winner_tip_4) : tvLotteryAudienceDialogWinnerTipText2;
        }
        int tvLotteryAudienceDialogCommentVisibility = 0;
        // commentShown also decides the lucky-count visibility, so the two views are always shown
        // or hidden together.
        if ((dirtyFlags & 0x43L) != 0) {
            // comment and lucky count are shown for lotteryType1 0, 1 or 4
            boolean commentShown = modelLotteryType1EqualsInt0ModelLotteryType1EqualsInt1 || modelLotteryType1EqualsInt4;
            if (commentShown) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            tvLotteryAudienceDialogCommentVisibility = commentShown ? View.VISIBLE : View.GONE;
        }

        // Each apply group is guarded by the same mask as the compute group that produced its
        // values, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x51L) != 0) {
            // The avatar string can be null when there is no winner; LiveBindingAdapter receives
            // it as it is.
            LiveBindingAdapter.displayLiveAvatarUri(this.ivLotteryAudienceDialogAvatar, modelWinnerInfo1Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLotteryAudienceDialogNick, ivLotteryAudienceDialogNickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelWinnerInfo1LotteryWord);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAudienceDialogComment, modelGetTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAudienceDialogLuckyCount, tvLotteryAudienceDialogLuckyCountText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView19.setVisibility(mboundView19Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView6.setVisibility(modelLotteryType1EqualsInt0Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            // Only lottery type 0 enables the bottom text. Type 1 shows it but leaves it disabled.
            this.tvLotteryAudienceDialogBottom.setEnabled(modelLotteryType1EqualsInt0);
            this.tvLotteryAudienceDialogBottom.setVisibility(tvLotteryAudienceDialogBottomVisibility);
            this.tvLotteryAudienceDialogComment.setVisibility(tvLotteryAudienceDialogCommentVisibility);
            // Three views share the type-0 visibility: the countdown (mboundView6), the lottery
            // view and the please-wait text.
            this.tvLotteryAudienceDialogLottery.setVisibility(modelLotteryType1EqualsInt0Visibility);
            this.tvLotteryAudienceDialogLuckyCount.setVisibility(tvLotteryAudienceDialogCommentVisibility);
            this.tvLotteryAudienceLotteryPleaseWait.setVisibility(modelLotteryType1EqualsInt0Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mboundView17Text);
            this.mboundView17.setVisibility(mboundView17Visibility);
            this.tvLotteryAudienceDialogAddress.setVisibility(tvLotteryAudienceDialogAddressVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The left-time text is set on mboundView6, whose visibility follows lottery type 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelGetLeftTime1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This text does not depend on the model, so it is set only on a full rebind (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.bl_live_lottery_start_ing));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The bottom text is updated when bottomText1 changes, independently of its
            // type-driven visibility and enabled state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAudienceDialogBottom, modelGetBottomText1);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // 0x71 means the tip is refreshed when the model, winner, award type or everything
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAudienceDialogWinnerTip, tvLotteryAudienceDialogWinnerTipText);
        }
    }
}
