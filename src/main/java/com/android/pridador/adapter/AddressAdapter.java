/*
 * Builds each address row from UserAddressInfo and wires its taps to the owning
 * AddressListActivity. Choosing a row calls handleAddressChosen. Deleting goes through the
 * activity's bluiHandle confirm dialog and then deleteAddress. Editing hands the address as JSON
 * to AddAddressListener, and a long press goes to CopyPopupListener. The list, the street tip
 * text, the selected key and fromCenter are set from outside and read on every getView.
 */
package com.android.pridador.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.address.AddressListActivity;
import com.android.pridador.bean.UserAddressInfo;

import java.util.List;

/**
 * Rows of the user's address list: contact, phone, area and street, the default mark, an edit
 * button and (when the caller allows it) a delete button that asks once more before deleting.
 * Tapping a row picks the address; a long press offers to copy it.
 */
public class AddressAdapter extends BaseAdapter {
    public interface AddAddressListener {
        void openAddAddress(String json);
    }

    public interface CopyPopupListener {
        void showCopyPopup(int position, View view);
    }

    private final AddressListActivity activity;
    private List<UserAddressInfo> addressList;
    private final boolean showDelete;
    private final AddAddressListener addListener;
    private final CopyPopupListener copyListener;
    /**
     * When true, the delete button is hidden even if showDelete allows it.
     */
    private boolean fromCenter;
    private String listStreetTips;
    private String selectedSysNo;

    public AddressAdapter(AddressListActivity activity, List<UserAddressInfo> addressList, boolean showDelete,
                          AddAddressListener addListener, CopyPopupListener copyListener) {
        this.activity = activity;
        this.addressList = addressList;
        this.showDelete = showDelete;
        this.addListener = addListener;
        this.copyListener = copyListener;
    }

    public void setFromCenter(boolean fromCenter) {
        this.fromCenter = fromCenter;
    }

    public void setListStreetTips(String listStreetTips) {
        this.listStreetTips = listStreetTips;
    }

    public void setSelectedSysNo(String selectedSysNo) {
        this.selectedSysNo = selectedSysNo;
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged after swapping lists.
     */
    public void setAddressList(List<UserAddressInfo> addressList) {
        this.addressList = addressList;
    }

    /** Closes any open confirmation left from the previous list. */
    public void resetState() {
        activity.bluiHandle.dismissDialog();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return addressList == null ? 0 : addressList.size();
    }

    @Override
    public UserAddressInfo getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every field and listener is set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_user_address, parent, false);
        UserAddressInfo info = addressList.get(position);
        ((TextView) view.findViewById(R.id.tv_address_contact)).setText(info.getReceiveContact());
        ((TextView) view.findViewById(R.id.tv_address_phone)).setText(info.getReceiveCellPhone());
        // A null area adds nothing; otherwise area and street are joined by one space, e.g.
        // "Pudong" and "Road 1" give "Pudong Road 1".
        String area = info.getReceiveAreaName() == null ? "" : info.getReceiveAreaName() + " ";
        ((TextView) view.findViewById(R.id.tv_address_detail)).setText(area + info.getReceiveAddress());
        TextView tips = view.findViewById(R.id.tv_address_tips);
        // The address's own warning wins. If it has none and isStreetTips is set, the shared
        // listStreetTips is shown; an empty result hides the tip.
        String tip = !TextUtils.isEmpty(info.getWarningTips()) ? info.getWarningTips()
                : info.isStreetTips() ? listStreetTips : null;
        tips.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        tips.setText(tip);
        view.findViewById(R.id.tv_address_default).setVisibility(info.isSelected() ? View.VISIBLE : View.GONE);
        // The row is activated only when its key equals selectedSysNo; a null selectedSysNo
        // activates none.
        view.setActivated(selectedSysNo != null && selectedSysNo.equals(info.getAddressSysNo()));
        view.findViewById(R.id.tv_address_edit).setOnClickListener(v -> addListener.openAddAddress(JsonUtils.toJson(info)));
        View delete = view.findViewById(R.id.tv_address_delete);
        delete.setVisibility(showDelete && !fromCenter ? View.VISIBLE : View.GONE);
        // Both buttons close the dialog; only the confirm button then deletes, using the address
        // key captured for this row.
        delete.setOnClickListener(v -> activity.bluiHandle.showDeleteConfirm((d, w) -> {
            activity.bluiHandle.dismissDialog();
            activity.deleteAddress(info.getAddressSysNo());
        }, (d, w) -> activity.bluiHandle.dismissDialog()));
        view.setOnClickListener(v -> activity.handleAddressChosen(info.getAddressSysNo(), info));
        view.setOnLongClickListener(v -> {
            copyListener.showCopyPopup(position, v);
            // Returning true consumes the long press, so the row's click does not fire after it.
            return true;
        });
        return view;
    }
}
