/*
 * Lets the user choose an invoice type for an order or account, pick or edit an invoice title, and
 * submit the request through InvoicePresenter. On start, initData reads the extras and asks the
 * presenter for invoice info. onInvoiceInfoLoaded then fills the type list, the default title and
 * the pre-checked type. Picking a type goes through onItemSelected and updateItemView, which show
 * or hide the title, address and mail sections. The title picker is a popup fed by a separate list
 * request, and changes made in AddInvoiceActivity come back through onActivityResult. Submitting
 * runs submit() when there is no related document (sysNo), or showConfirmSubmit() and a
 * confirmation dialog when there is; both read the current text of the title views.
 */
package com.android.benlai.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.activity.address.AddressListActivity;
import com.android.pridador.activity.invoice.AddInvoiceActivity;
import com.android.benlai.adapter.InvoiceInformationAdapter;
import com.android.benlai.adapter.InvoiceItemAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.InvoiceAddress;
import com.android.benlai.bean.InvoiceInfo;
import com.android.pridador.bean.InvoiceInformationModel;
import com.android.pridador.bean.InvoiceItem;
import com.android.pridador.bean.UserAddressInfo;
import com.android.pridador.request.InvoiceListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.StatusBarUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.json.BeanJsonParser;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.listener.OnItemClickListener;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/invoice")
public class InvoiceActivity extends BasicActivity implements InvoiceView {

    /**
     * Server-supplied invoice types shown in the RecyclerView. It is replaced wholesale by
     * onInvoiceInfoLoaded.
     */
    private List<InvoiceItem> invoiceItems = new ArrayList<>();
    private InvoiceItem selectedItem; //当前选中的发票
    /**
     * Mirrors the type of the item last passed to updateItemView. 0 hides every section and makes
     * submit send empty title fields, 5 requires a valid mail address, and 6 shows the mailing
     * address.
     */
    private int invoiceType;
    /**
     * Taken from the invoice info response and passed unchanged to AddInvoiceActivity whenever a
     * title is added or edited.
     */
    private String tips;
    /**
     * Set only by fillInvoiceInfo from the chosen title model. It stays 0 until a title is
     * applied, so neither the personal nor the company checks in showConfirmSubmit run before
     * then.
     */
    private int invoiceBelong;//1-个人 2-公司
    /**
     * Result of the latest title list request; popup rows index into it by adapter position.
     */
    private List<InvoiceInformationModel> invoiceInfoList;

    private RecyclerView recyclerView;
    private ConstraintLayout selectLayout;  //发票选择框父布局
    private TextView belongView; //发票抬头类型
    private ConstraintLayout informationLayout;
    private TextView settingTitleView;
    private TextView invoiceTitleView;
    private TextView taxPayerNoLabelView;
    private TextView taxPayerNoView;
    private TextView bankLabelView;
    private TextView bankView;
    private TextView accountLabelView;
    private TextView accountView;
    private TextView companyAddressLabelView;
    private TextView companyAddressView;
    private TextView companyPhoneLabelView;
    private TextView companyPhoneView;

    private InvoiceItemAdapter itemAdapter;

    private LinearLayout addressLayout;
    private RelativeLayout addressContainer;
    private TextView addressNameView;
    private TextView addressPhoneView;
    private TextView addressDetailView;
    private TextView submitView;
    private LinearLayout mailLayout;
    private EditText mailEdit;

    private PopupWindow popupWindow;
    private InvoicePresenter presenter;
    /**
     * Overwritten from invoiceTitleView at submit time, so onSubmitSuccess reports exactly what
     * was sent.
     */
    private String invoiceTitle; //发票抬头
    /**
     * Cleared to null by fillInvoiceInfo for personal titles. updateItemView uses it to decide
     * whether the tax number row is shown.
     */
    private String taxPayerNo; //纳税人识别号
    private String invoiceDescription; //发票说明

