/*
 * Presents a four-level province, city, district and street picker inside a pager, built from a
 * region tree parsed from the stored "RegionData" string. onViewCreated binds the indicator and
 * pager, and initData parses the tree. initData then calls initArea only when the tree is
 * non-empty, and initArea builds one list page per level plus the tab indicator. Picking an item
 * at one level refills the next level's list in place, renames its tab and pages forward; picking
 * a district also fetches streets over the network. Picking a street joins the chosen names and
 * ids into an address and hands it to the listener set through setListener.
 */
package com.android.pridador.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.adapter.NavigatorAdapter;
import com.android.pridador.adapter.ViewListPagerAdapter;
import com.android.pridador.adapter.ChooseAreaAdapter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ChooseAreaBean;
import com.android.benlai.bean.NewBaseBean;
import com.android.pridador.bean.RegionAreaBean;
import com.android.pridador.bean.RegionStreetBean;
import com.android.pridador.bean.StreetBean;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.request.ConfigRequest;
import com.android.pridador.request.StreetListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.tool.SelectedAddressHelper;
import com.android.pridador.view.DisableScrollViewpager;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.http.callback.HttpCallback;

import helper.common.address.listener.OnAddressSelectListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * dialog 弹框区域选择
 */

public class DialogAreaFragment extends BaseFragment {

    //导航指示器
    private MagicIndicator msArea;
    //区域列表分页
    private DisableScrollViewpager vpArea;


    /**
     * Region tree parsed in initData; the province rows and, by index, the city and district rows
     * are all read from it.
     */
    private List<RegionAreaBean> areas;
    /**
     * Tab labels, one per level reached, ending with the "请选择" placeholder for the next level to
     * choose.
     */
    private ArrayList<String> navigatorList = new ArrayList<>();
    /**
     * The four page views in level order, so a view's index here is its pager page number.
     */
    private ArrayList<View> mViewList = new ArrayList<>();

    private NavigatorAdapter navigatorAdapter;

    /**
     * One adapter per level; adapter2 to adapter4 wrap cityArray, areaArray and streetArray, so
     * those lists must be changed in place, not reassigned, for notifyDataSetChanged to show new
     * rows.
     */
    private ChooseAreaAdapter adapter1;
    private ChooseAreaAdapter adapter2;
    private ChooseAreaAdapter adapter3;
    private ChooseAreaAdapter adapter4;

    private ViewListPagerAdapter pagerAdapter;

    //下面是观察指示器和viewpager联动的view
    private RecyclerView view1;
    /**
     * Created in code in initArea rather than inflated, and handed to the pager through mViewList.
     */
    private RecyclerView view2;
    private RecyclerView view3;
    private RecyclerView view4;


    //以下数据为view1~view4 对应的recycler View 的数据
    /**
     * 记录当前选中的省的index
     */
    private int provincePosition;
    /**
     * 记录当前选择的市的index
     */
    private int cityPosition;
    /**
     * 记录当前选中的县的index
     */
    private int areaPosition;
    /**
     * 记录当前选择的街道的index
     */
    private int streetPosition;

    /**
     * Backing lists shared with adapter2 to adapter4; each is cleared and refilled when an item at
     * the level above is picked.
     */
    private ArrayList<ChooseAreaBean> cityArray = new ArrayList<>();
    private ArrayList<ChooseAreaBean> areaArray = new ArrayList<>();
    private ArrayList<ChooseAreaBean> streetArray = new ArrayList<>();

    /**
     * 拼接地址使用
     */
    private int cityId, areaId, streetId;

    /**
     * Receives the finished address; while null, street clicks still build the address but deliver
     * it nowhere.
     */
    private OnAddressSelectListener listener;

    public DialogAreaFragment() {
    }

    /**
     * 获取县数据
     */
    private List<ChooseAreaBean> getAreaArray(int provincePosition, int cityPosition) {
        // Returns an empty list when the tree, the province's city list or the city's district
        // list is empty.
        List<ChooseAreaBean> list = new ArrayList<>();
        if (ListUtils.isEmpty(areas)
                || ListUtils.isEmpty(areas.get(provincePosition).getCityList())
                || ListUtils.isEmpty(areas.get(provincePosition)
                .getCityList().get(cityPosition).getAreaList())) {
            return list;
        }

        // Each district becomes a row whose code is its system number.
        List<RegionAreaBean.CityListBean.AreaListBean> areaList = areas.get(provincePosition).getCityList().get(cityPosition).getAreaList();
        for (RegionAreaBean.CityListBean.AreaListBean areaListBean : areaList) {
            ChooseAreaBean bean = new ChooseAreaBean();
            bean.setName(areaListBean.getName());
            bean.setCode(areaListBean.getSysNo());
            list.add(bean);
        }
        return list;

    }

