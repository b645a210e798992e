/*
 * Runs the screen for adding or editing a delivery address, and posts it to the server together
 * with coordinates and map details. onCreate reads the intent extras into addressInfo and the
 * flags, then initView fills the fields from addressInfo. initView reads views that only initComp
 * assigns, so initComp has to run first. initData loads the area list and the address-type labels.
 * Typing in the address field starts an AMap POI search limited to cityName, and choosing a result
 * stores its coordinates in lastPoint. Saving goes through validateInput, then an address-analysis
 * cross-check (searchLocation), then forward or reverse geocoding (fillFromRegeocode), then the
 * server check (checkAddressDifference), and ends in saveAddress.
 */
package com.android.benlai.activity.address;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.android.benlai.adapter.PoiAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.AddAddressResponse;
import com.android.pridador.bean.AddressAnalysisBean;
import com.android.pridador.bean.AddressInfoTypeBean;
import com.android.pridador.bean.AddressLabelBean;
import com.android.pridador.bean.AddressRequestModel;
import com.android.pridador.bean.AreaInfo;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CheckAddressBean;
import com.android.pridador.bean.DisplayAddressBean;
import com.android.benlai.bean.NewBaseBean;
import com.android.pridador.bean.UserAddressInfo;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.dialog.AddressDifferentDialog;
import com.android.pridador.dialog.CheckAddressDialog;
import com.android.benlai.request.AddressAnalysisRequest;
import com.android.benlai.request.AddressInfoTypeRequest;
import com.android.pridador.request.AddressListRequest;
import com.android.benlai.request.AddressRequest;
import com.android.pridador.request.DeleteAddressRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.MaxLengthFilter;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.tool.json.BeanJsonParser;
import com.android.benlai.view.AreaPickerPopup;
import com.android.benlai.view.QMUIFloatLayout;
import com.android.pridador.view.loading.BLDotLoadingView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.pridador.android.homedelivery.bean.PeriodicAddress;
import com.pridador.android.http.callback.HttpCallback;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.android.ui.view.ClickCheckBox;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.picker.area.listener.AreaSelectListener;
import helper.text.check.util.TextChecker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is its own TextWatcher for addressEdit, registered in initView, which drives the
 * POI search. It also receives the AMap POI and geocode callbacks directly, so the search and
 * geocode objects it creates report back into the methods below.
 */
