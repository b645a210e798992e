/*
 * One ListView serves all three levels: showLevel swaps the shown list, and the province and city
 * fields record the picks so far. Those picks decide both the label each row shows and what the
 * next tap does. A tap at province or city level descends into that item's children, and a tap at
 * district level reports the full pick to the listener.
 */
package com.android.benlai.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.pridador.bean.AreaInfo;

import helper.picker.area.listener.AreaSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup to pick province, then city, then district from the area tree the server gave
 * (AreaInfo: provinces hold citys, cities hold districts). Picking a district reports its sysno,
 * no street (0), the city name and "province city district" as the text to show.
 */
public class AreaPickerPopup extends PopupWindow {
    private final AreaSelectListener listener;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private List<AreaInfo> level;
    private AreaInfo province;
    private AreaInfo city;

    public AreaPickerPopup(Activity activity, AreaSelectListener listener, List<AreaInfo> areaList,
                           String defaultAreaName, String shoppingFlag) {
        super(activity);
        this.listener = listener;
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // level always holds the list whose names the adapter shows, so the tapped position
        // indexes the same item.
        listView.setOnItemClickListener((parent, view, position, id) -> onPick(level.get(position)));
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showLevel(areaList);
    }

    private void showLevel(List<AreaInfo> items) {
        // A null child list becomes an empty level, so the popup shows no rows instead of failing.
        level = items != null ? items : new ArrayList<>();
        adapter.clear();
        for (AreaInfo info : level) {
            // The label getter follows the depth: district names once a city is picked, city names
            // once only a province is, and province names at the start.
            adapter.add(city != null ? info.getDistrictname() : province != null ? info.getCityName() : info.getProvinceName());
        }
        adapter.notifyDataSetChanged();
    }

    private void onPick(AreaInfo picked) {
        if (province == null) {
            province = picked;
            showLevel(picked.getCitys());
        } else if (city == null) {
            city = picked;
            showLevel(picked.getDistricts());
        } else {
            listener.onAreaSelected(picked.getSysno(), 0, city.getCityName(),
                    province.getProvinceName() + " " + city.getCityName() + " " + picked.getDistrictname());
        }
    }
}
