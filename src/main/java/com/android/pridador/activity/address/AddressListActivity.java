/*
 * Shows the user's saved delivery addresses and hands the chosen one back to the screen that
 * opened it. onCreate reads the launch extras: origin (atyFrom), shopping flag, order ids,
 * preselected address and new-settlement flag. initData then loads the list through
 * AddressListRequest, and onAddressListLoaded fills the shared addressList or switches to the
 * empty view. Row taps come back from AddressAdapter into handleAddressChosen, which goes through
 * selectAddress and finishWithResult to set a result code that matches the origin. Adding,
 * deleting and child-screen results pass through openAddAddress, deleteAddress and
 * onActivityResult, and each of these ends in a reload of the list.
 */
package com.android.pridador.activity.address;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.adapter.AddressAdapter;
import com.android.benlai.activity.address.AddAddressActivity;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.bean.UserAddressInfo;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.request.AddressCheckRequest;
import com.android.pridador.request.AddressListRequest;
import com.android.pridador.request.DeleteAddressRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.BLEmptyView;
import com.android.statistics.StatServiceManage;
import com.pridador.android.ui.popup.CopyPopupWindow;
import com.pridador.image.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import helper.common.app.callback.CheckCallback;

/**
 * 收货地址列表
 */
@Route(path = "/address/list")
public class AddressListActivity extends BasicActivity implements AddressAdapter.AddAddressListener, AddressAdapter.CopyPopupListener {
    //是否从下单流程过来的
    private String isFromShopping = "0";
    /**
     * Origin string from the launch extras. It is compared with "OrderDetailAty", "InvoiceAty",
     * "PreSaleOrder", "SubOrder" and "center" to pick result codes and the loading request. It
     * stays empty when the extra is absent, so then no origin matches.
     */
    private String atyFrom = "";
    /**
     * Order-related number: initData passes it to getOrderAddresses for OrderDetailAty, and
     * openAddAddress forwards it to the add form.
     */
    public String sysNo = "";
    public String orderId = "";
    //地址编号
    private String addressSysNo = "";
    //地址tip
    public String streetTip = "";

    private AddressAdapter adapter;
    private ListView addressListView;
    private View addAddressView;
    private BLEmptyView emptyView;
    /**
     * One list instance, created in initComp. onAddressListLoaded clears and refills it in place,
     * so the adapter keeps pointing at the same object.
     */
    private List<UserAddressInfo> addressList;
    /**
     * isShowDelete is only passed to the adapter. showEmpty records that the last load found no
     * addresses, and onBackPressed reads it.
     */
    private boolean isShowDelete, showEmpty;
    private boolean fromCenter = false;
    /**
     * When true, finishWithResult answers with code 108 instead of the per-origin codes.
     */
    private boolean isNewSettlement = false;

    /**
     * Index of the row whose copy popup is open. showCopyPopup sets it and copyAddress reads it.
     */
    private int position;
    private TextView copyTextView;
    private CopyPopupWindow copyPopup;

