/*
 * Binds a community post editing screen to a CommunityModel, a presenter, and a RecyclerView
 * adapter and layout manager. Each setter and each observed model property change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Text typed into the editor flows back into the model through
 * an inverse listener. Four clickable views send numbered callbacks into _internalCallbackOnClick,
 * which calls the presenter.
 */
package com.pridador.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.loading.BLDotLoadingView;
import com.pridador.android.community.BR;
import com.pridador.android.community.CommunityEditActivity;
import com.pridador.android.community.R;
import com.pridador.android.community.adapter.ViewBindingAdapter;
import com.pridador.android.community.bean.BProductModel;
import com.pridador.android.community.bean.BTagModel;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.pridador.android.community.view_model.CommunityModel;

import java.util.ArrayList;
import java.util.List;

public class BlCommunityActivityCommunityEditBindingImpl extends BlCommunityActivityCommunityEditBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * These are slots 16 to 22, after the tagged bound views in slots 0 to 15, giving the 23
     * entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_community_edit_max_length, 16);
        sViewsWithIds.put(R.id.view_community_edit_one, 17);
        sViewsWithIds.put(R.id.iv_community_edit_product, 18);
        sViewsWithIds.put(R.id.view_community_edit_two, 19);
        sViewsWithIds.put(R.id.iv_community_edit_tag, 20);
        sViewsWithIds.put(R.id.view_community_edit_three, 21);
        sViewsWithIds.put(R.id.view_bg, 22);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Bound views that have no id and are reachable only through these fields: 8 is the product
     * hint, 11 the tag hint, 12 the dot loading view, 13 the progress layout and 15 the upload
     * progress text, as assigned in executeBindings.
     */
    private final TextView mboundView11;
    private final BLDotLoadingView mboundView12;
    private final ConstraintLayout mboundView13;
    private final TextView mboundView15;
    private final TextView mboundView8;
    // click callbacks
    private final View.OnClickListener mCallback62;
    /**
     * Each listener carries a source id from 1 to 4 and forwards clicks to
     * _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback61;
    // inverse binding: writes the edited text back into data.profileText
    private InverseBindingListener etCommunityEditContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the editor's current content as a String whenever its text changes.
            String text = TextViewBindingAdapter.getTextString(etCommunityEditContent);
            CommunityModel data = mData;
            // With no model set, the edit is not stored anywhere. The next setData then overwrites
            // the editor with the new model's text, because bit 0x1 matches mask 0x841.
            if (data != null) {
                // If the model notifies BR.profileText, this write sets bit 0x40 and triggers a
                // rebind that pushes the same text back. TextViewBindingAdapter.setText leaves an
                // EditText alone when the text is unchanged, so the cursor is not reset and no
                // loop forms.
                data.setProfileText(text);
            }
        }
    };

    public BlCommunityActivityCommunityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 23-slot array, finding views by
        // their binding tags and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks. Only the model is
        // tracked, under local id 0 (see setData and onFieldChange). The views are passed in the
        // order the base class declares its fields.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ProgressBar) bindings[14]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (View) bindings[22]
            , (View) bindings[17]
            , (View) bindings[21]
            , (View) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, which frees
        // the tag slot on the view.
        this.etCommunityEditContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (BLDotLoadingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.rlCommunityEditProduct.setTag(null);
        this.rlCommunityEditTag.setTag(null);
        this.rvCommunityEditMedia.setTag(null);
        this.tvCommunityEditCancel.setTag(null);
        this.tvCommunityEditLength.setTag(null);
        this.tvCommunityEditProduct.setTag(null);
        this.tvCommunityEditSubmit.setTag(null);
        this.tvCommunityEditTag.setTag(null);
        // allow binding to have a root
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 2);
        // The ids match the cases in _internalCallbackOnClick: 1 is cancel, 2 submit, 3 add
        // product and 4 add tag.
        mCallback63 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 1);
        // Must come after the listeners are created, because the first bind attaches them in the
        // 0x800 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x800, so this
                // single bit runs every guarded branch and covers any individual bits it replaces.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CommunityEditActivity.Presenter) variable);
        }
        else if (BR.data == variableId) {
            setData((CommunityModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(CommunityEditActivity.Presenter Presenter) {
        // Bit 0x2 is not tested by any branch in executeBindings. The presenter is read only when
        // a click arrives, so a new presenter takes effect on the next click without any view
        // update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setData(CommunityModel Data) {
        // Moves the property-change listener from the old model to the new one, so later
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so a new model refreshes every view derived
            // from the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Picked up by mask 0x804, which rebinds only the RecyclerView's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Picked up by mask 0x808, which rebinds only the RecyclerView's layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is the only observed object, so local id 0 is the only case.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CommunityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CommunityModel Data, int fieldId) {
        // BR._all means the whole object changed, so it is treated like setting a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.compressingVideo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.vaild) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.profileText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.products) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tagSysNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.loadingType) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.uploadProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Any other property returns false, which tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies, so a setter running concurrently cannot swap a value partway
        // through the pass.
        CommunityModel data = mData;
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        ArrayList<BProductModel> dataProducts = null;
        boolean dataProductsIsEmpty = false;
        Drawable productDrawable = null;
        int productTextColor = 0;
        int productHintVisibility = 0;
        String productText = null;
        List<BTagModel> dataTagSysNo = null;
        boolean dataTagSysNoIsEmpty = false;
        Drawable tagDrawable = null;
        int tagTextColor = 0;
        int tagHintVisibility = 0;
        String tagText = null;
        String profileText = null;
        String profileTextLengthString = null;
        int lengthTextColor = 0;
        int dataUploadProgress = 0;
        String uploadProgressText = null;
        int loadingVisibility = 0;
        int progressLayoutVisibility = 0;
        boolean dataVaild = false;
        Drawable submitBackground = null;

        // 0xff1 covers bit 0x1, the property bits 0x10 to 0x400 and 0x800. A change to only the
        // adapter, layout manager or presenter skips all model reads.
        if ((dirtyFlags & 0xff1L) != 0) {
                if ((dirtyFlags & 0x821L) != 0) {
                        if (data != null) {
                            // With no model, the submit button's enabled state stays at its
                            // default of false.
                            dataVaild = data.isVaild();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {
                        if (data != null) {
                            dataProducts = data.getProducts();
                        }
                        dataProductsIsEmpty = com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(dataProducts);
                        // Records in the local flag copy which case applied. Bit 0x4000, set only
                        // for a non-empty list, later selects the product count text.
                        if (dataProductsIsEmpty) {
                                dirtyFlags |= 0x2000L | 0x8000L | 0x800000L | 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L | 0x4000L | 0x400000L | 0x40000000L;
                        }
                        // An empty list gives the plain icon, black text and a visible hint. A
                        // non-empty list gives the other icon, green text and a hidden hint.
                        productDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCommunityEditProduct.getContext(), dataProductsIsEmpty ? R.drawable.img_community_product : R.drawable.img_community_producted);
                        productTextColor = getColorFromResource(tvCommunityEditProduct, dataProductsIsEmpty ? R.color.bl_color_black : R.color.bl_color_green);
                        productHintVisibility = dataProductsIsEmpty ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x841L) != 0) {
                        if (data != null) {
                            profileText = data.getProfileText();
                        }
                        // A null text counts as length 0.
                        int profileTextLength = profileText != null ? profileText.length() : 0;
                        profileTextLengthString = String.valueOf(profileTextLength);
                        // The limit only changes the counter's colour: a length of 2000 shows
                        // gray2 and 2001 shows red. Nothing in this method blocks submission
                        // because of it.
                        boolean profileTextTooLong = profileTextLength > 2000;
                        if (profileTextTooLong) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                        lengthTextColor = getColorFromResource(tvCommunityEditLength, profileTextTooLong ? R.color.bl_color_red : R.color.bl_color_gray2);
                }
                if ((dirtyFlags & 0x901L) != 0) {
                        if (data != null) {
                            dataTagSysNo = data.getTagSysNo();
                        }
                        dataTagSysNoIsEmpty = com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(dataTagSysNo);
                        if (dataTagSysNoIsEmpty) {
                                dirtyFlags |= 0x200000L | 0x2000000L | 0x8000000L | 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L | 0x1000000L | 0x4000000L | 0x100000000L;
                        }
                        // The tag button follows the same empty versus non-empty rule as the
                        // product button.
                        tagTextColor = getColorFromResource(tvCommunityEditTag, dataTagSysNoIsEmpty ? R.color.bl_color_black : R.color.bl_color_green);
                        tagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCommunityEditTag.getContext(), dataTagSysNoIsEmpty ? R.drawable.icon_community_tag : R.drawable.icon_community_taged);
                        tagHintVisibility = dataTagSysNoIsEmpty ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (data != null) {
                            dataUploadProgress = data.getUploadProgress();
                        }
                        // For a progress of 45, the value 45 is formatted into
                        // bl_community_upload_progress and "%" is appended to the result.
                        uploadProgressText = mboundView15.getResources().getString(R.string.bl_community_upload_progress, dataUploadProgress) + "%";
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                        int dataLoadingType = 0;
                        if (data != null) {
                            dataLoadingType = data.getLoadingType();
                        }
                        // A loadingType of 1 shows the dot loading view, 2 shows the progress
                        // layout, and any other value, including 0 with no model, hides both.
                        boolean dataLoadingTypeEQ1 = dataLoadingType == 1;
                        boolean dataLoadingTypeEQ2 = dataLoadingType == 2;
                        if (dataLoadingTypeEQ1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                        if (dataLoadingTypeEQ2) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                        loadingVisibility = dataLoadingTypeEQ1 ? View.VISIBLE : View.GONE;
                        progressLayoutVisibility = dataLoadingTypeEQ2 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x811L) != 0) {
                        boolean dataCompressingVideo = false;
                        if (data != null) {
                            dataCompressingVideo = data.isCompressingVideo();
                        }
                        // While a video is compressing, the submit button gets the disabled-look
                        // background. Its enabled state is set separately from vaild under mask
                        // 0x821.
                        if (dataCompressingVideo) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                        submitBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCommunityEditSubmit.getContext(), dataCompressingVideo ? R.drawable.bl_community_shape_submit_enable_false : R.drawable.bl_community_bg_edit_submit);
                }
        }
        // Reached only for a non-empty product list. For example, 3 products formats
        // bl_community_product_count with 3.
        if ((dirtyFlags & 0x4000L) != 0) {
                int dataProductsSize = dataProducts != null ? dataProducts.size() : 0;
                productText = tvCommunityEditProduct.getResources().getString(R.string.bl_community_product_count, dataProductsSize);
        }
        // Bit 0x100000 is set only when the tag list is non-empty, so get(0) has an element. Only
        // the first tag's name is shown, and a null element leaves tagText null.
        if ((dirtyFlags & 0x100000L) != 0) {
                BTagModel dataTagSysNoGet0 = dataTagSysNo != null ? dataTagSysNo.get(0) : null;
                if (dataTagSysNoGet0 != null) {
                    tagText = dataTagSysNoGet0.getName();
                }
        }
        // An empty list replaces the text with the default product label, while a non-empty list
        // keeps the count text. When this mask misses, productText is never applied, because the
        // setter below uses the same mask.
        if ((dirtyFlags & 0x881L) != 0) {
                if (dataProductsIsEmpty) {
                    productText = tvCommunityEditProduct.getResources().getString(R.string.bl_community_product);
                }
        }
        else {
                productText = null;
        }
        // Uses the same rule as the products: an empty tag list shows the default tag label,
        // otherwise the first tag's name.
        if ((dirtyFlags & 0x901L) != 0) {
                if (dataTagSysNoIsEmpty) {
                    tagText = tvCommunityEditTag.getResources().getString(R.string.bl_community_tag);
                }
        }
        else {
                tagText = null;
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // The editor and the counter are updated together, so the count always matches the
            // model text just written.
            TextViewBindingAdapter.setText(this.etCommunityEditContent, profileText);
            TextViewBindingAdapter.setText(this.tvCommunityEditLength, profileTextLengthString);
            this.tvCommunityEditLength.setTextColor(lengthTextColor);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The text watcher and the four click listeners are attached only on a full
            // invalidation, not on every model change.
            TextViewBindingAdapter.setTextWatcher(this.etCommunityEditContent, null, null, null, etCommunityEditContentandroidTextAttrChanged);
            this.rlCommunityEditProduct.setOnClickListener(mCallback63);
            this.rlCommunityEditTag.setOnClickListener(mCallback64);
            this.tvCommunityEditCancel.setOnClickListener(mCallback61);
            this.tvCommunityEditSubmit.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // The tag hint is visible only while no tag is chosen.
            this.mboundView11.setVisibility(tagHintVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvCommunityEditTag, tagDrawable);
            TextViewBindingAdapter.setText(this.tvCommunityEditTag, tagText);
            this.tvCommunityEditTag.setTextColor(tagTextColor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mboundView12.setVisibility(loadingVisibility);
            this.mboundView13.setVisibility(progressLayoutVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, uploadProgressText);
            // The progress bar receives the raw value, which is 0 when there is no model.
            this.progressBar.setProgress(dataUploadProgress);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.mboundView8.setVisibility(productHintVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvCommunityEditProduct, productDrawable);
            TextViewBindingAdapter.setText(this.tvCommunityEditProduct, productText);
            this.tvCommunityEditProduct.setTextColor(productTextColor);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // Uses the imported com.pridador ViewBindingAdapter, not the androidx one used for the
            // background below.
            ViewBindingAdapter.setAdapter(this.rvCommunityEditMedia, adapter);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.rvCommunityEditMedia, layoutManager);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The androidx adapter applies the drawable chosen from compressingVideo.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCommunityEditSubmit, submitBackground);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // Submit is clickable only when the model reports vaild. It stays false with no model.
            this.tvCommunityEditSubmit.setEnabled(dataVaild);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
            CommunityEditActivity.Presenter presenter = this.mPresenter;
            // Copying to locals keeps a concurrent setter from nulling a field between the null
            // check and the call.
            CommunityModel data = this.mData;



        // sourceId is the number each OnClickListener was constructed with in the constructor.
        switch(sourceId) {
            case 1: {
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mData != null
                boolean mDataJavaLangObjectNull = false;


                mPresenterJavaLangObjectNull = (presenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mDataJavaLangObjectNull = (data) != (null);
                    if (mDataJavaLangObjectNull) {



                        // Cancel needs both a presenter and a model, and it passes the model's
                        // isCancelable. Without a model the click does nothing.
                        presenter.cancel(data.isCancelable());
                    }
                }
                break;
            }
            case 2: {
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;


                mPresenterJavaLangObjectNull = (presenter) != (null);
                if (mPresenterJavaLangObjectNull) {



                    // Submit needs only a presenter. It is not checked against vaild here, since
                    // the view's enabled state already gates the clicks.
                    presenter.submit();
                }
                break;
            }
            case 3: {
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;


                mPresenterJavaLangObjectNull = (presenter) != (null);
                if (mPresenterJavaLangObjectNull) {



                    // Adding a product needs only a presenter. The resulting list changes come
                    // back through the products bit.
                    presenter.addProduct();
                }
                break;
            }
            case 4: {
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;


                mPresenterJavaLangObjectNull = (presenter) != (null);
                if (mPresenterJavaLangObjectNull) {



                    // Adding a tag needs only a presenter. The chosen tags come back through the
                    // tagSysNo bit.
                    presenter.addTag();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
