/*
 * Keeps the invoice form and an observed InvoiceInformationModel in step in both directions. Each
 * EditText gets a Writer that copies typed text into the model, and executeBindings copies the
 * model back into the fields, radio buttons and visibilities. Setters store a variable and call
 * invalidateAll, which marks the binding dirty and requests a rebind; change notices from the two
 * registered models do the same through onFieldChange. Only the title's Writer forwards keystrokes
 * to the external TextWatcher. setIfChanged skips equal text, so a rebind does not rewrite a field
 * whose text already matches.
 */
package com.android.benlailife.activity.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.activity.invoice.AddInvoiceActivity;
import com.android.pridador.bean.AddInvoiceModel;
import com.android.pridador.bean.InvoiceInformationModel;

/**
 * Binding of activity_add_invoice, the form of an invoice title (AddInvoiceActivity): the fields
 * write into invoiceInfo as they are typed (the title also goes to textWatcher, which searches
 * companies), the personal/company choice, "more" and save go to the presenter, and the company
 * results show while addInvoiceModel says the title is being searched.
 */
public class AddInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvoiceTitle;
  @NonNull
  public final RecyclerView rvSearchResult;
  @NonNull
  public final EditText etInvoiceTaxNo;
  @NonNull
  public final RadioButton rbInvoicePersonal;
  @NonNull
  public final RadioButton rbInvoiceCompany;
  @NonNull
  public final TextView tvInvoiceMore;
  @NonNull
  public final View llInvoiceMore;
  @NonNull
  public final EditText etInvoiceBank;
  @NonNull
  public final EditText etInvoiceAccount;
  @NonNull
  public final EditText etInvoiceCompanyAddress;
  @NonNull
  public final EditText etInvoiceCompanyPhone;
  @NonNull
  public final TextView tvInvoiceTips;
  @NonNull
  public final TextView tvInvoiceSave;
  @Nullable
  protected AddInvoiceActivity.InvoiceSearchListener mPresenter;
  @Nullable
  protected InvoiceInformationModel mInvoiceInfo;
  @Nullable
  protected AddInvoiceModel mAddInvoiceModel;
  @Nullable
  protected TextWatcher mTextWatcher;

  public AddInvoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of observable slots: slot 0 for invoiceInfo and slot 1 for addInvoiceModel,
    // matching the updateRegistration calls in the setters.
    super(bindingComponent, root, 2);
    etInvoiceTitle = root.findViewById(R.id.et_invoice_title);
    rvSearchResult = root.findViewById(R.id.rv_search_result);
    etInvoiceTaxNo = root.findViewById(R.id.et_invoice_tax_no);
    rbInvoicePersonal = root.findViewById(R.id.rb_invoice_personal);
    rbInvoiceCompany = root.findViewById(R.id.rb_invoice_company);
    tvInvoiceMore = root.findViewById(R.id.tv_invoice_more);
    llInvoiceMore = root.findViewById(R.id.ll_invoice_more);
    etInvoiceBank = root.findViewById(R.id.et_invoice_bank);
    etInvoiceAccount = root.findViewById(R.id.et_invoice_account);
    etInvoiceCompanyAddress = root.findViewById(R.id.et_invoice_company_address);
    etInvoiceCompanyPhone = root.findViewById(R.id.et_invoice_company_phone);
    tvInvoiceTips = root.findViewById(R.id.tv_invoice_tips);
    tvInvoiceSave = root.findViewById(R.id.tv_invoice_save);
    setRootTag(root);
    // This writer is also kept in titleWriter, so that onTextChanged can tell the title's writer
    // apart from the other five.
    etInvoiceTitle.addTextChangedListener(titleWriter = new Writer() {
      @Override
      void write(InvoiceInformationModel info, String text) {
        info.setInvoiceTitle(text);
      }
    });
    etInvoiceTaxNo.addTextChangedListener(new Writer() {
      @Override
      void write(InvoiceInformationModel info, String text) {
        info.setInvoiceTaxNo(text);
      }
    });
    etInvoiceBank.addTextChangedListener(new Writer() {
      @Override
      void write(InvoiceInformationModel info, String text) {
        info.setAccountsBank(text);
      }
    });
    etInvoiceAccount.addTextChangedListener(new Writer() {
      @Override
      void write(InvoiceInformationModel info, String text) {
        info.setBankAccount(text);
      }
    });
    etInvoiceCompanyAddress.addTextChangedListener(new Writer() {
      @Override
      void write(InvoiceInformationModel info, String text) {
        info.setCompanyAddress(text);
      }
    });
    etInvoiceCompanyPhone.addTextChangedListener(new Writer() {
      @Override
      void write(InvoiceInformationModel info, String text) {
        info.setCompanyPhone(text);
      }
    });
    // Marks the binding dirty and requests the first pass. With no model set yet, that pass only
    // hides the search results and clears the tips.
    invalidateAll();
  }

  /** Writes a field's text into invoiceInfo; the title's watcher also hears the change. */
  private abstract class Writer implements TextWatcher {
    /**
     * Called only when a model is present, with the field's whole current text.
     */
    abstract void write(InvoiceInformationModel info, String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Without a model, typed text is stored nowhere; once a model is set, the next rebind
      // replaces any field whose text differs from the model's value.
      if (mInvoiceInfo != null) {
        write(mInvoiceInfo, s.toString());
      }
      // The model is written first, so the search watcher sees the new title already stored. It
      // also hears title changes made by executeBindings through setText.
      if (this == firstWriter() && mTextWatcher != null) {
        mTextWatcher.onTextChanged(s, start, before, count);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  }

  /**
   * Assigned once, in the constructor, before any text can change.
   */
  private Writer titleWriter;

  private Writer firstWriter() {
    return titleWriter;
  }

  /**
   * Starts true so that hasPendingBindings reports work before the first pass. It is read and
   * written only while holding this object's lock.
   */
  private boolean dirty = true;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    // Marks the binding dirty under the lock, then schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id; callers use the typed setters below instead.
    return false;
  }

  /**
   * The presenter is not observed. Its click listeners are attached on the next rebind, which this
   * call requests.
   */
  public void setPresenter(@Nullable AddInvoiceActivity.InvoiceSearchListener presenter) {
    mPresenter = presenter;
    invalidateAll();
  }

  public void setInvoiceInfo(@Nullable InvoiceInformationModel invoiceInfo) {
    // Moves the observer in slot 0 to the new model before storing it, so the new model's change
    // notices reach onFieldChange.
    updateRegistration(0, invoiceInfo);
    mInvoiceInfo = invoiceInfo;
    invalidateAll();
  }

  public void setAddInvoiceModel(@Nullable AddInvoiceModel addInvoiceModel) {
    updateRegistration(1, addInvoiceModel);
    mAddInvoiceModel = addInvoiceModel;
    invalidateAll();
  }

  /**
   * No rebind is requested, because the title writer reads this field again on every keystroke.
   */
  public void setTextWatcher(@Nullable TextWatcher textWatcher) {
    mTextWatcher = textWatcher;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    // Returns true for any field of either model, so every notice leads to a full pass over all
    // views.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the values are read, so a change that arrives during the pass sets the flag
      // again and gets its own rebind.
      dirty = false;
    }
    // The variables are copied into locals once, so the whole pass uses one set of values.
    final InvoiceInformationModel info = mInvoiceInfo;
    final AddInvoiceModel model = mAddInvoiceModel;
    final AddInvoiceActivity.InvoiceSearchListener presenter = mPresenter;
    if (info != null) {
      setIfChanged(etInvoiceTitle, info.getInvoiceTitle());
      setIfChanged(etInvoiceTaxNo, info.getInvoiceTaxNo());
      setIfChanged(etInvoiceBank, info.getAccountsBank());
      setIfChanged(etInvoiceAccount, info.getBankAccount());
      setIfChanged(etInvoiceCompanyAddress, info.getCompanyAddress());
      setIfChanged(etInvoiceCompanyPhone, info.getCompanyPhone());
      // Only belong 2 counts as company. For example, 2 checks company and shows the tax number
      // and "more"; any other value checks personal and hides both.
      boolean company = info.getInvoiceBelong() == 2;
      rbInvoiceCompany.setChecked(company);
      rbInvoicePersonal.setChecked(!company);
      etInvoiceTaxNo.setVisibility(company ? View.VISIBLE : View.GONE);
      tvInvoiceMore.setVisibility(company ? View.VISIBLE : View.GONE);
      // The extra company fields show only for a company title with isMore set; a personal title
      // hides them even when isMore is true.
      llInvoiceMore.setVisibility(company && info.isMore() ? View.VISIBLE : View.GONE);
    }
    // Results show only while the model reports focus on the title; with no model they stay
    // hidden.
    rvSearchResult.setVisibility(model != null && model.isEditTextFocus() ? View.VISIBLE : View.GONE);
    tvInvoiceTips.setText(model == null ? null : model.getTips());
    if (presenter != null) {
      rbInvoicePersonal.setOnClickListener(v -> presenter.selectPersonalType());
      rbInvoiceCompany.setOnClickListener(v -> presenter.selectCompanyType());
      tvInvoiceMore.setOnClickListener(v -> presenter.toggleMore());
      // Reads mInvoiceInfo when the button is clicked, not the local, so save submits whichever
      // model is current at that moment.
      tvInvoiceSave.setOnClickListener(v -> presenter.submitInvoice(mInvoiceInfo));
    }
  }

  private static void setIfChanged(EditText edit, String text) {
    // A null value is compared as "": an empty field with a null value is left untouched, so no
    // writer fires.
    if (!TextUtils.equals(edit.getText(), text == null ? "" : text)) {
      edit.setText(text);
    }
  }

  @NonNull
  public static AddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_add_invoice and returns the binding created for it, using the default
    // binding component.
    return ViewDataBinding.<AddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddInvoiceBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_add_invoice, passing that layout's id with the
    // default component.
    return (AddInvoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_invoice);
  }
}
