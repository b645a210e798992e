/*
 * Keeps the community product screen's views in step with a CommunityProductVM, a presenter, and
 * two adapter/layout-manager pairs, one for the search list and one for the selected list. Each
 * setter, and each observed change on the view model, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes a snapshot of those bits, works out the values it needs
 * (whether the keyword is empty, how many products are selected, the empty-state and search
 * visibility) and writes only to the views whose masks match. Text typed in the search box goes
 * back into the model through an inverse listener. Four click listeners pass taps to the presenter
 * by id.
 */
package com.pridador.android.community.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityProductActivity;
import com.pridador.android.community.adapter.ViewBindingAdapter;
import com.pridador.android.community.bean.BProductModel;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.pridador.android.community.model.CommunityProductVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class BlCommunityActivityCommunityProductBindingImpl extends BlCommunityActivityCommunityProductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but still need a field are listed here by id, so
        // that mapBindings places them in slots 12 to 14 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_community_product, 12);
        sViewsWithIds.put(R.id.cl_community_product, 13);
        sViewsWithIds.put(R.id.tv_community_product_select_tips, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback84;
    /**
     * The ids given at construction are 1 for the back icon (cancel), 2 for the search text
     * (search), 3 for the delete icon (clearKeyword) and 4 for mboundView10 (confirm);
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback83;
    // pushes the edited search text back into CommunityProductVM.keyWords
    @NonNull
    private final InverseBindingListener etCommunityProductSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search EditText changes. It copies the current text into the model so that
        // later reads of keyWords, such as the search click, see what the user typed. If no model
        // is bound, the edit is not stored anywhere.
        @Override
        public void onChange() {
            String keyWords = TextViewBindingAdapter.getTextString(BlCommunityActivityCommunityProductBindingImpl.this.etCommunityProductSearch);
            CommunityProductVM data = BlCommunityActivityCommunityProductBindingImpl.this.mData;
            if (data != null) {
                data.setKeyWords(keyWords);
            }
        }
    };

    public BlCommunityActivityCommunityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 15 slots, indices 0 to 14. The layout's tagged views fill indices
        // 0 to 11, and sViewsWithIds supplies 12 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed object, the view model registered
        // as field 0 in setData.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[13]
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (SmartRefreshLayout) bindings[7]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                );
        // The tag of each bound view is cleared once its slot has been read; setRootTag then
        // attaches this binding to the root view so it can be found from that view.
        this.etCommunityProductSearch.setTag(null);
        this.ivCommunityProductBack.setTag(null);
        this.ivCommunityProductDelete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshCommunityProduct.setTag(null);
        this.rvCommunityProductSelected.setTag(null);
        this.tvCommunityProductSearch.setTag(null);
        this.tvRecentlyPurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 3);
        mCallback82 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 4);
        mCallback83 = new OnClickListener(this, 2);
        // This marks everything dirty, so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because 0x400 is part of every write mask in
                // executeBindings, so this one bit already forces every block to run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a presenter-only change, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CommunityProductActivity.Presenter) variable);
        }
        else if (BR.data == variableId) {
            setData((CommunityProductVM) variable);
        }
        else if (BR.selectedManager == variableId) {
            setSelectedManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.searchManager == variableId) {
            setSearchManager((RecyclerView.LayoutManager) variable);
        }
        else if (BR.selectedAdapter == variableId) {
            setSelectedAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.searchAdapter == variableId) {
            setSearchAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommunityProductActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No write block in executeBindings tests 0x2. The presenter is read only when a click
            // arrives, so changing it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CommunityProductVM Data) {
        // The view model is registered as observed field 0 before the field is assigned. Its
        // property-change events then reach onFieldChange, and registering again moves the
        // listener off the previous model.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelectedManager(@Nullable RecyclerView.LayoutManager SelectedManager) {
        this.mSelectedManager = SelectedManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedManager);
        super.requestRebind();
    }
    @Override
    public void setSearchManager(@Nullable RecyclerView.LayoutManager SearchManager) {
        this.mSearchManager = SearchManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchManager);
        super.requestRebind();
    }
    @Override
    public void setSelectedAdapter(@Nullable RecyclerView.Adapter SelectedAdapter) {
        this.mSelectedAdapter = SelectedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectedAdapter);
        super.requestRebind();
    }
    @Override
    public void setSearchAdapter(@Nullable RecyclerView.Adapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.searchAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id is ignored and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CommunityProductVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CommunityProductVM Data, int fieldId) {
        // The bits are: whole model 0x1, keyWords 0x40, emptyData 0x80, search 0x100,
        // selectedProduct 0x200. A whole-model notification sets 0x1, which is in every
        // model-derived mask. Returning true tells the base class a rebind is needed; unknown
        // field ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.keyWords) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.emptyData) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.search) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedProduct) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock. A change that arrives while views
        // are being written sets new bits and causes another pass, instead of being wiped out by a
        // later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityProductVM data = mData;
        RecyclerView.LayoutManager selectedManager = mSelectedManager;
        RecyclerView.LayoutManager searchManager = mSearchManager;
        RecyclerView.Adapter selectedAdapter = mSelectedAdapter;
        RecyclerView.Adapter searchAdapter = mSearchAdapter;

        String dataKeyWords = null;
        boolean textUtilsIsEmptyDataKeyWords = false;
        int ivCommunityProductDeleteVisibility = 0;
        boolean tvCommunityProductSearchandroidEnabledBoolean = false;
        int tvCommunityProductSearchTextColor = 0;
        List<BProductModel> dataSelectedProduct = null;
        String dataSelectedProductSize = null;
        boolean dataEmptyData = false;
        int dataEmptyDataViewVISIBLEViewGONE = 0;
        int dataEmptyDataViewGONEViewVISIBLE = 0;
        boolean dataIsSearch = false;
        int dataIsSearchViewGONEViewVISIBLE = 0;

        // 0x7c1 combines 0x1, 0x40, 0x80, 0x100, 0x200 and 0x400, so the model is read only when
        // something that comes from it may have changed.
        if ((dirtyFlags & 0x7c1L) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                // With no model, the keyword stays null and TextUtils.isEmpty returns true. The
                // delete icon is then hidden and the search text is disabled and gray.
                if (data != null) {
                    // read CommunityProductVM.keyWords
                    dataKeyWords = data.getKeyWords();
                }

                // read TextUtils.isEmpty(CommunityProductVM.keyWords)
                textUtilsIsEmptyDataKeyWords = TextUtils.isEmpty(dataKeyWords);
                if((dirtyFlags & 0x441L) != 0) {
                    if(textUtilsIsEmptyDataKeyWords) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read TextUtils.isEmpty(CommunityProductVM.keyWords) ? View.GONE : View.VISIBLE
                ivCommunityProductDeleteVisibility = textUtilsIsEmptyDataKeyWords ? View.GONE : View.VISIBLE;
                // read !(TextUtils.isEmpty(CommunityProductVM.keyWords))
                tvCommunityProductSearchandroidEnabledBoolean = !textUtilsIsEmptyDataKeyWords;
                // For example, the keyword "tea" makes the search text enabled and green; "" or
                // null makes it disabled and gray2.
                if (tvCommunityProductSearchandroidEnabledBoolean) {
                    // read @color/bl_color_green
                    tvCommunityProductSearchTextColor = getColorFromResource(tvCommunityProductSearch, R.color.bl_color_green);
                }
                else {
                    // read @color/bl_color_gray2
                    tvCommunityProductSearchTextColor = getColorFromResource(tvCommunityProductSearch, R.color.bl_color_gray2);
                }
            }
            // The selected count is recomputed only on the whole-model, selectedProduct or
            // invalidate bits. A list changed in place without a selectedProduct notification
            // leaves the old count on screen.
            if ((dirtyFlags & 0x601L) != 0) {
                if (data != null) {
                    // read CommunityProductVM.selectedProduct
                    dataSelectedProduct = data.getSelectedProduct();
                }

                // read String.valueOf(CommunityProductVM.selectedProduct.size())
                dataSelectedProductSize = String.valueOf(dataSelectedProduct != null ? dataSelectedProduct.size() : 0);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (data != null) {
                    // read CommunityProductVM.emptyData
                    dataEmptyData = data.getEmptyData();
                }
                // The two visibilities are always opposite: emptyData true shows mboundView5 and
                // hides the refresh layout, and false does the reverse.
                if((dirtyFlags & 0x481L) != 0) {
                    if(dataEmptyData) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read CommunityProductVM.emptyData ? View.GONE : View.VISIBLE
                dataEmptyDataViewGONEViewVISIBLE = dataEmptyData ? View.GONE : View.VISIBLE;
                // read CommunityProductVM.emptyData ? View.VISIBLE : View.GONE
                dataEmptyDataViewVISIBLEViewGONE = dataEmptyData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (data != null) {
                    // read CommunityProductVM.search
                    dataIsSearch = data.isSearch();
                }
                // A true search flag hides tvRecentlyPurchase; false, or no model, shows it.
                if((dirtyFlags & 0x501L) != 0) {
                    if(dataIsSearch) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read CommunityProductVM.search ? View.GONE : View.VISIBLE
                dataIsSearchViewGONEViewVISIBLE = dataIsSearch ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged. This
            // prevents the value that the inverse listener just stored from being written back
            // into the EditText and resetting the cursor.
            TextViewBindingAdapter.setText(this.etCommunityProductSearch, dataKeyWords);
            this.ivCommunityProductDelete.setVisibility(ivCommunityProductDeleteVisibility);
            this.tvCommunityProductSearch.setEnabled(tvCommunityProductSearchandroidEnabledBoolean);
            this.tvCommunityProductSearch.setTextColor(tvCommunityProductSearchTextColor);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watcher and click listeners are attached only on the invalidate bit, so they are
            // set once per invalidateAll, not on every model change.
            TextViewBindingAdapter.setTextWatcher(this.etCommunityProductSearch, null, null, null, etCommunityProductSearchandroidTextAttrChanged);
            this.ivCommunityProductBack.setOnClickListener(this.mCallback82);
            this.ivCommunityProductDelete.setOnClickListener(this.mCallback84);
            this.mboundView10.setOnClickListener(this.mCallback85);
            this.tvCommunityProductSearch.setOnClickListener(this.mCallback83);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView5.setVisibility(dataEmptyDataViewVISIBLEViewGONE);
            this.refreshCommunityProduct.setVisibility(dataEmptyDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The search list's adapter and layout manager each have their own bit (0x20 and 0x8),
            // so replacing one does not reapply the other.
            ViewBindingAdapter.setAdapter(this.mboundView8, searchAdapter);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.mboundView8, searchManager);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, dataSelectedProductSize);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ViewBindingAdapter.setAdapter(this.rvCommunityProductSelected, selectedAdapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.rvCommunityProductSelected, selectedManager);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.tvRecentlyPurchase.setVisibility(dataIsSearchViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CommunityProductActivity.Presenter presenter = mPresenter;
        // data
        CommunityProductVM data = mData;



        // A null presenter turns every click into a no-op, because each case checks it before
        // calling.
        switch(sourceId) {
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clearKeyword();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.cancel();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;

                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter.confirm();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                // data != null
                boolean dataJavaLangObjectNull1 = false;


                // A search needs both the presenter and the model. The keyword is read from the
                // model at tap time, so it can be null or empty when the presenter receives it.
                presenterJavaLangObjectNull3 = (presenter) != (null);
                dataJavaLangObjectNull1 = (data) != (null);
                if (presenterJavaLangObjectNull3) {


                    if (dataJavaLangObjectNull1) {
                        // callback: presenter.search(data.getKeyWords())
                        presenter.search(data.getKeyWords());
                    }
                }
                break;
            }
        }
    }
}