    /**
     * True only when the sysNo extra is non-empty. It routes the submit button to
     * showConfirmSubmit, and refreshAddressView uses it to decide whether the address block is
     * shown at all.
     */
    private boolean hasSysNo; //关联单据为空不能编辑收货地址
    private String sysNo, soId;

    private boolean isSpecialType;//type 为 902 时走单独的提交接口
    private int orderType;
    private InvoiceAddress receiveAddress; //邮寄地址
    /**
     * Set once the user returns an address from the address list. From then on, refreshAddressView
     * stops overwriting the address views with the server default.
     */
    private boolean addressSelected;
    private String activityName = getClass().getName();
    /**
     * Stays "-1" until an address is picked in onActivityResult. It is only sent by
     * submitInvoiceData, not by submit().
     */
    private String addressSysNo = "-1";

    /**
     * Accepts 1 to 49 characters. For example, a 49-character title passes, while a 50-character
     * or empty title fails and triggers the caller's length toast.
     */
    private boolean isValidTitle(String title) {
        return (!TextUtils.isEmpty(title)) && title.length() < 50;

    }

    /**
     * Adds FLAG_DIM_BEHIND on every call, including the restore to 1f, and applies the alpha to
     * the whole activity window.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches the title list anew on every tap of the belong view. The popup opens only from the
     * success callback, so a failed request silently leaves the screen unchanged.
     */
    private void loadInvoiceList() {
        hideSoftInput();
        new InvoiceListRequest(this).requestInvoiceList(new RequestCallback() {
            @Override
            public void onSuccess(Basebean resuleBean, String jsonBody) {
                // Replaces the previous list before the popup is built, so row positions always
                // match this response.
                invoiceInfoList = BeanJsonParser.parseList(jsonBody,
                        InvoiceInformationModel.class);
                showInvoiceListPopup();
            }

            @Override
            public void onFailure(String errorCode, String shortMessage, Basebean resuleBean) {
            }
        });
    }

    /**
     * The first argument is 1 when a related document exists and 0 otherwise. The result comes
     * back through onInvoiceInfoLoaded.
     */
    private void loadInvoiceInfo() {
        //查询收货地址、可选发票类型及默认抬头
        presenter.requestInvoiceInfo(
            hasSysNo ? 1 : 0, sysNo, orderType, soId);
    }

    /**
     * Stores the selection and immediately re-lays out the form for the item's type.
     */
    private void onItemSelected(InvoiceItem item) {
        selectedItem = item;
        updateItemView(item);
    }