    /**
     * 获取市数据
     */
    private List<ChooseAreaBean> getCityArray(int position) {
        List<ChooseAreaBean> list = new ArrayList<>();
        // Only a null city list is guarded here; an empty one falls through and yields an empty
        // result from the loop.
        if (ListUtils.isEmpty(areas)
                || areas.get(position).getCityList() == null) {
            return list;
        }
        List<RegionAreaBean.CityListBean> cityList = areas.get(position).getCityList();

        for (RegionAreaBean.CityListBean cityListBean : cityList) {
            ChooseAreaBean bean = new ChooseAreaBean();
            bean.setName(cityListBean.getName());
            bean.setCode(cityListBean.getSysNo());
            list.add(bean);
        }
        return list;
    }

    /**
     * 获取省数据
     */
    private List<ChooseAreaBean> getProvinceArray() {
        List<ChooseAreaBean> list = new ArrayList<>();
        // No emptiness guard; initArea is its only caller, and initData reaches initArea only
        // after confirming areas is non-empty.
        for (RegionAreaBean regionAreaBean : areas) {
            ChooseAreaBean bean = new ChooseAreaBean();
            bean.setName(regionAreaBean.getName());
            bean.setCode(regionAreaBean.getSysNo());
            list.add(bean);
        }
        return list;
    }

