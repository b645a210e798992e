/*
 * Shows saved addresses fetched by AddressListRequest in a RecyclerView and passes the user's
 * choice to an OnAddressSelectListener. Once the view exists, onViewCreated wires up the list and
 * the other-area button, then starts the request. Its success callback refills the addresses list
 * in place and refreshes the adapter, which reads that same list. A tap resolves the row's current
 * position to a bean, and onAddressClick turns it into a selection through SelectedAddressHelper
 * for the listener. With no listener set, both kinds of tap do nothing.
 */
package com.android.pridador.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.pridador.bean.AddressListBean;
import com.android.pridador.request.AddressListRequest;
import com.android.pridador.tool.SelectedAddressHelper;

import helper.common.address.listener.OnAddressSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of the delivery-address sheet listing the user's saved addresses (Address/List); a tap
 * picks one, the button below switches to the area picker.
 */
public class DialogAddressFragment extends BaseFragment {

    /**
     * Shared by the request callback, which refills it, and the adapter, which reads it; it is
     * changed in place and never replaced, so the adapter always sees the current contents.
     */
    private final List<AddressListBean> addresses = new ArrayList<>();
    private RecyclerView rvAddress;
    private OnAddressSelectListener listener;

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_address, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvAddress = view.findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAddress.setAdapter(new AddressAdapter());
        view.findViewById(R.id.tv_choose_other).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChooseOtherClick();
            }
        });
        // The request starts after the adapter is attached, so the success callback finds an
        // adapter to refresh.
        requestAddresses();
    }

    private void requestAddresses() {
        new AddressListRequest(getContext()).getAddresses(true, "", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                List<AddressListBean> list = JsonUtils.parseArray(data, AddressListBean.class);
                // Cleared before adding, so a repeated request replaces the rows rather than
                // appending duplicates; a null parse result leaves the list empty.
                addresses.clear();
                if (list != null) {
                    addresses.addAll(list);
                }
                if (rvAddress != null && rvAddress.getAdapter() != null) {
                    rvAddress.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        });
    }

    private void onAddressClick(AddressListBean address) {
        if (listener == null) {
            return;
        }
        // When the full address is empty it is built from the area name and the street address,
        // e.g. area "A" and address "B" give "A B".
        String fullAddress = TextUtils.isEmpty(address.getFullAddress())
                ? address.getFullAreaName() + " " + address.getAddress() : address.getFullAddress();
        listener.onStreetOrAddressClick(SelectedAddressHelper.buildAddress(address.getSysNo(), address.getAddress(),
                fullAddress, address.getCitySysNo(), address.getAreaSysNo(), address.getStreetSysNo()));
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Converts 12dp to pixels for this screen, e.g. 36 at a density of 3.0; the cast drops
            // any fraction.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    parent.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView;
            // onBindViewHolder casts itemView back to it.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            AddressListBean address = addresses.get(position);
            ((TextView) holder.itemView).setText(address.getContact() + " " + address.getPhone() + "\n"
                    + address.getFullAreaName() + " " + address.getAddress());
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, not captured at bind time, because the list
                // may have changed since; NO_POSITION marks a row being removed or not yet laid
                // out, and such taps are dropped.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    onAddressClick(addresses.get(index));
                }
            });
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }
}
