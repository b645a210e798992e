/*
 * Form for adding or editing an invoice title, built on data binding. The InvoiceInformationModel
 * from the launching intent is bound and edited in place. AddInvoiceModel holds the screen state:
 * the tips text, the title field's real focus and the editTextFocus flag that gates searches. When
 * the invoice belongs to type 2 (the value selectCompanyType sets), typing in the focused title
 * field searches for matching enterprises, and picking one fills in the title and tax number.
 * Submitting first checks the invoice, asks for confirmation if the tax number is a duplicate,
 * then saves and returns the model with RESULT_OK.
 */
package com.android.pridador.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.AddInvoiceModel;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.InvoiceInformationModel;
import com.android.pridador.bean.InvoiceSearchBean;
import com.android.benlai.bean.NewBaseBean;
import com.android.pridador.request.InvoiceListRequest;
import com.android.pridador.request.InvoiceSearchRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.StatusBarUtils;
import com.android.benlailife.activity.databinding.AddInvoiceBinding;
import com.android.benlailife.activity.library.dialog.BasicTitleDialog;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.pridador.android.http.callback.HttpCallback;
import com.pridador.image.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.adapter.BaseBindingAdapter;
import base.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddInvoiceActivity extends BasicActivity {
    private AddInvoiceBinding binding;
    private AddInvoiceModel invoiceModel;
    private InvoiceInformationModel invoiceInfo;
    private MultiTypeAdapter searchAdapter;
    private InvoiceSearchRequest searchRequest;
    private List<InvoiceSearchBean> searchResults = new ArrayList<>();
    private InvoiceSearchListener searchListener;
    /**
     * Set when either dialog opens and never cleared in this class, so after the first dialog the
     * title watcher no longer starts searches.
     */
    private boolean dialogShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AddInvoiceBinding) bindContentView(com.android.benlailife.activity.R.layout.activity_add_invoice);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.bl_color_basic));
        searchListener = new InvoiceSearchListener();
        // searchListener is both the layout presenter and the search adapter's listener, so clicks
        // from the form and from result rows reach the same handler methods.
        binding.setPresenter(searchListener);
        // Read before setInvoiceInfo; createIntent stores it under the same "model" key, and the
        // watcher and listener call methods on it directly.
        invoiceInfo = (InvoiceInformationModel) getIntent().getSerializableExtra("model");
        binding.setInvoiceInfo(invoiceInfo);
        invoiceModel = new AddInvoiceModel();
        invoiceModel.setTips(getIntent().getStringExtra("tips"));
        binding.setAddInvoiceModel(invoiceModel);
        binding.setTextWatcher(new InvoiceTitleWatcher());
        searchAdapter = new MultiTypeAdapter(this);
        searchAdapter.setListener(searchListener);
        // Keeps the model's focus flag in step with the title field; the watcher searches only
        // while it is true.
        binding.etInvoiceTitle.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        invoiceModel.setFocus(hasFocus);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.show();
        navigationBar.setBackgroundColorRes(R.color.bl_color_basic);
        navigationBar.setTitle(getResources().getString(com.android.benlailife.activity.R.string.bl_invoiceset_add));
        navigationBar.setLeftClickListener(view -> onNavigationBackClick(view));
        // searchRequest is created here and used by both search methods.
        searchRequest = new InvoiceSearchRequest(this);
    }

    @SensorsDataInstrumented
    private void onNavigationBackClick(View view) {
        hideSoftInput();
        // Back returns RESULT_CANCELED, so the caller can tell it apart from a saved invoice,
        // which returns RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Both callers, the title watcher and selectCompanyType, set editTextFocus to true just before
     * calling, so the focus check only blocks calls made after that flag has been cleared.
     */
    public void searchInvoiceTitle(String key) {
        if (TextUtils.isEmpty(key) || !invoiceModel.isEditTextFocus()) {
            return;
        }
        // Clears old results at once, so a stale list is not left showing while the request runs.
        searchAdapter.setData(null);
        searchRequest.search(key, false, new HttpCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed search drops editTextFocus and shows the exception message.
                invoiceModel.setEditTextFocus(false);
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                binding.rvSearchResult.setAdapter(searchAdapter);
                binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(AddInvoiceActivity.this));
                NewBaseBean baseBean = JsonUtils.parseObject(result, NewBaseBean.class);
                // Code 0 is success and 7777 opens a plain error dialog; any other code goes
                // through onError to reuse its focus reset and toast.
                if (baseBean.getCode() == 0) {
                    searchResults = JsonUtils.parseArray(baseBean.getValue(), InvoiceSearchBean.class);
                    // Cleared again so that results from overlapping requests do not pile up; item
                    // type 0 is a result row and type 1 the "more" row.
                    searchAdapter.setData(null);
                    searchAdapter.addItemType(0, com.android.benlailife.activity.R.layout.item_invoice_search);
                    searchAdapter.addItemType(1, com.android.benlailife.activity.R.layout.item_invoice_search_more);
				if (!CollectionUtils.isEmpty(searchResults)) {
					searchAdapter.addItems(searchResults, 0);
				}
                    // The type 1 row is added even when no results came back, so after a
                    // successful search the list always ends with it.
                    searchAdapter.addItem(new Object(), 1);
                } else if (baseBean.getCode() == 7777) {

                    showErrorDialog(baseBean.getMsg());
                } else {
                    onError(call, new Exception(baseBean.getMsg()));
                }
            }
        });
    }

    /**
     * Builds the launch intent from the activity's application context; the extra keys must match
     * the ones read in onCreate.
     */
    public static Intent createIntent(Activity context, String tips, InvoiceInformationModel model) {
        Intent intent = new Intent(context.getApplicationContext(), AddInvoiceActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("tips", tips);
        return intent;
    }

    public class InvoiceTitleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While dialogShown is set, typing no longer changes the search state at all.
            if (dialogShown) {
                return;
            }
            // 仅企业抬头时搜索
            if (invoiceInfo.getInvoiceBelong() != 2) {
                return;
            } else if (TextUtils.isEmpty(s)) {
                invoiceModel.setEditTextFocus(false);
            } else {
                // Text changes made while the field lacks focus are ignored; onSearchItemSelected
                // clears focus before it sets the title.
                if (!invoiceModel.isFocus()) {
                    return;
                }
                invoiceModel.setEditTextFocus(true);
                searchInvoiceTitle(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public class InvoiceSearchListener implements BaseBindingAdapter.GiftCodeClickListener {

        /**
         * Submitting takes two steps: checkInvoice validates, and only its success calls
         * saveInvoice. Status "2" from the check means the tax number is already on file; the
         * dialog warns that saving will replace the stored invoice and lets the user save anyway.
         */
        public void submitInvoice(InvoiceInformationModel model) {
            InvoiceListRequest request = new InvoiceListRequest(AddInvoiceActivity.this);
            request.checkInvoice(model, new RequestCallback() {
                @Override
                public void onSuccess(Basebean response, String result) {
                    saveInvoice(request, model);
                }

                @Override
                public void onFailure(String status, String message, Basebean response) {
                    if (status.equals("2")) {
                        showDuplicateTaxNoDialog(request, model, "该纳税人识别号已存在，改动后会替换原有的发票信息");
                    } else {
                        toast(message);
                    }
                }
            });
        }

        public void selectCompanyType() {
            // Switching to the company type runs the search again for any title already entered.
            invoiceInfo.setInvoiceBelong(2);
            if (TextUtils.isEmpty(invoiceInfo.getInvoiceTitle())) {
                invoiceModel.setEditTextFocus(false);
            } else {
                invoiceModel.setEditTextFocus(true);
                searchInvoiceTitle(invoiceInfo.getInvoiceTitle());
            }
        }

        public void selectPersonalType() {
            invoiceInfo.setInvoiceBelong(1);
            // The personal type clears editTextFocus, and the watcher does not search while the
            // type is not 2.
            invoiceModel.setEditTextFocus(false);
        }

        public void onSearchItemSelected(InvoiceSearchBean model) {
            // Focus is cleared before the title is set, so if that change reaches the field, the
            // watcher's focus check skips a search for it.
            binding.etInvoiceTitle.clearFocus();
            invoiceInfo.setInvoiceTitle(model.getEnterpriseName());
            invoiceInfo.setInvoiceTaxNo(model.getCreditCode());
            invoiceModel.setEditTextFocus(false);
        }

        public void toggleMore() {
            invoiceInfo.setMore(!invoiceInfo.isMore());
        }

        /**
         * Requests the longer result list for the current title, passing true as the search flag.
         * Unlike searchInvoiceTitle, it adds no type 1 row, so the "more" row is gone after this
         * load.
         */
        public void loadMoreResults() {
            invoiceModel.setEditTextFocus(true);
            searchAdapter.setData(null);
            searchRequest.search(invoiceInfo.getInvoiceTitle(), true, new HttpCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    invoiceModel.setEditTextFocus(false);
                    toast(e.getMessage());
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {
                    binding.rvSearchResult.setAdapter(searchAdapter);
                    binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(AddInvoiceActivity.this));
                    NewBaseBean baseBean = JsonUtils.parseObject(result, NewBaseBean.class);
                    if (baseBean.getCode() == 0) {
                        searchResults = JsonUtils.parseArray(baseBean.getValue(), InvoiceSearchBean.class);
                        searchAdapter.addItemType(0, com.android.benlailife.activity.R.layout.item_invoice_search);
						if (!CollectionUtils.isEmpty(searchResults)) {
							searchAdapter.addItems(searchResults, 0);
						}
                    } else if (baseBean.getCode() == 7777) {
                        showErrorDialog(baseBean.getMsg());
                        onError(call, new Exception(baseBean.getMsg()));
                    } else {
                        onError(call, new Exception(baseBean.getMsg()));
                    }
                }
            });
        }
    }

    /**
     * Saves the model and, on success, returns it to the caller under "InvoiceStatus" with
     * RESULT_OK.
     */
    private void saveInvoice(InvoiceListRequest request, InvoiceInformationModel model) {
        request.saveInvoice(model, new RequestCallback() {

            @Override
            public void onFailure(String status, String message, Basebean response) {
                toast(message);
            }

            @Override
            public void onSuccess(Basebean response, String result) {
                // An invoiceSysNo of 0 marks a new invoice, so the toast reports an addition; any
                // other value means an existing invoice was edited.
                if (model.getInvoiceSysNo() == 0) {
                    toast("新增发票信息成功");
                } else {
                    toast("修改发票信息成功");
                }
                setResult(Activity.RESULT_OK, new Intent().putExtra("InvoiceStatus", model));
                hideSoftInput();
                finish();
            }
        });
    }

    /**
     * Sets dialogShown before showing the dialog; confirming saves without checking again, and
     * cancelling does nothing.
     */
    public void showDuplicateTaxNoDialog(InvoiceListRequest request, InvoiceInformationModel model, String message) {

        dialogShown = true;
        BasicTitleDialog dialog = new BasicTitleDialog(this, new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                saveInvoice(request, model);
            }

            @Override
            public void onCancel() {

            }
        }, message);
        dialog.show();
    }

    public void showErrorDialog(String message) {

        dialogShown = true;
        BasicTitleDialog dialog = new BasicTitleDialog(this, null, message);
        dialog.show();
    }
}