    /**
     * In the new settlement flow, picking the address the caller already holds just closes the
     * screen with no result. Any other pick returns 108 with its sysNo and area. The other callers
     * are told apart by atyFrom, and each has its own result code: 111, 100 or 122. These checks
     * are separate ifs, not else-ifs, so each origin string must match only one of them.
     * OrderDetailAty sets 111 only when an address is given, but it still finishes. Any other
     * origin (the address book itself) closes with no result.
     */
    private void finishWithResult(String sysNo, UserAddressInfo addressInfo) {
        if (isNewSettlement) {
            if (TextUtils.equals(addressSysNo, sysNo)) {
                finish();
            } else {
                Intent intent = new Intent();
                if (addressInfo != null) {
                    // With a null addressInfo, as from a back press on an empty list, the intent
                    // has no extras but 108 is still set.
                    intent.putExtra("addressSys", addressInfo.getAddressSysNo());
                    intent.putExtra("areasysno", addressInfo.getReceiveAreaSysNo());
                }
                setResult(108, intent);
                finish();
            }
            return;
        }

        if ("OrderDetailAty".equals(getAtyFrom())) {
            if (addressInfo != null) {
                Intent intent = new Intent();
                intent.putExtra("addressSys", addressInfo.getAddressSysNo());
                setResult(111, intent);
            }
            finish();
        }
        if ("InvoiceAty".equals(getAtyFrom())) {
            Intent intent = new Intent();
            // Unlike the OrderDetailAty branch, this puts the whole UserAddressInfo object under
            // "addressSys", not its number.
            intent.putExtra("addressSys", addressInfo);
            setResult(100, intent);
            finish();
        }
        if ("PreSaleOrder".equals(getAtyFrom())) {
            Intent intent = new Intent();
            intent.putExtra("addressSys", addressInfo);
            setResult(122, intent);
            finish();
        }
        if ("center".equals(getAtyFrom())) {
            finish();
        }
        // Closes the screen for unmatched origins as well. The check keeps finish from being
        // called again once a branch above has already finished.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Drops the cached delivery address under "distribute_address" only when it is a
     * DisplayAddressBean with the deleted number. Deleting any other address leaves the cache
     * alone.
     */
    private void clearDistributeAddress(String sysNo) {
        Object distributeAddress = PreferenceStore.get("distribute_address");
        if (distributeAddress instanceof DisplayAddressBean) {
            DisplayAddressBean displayAddressBean = (DisplayAddressBean) distributeAddress;
            if (TextUtils.equals(sysNo, displayAddressBean.getSysNo())) {
                PreferenceStore.remove("distribute_address");
            }
        }
    }

    /**
     * Builds three lines from the row at position: contact, phone, and area plus street. Puts them
     * on the clipboard labelled "address", shows a toast and logs a statistics event. Relies on
     * showCopyPopup having set position and created copyPopup.
     */
    private void copyAddress() {
        copyPopup.hide();
        UserAddressInfo address = addressList.get(position);
        StringBuffer buffer = new StringBuffer();
        buffer.append("收货人：").append(address.getReceiveContact()).append("\n");
        buffer.append("收货人手机号：").append(address.getReceiveCellPhone()).append("\n");
        buffer.append("收货地址：").append(address.getReceiveAreaName() + " ").append(address.getReceiveAddress());
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("address", buffer.toString());
        clipboard.setPrimaryClip(clip);
        bluiHandle.showToast("复制成功");
        StatServiceManage.setEventMessageInfo(this, "event", "address", "copyAddressInfo", CLASS_NAME, null);
    }

    /**
     * Creates the copy label and popup lazily, once each. Later calls reuse them, so showCopyPopup
     * can call this on every long press.
     */
    private void initCopyPopup() {
        if (copyTextView == null) {
            copyTextView = (TextView) getLayoutInflater().inflate(R.layout.bl_popup_copy_text, null);
            copyTextView.setOnClickListener(view -> onCopyClicked(view));
        }
        if (copyPopup == null) {
            copyPopup = new CopyPopupWindow(getContext(), CopyPopupWindow.RIGHT);
            copyPopup.setContent(copyTextView);
        }
    }

    private void onAddressListLoaded(Basebean basebean, String json) {
        UserAddressInfo userAddressInfo = JsonUtils.fromJson(json, UserAddressInfo.class);
        // A null response, a missing list or an empty list switches to the empty view and returns
        // early, leaving addressList and the adapter as they were.
        if (userAddressInfo == null || userAddressInfo.getAddressList() == null || userAddressInfo.getAddressList().size() <= 0) {
            showEmpty = true;
            emptyView.setVisibility(View.VISIBLE);
            addressListView.setVisibility(View.GONE);
            addAddressView.setVisibility(View.GONE);
            return;
        }

        addressList.clear();
        addressList.addAll(userAddressInfo.getAddressList());
        // The first load builds the adapter and gives it the street tips. It keeps the add-address
        // tip in streetTip for openAddAddress, and in SubOrder mode it marks the caller's address
        // as selected.
        if (adapter == null) {
            adapter = new AddressAdapter(this, addressList, isShowDelete, this, this);
            adapter.setFromCenter(fromCenter);
            adapter.setListStreetTips(userAddressInfo.getListStreetTips());
            streetTip = userAddressInfo.getAddStreetTips();
            if (TextUtils.equals(atyFrom, "SubOrder")) {
                adapter.setSelectedSysNo(addressSysNo);
            }
            adapter.setAddressList(addressList);
            addressListView.setAdapter(adapter);
        } else {
            // On reloads in SubOrder mode, the selection is kept only if its number is still in
            // the new list. Example: list [A, B] with selection C gives equals false, so the
            // selection becomes null and A, index 0, is selected below.
            if (TextUtils.equals(atyFrom, "SubOrder") && !TextUtils.isEmpty(addressSysNo)) {
                boolean equals = false;
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).getAddressSysNo().equals(addressSysNo)) {
                        equals = true;
                    }
                }
                addressSysNo = equals ? addressSysNo : null;
            }
            if (TextUtils.equals(atyFrom, "SubOrder") && TextUtils.isEmpty(addressSysNo)) {
                adapter.setSelectedSysNo(addressList.get(0).getAddressSysNo());
            }
            adapter.setAddressList(addressList);
            adapter.notifyDataSetChanged();
            adapter.resetState();
        }

        showEmpty = false;
        emptyView.setVisibility(View.GONE);
        addressListView.setVisibility(View.VISIBLE);
        addAddressView.setVisibility(View.VISIBLE);
    }

    private void selectAddress(final String sysNo, final UserAddressInfo addressInfo) {
        // When distribution is already configured, the pick returns at once. Otherwise the user
        // answers a check dialog first.
        if (AppConfig.getInstance().isDistributionSet()) {
            finishWithResult(sysNo, addressInfo);
        } else {
            bluiHandle.showCheckDialog(new CheckCallback() {
                @Override
                public void onResult(int distribution) {
                    bluiHandle.dismissDialog();
                    // Sends the chosen distribution value, turned into a string, to
                    // AddressCheckRequest. The screen then finishes without waiting for that
                    // request's reply.
                    validateAddress(sysNo, distribution + "");
                    finishWithResult(sysNo, addressInfo);
                }
            });
        }
    }

    private void validateAddress(String sysNo, String distribution) {
        new AddressCheckRequest(this).check(sysNo, distribution, false, new RequestCallback() {
            @Override
            public void onFailure(String resultCode, String resultMessage, Basebean basebean) {

            }

            @Override
            public void onSuccess(Basebean basebean, String json) {

            }
        });
    }

    @Override
    public void openAddAddress(String json) {
        // An empty json opens a blank form, as onClick does for the add row and the empty view.
        // Every launch extra is forwarded so the form knows the origin and order.
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("streetTip", streetTip);
        intent.putExtra("addressInfo", json);
        intent.putExtra("sysNo", sysNo);
        intent.putExtra("isFromShopping", isFromShopping);
        intent.putExtra("orderId", orderId);
        intent.putExtra("atyFrom", atyFrom);
        if (isNewSettlement) {
            intent.putExtra("isNewSettlement", true);
            // This overwrites the isFromShopping put above, so the new settlement flow sends an
            // empty flag.
            intent.putExtra("isFromShopping", "");
        }
        // onActivityResult checks only the result code, not this request code.
        startActivityForResult(intent, 100);
    }

    /**
     * 处理 地址删除接口返回的响应
     * @param sysNo
     */
    public void onAddressDeleted(String sysNo) {
        // Clears the selection when it was the deleted address. A later back press then returns
        // the first remaining entry instead of the deleted number.
        if (TextUtils.equals(sysNo, this.addressSysNo)) {
            this.addressSysNo = null;
        }
        // The reload runs asynchronously, so resetState and the toast act before the new list
        // arrives.
        initData();
        adapter.resetState();
        bluiHandle.showToast("删除成功");
        clearDistributeAddress(sysNo);
    }

    /**
     * 地址删除
     */
    public void deleteAddress(String sysNo) {
        // On failure the server message is shown. On success the same onAddressDeleted path runs
        // as when a child screen returns 408.
        new DeleteAddressRequest(this).delete(sysNo, true, new RequestCallback() {
            @Override
            public void onFailure(String resultCode, String resultMessage, Basebean basebean) {
                bluiHandle.showToast(resultMessage);
            }

            @Override
            public void onSuccess(Basebean response, String json) {
                onAddressDeleted(sysNo);
            }
        });
    }

    public String getAtyFrom() {
        return atyFrom;
    }

    @Override
    protected void initComp() {
        navigationBar.showBack();
        navigationBar.setTitle("收货地址");
        this.addressListView = (ListView) this.findViewById(com.android.benlailife.activity.R.id.address_lvAddress);
        addAddressView = this.findViewById(com.android.benlailife.activity.R.id.rl_add_address);
        emptyView = (BLEmptyView) this.findViewById(com.android.benlailife.activity.R.id.view_empty);
        addressList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // OrderDetailAty loads the addresses tied to the order by sysNo. Every other origin loads
        // the user's list with the shopping flag and orderId. Both paths end in
        // onAddressListLoaded.
        if ("OrderDetailAty".equals(atyFrom)) {
            new AddressListRequest(this).getOrderAddresses(sysNo, new RequestCallback() {
                @Override
                public void onFailure(String resultCode, String resultMessage, Basebean basebean) {
                    bluiHandle.showToast(resultMessage);
                }

                @Override
                public void onSuccess(Basebean response, String json) {
                    onAddressListLoaded(response, json);
                }
            });
        } else {
            if (StringUtils2.isEmpty(isFromShopping)) {
                // Guards against an empty flag, because onCreate keeps the "0" default only when
                // the extra is absent.
                isFromShopping = "0";
            }
            new AddressListRequest(this).getAddresses(isFromShopping, orderId, new RequestCallback() {
                @Override
                public void onFailure(String resultCode, String resultMessage, Basebean basebean) {
                    bluiHandle.showToast(resultMessage);
                }

                @Override
                public void onSuccess(Basebean response, String json) {
                    onAddressListLoaded(response, json);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        // All four clicks are dispatched to onClick on this activity.
        addAddressView.setOnClickListener(this);
        navigationBar.setLeftClickListener(this);
        navigationBar.setRightClickListener(this);
        emptyView.setActionClickListener(this);
    }

    public String getIsFromShopping() {
        return isFromShopping;
    }

    public void handleAddressChosen(final String sysNo, UserAddressInfo addressInfo) {
        // An address with warning tips cannot be chosen, so the tap is ignored.
        String warningTips = addressInfo.getWarningTips();
        if (!TextUtils.isEmpty(warningTips)) {
            return;
        }
        if ("1".equals(getIsFromShopping())) {
            // From shopping, an address type above 0 other than 3 returns at once. Types 0 and 3,
            // and negatives, go through selectAddress first.
            if (addressInfo.getAddressType() > 0 && addressInfo.getAddressType() != 3) {
                finishWithResult(sysNo, addressInfo);
            } else {
                selectAddress(sysNo, addressInfo);
            }
            return;
        }
        // Otherwise only these three origins react. There type 0 also returns at once, because the
        // test is >= 0. Any other origin ignores the tap.
        switch (getAtyFrom()) {
            case "OrderDetailAty":
            case "PreSaleOrder":
            case "InvoiceAty":
                if (addressInfo.getAddressType() >= 0 && addressInfo.getAddressType() != 3) {
                    finishWithResult(sysNo, addressInfo);
                } else {
                    selectAddress(sysNo, addressInfo);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 108 from a child screen is passed straight up to this screen's caller with the child's
        // data.
        if (resultCode == 108 && StringUtils2.isNotNull(data)) {
            setResult(108, data);
            finish();
        }
        // A 101 is forwarded as 121 only for OrderDetailAty and SubOrder. Other origins stay on
        // the list, which onResume reloads.
        if (resultCode == 101 && StringUtils2.isNotNull(data)) {
            if ("OrderDetailAty".equals(atyFrom) || "SubOrder".equals(atyFrom)) {
                setResult(121, data);
                finish();
            }
        }
        // A 408 means the child deleted an address. Its number comes back in "selectSysNo" and
        // goes through the same cleanup as a delete made here.
        if (resultCode == 408) {//删除地址
            String selectSysNo = data.getStringExtra("selectSysNo");
            onAddressDeleted(selectSysNo);
        }
    }

    @Override
    public void onBackPressed() {
        // An empty list returns with number "0" and no address. A list without a selection returns
        // its first entry. A kept selection closes without setting a result.
        if (showEmpty) {
            finishWithResult("0", null);
        } else {
            if (addressSysNo == null) {
                finishWithResult(addressList.get(0).getAddressSysNo(), addressList.get(0));
            } else {
                this.finish();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The left navigation button goes through onBackPressed, so it gives the same result as
        // the system back key.
        if (id == R.id.ivNavigationBarLeft) {
            onBackPressed();
        } else if (id == com.android.benlailife.activity.R.id.rl_add_address || id == R.id.tv_empty_action) {
            openAddAddress("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Each string extra replaces its default only when it is non-empty, so missing extras
            // leave isFromShopping at "0" and atyFrom at "".
            if (StringUtils2.isNotEmpty(bundle.getString("isFromShopping"))) {
                isFromShopping = bundle.getString("isFromShopping");
            }
            if (StringUtils2.isNotEmpty(bundle.getString("atyFrom"))) {
                atyFrom = bundle.getString("atyFrom");
                if ("center".equals(atyFrom)) {
                    fromCenter = true;
                }
            }
            if (StringUtils2.isNotEmpty(bundle.getString("sysNo"))) {
                sysNo = bundle.getString("sysNo");
            }
            if (StringUtils2.isNotEmpty(bundle.getString("addressSys"))) {
                addressSysNo = bundle.getString("addressSys");
            }
            if (StringUtils2.isNotEmpty(bundle.getString("areasysno"))) {
                bundle.getString("areasysno");
            }
            if (StringUtils2.isNotEmpty(bundle.getString("areatype"))) {
                bundle.getString("areatype");
            }
            isNewSettlement = bundle.getBoolean("isNewSettlement");

            isShowDelete = bundle.getBoolean("isShowDelete");
            // orderId is read without the emptiness check and may be null; initData passes it on
            // as it is.
            orderId = bundle.getString("orderId");
        }
        setContentView(com.android.benlailife.activity.R.layout.activity_address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after creation skips the reload here and clears the inherited
        // isOnCreate flag. Every later resume reloads the list, for example after returning from
        // the add form.
        if (!isOnCreate) {
            initData();
        } else {
            isOnCreate = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showCopyPopup(int position, View view) {
        initCopyPopup();
        this.position = position;
        copyPopup.setDirection(CopyPopupWindow.BOTTOM);
        copyPopup.setOffset(0);
        copyPopup.showAt(view);
    }

    @SensorsDataInstrumented
    private void onCopyClicked(View v) {
        copyAddress();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