@Route(path = "/address/add")
public class AddAddressActivity extends BasicActivity implements TextWatcher,
  PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
  private TextView areaText;
  private EditText addressEdit;
  private EditText contactEdit;
  private EditText phoneEdit;
  private QMUIFloatLayout labelLayout;
  /**
   * "0" makes loadAreaInfo query areas by order; any other value, including this default, queries
   * by shopping flag. The value is also passed to AreaPickerPopup.
   */
  private String shoppingFlag = "-99";
  /**
   * Sent with orderId to queryByOrder when shoppingFlag is "0".
   */
  private String sourceFlag = "0";
  /**
   * Starts empty and may be replaced in onCreate from the extras. validateInput, the area picker
   * and the analysis callbacks write into it, and saveAddress copies it into requestModel. An
   * addressSysNo of "-1" marks a new address (see initComp).
   */
  private UserAddressInfo addressInfo = new UserAddressInfo();
  /**
   * 地址搜索
   */
  private RecyclerView poiRecycler;
  private NestedScrollView scrollView;
  /**
   * Limits the POI search and forward geocoding to one city. It is set by the area picker, or in
   * initView from the second space-separated word of the area name.
   */
  String cityName = "";
  /**
   * 地址解析
   */
  GeocodeSearch geocodeSearch;
  /**
   * 地址解析 结果 listAdapter
   */
  PoiAdapter poiAdapter;
  /**
   * Kept parallel to poiItems: entry i is the title and snippet of poiItems entry i, because the
   * item click uses the list position to index poiItems.
   */
  ArrayList<String> poiNames;
  List<PoiItem> poiItems;
  /**
   * 选中搜索结果后跳过下一次查询
   */
  private boolean skipNextSearch = false;
  TextView deleteButton;
  TextView startButton;
  TextView analysisButton;
  private EditText searchEdit;
  private RelativeLayout analysisLayout;
  private BLDotLoadingView loadingView;
  /**
   * 是否设置为默认
   */
  CheckBox defaultCheck;
  /**
   * 地址类型
   */
  private int defaultDistribution = 0;
  /**
   * Only 1 or 2 passes validateInput. It is set by a label tap, or copied from addressInfo once
   * the labels load.
   */
  private int addressType = 0;
  /** 地址类型的值 */
  int addressTypeSaved = -1;
  /**
   * Stays -1 until the label request finishes, in either branch.
   */
  int defaultDistributionSaved = -1;
  /**
   * Only assigned here; saveAddress sends it as the request flag.
   */
  private int saveFlag = 1;
  private boolean newDelivery;
  /**
   * When set, a save returns result 108 carrying the new address number, and leaving returns 208.
   */
  private boolean isNewSettlement = false;
  private boolean settlementArea;
  /**
   * Holds the server's type labels or the two fallback labels. Each label's memberValue is the tag
   * of its checkbox, which onLabelClick uses to find the boxes again.
   */
  List<AddressLabelBean> labelList;
  private AreaPickerPopup areaPopup;
  private String fromPage;
  private List<AreaInfo> areaList;
  TextView deleteView;
  TextView saveView;
  /**
   * 保存，request
   */
  AddressRequestModel requestModel;
  /**
   * 选中的搜索结果坐标
   */
  LatLonPoint lastPoint;
  private String orderId = "";

  @Override
  protected void initComp() {
    // Each lookup needs the layout that onCreate sets with setContentView.
    scrollView = findViewById(R.id.sv_address);
    areaText = findViewById(R.id.addressInfo_etArea);
    addressEdit = findViewById(R.id.addressInfo_etAddress);
    contactEdit = findViewById(R.id.addressInfo_etContact);
    phoneEdit = findViewById(R.id.addressInfo_etCellPhone);
    poiRecycler = findViewById(R.id.rv_location_address);
    defaultCheck = findViewById(R.id.cb_default);
    labelLayout = findViewById(R.id.fl_address_types);
    deleteView = findViewById(R.id.tv_address_del);
    saveView = findViewById(R.id.tv_address_save);
    searchEdit = findViewById(R.id.tv_add_address_information);
    deleteButton = findViewById(R.id.tv_add_address_delete);
    analysisButton = findViewById(R.id.tv_add_address_analysis);
    startButton = findViewById(R.id.tv_add_address_start);
    analysisLayout = findViewById(R.id.rl_add_address_analysis);
    loadingView = findViewById(R.id.loading_add_address);

    poiNames = new ArrayList<>();
    poiItems = new ArrayList<>();
    try {
      // Forward and reverse geocoding on this one object both report to this activity, through
      // onGeocodeSearched and onRegeocodeSearched.
      geocodeSearch = new GeocodeSearch(this);
    } catch (AMapException e) {
      e.printStackTrace();
    }
    geocodeSearch.setOnGeocodeSearchListener(this);
    //标题
    if (!"-1".equals(addressInfo.getAddressSysNo())) {
      // Any addressSysNo other than "-1" means an existing address is being edited, so the delete
      // action is shown and the save button reads as update.
      navigationBar.setTitle(getString(R.string.bl_address_edit));
      deleteView.setVisibility(View.VISIBLE);
      saveView.setText(R.string.bl_update_address);
    } else {
      navigationBar.setTitle(getString(R.string.bl_address_add));
      deleteView.setVisibility(View.GONE);
      saveView.setText(R.string.bl_save_address);
    }
    // When opened from order detail, both the delete action and the smart-fill entry are hidden.
    if (fromPage != null && fromPage.equals("OrderDetailAty")) {
      deleteView.setVisibility(View.GONE);
      startButton.setVisibility(View.GONE);
    }
  }

  /**
   * 加载门店区域
   */
  private void loadAreaInfo() {
    // The area text stays disabled until areaList arrives, so the picker cannot open with no data.
    // If either query fails, a toast is shown and the screen closes.
    if (TextUtils.equals("0", shoppingFlag)) {
      AddressListRequest request = new AddressListRequest(this);
      request.queryByOrder(sourceFlag, orderId, new RequestCallback() {
        @Override
        public void onFailure(String error, String desc, Basebean body) {
          bluiHandle.showToast(desc);
          finish();
        }

        @Override
        public void onSuccess(Basebean basebean, String s) {
          // Parsed from the "areaInfo" array inside data and passed unchanged to AreaPickerPopup.
          areaList = JsonUtils.fromJsonList(basebean.getData(), "areaInfo", AreaInfo.class);
          areaText.setEnabled(true);
        }
      });
    } else {
      AddressListRequest request = new AddressListRequest(this);
      request.queryByShopping(shoppingFlag, new RequestCallback() {
        @Override
        public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
          bluiHandle.showToast(errorMsg);
          finish();
        }

        @Override
        public void onSuccess(Basebean basebean, String s) {
          areaList = JsonUtils.fromJsonList(basebean.getData(), "areaInfo", AreaInfo.class);
          areaText.setEnabled(true);
        }
      });
    }
  }

  // 校验地址，根据结果直接保存或弹框确认
  private void checkAddressDifference() {
    // The server judges the chosen district, street and address text and returns a type. Type 0
    // saves at once. Type 1 shows the out-of-range dialog. Type 2 shows a mismatch dialog, where
    // confirming adopts the server's district and street and cancelling keeps the user's. Any
    // other type does nothing, so nothing is saved.
    new AddressRequest().checkAddress(addressInfo.getReceiveAreaSysNo(), addressInfo.getStreetSysNo(),
      addressInfo.getReceiveAddress(), new RequestCallback() {
        @Override
        public void onSuccess(Basebean basebean, String s) {
          CheckAddressBean checkAddress =
            BeanJsonParser.parse(s, CheckAddressBean.class);
          switch (checkAddress.getType()) {
            case 0:
              saveAddress();
              break;
            case 1:
              showCheckAddressDialog(checkAddress);
              break;
            case 2:
              String tips = checkAddress.getTips();
              if (TextUtils.isEmpty(checkAddress.getArea().getStreetName())) {
                tips += "";
              }
              new AddressDifferentDialog(getContext(), new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                  // The server's numeric ids are stored as strings, so saveAddress sends the
                  // corrected area.
                  addressInfo.setStreetSysNo(String.valueOf(checkAddress.getArea().getStreetSysNo()));
                  addressInfo.setReceiveAreaSysNo(String.valueOf(checkAddress.getArea().getDistrictSysNo()));
                  saveAddress();
                }

                @Override
                public void onCancel() {
                  saveAddress();
                }
              }, tips).show();
              break;
            default:
              break;
          }
        }

        @Override
        public void onFailure(String error, String desc, Basebean body) {

        }
      });
  }

  //保存按钮
  public void onSaveClick() {
    // Only starts the chain: searchLocation and the callbacks that follow decide whether and when
    // saveAddress runs.
    if (validateInput()) {
      hideSoftInput();
      searchLocation();
    }
  }

  //保存时，检查用户提交的内容
  private boolean validateInput() {
    // Checks run in a fixed order: contact, phone, area, address text, type. The first failure
    // shows a toast and returns false. Values are copied into addressInfo as each check passes, so
    // a failed run can still leave the earlier fields updated.
    if (StringUtils2.isEmpty(contactEdit.getText())) {
      bluiHandle.showToast(getString(R.string.bl_contact_msg_empty));
      return false;
    } else {
      addressInfo.setReceiveContact(contactEdit.getText().toString());
    }
    if (StringUtils2.isEmpty(phoneEdit.getText())) {
      bluiHandle.showToast(getString(R.string.bl_phone_msg_empty));
      return false;
    } else if (!StringUtils2.isMobile(phoneEdit.getText().toString().trim())
      && !StringUtils2.isTelephone(phoneEdit.getText().toString().trim())) {
      // After trimming, a phone passes if it matches either the mobile or the landline format.
      bluiHandle.showToast(getString(R.string.bl_phone_msg_error));
      return false;
    } else {
      addressInfo.setReceiveCellPhone(phoneEdit.getText().toString().trim());
    }
    if (StringUtils2.isNullOrEmpty(addressInfo.getReceiveAreaSysNo()) || addressInfo.getReceiveAreaSysNo().equals("0")) {
      // A missing area or an area id of "0" also opens the picker, so the user can fix it right
      // away.
      bluiHandle.showToast(getString(R.string.bl_area_msg_empty));
      showAreaPicker();
      return false;
    }
    if (StringUtils2.isEmpty(addressEdit.getText())) {
      bluiHandle.showToast(getString(R.string.bl_address_msg_empty));
      return false;
    }
    // Covers the initial 0 and the -1 that addressTypeSaved holds before labels load, forcing the
    // user to pick one of the label types.
    if (addressType != 1 && addressType != 2) {
      bluiHandle.showToast(getString(R.string.bl_address_msg_type));
      return false;
    }
    // The address text is stored only after every check has passed.
    addressInfo.setReceiveAddress(addressEdit.getText().toString());
    return true;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Blank or space-only text hides the suggestion list instead of searching.
    String keyword = editable.toString().trim();
    if (!TextUtils.isEmpty(keyword)) {
      searchPoi(keyword);
    } else {
      clearSearchResults();
    }
  }

  //清除加载数据
  private void clearSearchResults() {
    // Does nothing until the first non-empty result has created the adapter. Only the names are
    // cleared; poiItems keeps its last contents.
    if (poiAdapter != null) {
      poiNames.clear();
      poiAdapter.notifyDataSetChanged();
      poiRecycler.setVisibility(View.GONE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * 删除用户确认
   */
  private void showDeleteConfirm() {
    // Confirming deletes and then dismisses the dialog; cancelling only dismisses it.
    bluiHandle.showConfirmDialog(getString(R.string.bl_deleteAddress), com.pridador.image.R.string.bl_ensure,
      com.pridador.image.R.string.bl_false, new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        deleteAddress();
        bluiHandle.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    }, v -> onDeleteCancel(v));
  }

  @SensorsDataInstrumented
  private void onDeleteCancel(View v) {
    bluiHandle.dismissDialog();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * 提示地址不在配送范围
   */

  private void showCheckAddressDialog(final CheckAddressBean checkAddress) {
    // The dialog's confirm action adopts the server's area and saves; nothing else in this class
    // saves from this dialog.
    CheckAddressDialog dialog = new CheckAddressDialog(this, checkAddress, v -> onCheckAddressConfirm(checkAddress, v));
    dialog.show();
  }

  @SensorsDataInstrumented
  private void onCheckAddressConfirm(CheckAddressBean checkAddress, View v) {
    // The server's street and district replace the user's choice before saving.
    addressInfo.setStreetSysNo(String.valueOf(checkAddress.getArea().getStreetSysNo()));
    addressInfo.setReceiveAreaSysNo(String.valueOf(checkAddress.getArea().getDistrictSysNo()));
    saveAddress();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onLabelClick(View view) {
    // Acts only when the tapped box reports unchecked. It records the box's tag as the address
    // type, then walks labelList and checks only boxes whose tag equals it, so the labels behave
    // like one radio group.
    CheckBox b = (ClickCheckBox) view;
    if (!b.isChecked()) {
      int tag = (int) b.getTag();
      addressType = addressTypeSaved = tag;
      for (AddressLabelBean typeBean : labelList) {
        if (typeBean.getMemberValue() == tag) {
          ((ClickCheckBox) labelLayout.findViewWithTag(typeBean.getMemberValue())).setChecked(true);
        } else {
          ((ClickCheckBox) labelLayout.findViewWithTag(typeBean.getMemberValue())).setChecked(false);
        }
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private CheckBox createLabelBox(AddressLabelBean info, int checkValue) {
    // The tag holds memberValue, so onLabelClick can find the box with findViewWithTag. The box
    // starts checked when it matches the saved type.
    CheckBox box = (ClickCheckBox) LayoutInflater.from(this).inflate(R.layout.view_address_label, null);
    box.setText(info.getDescription());
    box.setTag(info.getMemberValue());
    if (info.getMemberValue() == checkValue) {
      box.setChecked(true);
    }
    box.setOnClickListener(view -> onLabelClick(view));
    return box;
  }

  /**
   * 先智能解析填写的地址，区域一致时再查询坐标，否则直接校验地址
   */
  private void searchLocation() {
    // Joins contact, a phone label, phone, area text and address into one string for the analysis
    // service. The parsed answer is used only to cross-check the district and street against what
    // the user chose.
    String sb = "" + contactEdit.getText().toString() + " 收货人手机号：" +
      phoneEdit.getText().toString() +
      "" + areaText.getText().toString() +
      addressEdit.getText().toString();
    new AddressAnalysisRequest(this).analyze(sb, new HttpCallback() {
      @Override
      public void onError(Call call, Exception ex) {
        // If the analysis fails, the save still goes on through coordinate lookup.
        hideProgress();
        if (lastPoint == null) {
          //未选中搜索结果时按地址名称查询坐标
          geocodeByName();
        } else {
          //选中搜索结果时用其坐标反查地址信息
          regeocodeLocation(lastPoint);
        }
      }

      @Override
      public void onSuccess(String s, Call call, Response response) {
        NewBaseBean baseBean = JsonUtils.fromJson(s, NewBaseBean.class);
        // A body that does not parse, or a non-zero code, is treated like a network error, and
        // onError continues with geocoding.
        if (baseBean == null) {
          onError(call, new Exception(""));
          return;
        } else if (baseBean.getCode() != 0) {
          onError(call, new Exception(baseBean.getMsg()));
          return;
        }
        AddressAnalysisBean analysisBean = JsonUtils.fromJson(baseBean.getValue(), AddressAnalysisBean.class);
        // If the value part does not parse into an analysis object, neither branch below runs in
        // this callback.
        if (analysisBean != null) {
          // Continues only if the analyzed district equals the stored area and the analyzed street
          // is -1 or equals the stored street. For example, with stored area "12" and street "5",
          // an analysis of district 12 and street -1 passes, while street 7 goes straight to
          // checkAddressDifference and skips coordinate lookup.
          if (!(addressInfo.getReceiveAreaSysNo().equals("" + analysisBean.getDistrictSysno()) && (analysisBean.getStreetSysNo() == -1 || addressInfo.getStreetSysNo().equals("" + analysisBean.getStreetSysNo())))) {
            checkAddressDifference();
            return;
          }
          // With no picked suggestion, the typed text is geocoded within cityName; otherwise the
          // picked point is reverse geocoded. Either way the geocode callbacks lead to
          // fillFromRegeocode.
          if (lastPoint == null) {
            //未选中搜索结果时按地址名称查询坐标
            geocodeByName();
          } else {
            //选中搜索结果时用其坐标反查地址信息
            regeocodeLocation(lastPoint);
          }
        }
      }
    });
  }

  /**
   * 选择区域
   */
  public void showAreaPicker() {
    // Skipped while finishing. Focus is cleared and the keyboard hidden first, so the popup is not
    // covered and the focus listener hides the suggestions.
    if (!isFinishing()) {
      View focusView = getCurrentFocus();
      if (focusView != null) {
        focusView.clearFocus();
        KeyboardUtils.hide(focusView);
      }
      String defaultAreaName = areaText.getText().toString();
      areaPopup = new AreaPickerPopup(this, new AreaSelectListener() {
        @Override
        public void onAreaSelected(int areaSysNo, int streetSysNo, String cityName, String displayedArea) {
          // Dismissed before applying, so the popup is gone before the fields change.
          areaPopup.dismiss();
          applyArea(areaSysNo, streetSysNo, cityName, displayedArea);
        }
      }, areaList, defaultAreaName, shoppingFlag);
      areaPopup.showAtLocation((View) findViewById(R.id.sv_address), Gravity.BOTTOM, 0, 0);
    }
  }

  /**
   * 使用用户选中的数据
   */
  private void applyArea(int areaId, int streetId, String city, String area) {
    // Updating cityName also moves later POI searches and geocoding to the newly chosen city.
    cityName = city;
    addressInfo.setReceiveAreaSysNo(areaId + "");
    addressInfo.setStreetSysNo(streetId + "");
    areaText.setText(area);
  }

  /**
   * 保存自定义地址信息
   */
  
  public void saveAddress() {
    // Reuses the model that fillFromRegeocode filled, so coordinates and map details are sent with
    // the save. If that step was skipped in this save, the model is created empty or kept from an
    // earlier run.
    if (requestModel == null) {
      requestModel = new AddressRequestModel();
    }
    requestModel.setReceiveContact(addressInfo.getReceiveContact());
    requestModel.setReceiveAddress(addressInfo.getReceiveAddress());
    requestModel.setReceiveCellPhone(addressInfo.getReceiveCellPhone());
    requestModel.setIsDefault(addressInfo.isSelected() ? 1 : 0);
    requestModel.setAddressType(addressType);
    requestModel.setDefaultDistribution(defaultDistribution);
    // A new address sends -1 here. The value must be numeric text, or parseInt throws
    // NumberFormatException.
    requestModel.setAddressSysno(Integer.parseInt(addressInfo.getAddressSysNo()));
    requestModel.setReceiveAreaSysNo(addressInfo.getReceiveAreaSysNo());
    // A street id of "0" is sent as "-1"; for example, street "0" becomes "-1" and "37" stays
    // "37".
    requestModel.setStreetSysNo(TextUtils.equals(addressInfo.getStreetSysNo(), "0") ? "-1" : addressInfo.getStreetSysNo());
    requestModel.setFlag(saveFlag);
    AddressRequest request = new AddressRequest();
    request.saveAddress(requestModel, new RequestCallback() {
      @Override
      public void onFailure(String responseCode, String responseTitle, Basebean basebean) {
        bluiHandle.showToast(responseTitle);
      }

      @Override
      public void onSuccess(Basebean basebean, String s) {
        AddAddressResponse resp = JsonUtils.fromJson(s, AddAddressResponse.class);
        // Result codes depend on the caller. New settlement gets 108 with the new address number,
        // new delivery gets 108 alone, and any other caller gets a success toast and no result set
        // here.
        if (isNewSettlement) {
          Intent intent = new Intent();
          intent.putExtra("addressSys", resp.getAddressSysNo());
          setResult(108, intent);
          finish();
        } else if (newDelivery) {
          Intent intent = new Intent();
          setResult(108, intent);
          finish();
        } else {
          bluiHandle.showToast(getString(R.string.bl_handle_success));
          finish();
        }
      }
    });
  }

  /**
   * 删除
   */

  private void deleteAddress() {
    DeleteAddressRequest request = new DeleteAddressRequest(this);
    // On success the screen returns 408 and closes. On failure only a toast is shown and the
    // screen stays open.
    request.deleteAddress(addressInfo.getAddressSysNo(), true, new RequestCallback() {
      @Override
      public void onFailure(String responseCode, String responseTitle, Basebean baseBean) {
        bluiHandle.showToast(responseTitle);
      }

      @Override
      public void onSuccess(Basebean baseBean, String result) {
        Intent intent = new Intent();
        intent.putExtra("", addressInfo.getAddressSysNo());
        setResult(408, intent);
        finish();
      }
    });
  }

  @Override
  protected void initData() {
    // Both requests start at once and do not depend on each other.
    loadAreaInfo();
    loadAddressTypes();
  }

  private void loadAddressTypes() {
    AddressInfoTypeRequest request = new AddressInfoTypeRequest(this);
    // A failed or unparsable response falls back to the two built-in labels, so the type picker
    // always has choices.
    request.request(false, new RequestCallback() {
      @Override
      public void onFailure(String responseCode, String responseTitle, Basebean baseBean) {
        useDefaultLabels();
      }

      @Override
      public void onSuccess(Basebean baseBean, String result) {
        if (AddAddressActivity.this == null) {
          return;
        }
        AddressInfoTypeBean typeResp = JsonUtils.fromJson(result, AddressInfoTypeBean.class);
        if (typeResp == null) {
          useDefaultLabels();
          return;
        }
        String defaultPhone = typeResp.getDefaultPhone();
        // The server's default phone fills the field only if it is still empty, so a phone taken
        // from addressInfo in initView takes precedence.
        if (!TextUtils.isEmpty(defaultPhone) && TextUtils.isEmpty(phoneEdit.getText())) {
          phoneEdit.setText(defaultPhone);
        }

        labelList = typeResp.getAddressTypeList();
        // Restores the stored address's type and distribution, so an edited address starts with
        // its label checked.
        if (addressInfo != null) {
          addressTypeSaved = addressInfo.getAddressType();
          defaultDistributionSaved = addressInfo.getDefaultDistribution();
          addressType = addressTypeSaved;
          defaultDistribution = defaultDistributionSaved;
        }

        addLabels(labelList, addressTypeSaved);
      }
    });
  }

  /**
   * The fallback types 1 and 2 are the only values validateInput accepts.
   */
  private void useDefaultLabels() {
    if (labelList == null) {
      labelList = new ArrayList<>();
    }
    labelList.clear();
    labelList.add(new AddressLabelBean("设置为家庭地址", 1, ""));
    labelList.add(new AddressLabelBean("设置为公司地址", 2, ""));
    if (addressInfo != null) {
      addressTypeSaved = addressInfo.getAddressType();
      defaultDistributionSaved = addressInfo.getDefaultDistribution();
      addressType = addressTypeSaved;
      defaultDistribution = defaultDistributionSaved;
    }

    addLabels(labelList, addressTypeSaved);
  }

  private void addLabels(List<AddressLabelBean> labelBeans, int check) {
    if (labelBeans != null && labelBeans.size() > 0) {
      for (AddressLabelBean info : labelBeans) {
        CheckBox box = createLabelBox(info, check);
        // Appends one box per label, sized 80 by 28 dp converted to pixels; a null or empty list
        // adds nothing.
        labelLayout.addView(box, DensityUtil.dpToPx(this, 80), DensityUtil.dpToPx(this, 28));
      }
    }
  }

  @Override
  protected void initListener() {
    // These clicks all go to onClick below.
    navigationBar.setLeftClickListener(this);
    navigationBar.setRightClickListener(this);
    areaText.setOnClickListener(this);
    addressEdit.setOnClickListener(this);
    deleteView.setOnClickListener(this);
    saveView.setOnClickListener(this);
    startButton.setOnClickListener(this);
    deleteButton.setOnClickListener(this);
    analysisButton.setOnClickListener(this);
    // Used to detect whether the soft keyboard is showing (see layoutListener).
    scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusView, boolean hasFocus) {
        // Gaining focus with text already present searches again. Losing focus hides the
        // suggestions.
        if (hasFocus) {
          String address = addressEdit.getText().toString();
          if (TextUtils.isEmpty(address)) {
            return;
          }
          searchPoi(address);
        } else {
          clearSearchResults();
        }
      }
    });

    defaultCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @SensorsDataInstrumented
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kept on addressInfo.selected, which saveAddress sends as isDefault 1 or 0.
        addressInfo.setSelected(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
    // Caps the smart-fill input at 100 characters.
    searchEdit.setFilters(new InputFilter[]{new MaxLengthFilter(this, 100)});
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The analyze button is enabled only while the text has a non-blank character.
        if (TextChecker.isBlank(s.toString())) {
          analysisButton.setEnabled(false);
        } else {
          analysisButton.setEnabled(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    super.onClick(v);
    // Handles every view registered in initListener, keyed by view id.
    switch (v.getId()) {
      case R.id.addressInfo_etArea:
        showAreaPicker();
        break;
      case R.id.tv_add_address_start:
        // Shows the smart-fill panel, hides its entry button, and opens the keyboard on the input.
        analysisLayout.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        searchEdit.requestFocus();
        showSoftInput(searchEdit);
        break;
      case R.id.tv_address_save:
        // A second tap within 1500 ms is ignored, so one save chain is not started twice.
        if (!ClickUtils.isFastClick(v, 1500)) {
          onSaveClick();
        }
        break;
      case R.id.tv_add_address_analysis:
        // The loading view stays visible until either callback of analyzeAddress hides it.
        loadingView.setVisibility(View.VISIBLE);
        analyzeAddress(searchEdit.getText().toString());
        break;
      case R.id.tv_add_address_delete:
        searchEdit.setText("");
        break;
      // The navigation back arrow leaves the same way as the hardware back key.
      case com.pridador.image.R.id.ivNavigationBarLeft:
        exitPage();
        break;
      case R.id.tv_address_del:
        showDeleteConfirm();
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void exitPage() {
    // New settlement gets result 208. Any other caller gets RESULT_OK with a "result" extra, so
    // the caller can tell this was a plain exit.
    Intent intent = new Intent();
    if (isNewSettlement) {
      setResult(208, intent);
      finish();
    } else {
      intent.putExtra("result", "cancle");
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras are read before setContentView and initView, which depend on addressInfo and the
    // flags.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      if (StringUtils2.isNotEmpty(bundle.getString("isFromShopping"))) {
        shoppingFlag = bundle.getString("isFromShopping");
      }
      if (StringUtils2.isNotEmpty(bundle.getString(""))) {
        sourceFlag = bundle.getString("");
      }
      newDelivery = bundle.getBoolean("new_delivery", false);
      if (newDelivery) {
        // In the new-delivery flow the address arrives as PeriodicAddress JSON and is converted to
        // the UserAddressInfo shape the rest of the screen uses.
        PeriodicAddress pa = JsonUtils.fromJson(bundle.getString("new_delivery_address"), PeriodicAddress.class);
        addressInfo = fromPeriodicAddress(pa);
      } else {
        // Replaced only when the JSON extra is non-empty; otherwise the empty UserAddressInfo
        // remains and the screen adds a new address.
        if (StringUtils2.isNotEmpty(bundle.getString("addressInfo")))
          addressInfo = JsonUtils.fromJson(bundle.getString("addressInfo"), UserAddressInfo.class);
      }
      isNewSettlement = bundle.getBoolean("isNewSettlement");
      settlementArea = bundle.getBoolean("settlementArea");
      orderId = bundle.getString("orderId");
      fromPage = bundle.getString("");
    }
    setContentView(R.layout.activity_add_address);
    navigationBar.showBack();
    initView();
  }

  /**
   * newDelivery use PeriodicAddress instead of UserAddressInfo
   */
  public UserAddressInfo fromPeriodicAddress(PeriodicAddress pa) {
    // Copies field by field from the periodic-delivery shape into the shape the rest of the screen
    // reads.
    UserAddressInfo ua = new UserAddressInfo();
    ua.setReceiveCellPhone(pa.getPhone());
    ua.setReceiveContact(pa.getContact());
    ua.setReceiveAddress(pa.getAddress());
    ua.setStreetSysNo(pa.getStreetSysNo());
    ua.setAddressSysNo(pa.getSysNo());
    ua.setAddressType(pa.getType());
    ua.setWarningTips(pa.getWarningTips());
    ua.setReceiveAreaSysNo(pa.getAreaSysNo());
    ua.setReceiveAreaName(pa.getFullAreaName());
    ua.setSelected(pa.isSelected());
    return ua;
  }

  private void initView() {
    // Fills the views from addressInfo before the text watcher is attached, so none of these
    // setText calls starts a POI search.
    if (addressInfo != null) {
      if (addressInfo.isSelected()) {
        defaultCheck.setChecked(true);
      } else {
        defaultCheck.setChecked(false);
      }
      if (!TextUtils.isEmpty(addressInfo.getReceiveContact())) {
        contactEdit.setText(addressInfo.getReceiveContact());
        contactEdit.setSelection(contactEdit.getText().length());
      }
      if (addressInfo.isStreetTips()) {
        // Appends the street hint after the area name and greys only the hint. For example, "P C
        // D" plus a space and the hint gives a span from the hint's last start index to the end of
        // the string.
        String strStreetTips = getString(R.string.bl_street_choose_tip);
        String strArea = addressInfo.getReceiveAreaName() + " " + strStreetTips;
        int index = strArea.lastIndexOf(strStreetTips);
        if (index != -1) {
          SpannableString ss = new SpannableString(strArea);
          ForegroundColorSpan colorGray = new ForegroundColorSpan(getResources().getColor(com.pridador.image.R.color.bl_color_gray3));
          ss.setSpan(colorGray, index, index + strStreetTips.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
          areaText.setText(ss);
        } else {
          areaText.setText(addressInfo.getReceiveAreaName());
        }
      } else {
        // 新结算过来 地址区域为空 && 区域地址参数已经传递 => 领取地址
        if (isNewSettlement
          && TextUtils.isEmpty(addressInfo.getReceiveAreaName())
          && settlementArea) {
          // Coming from new settlement with no area name but with settlementArea set, the area is
          // taken from the stored distribute_address. If that entry is not a DisplayAddressBean,
          // the area text is left as it was.
          Object addInfo = PreferenceStore.get("distribute_address");
          if (addInfo instanceof DisplayAddressBean) {
            DisplayAddressBean addressBean = (DisplayAddressBean) addInfo;
            addressInfo.setReceiveAreaSysNo(String.valueOf(addressBean.getAreaId()));
            addressInfo.setStreetSysNo(String.valueOf(addressBean.getStreetId()));
            areaText.setText(addressBean.getFullAddressStr());
          }
        } else {
          areaText.setText(addressInfo.getReceiveAreaName());
        }
      }
      addressEdit.setText(addressInfo.getReceiveAddress());
      // The phone is filled only if the field is still empty.
      if (TextUtils.isEmpty(phoneEdit.getText())) {
        phoneEdit.setText(addressInfo.getReceiveCellPhone());
      }
      if (!TextUtils.isEmpty(addressInfo.getReceiveAreaName())) {
        // The city is the second space-separated word; for example, "Province City District" gives
        // "City". A single word leaves cityName as it was.
        String[] names = addressInfo.getReceiveAreaName().split(" ");
        if (names.length > 1) {
          cityName = names[1];
        }
      }
    }
    addressEdit.addTextChangedListener(this);
  }

  // 地址智能识别
  private void analyzeAddress(String content) {
    // On success, overwrites contact, phone, address and the area ids, and shows the area as
    // province, city, district and street joined by spaces.
    new AddressAnalysisRequest(this).analyze(content, new HttpCallback() {
      @Override
      public void onError(Call call, Exception ex) {
        loadingView.setVisibility(View.GONE);
        hideProgress();
        toast(ex.getMessage());
      }

      @Override
      public void onSuccess(String s, Call call, Response response) {
        loadingView.setVisibility(View.GONE);
        NewBaseBean baseBean = JsonUtils.fromJson(s, NewBaseBean.class);
        // Responses that are null or have a non-zero code go through onError, which hides the
        // loading view and shows the message.
        if (baseBean == null) {
          onError(call, new Exception(""));
          return;
        } else if (baseBean.getCode() != 0) {
          onError(call, new Exception(baseBean.getMsg()));
          return;
        }
        AddressAnalysisBean analysisBean = JsonUtils.fromJson(baseBean.getValue(), AddressAnalysisBean.class);
        if (analysisBean != null) {
          contactEdit.setText(analysisBean.getReceiverName());
          phoneEdit.setText(analysisBean.getPhone());
          addressEdit.setText(analysisBean.getAddressName());
          addressInfo.setReceiveAreaSysNo(analysisBean.getDistrictSysno() + "");
          addressInfo.setStreetSysNo(analysisBean.getStreetSysNo() + "");
          areaText.setText(analysisBean.getProvinceName() + " " + analysisBean.getCityName() + " " + analysisBean.getDistrictName() + " " + analysisBean.getStreetName());
        }
      }
    });
  }

  /**
   * 开始进行poi搜索
   */
  private void searchPoi(String keyword) {
    // When a suggestion is picked, skipNextSearch is set just before setText, because setText
    // fires afterTextChanged. This call then clears the flag and returns without searching and
    // before lastPoint is reset.
    if (skipNextSearch) {
      skipNextSearch = false;
      return;
    }
    PoiSearch poiSearch = null;
    // A real new search means no suggestion is picked, so saving falls back to geocoding the typed
    // text.
    lastPoint = null;
    // Searches the keyword with no type filter in cityName, returning at most 20 results and only
    // within that city.
    PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
    query.setPageSize(20);
    query.setCityLimit(true);
    try {
      poiSearch = new PoiSearch(this, query);
    } catch (AMapException e) {
      e.printStackTrace();
    }
    // If the constructor threw, no search runs and no callback arrives.
    if (poiSearch != null) {
      poiSearch.setOnPoiSearchListener(this);
      poiSearch.searchPOIAsyn();
    }
  }

  /**
   * 逆地理编码查询回调
   */
  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
    // The result code is not checked; fillFromRegeocode runs for any outcome.
    fillFromRegeocode(result);
  }

  /**
   * 赋值
   */
  private void fillFromRegeocode(RegeocodeResult result) {
    // A new model is created on every call, replacing any earlier one. With a null result the
    // model has no location details, and the server check still runs.
    requestModel = new AddressRequestModel();
    if (result != null) {
      RegeocodeAddress address = result.getRegeocodeAddress();
      // The coordinates come from the query point, meaning the picked or geocoded location, not
      // from the returned address.
      requestModel.setLongitude(result.getRegeocodeQuery().getPoint().getLongitude() + "");
      requestModel.setLatitude(result.getRegeocodeQuery().getPoint().getLatitude() + "");
      //镇街道,String形式
      requestModel.setTownStreet(address.getTownship());
      //小区名字 ,String形式
      requestModel.setCommunityName(address.getNeighborhood());
      //楼牌名字,String形式
      requestModel.setBuildingName(address.getBuilding());
      //城市编码,String形式
      requestModel.setCityCode(address.getCityCode());
      //区域编码,String形式
      requestModel.setAreaCode(address.getAdCode());
      //街道名称,String形式
      requestModel.setStreetName(address.getStreetNumber().getStreet());
      //门牌名称 ,String形式
      requestModel.setDoorNo(address.getStreetNumber().getNumber());
      //地址属性标签 涉及到小区 商务楼等细节
      List<PoiItem> pois = address.getPois();
      // Only the first nearby POI's type description and the first business area's name are kept,
      // each only when the list is not empty.
      if (pois.size() > 0) requestModel.setAddressAttribute(pois.get(0).getTypeDes());
      //商圈标签， String形式
      List<BusinessArea> areas = address.getBusinessAreas();
      if (areas.size() > 0) requestModel.setTradingName(areas.get(0).getName());
    }
    checkAddressDifference();
  }

  /**
   * 地理编码查询回调
   */
  @Override
  public void onGeocodeSearched(GeocodeResult result, int rCode) {
    // On success with at least one match, the first match's point is reverse geocoded. Every other
    // case fills the model with null, so the save chain continues without coordinates.
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      if (result != null && result.getGeocodeAddressList() != null
        && result.getGeocodeAddressList().size() > 0) {
        GeocodeAddress address = result.getGeocodeAddressList().get(0);
        //用查到的坐标反查地址信息
        regeocodeLocation(address.getLatLonPoint());
        return;
      }
    }
    fillFromRegeocode(null);
  }

  /**
   * 地理搜索查询回调
   */
  @Override
  public void onPoiSearched(PoiResult result, int rCode) {
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      // Results whose query differs from the current address text are stale and are dropped.
      if (!addressEdit.getText().toString().equals(result.getQuery().getQueryString())) {
        return;
      }
      if (result != null && result.getQuery() != null) {
        poiItems.clear();
        poiItems.addAll(result.getPois());
        poiNames.clear();
      } else {
        return;
      }
    } else {
      clearSearchResults();
      return;
    }
    // With no results, only the existing adapter is refreshed; the list's visibility is left
    // unchanged.
    if (poiItems.size() <= 0) {
      if (poiAdapter != null) poiAdapter.notifyDataSetChanged();
      return;
    }
    for (int i = 0; i < poiItems.size(); i++) {
      // Each display name is the POI title and snippet joined by a hyphen.
      poiNames.add(poiItems.get(i).getTitle() + "-" + poiItems.get(i).getSnippet());
    }

    // The adapter is created on the first non-empty result and reused afterward, with only the
    // highlight keyword and the data refreshed.
    if (poiAdapter == null) {
      poiAdapter = new PoiAdapter(AddAddressActivity.this, poiNames);
      poiRecycler.setLayoutManager(new LinearLayoutManager(AddAddressActivity.this));
      poiAdapter.setKeyword(result.getQuery().getQueryString());
      poiRecycler.setAdapter(poiAdapter);
      poiAdapter.setOnItemClickListener(new PoiAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, CharSequence name) {
          if (TextUtils.isEmpty(name)) {
            return;
          }
          // The flag is set before setText so the text change does not start a new search and does
          // not clear lastPoint. lastPoint is then set from the same position in poiItems.
          skipNextSearch = true;
          addressEdit.setText(name.toString());
          addressEdit.setSelection(addressEdit.getText().length());
          poiRecycler.setVisibility(View.GONE);
          lastPoint = poiItems.get(position).getLatLonPoint();
        }
      });
    } else {
      poiAdapter.setKeyword(result.getQuery().getQueryString());
      poiAdapter.notifyDataSetChanged();
    }

    poiRecycler.setVisibility(View.VISIBLE);
  }

  /**
   * 按地址名称查询坐标
   */
  private void geocodeByName() {
    // Geocodes the full current address text within cityName. The result arrives in
    // onGeocodeSearched.
    GeocodeQuery query = new GeocodeQuery(addressEdit.getEditableText().toString(), cityName);
    geocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
  }

  private void regeocodeLocation(LatLonPoint latLonPoint) {
    // Reverse geocodes within a 1000 metre radius using AMap coordinates. The result arrives in
    // onRegeocodeSearched.
    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);
    geocodeSearch.getFromLocationAsyn(query);// 异步逆地理编码请求
  }

  /**
   * Infers the keyboard from the gap between the root view's height and the visible frame. For
   * example, a 2000 px root with a visible frame of 1200 px gives 800, above 200, so the keyboard
   * counts as shown and a focused address field is scrolled to y=200. A gap of 200 px or less
   * counts as hidden, and the suggestions are cleared.
   */
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.
    OnGlobalLayoutListener() {
    //Rect里保存了屏幕的左上角和右下角在整个层级中的位置
    Rect rect = new Rect();

    @Override
    public void onGlobalLayout() {
      try {
        //获取当前界面根View在屏幕上可见区域的坐标
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getActivity().getWindow().getDecorView().getRootView()
          .getHeight();//屏幕高度
        int keyboardHeight = screenHeight - (rect.bottom - rect.top);
        if (keyboardHeight > 200) {  //有无软件盘
          if (addressEdit.hasFocus()) scrollView.scrollTo(0, 200);
        } else {
          clearSearchResults();
        }
      } catch (Exception e) {
        LogUtils.error("TAG", "onGlobalLayout", e);
      }
    }
  };

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Dismisses the area picker if it is still showing before the activity is destroyed.
    if (areaPopup != null) areaPopup.dismiss();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed and leaves through exitPage, so callers get the same result code as
    // from the navigation arrow.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      exitPage();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