    /**
     * 弹窗内的确认提交按钮
     */
    @SensorsDataInstrumented
    private void submitInvoiceData(String companyBank, String companyAccount, String companyAddress, String companyPhone, String receiver, String phone, String address ,String mail , View view) {
        // The literal 1 and addressSysNo are sent only on this path; submit() has no address. The
        // values were read from the views when the dialog was built, so this call does not read
        // the views again.
        presenter.applyInvoice(invoiceType, invoiceBelong, invoiceTitle, taxPayerNo,
            companyBank, companyAccount, companyAddress, companyPhone, 1, sysNo, orderType, soId, receiver,
            phone, address,addressSysNo ,mail, activityName,true);
        // Closes the confirmation dialog after the request is issued. Success then arrives via
        // onSubmitSuccess and errors via showError.
        bluiHandle.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 弹窗内的取消按钮
     */
    @SensorsDataInstrumented
    private void onCancelConfirm(View view) {
        // Only closes the dialog; the form keeps its values for another try.
        bluiHandle.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void restoreWindowAlpha() {
        setWindowAlpha(1f);
    }

    /**
     * 点击提交按钮
     */
    private void submit() {
        // Type 0 skips all validation and goes to the else branch, which sends empty strings for
        // every title and company field.
        if (invoiceType != 0) {
            // A hidden information block means fillInvoiceInfo has never run, so no title has been
            // chosen.
            if (informationLayout.getVisibility() == View.GONE) {
                toast("请选择发票抬头");
                return;
            }
            // Values are read from the views, not from the model, because fillInvoiceInfo clears
            // the text of hidden company fields. This keeps a previously chosen title's bank or
            // address from being sent.
            invoiceTitle = invoiceTitleView.getText().toString();
            taxPayerNo = taxPayerNoView.getText().toString();
            String mail = mailEdit.getText().toString();
            String bank = bankView.getText().toString();
            String account = accountView.getText().toString();
            String address = companyAddressView.getText().toString();
            String phone = companyPhoneView.getText().toString();
            // An empty personal title defaults to the personal label; an empty company title is
            // rejected. For example, belong 1 with "" becomes the personal label and passes
            // isValidTitle, while belong 2 with "" stops here.
            if (StringUtils2.isEmpty(invoiceTitle)) {
                if (invoiceBelong == 2) {
                    bluiHandle.showToastRes(R.string.bl_invoiceset_nocompany);
                    return;
                }
                invoiceTitle = "个人";
            }
            if (invoiceBelong == 2) {
                if (StringUtils2.isEmpty(taxPayerNo)) {
                    bluiHandle.showToastRes(R.string.bl_invoice_tabpayNo);
                    return;
                }
            }

            // The length check runs after the default is applied, so it only rejects titles of 50
            // or more characters at this point.
            if (!isValidTitle(invoiceTitle)) {
                if (invoiceBelong == 2) {
                    bluiHandle.showToastRes(R.string.bl_invoiceset_companylimit);
                } else {
                    bluiHandle.showToastRes(R.string.bl_invoiceset_personlimit);
                }
                return;
            }
            // The mail field is only checked for type 5, which is the only type where
            // updateItemView shows it.
            if (5 == invoiceType) {
                if (!StringUtils2.isEmail(mail)) {
                    bluiHandle.showToastRes(com.pridador.image.R.string.bl_send_mail_error_msg);
                    return;
                }
            }

            //type 为 902 时调用单独的接口
            if (isSpecialType) {
                // The special path sends no order identifiers (sysNo, orderType, soId), unlike
                // saveInvoice below.
                presenter.submitSpecialInvoice(invoiceType, invoiceBelong, invoiceTitle,
                        taxPayerNo, bank, account, address, phone,mail);
            } else {
                presenter.saveInvoice(sysNo, orderType, soId, invoiceType, invoiceBelong, invoiceTitle,
                        taxPayerNo, bank, account, address, phone,mail, activityName,true);
            }

        } else {
            //type 为 902 时调用单独的接口
            if (isSpecialType) {
                presenter.submitSpecialInvoice(invoiceType, invoiceBelong, "", "", "", "", "", "","");
            } else {
                presenter.saveInvoice(sysNo, orderType, soId, invoiceType, invoiceBelong, "", "", "", "", "", "","", activityName,true);
            }
        }
    }

    /**
     * 有关联单据时点击提交按钮
     */
    private void showConfirmSubmit() {
        // Unlike submit(), an empty personal title is not defaulted here. Belong 1 with "" fails
        // isValidTitle and shows the personal length toast.
        if (invoiceType != 0 && informationLayout.getVisibility() == View.GONE) {
            toast("请选择发票抬头");
            return;
        }
        // Every field is read now and captured by the dialog's confirm lambda, so the request
        // sends these values.
        invoiceTitle = invoiceTitleView.getText().toString();
        taxPayerNo = taxPayerNoView.getText().toString();
        String receiver = addressNameView.getText().toString();
        String phone = addressPhoneView.getText().toString();
        String address = addressDetailView.getText().toString();
        String mail = mailEdit.getText().toString();
        String bank = bankView.getText().toString();
        String account = accountView.getText().toString();
        String companyAddress = companyAddressView.getText().toString();
        String companyPhone = companyPhoneView.getText().toString();

        // Company titles need a title and a tax number, and then must pass the length check; the
        // order decides which toast appears first.
        if (invoiceBelong == 2) {
            if (TextUtils.isEmpty(invoiceTitle)) {
                bluiHandle.showToastRes(R.string.bl_invoiceset_nocompany);
                return;
            }
            if (TextUtils.isEmpty(taxPayerNo)) {
                bluiHandle.showToastRes(R.string.bl_invoice_tabpayNo);
                return;
            }
            if (!isValidTitle(invoiceTitle)) {
                bluiHandle.showToastRes(R.string.bl_invoiceset_companylimit);
                return;
            }
        }
        if (invoiceBelong == 1) {
            if (!isValidTitle(invoiceTitle)) {
                bluiHandle.showToastRes(R.string.bl_invoiceset_personlimit);
                return;
            }
        }
        // Every type except 5 requires all three address lines, including type 0, because this
        // method has no type-0 shortcut after the first check.
        if (invoiceType != 5) {
            if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(phone) || TextUtils
                .isEmpty(address)) {
                bluiHandle.showToast("请填写您的寄送地址");
                return;
            }
        }
        if (5 == invoiceType) {
            if (!StringUtils2.isEmail(mail)) {
                bluiHandle.showToastRes(com.pridador.image.R.string.bl_send_mail_error_msg);
                return;
            }
        }

        // Submission happens only when the user confirms. Cancel keeps the page open with its
        // values intact.
        bluiHandle.showConfirmDialog("发票申请提交后无法修改，请确认无误后提交。",
            com.pridador.image.R.string.bl_ensure,
            com.pridador.image.R.string.bl_cancel,
            submit->submitInvoiceData(bank, account, companyAddress, companyPhone, receiver, phone, address,mail ,submit),
            this::onCancelConfirm);
    }


    /**
     * Shown only when a related document exists. It fills the views from the server address only
     * while the user has not picked one, so switching types keeps a manually chosen address.
     */
    private void refreshAddressView() {
        if (hasSysNo) {
            addressLayout.setVisibility(View.VISIBLE);
            if (!addressSelected && receiveAddress != null) {
                addressNameView.setText(receiveAddress.getReceiveName());
                addressPhoneView.setText(receiveAddress.getReceiveCellPhone());
                addressDetailView.setText(receiveAddress.getReceiveInvoiceAddress());
            }
        } else {
            addressLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Applies a title model to the form and sets invoiceBelong, which the submit checks depend on.
     * Any field that is empty in the model is hidden and its text cleared, because submit reads
     * the views' text.
     */
    private void fillInvoiceInfo(InvoiceInformationModel info) {
        informationLayout.setVisibility(View.VISIBLE);
        invoiceBelong = info.getInvoiceBelong();
        belongView.setText(invoiceBelong == 1 ? "个人" : "公司");
        belongView.setTextColor(getResources().getColor(com.pridador.image.R.color.bl_color_black));

        // Switching to a personal title clears taxPayerNo and its view, so a company tax number
        // from an earlier choice is not sent.
        if (invoiceBelong == 1) {
            invoiceTitleView.setText(info.getInvoiceTitle());
            taxPayerNo = null;
            taxPayerNoView.setText("");
            taxPayerNoLabelView.setVisibility(View.GONE);
            taxPayerNoView.setVisibility(View.GONE);
        } else {
            invoiceTitleView.setText(info.getInvoiceTitle());
            taxPayerNoLabelView.setVisibility(View.VISIBLE);
            taxPayerNoView.setVisibility(View.VISIBLE);
            taxPayerNoView.setText(info.getInvoiceTaxNo());
            taxPayerNo = info.getInvoiceTaxNo();
        }


        if (TextUtils.isEmpty(info.getAccountsBank())) {
            bankLabelView.setVisibility(View.GONE);
            bankView.setVisibility(View.GONE);
            bankView.setText("");
        } else {
            bankLabelView.setVisibility(View.VISIBLE);
            bankView.setVisibility(View.VISIBLE);
            bankView.setText(info.getAccountsBank());
        }


        if (TextUtils.isEmpty(info.getBankAccount())) {
            accountLabelView.setVisibility(View.GONE);
            accountView.setVisibility(View.GONE);
            accountView.setText("");
        } else {
            accountLabelView.setVisibility(View.VISIBLE);
            accountView.setVisibility(View.VISIBLE);
            accountView.setText(info.getBankAccount());
        }


        if (TextUtils.isEmpty(info.getCompanyAddress())) {
            companyAddressLabelView.setVisibility(View.GONE);
            companyAddressView.setVisibility(View.GONE);
            companyAddressView.setText("");
        } else {
            companyAddressLabelView.setVisibility(View.VISIBLE);
            companyAddressView.setVisibility(View.VISIBLE);
            companyAddressView.setText(info.getCompanyAddress());
        }

        if (TextUtils.isEmpty(info.getCompanyPhone())) {
            companyPhoneLabelView.setVisibility(View.GONE);
            companyPhoneView.setVisibility(View.GONE);
            companyPhoneView.setText("");
        } else {
            companyPhoneLabelView.setVisibility(View.VISIBLE);
            companyPhoneView.setVisibility(View.VISIBLE);
            companyPhoneView.setText(info.getCompanyPhone());
        }
    }

    /**
     * Guards against opening a second popup on top of one that is still showing. Repeated taps on
     * the belong view still trigger a fresh list request each time.
     */
    private void showInvoiceListPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_invoice_list, null);
        // Both popup buttons route through this activity's onClick, which handles their ids
        // alongside the page's own buttons.
        view.findViewById(R.id.iv_popup_invoice_list_dismiss).setOnClickListener(this);
        view.findViewById(R.id.tv_popup_invoice_submit).setOnClickListener(this);
        // With an empty or null list, the empty-state view stays visible and no adapter is set,
        // but the popup still opens so a title can be added.
        if (!ListUtils.isEmpty(invoiceInfoList)) {
            view.findViewById(R.id.tv_popup_invoice_empty).setVisibility(View.GONE);
            view.findViewById(R.id.rv_popup_invoice_list).setVisibility(View.VISIBLE);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.rv_popup_invoice_list);
            listView.setAdapter(new InvoiceInformationAdapter(invoiceInfoList, new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    switch (v.getId()) {
                        // Tapping a row applies that title and shows the title rows, which
                        // updateItemView would otherwise show only if text was already present.
                        case R.id.cl_item_invoice_list: {
                            fillInvoiceInfo(invoiceInfoList.get(position));
                            invoiceTitleView.setVisibility(View.VISIBLE);
                            settingTitleView.setVisibility(View.VISIBLE);
                            popupWindow.dismiss();
                            break;
                        }
                        // The edit icon opens the editor for that title. Its result is handled
                        // under REQUEST_ADD, so cancelling the editor reopens this popup.
                        case R.id.iv_item_invoice_edit: {
                            startActivityForResult(
                                AddInvoiceActivity.createIntent(InvoiceActivity.this,
                                    tips,
                                    invoiceInfoList.get(position)), REQUEST_ADD);
                            popupWindow.dismiss();
                        }
                        break;
                    }

                }
            }));
            listView.setLayoutManager(new LinearLayoutManager(this));
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width fills the screen, and the height is then fixed at 474dp, overriding the
        // MATCH_PARENT given to the constructor.
        popupWindow.setHeight(DensityUtil.dp2px(this, 474.0f));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // The popup is anchored to the bottom of the window that holds addressLayout; the anchor
        // only supplies the window token.
        popupWindow.showAtLocation(addressLayout, Gravity.BOTTOM, 0, 0);
        // The page dims to 0.6 while the popup is open. The dismiss listener below restores it on
        // every path that dismisses the popup.
        setWindowAlpha(0.6f);
        popupWindow.setOnDismissListener(() -> {
            //取消背景灰度
            restoreWindowAlpha();
        });
    }

    /**
     * 显示当前发票选择项
     */
    private void updateItemView(InvoiceItem item) {
        // A null item leaves invoiceType and the layout unchanged.
        if (item == null) {
            return;
        }
        invoiceType = item.type;
        // Type 0 hides every section and returns early.
        if (invoiceType == 0) {
            selectLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            invoiceTitleView.setVisibility(View.GONE);
            settingTitleView.setVisibility(View.GONE);
            mailLayout.setVisibility(View.GONE);
            return;
        }

        if (5 == invoiceType) {
            selectLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
            mailLayout.setVisibility(View.VISIBLE);
            mailEdit.setText(item.getReceiveEmail());
            // Title and tax rows are shown only if a title was already applied. Otherwise they
            // stay hidden until the user picks one from the popup.
            if (!TextUtils.isEmpty(invoiceTitleView.getText())) {
                invoiceTitleView.setVisibility(View.VISIBLE);
                settingTitleView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(taxPayerNo)) {
                taxPayerNoView.setVisibility(View.VISIBLE);
                taxPayerNoLabelView.setVisibility(View.VISIBLE);
            }
        } else if (6 == invoiceType) {
            addressLayout.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
            mailLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(invoiceTitleView.getText())) {
                invoiceTitleView.setVisibility(View.VISIBLE);
                settingTitleView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(taxPayerNo)) {
                taxPayerNoView.setVisibility(View.VISIBLE);
                taxPayerNoLabelView.setVisibility(View.VISIBLE);
            }

            // Type 6 is the only type that shows the address block here. refreshAddressView can
            // still hide it when there is no related document.
            refreshAddressView();
        } else {
            // Any type other than 0, 5 or 6 hides the title, mail and address sections. submit()
            // then still requires informationLayout to be visible.
            invoiceTitleView.setVisibility(View.GONE);
            settingTitleView.setVisibility(View.GONE);
            mailLayout.setVisibility(View.GONE);
            selectLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        bluiHandle.showToast(message);
    }

    @Override
    public void onSubmitSuccess(String message) {

        // Reports the submitted values to listeners of "InvoiceStatus". invoiceBelong goes into
        // requestInvoiceType and type into type.
        InvoiceItem item = new InvoiceItem();
        item.requestInvoiceType = invoiceBelong;
        item.type = invoiceType;
        item.invoiceTitle = invoiceTitle;
        item.taxPayerNo = taxPayerNo;

        NotificationCenter.getInstance().post("InvoiceStatus", item);
        // The result code tells the caller which flow was used: 101 with a related document and
        // 701 without.
        if (hasSysNo) {
            setResult(101);
        } else {
            setResult(701);
        }
        hideSoftInput();
        finish();
    }

    @Override
    public void showError(String message) {
        bluiHandle.showToast(message);

    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.showBackButton();
        navigationBar.setTitle(getResources().getString(R.string.bl_invoiceset_title));
        navigationBar.setRightText(getResources().getString(R.string.bl_invoiceset_help));
        navigationBar.setBackgroundColorRes(com.pridador.image.R.color.bl_color_basic);

        recyclerView = (RecyclerView) findViewById(com.pridador.image.R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(LinearLayoutManager.VERTICAL);
        itemDecoration.setDividerHeight(DensityUtil.dp2px(this, 0.5f));
        itemDecoration.setDividerColor(getResources().getColor(com.pridador.image.R.color.bl_color_divider));
        recyclerView.addItemDecoration(itemDecoration);

        selectLayout = (ConstraintLayout) findViewById(R.id.rl_invoice_select);
        belongView = (TextView) findViewById(R.id.tv_invoice_belong);
        addressLayout = (LinearLayout) findViewById(R.id.llInvoiceAddress);
        addressContainer = (RelativeLayout) findViewById(R.id.rlInvoiceAddress);
        addressNameView = (TextView) findViewById(R.id.tvInvoiceAddressName);
        addressPhoneView = (TextView) findViewById(R.id.tvInvoiceAddressPhone);
        addressDetailView = (TextView) findViewById(R.id.tvInvoiceAddressAddress);
        submitView = (TextView) findViewById(R.id.tvInvoiceSubmit);
        mailEdit = (EditText) findViewById(R.id.et_invoice_send_mail);
        mailLayout = (LinearLayout) findViewById(R.id.ll_layout_mail);
        settingTitleView = (TextView) findViewById(R.id.tv_invoice_setting_title);
        invoiceTitleView = (TextView) findViewById(R.id.tv_invoice_setting_title_1);
        taxPayerNoLabelView = (TextView) findViewById(R.id.tv_invoice_setting_taxPayerNo);
        taxPayerNoView = (TextView) findViewById(R.id.tv_invoice_setting_taxPayerNo_1);
        bankLabelView = (TextView) findViewById(R.id.tv_invoice_setting_bank);
        bankView = (TextView) findViewById(R.id.tv_invoice_setting_bank_1);
        accountLabelView = (TextView) findViewById(R.id.tv_invoice_setting_account);
        accountView = (TextView) findViewById(R.id.tv_invoice_setting_account_1);
        companyAddressLabelView = (TextView) findViewById(R.id.tv_invoice_setting_company_address);
        companyAddressView = (TextView) findViewById(R.id.tv_invoice_setting_company_address_1);
        companyPhoneLabelView = (TextView) findViewById(R.id.tv_invoice_setting_company_phone);
        companyPhoneView = (TextView) findViewById(R.id.tv_invoice_setting_company_phone_1);
        informationLayout = (ConstraintLayout) findViewById(R.id.cl_invoice_information);

        // The presenter must exist before initData calls loadInvoiceInfo.
        presenter = new InvoicePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sysNo = bundle.getString("sysNo");
            // A non-empty sysNo switches the page into the confirm-dialog submit path and enables
            // the address block.
            if (!TextUtils.isEmpty(sysNo)) {
                hasSysNo = true;
            }

            soId = bundle.getString("SoId");
            bundle.getStringArrayList("SoId");
            bundle.getInt("orderType");
            orderType = bundle.getInt("orderType", 0);

            int specialType = bundle.getInt("type", 0);
            // Only the exact value 902 routes submissions to submitSpecialInvoice; a missing extra
            // defaults to 0.
            isSpecialType = (specialType == 902);

        }

        // Runs even without extras, with sysNo and soId null and orderType 0.
        loadInvoiceInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setLeftClickListener(this);
        navigationBar.setRightClickListener(this);
        addressContainer.setOnClickListener(this);
        submitView.setOnClickListener(this);
        belongView.setOnClickListener(this);
    }

    @Override
    public void onInvoiceInfoLoaded(String jsonBody) {
        // If parsing yields null, the else branch hides the selection and address sections and
        // nothing is selected.
        InvoiceInfo info = BeanJsonParser.parseObject(jsonBody, InvoiceInfo.class);
        if (info != null) {
            invoiceDescription = info.getInvoiceDescription();
            invoiceItems = info.getInvoiceList();
            tips = info.tips;
            // An empty type list returns before the address and default title are stored, so those
            // stay unset.
            if (invoiceItems != null && invoiceItems.size() > 0) {
                itemAdapter = new InvoiceItemAdapter(this, invoiceItems, this::onItemSelected);
                recyclerView.setAdapter(itemAdapter);
            } else {
                selectLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                return;
            }
            //保存地址信息
            receiveAddress = info.getReceiveAddress();

            //保存用户发票抬头信息
            if (!TextUtils.isEmpty(info.getDefaultInvoice().getInvoiceTitle())) {
                // The default title is applied only when its title text is non-empty; otherwise
                // the information block stays hidden until the user picks one.
                fillInvoiceInfo(info.getDefaultInvoice());
            }

            // Only the first item flagged checked is selected. If none is flagged, selectedItem
            // and invoiceType keep their previous values and no layout change happens.
            for (int i = 0; i < invoiceItems.size(); i++) {
                if (invoiceItems.get(i).checked) {
                    selectedItem = invoiceItems.get(i);
                    updateItemView(selectedItem);
                    break;
                }
            }
        } else {
            selectLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //增加发票的回调
        if (requestCode == REQUEST_ADD) {
            // A returned model replaces the form's title. Any other result code reopens the popup,
            // so leaving the editor returns the user to the list.
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                InvoiceInformationModel item = (InvoiceInformationModel) bundle.get("InvoiceStatus");
                if (item != null) {
                    fillInvoiceInfo(item);
                    toast("发票抬头已变更");
                }
            } else {
                showInvoiceListPopup();
            }
        }

        // This is checked independently of requestCode. A result code of 100 is expected to carry
        // a serialized address under "addressSys".
        if (resultCode == 100) {
            UserAddressInfo addressSys = (UserAddressInfo) data.getSerializableExtra("addressSys");
            if (!StringUtils2.isNotNull(addressSys)) {
                return;
            }
            // Setting addressSelected stops refreshAddressView from overwriting these views with
            // the server default address later.
            addressSysNo = addressSys.getAddressSysNo();
            addressSelected = true;
            addressNameView.setText(addressSys.getReceiveContact());
            addressPhoneView.setText(addressSys.getReceiveCellPhone());
            // The detail line joins the area name and the street address with one space, for
            // example "AreaName 12 Road".
            addressDetailView.setText(addressSys.getReceiveAreaName() + " " + addressSys.getReceiveAddress());
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case com.pridador.image.R.id.ivNavigationBarLeft:
                hideSoftInput();
                finish();
                break;
            case com.pridador.image.R.id.tvNavigationBarRight:
                CommonUtils.showDescription(invoiceDescription, getResources().getString(R.string.bl_invoiceset_help));
                break;
            // The address list opens with the current sysNo; its result comes back as result code
            // 100.
            case R.id.rlInvoiceAddress:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("isShowDelete", false);
                intent.putExtra("isFromShopping", "-99");
                intent.putExtra("atyFrom", "InvoiceAty");
                intent.putExtra("sysNo", sysNo);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.tvInvoiceSubmit:
                // The submit path is chosen here by whether a related document exists.
                if (hasSysNo) {
                    showConfirmSubmit();
                } else {
                    submit();
                }
                break;
            case R.id.tv_invoice_belong:
                loadInvoiceList();
                break;
            // Adds a new title seeded with the current invoiceType. The popup is dismissed right
            // away, and a cancelled add reopens it through onActivityResult.
            case R.id.tv_popup_invoice_submit:
                //新增发票
                startActivityForResult(AddInvoiceActivity.createIntent(this,
                    tips,
                    new InvoiceInformationModel(1, invoiceType)), REQUEST_ADD);
                popupWindow.dismiss();
                break;

            case R.id.iv_popup_invoice_list_dismiss:
                popupWindow.dismiss();
                break;
            default:
                break;
        }

        // Every click, whichever branch handled it, is reported to the analytics click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        StatusBarUtils.setStatusBarColor(this,
            ContextCompat.getColor(this, com.pridador.image.R.color.bl_color_basic));
    }

    /**
     * REQUEST_ADDRESS and REQUEST_ADD must stay distinct, because onActivityResult compares
     * requestCode only against REQUEST_ADD.
     */
    private static final int REQUEST_ADDRESS = 100;
    private static final int REQUEST_ADD = 101;

}
