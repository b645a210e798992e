/*
 * Binds a LotteryAnchorDialogViewModel to the anchor lottery dialog views using a bit set of
 * pending changes. setModel and onChangeModel set low bits in mDirtyFlags: 0x1 for the model
 * itself, 0x2 to 0x40 for single properties, and 0x80 for invalidate-all. executeBindings takes a
 * snapshot of those bits and reads only the getters whose masks match. It then works out
 * visibility, enabled state and text from lotteryType and writes them to the views. Every mask
 * includes 0x1 and 0x80, so replacing the model or calling invalidateAll refreshes every view.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.dialog.LotteryAnchorDialogViewModel;

import java.util.List;

public class BlLiveDialogAnchorLotteryBindingImpl extends BlLiveDialogAnchorLotteryBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression, so mapBindings can still put them
        // in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // The close button lands at index 11, which the constructor casts to ImageView and passes
        // to the base class.
        sViewsWithIds.put(R.id.iv_lottery_anchor_dialog_close, 11);
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x80
     * before any bind runs.
     */
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Shown only when lotteryType is 4.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows one of two status strings and is visible only for lotteryType 1 or 2.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows leftTime and is visible only for lotteryType 0.
     */
    @NonNull
    private final TextView mboundView9;

    public BlLiveDialogAnchorLotteryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 12 slots, indexed by the numbers in the
        // layout tags and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BlLiveDialogAnchorLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the model is the only one (slot 0); the
        // view arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvLotteryAnchorDialogList.setTag(null);
        this.tvLotteryAnchorDialogBottom.setTag(null);
        this.tvLotteryAnchorDialogComment.setTag(null);
        this.tvLotteryAnchorDialogList.setTag(null);
        this.tvLotteryAnchorDialogLottery.setTag(null);
        this.tvLotteryAnchorDialogLuckyCount.setTag(null);
        this.tvLotteryAnchorDialogTitle.setTag(null);
        // Links this binding to the root view, so bind and lookups on that view return this
        // instance.
        setRootTag(root);
        // Queues the first full bind, so the views get their state before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so one pass refreshes all
            // views.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, low or high, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; returning false tells the caller the id belongs to
        // no variable in this layout.
        if (BR.model == variableId) {
            setModel((LotteryAnchorDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LotteryAnchorDialogViewModel Model) {
        // Moves the change listener to the new model in slot 0, so its property notifications
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModel((LotteryAnchorDialogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(LotteryAnchorDialogViewModel Model, int fieldId) {
        // Each property id sets its own bit, so only the views that depend on it are rewritten;
        // returning true asks for a rebind. Title has no branch here, so a change to it alone does
        // not trigger a refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.titleText) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.lotteryType) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.lotteryPerson) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.luckyCount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.leftTime) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.bottomText) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: texts become null and lotteryType stays 0,
        // so the dialog shows its type-0 layout.
        String modelTitleText = null;
        String modelLuckyCountText = null;
        int modelLotteryType = 0;
        boolean modelLotteryTypeInt3 = false;
        boolean modelLotteryTypeInt1 = false;
        boolean modelLotteryTypeInt4 = false;
        boolean modelLotteryTypeInt0 = false;
        int modelLotteryTypeInt3ViewVisibleViewInvisible = 0;
        int modelLotteryTypeInt3ViewVisibleViewGone = 0;
        String modelLotteryTypeInt1StateText = null;
        int modelLotteryTypeInt4ViewVisibleViewGone = 0;
        int modelLotteryTypeInt0ViewVisibleViewGone = 0;
        String modelBottomText = null;
        String modelLeftTime = null;
        List<BWinnerInfo> modelLotteryPerson = null;
        int modelLotteryPersonSize = 0;
        String modelLotteryPersonSizeText = null;
        String modelTitle = null;

        LotteryAnchorDialogViewModel model = mModel;

        // 0xff covers all the low bits; the bits above it are set only inside this method, to
        // record which branch each test took.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is the titleText bit 0x2 plus the model and invalidate-all bits; the masks
            // below follow the same pattern for each property.
            if (((dirtyFlags & 0x83L) != 0)) {


                if ((model != null)) {
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                }
            }


            // The count text is formatted even with no model, using 0.
            if (((dirtyFlags & 0x91L) != 0)) {
                int modelLuckyCount = 0;

                if ((model != null)) {
                    // read model.luckyCount
                    modelLuckyCount = model.getLuckyCount();
                }

                // read tvLotteryAnchorDialogLuckyCount.getResources().getString(R.string.bl_live_lottery_dialog_count, model.luckyCount)
                modelLuckyCountText = tvLotteryAnchorDialogLuckyCount.getResources().getString(R.string.bl_live_lottery_dialog_count, modelLuckyCount);
            }


            // All the visibility flags depend on lotteryType alone, so they are recomputed
            // whenever the 0x4 bit, the model or invalidate-all is set.
            if (((dirtyFlags & 0x85L) != 0)) {


                if ((model != null)) {
                    // read model.lotteryType
                    modelLotteryType = model.getLotteryType();
                }
                // These equality flags drive every visibility choice; values outside 0 to 4 leave
                // them all false.
                modelLotteryTypeInt3 = modelLotteryType == 3;
                modelLotteryTypeInt1 = modelLotteryType == 1;
                modelLotteryTypeInt4 = modelLotteryType == 4;
                modelLotteryTypeInt0 = modelLotteryType == 0;

                // The high bits set in these branches only record the outcome; later code reads
                // only 0x100000 (type not 1) and 0x100 (type neither 0 nor 1).
                if (((dirtyFlags & 0x85L) != 0)) {
                    if (modelLotteryTypeInt3) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (((dirtyFlags & 0x85L) != 0)) {
                    if (modelLotteryTypeInt1) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (((dirtyFlags & 0x85L) != 0)) {
                    if (modelLotteryTypeInt4) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (((dirtyFlags & 0x85L) != 0)) {
                    if (modelLotteryTypeInt0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read model.lotteryType == 3 ? View.VISIBLE : View.INVISIBLE
                modelLotteryTypeInt3ViewVisibleViewInvisible = (modelLotteryTypeInt3) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read model.lotteryType == 3 ? View.VISIBLE : View.GONE
                modelLotteryTypeInt3ViewVisibleViewGone = (modelLotteryTypeInt3) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.lotteryType == 1 ? @string/bl_live_lottery_time_true : @string/bl_live_lottery_start_ing
                modelLotteryTypeInt1StateText = (modelLotteryTypeInt1) ? mboundView4.getResources().getString(R.string.bl_live_lottery_time_true) : mboundView4.getResources().getString(R.string.bl_live_lottery_start_ing);
                // read model.lotteryType == 4 ? View.VISIBLE : View.GONE
                modelLotteryTypeInt4ViewVisibleViewGone = (modelLotteryTypeInt4) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.lotteryType == 0 ? View.VISIBLE : View.GONE
                modelLotteryTypeInt0ViewVisibleViewGone = (modelLotteryTypeInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if (((dirtyFlags & 0xc1L) != 0)) {


                if ((model != null)) {
                    // read model.bottomText
                    modelBottomText = model.getBottomText();
                }
            }


            if (((dirtyFlags & 0xa1L) != 0)) {


                if ((model != null)) {
                    // read model.leftTime
                    modelLeftTime = model.getLeftTime();
                }
            }


            // A null model or a null winner list gives a size of 0, so the text shows a count of
            // zero instead of failing.
            if (((dirtyFlags & 0x89L) != 0)) {


                if ((model != null)) {
                    // read model.lotteryPerson
                    modelLotteryPerson = model.getLotteryPerson();
                }
                // The size is taken only for a non-null list.
                if (modelLotteryPerson != null) {
                    // read model.lotteryPerson.size()
                    modelLotteryPersonSize = modelLotteryPerson.size();
                }
                // read tvLotteryAnchorDialogList.getResources().getString(R.string.bl_live_lottery_winner_1, model.lotteryPerson.size())
                modelLotteryPersonSizeText = tvLotteryAnchorDialogList.getResources().getString(R.string.bl_live_lottery_winner_1, modelLotteryPersonSize);
            }


            // Title is read only on a new model or invalidate-all, because it has no bit of its
            // own.
            if (((dirtyFlags & 0x81L) != 0)) {


                if ((model != null)) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
        }

        boolean modelLotteryTypeInt3OrInt4 = false;
        boolean modelLotteryTypeInt0OrInt1 = false;
        int modelLotteryTypeInt3OrInt4ViewGoneViewVisible = 0;
        // For type 3 or 4, the comment and lucky-count views are set to GONE; for any other type
        // they are VISIBLE.
        if ((dirtyFlags & 0x85L) != 0) {

            modelLotteryTypeInt3OrInt4 = modelLotteryTypeInt3 || modelLotteryTypeInt4;
            modelLotteryTypeInt0OrInt1 = modelLotteryTypeInt0 || modelLotteryTypeInt1;
            if (((dirtyFlags & 0x85L) != 0)) {
                if (modelLotteryTypeInt3OrInt4) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                if (modelLotteryTypeInt0OrInt1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read (model.lotteryType == 3 || model.lotteryType == 4) ? View.GONE : View.VISIBLE
            modelLotteryTypeInt3OrInt4ViewGoneViewVisible = (modelLotteryTypeInt3OrInt4) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        boolean modelLotteryTypeInt2 = false;
        // type == 2 is evaluated only when type was not 1. For example, type 2 sets 0x100000 at
        // the earlier branch, so this is true and the status text becomes visible; for type 1 it
        // is skipped, because the OR is already true.
        if ((dirtyFlags & 0x100000L) != 0) {

            // read model.lotteryType == 2
            modelLotteryTypeInt2 = modelLotteryType == 2;
        }

        int modelLotteryTypeInt1OrInt2ViewVisibleViewGone = 0;
        if ((dirtyFlags & 0x85L) != 0) {

            boolean modelLotteryTypeInt1OrInt2 = modelLotteryTypeInt1 || modelLotteryTypeInt2;
            if (((dirtyFlags & 0x85L) != 0)) {
                if (modelLotteryTypeInt1OrInt2) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // read (model.lotteryType == 1 || model.lotteryType == 2) ? View.VISIBLE : View.GONE
            modelLotteryTypeInt1OrInt2ViewVisibleViewGone = (modelLotteryTypeInt1OrInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // This is a second check of type == 2, gated by the bit set when type is neither 0 nor 1;
        // it feeds the three-way OR below.
        if ((dirtyFlags & 0x100L) != 0) {

            // read model.lotteryType == 2
            modelLotteryTypeInt2 = modelLotteryType == 2;
        }

        int modelLotteryTypeInt0OrInt1OrInt2ViewVisibleViewGone = 0;
        if ((dirtyFlags & 0x85L) != 0) {

            // For example, type 2 gives true here, so the bottom button is visible but, as it is
            // not type 1, disabled.
            boolean modelLotteryTypeInt0OrInt1OrInt2 = modelLotteryTypeInt0OrInt1 || modelLotteryTypeInt2;
            if (((dirtyFlags & 0x85L) != 0)) {
                if (modelLotteryTypeInt0OrInt1OrInt2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read (model.lotteryType == 0 || model.lotteryType == 1 || model.lotteryType == 2) ? View.VISIBLE : View.GONE
            modelLotteryTypeInt0OrInt1OrInt2ViewVisibleViewGone = (modelLotteryTypeInt0OrInt1OrInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The visibility and enabled writes happen together and only when lotteryType may have
        // changed. For example, type 3 shows the winner list and its heading and hides the bottom
        // button, status text, comment and lucky count.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView2.setVisibility(modelLotteryTypeInt4ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelLotteryTypeInt1StateText);
            this.mboundView4.setVisibility(modelLotteryTypeInt1OrInt2ViewVisibleViewGone);
            this.mboundView9.setVisibility(modelLotteryTypeInt0ViewVisibleViewGone);
            // The list is made INVISIBLE rather than GONE, so it keeps its layout space for types
            // other than 3.
            this.rvLotteryAnchorDialogList.setVisibility(modelLotteryTypeInt3ViewVisibleViewInvisible);
            // The bottom button is clickable only for type 1, though it is also shown for types 0
            // and 2.
            this.tvLotteryAnchorDialogBottom.setEnabled(modelLotteryTypeInt1);
            this.tvLotteryAnchorDialogBottom.setVisibility(modelLotteryTypeInt0OrInt1OrInt2ViewVisibleViewGone);
            this.tvLotteryAnchorDialogComment.setVisibility(modelLotteryTypeInt3OrInt4ViewGoneViewVisible);
            this.tvLotteryAnchorDialogList.setVisibility(modelLotteryTypeInt3ViewVisibleViewGone);
            this.tvLotteryAnchorDialogLottery.setVisibility(modelLotteryTypeInt0ViewVisibleViewGone);
            this.tvLotteryAnchorDialogLuckyCount.setVisibility(modelLotteryTypeInt3OrInt4ViewGoneViewVisible);
        }
        // Each text write uses the same mask as the read that produced its value, so a view is
        // written only when that value was actually re-read.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelLeftTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAnchorDialogBottom, modelBottomText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAnchorDialogComment, modelTitle);
        }
        // The winner heading shows the list size formatted into a string resource, not the list
        // contents.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAnchorDialogList, modelLotteryPersonSizeText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAnchorDialogLuckyCount, modelLuckyCountText);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotteryAnchorDialogTitle, modelTitleText);
        }
    }
}