    /**
     * 初始化导航指示器和省、市、县、街道四级列表
     */
    private void initArea() {

        // 底部 区域显示刷新
        navigatorList.add("请选择");
        // The indicator starts with the single placeholder tab added just above.
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigatorAdapter = new NavigatorAdapter(navigatorList);
        navigatorAdapter.setOnItemClickListener(new NavigatorAdapter.OnNavigatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tabs lead only backwards or to the current page, so the user cannot jump ahead
                // to a level not yet filled for the current choice.
                if (position > vpArea.getCurrentItem()) {
                    return;
                }
                vpArea.setCurrentItem(position, true);
            }
        });
        navigator.setAdapter(navigatorAdapter);
        msArea.setNavigator(navigator);

        //这里初始化recyclerView的数据，在initData之后执行

        //view1
        view1 = new RecyclerView(getContext());
        view1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new ChooseAreaAdapter(getProvinceArray());
        view1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new ChooseAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter1.setSelectedPosition(position);
                adapter1.notifyDataSetChanged();
                // A new province invalidates deeper choices, so their indices reset to -1; only
                // the city list is refilled here, while district and street rows keep their old
                // content until a city or district is picked.
                provincePosition = position;
                cityPosition = -1;
                areaPosition = -1;
                streetPosition = -1;
                cityArray.clear();
                cityArray.addAll(getCityArray(provincePosition));
                adapter2.notifyDataSetChanged();
                //跳转下一页
                updateNavigator(0, areas.get(provincePosition).getName());
                // Advances one page from the current one, which is this page because its list is
                // visible only while it is shown.
                vpArea.setCurrentItem(vpArea.getCurrentItem() + 1, true);
            }
        });

        //view2
        view2 = new RecyclerView(getContext());
        view2.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter2 = new ChooseAreaAdapter(cityArray);
        view2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new ChooseAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter2.setSelectedPosition(position);
                adapter2.notifyDataSetChanged();
                cityPosition = position;
                areaPosition = -1;
                streetPosition = -1;
                areaArray.clear();
                // Uses the stored province index together with the just-picked city index to read
                // the district list from the tree.
                areaArray.addAll(getAreaArray(provincePosition, cityPosition));
                adapter3.notifyDataSetChanged();
                //跳转下一页
                updateNavigator(1, areas.get(provincePosition).getCityList().get(cityPosition).getName());
                vpArea.setCurrentItem(vpArea.getCurrentItem() + 1, true);
            }
        });

        //view3
        view3 = new RecyclerView(getContext());
        view3.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter3 = new ChooseAreaAdapter(areaArray);
        view3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new ChooseAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter3.setSelectedPosition(position);
                adapter3.notifyDataSetChanged();
                areaPosition = position;
                streetPosition = -1;
                // Starts the asynchronous street fetch; the pager moves to the street page before
                // rows arrive and shows them once a response refills streetArray.
                toRequestStreet();
                //跳转下一页
                updateNavigator(2, areas.get(provincePosition).getCityList().get(cityPosition).getAreaList().get(areaPosition).getName());
                vpArea.setCurrentItem(vpArea.getCurrentItem() + 1, true);
            }
        });
        //view4
        view4 = new RecyclerView(getContext());
        view4.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter4 = new ChooseAreaAdapter(streetArray);
        view4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new ChooseAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Joins the picked names with spaces, for example "P C D S", and takes ids from
                // the backing lists' codes; when a position is -1, its name is skipped and its id
                // keeps its previous value.
                streetPosition = position;
                StringBuilder builder = new StringBuilder();
                if (provincePosition != -1) {
                    builder.append(areas.get(provincePosition).getName() + " ");
                }
                if (cityPosition != -1) {
                    cityId = cityArray.get(cityPosition).getCode();
                    builder.append(cityArray.get(cityPosition).getName() + " ");
                }
                if (areaPosition != -1) {
                    areaId = areaArray.get(areaPosition).getCode();
                    builder.append(areaArray.get(areaPosition).getName() + " ");
                }
                if (streetPosition != -1) {
                    streetId = streetArray.get(streetPosition).getCode();
                    // A street whose code is -1 still sets streetId but adds no name to the text.
                    if (streetId != -1) {
                        builder.append(streetArray.get(streetPosition).getName());
                    }
                }
                if (listener != null) {
                    // The same joined text fills both text arguments, followed by the three ids.
                    listener.onStreetOrAddressClick(SelectedAddressHelper.buildAddress("-1", builder.toString(),
                            builder.toString(), cityId, areaId, streetId));
                }

            }
        });
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);

        // The title list is empty; tab labels come from navigatorList through the indicator
        // instead.
        pagerAdapter = new ViewListPagerAdapter(mViewList, new ArrayList<String>());
        vpArea.setAdapter(pagerAdapter);
        // Ties the indicator to pager scrolling so the highlighted tab follows the visible page.
        ViewPagerHelper.bind(msArea, vpArea);
    }

    /**
     * 解析json 拿到全国的省市区数据
     */
    private void initData(String jsonStr) {
        areas = JsonUtils.parseArray(jsonStr, RegionAreaBean.class);
        // When the stored string is missing or yields no regions, nothing is built and the pager
        // is left without an adapter.
        if (ListUtils.isEmpty(areas)) {
            return;
        }
        initArea();
    }

    /**
     * 发送请求，获取街道数据
     * 每次区/县发生改变，重新拿新的街道数据
     */
    private void toRequestStreet() {
        // Reads the district's system number from the tree by the current indices, so the
        // province, city and district positions must already be set.
        RegionAreaBean.CityListBean.AreaListBean areaListBean = areas.get(provincePosition).getCityList().get(cityPosition).getAreaList().get(areaPosition);
        int areaId = areaListBean.getSysNo();
        // Two requests go out for the same district; each success handler clears streetArray and
        // refills it, so the rows on screen come from whichever response is handled last.
        new ConfigRequest().request(areaId, new HttpCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                // Street rows sit as a JSON string in the wrapper's value field and are parsed a
                // second time.
                NewBaseBean newBaseBean = JsonUtils.parseObject(result, NewBaseBean.class);
                if (newBaseBean == null) {
                    return;
                }
                List<RegionStreetBean> streetList = JsonUtils.parseArray(newBaseBean.getValue(), RegionStreetBean.class);
                // An empty result clears the page so streets from a previously picked district do
                // not remain.
                if (ListUtils.isEmpty(streetList)) {
                    streetArray.clear();
                    adapter4.notifyDataSetChanged();
                    return;
                }
                streetArray.clear();
                for (RegionStreetBean regionStreetBean : streetList) {
                    ChooseAreaBean bean = new ChooseAreaBean();
                    bean.setName(regionStreetBean.getName());
                    bean.setCode(regionStreetBean.getSysNo());
                    streetArray.add(bean);
                }
                adapter4.notifyDataSetChanged();
            }

            // A failure leaves streetArray as it was.
            @Override
            public void onFailure(Call call, Exception e) {
            }
        });

        StreetListRequest streetListRequest = new StreetListRequest(getContext());
        streetListRequest.request(areaId, false, new RequestCallback() {
            @Override
            public void onSuccess(Basebean result, String strData) {
                // Rows from this endpoint take their label from the street name field.
                List<StreetBean> street_lists = JsonUtils.parseArray(strData, StreetBean.class);

                if (street_lists == null || street_lists.size() == 0) {
                    streetArray.clear();
                    adapter4.notifyDataSetChanged();
                    return;
                }
                streetArray.clear();
                int len = street_lists.size();
                for (int i = 0; i < len; i++) {
                    ChooseAreaBean bean = new ChooseAreaBean();
                    StreetBean bean1 = street_lists.get(i);
                    bean.setName(bean1.getStreetName());
                    bean.setCode(bean1.getSysNo());
                    streetArray.add(bean);
                }
                adapter4.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean basebean) {
            }
        });
    }


    /**
     * 根据当前选中的数据，更新底部标签
     */
    private void updateNavigator(int position, String text) {
        // Example: with ["请选择"] and position 0, 0 > 0 is false, so tab 0 becomes the name and a
        // placeholder is appended, giving two tabs. Re-picking a province with three tabs gives 2
        // > 0, so only tab 0 is renamed and later tabs stay.
        if (navigatorList.size() - 1 > position) {
            navigatorList.set(position, text);
            navigatorAdapter.refresh();
        } else {
            navigatorList.set(position, text);
            navigatorList.add("请选择");
            navigatorAdapter.refresh();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_area, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msArea = view.findViewById(R.id.ms_area);
        vpArea = view.findViewById(R.id.vp_area);
        // The views are bound first because initArea, reached from initData, uses msArea and
        // vpArea.
        initData(PreferenceStore.getString("RegionData"));
    }


    /**
     * Must be set before a street is picked; DistributionAddressFragment sets it in its
     * onViewCreated, including after recreation.
     */
    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }
}
