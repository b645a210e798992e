/*
 * Shows a list of logistics entries handed in through newInstance, which stores them in the
 * arguments bundle under "data" for onCreate to read back. onAttach requires the host context to
 * implement OnLogisticsItemListener. onViewCreated passes that listener to the binder for every
 * LogisticsBean row, and onDetach clears it again.
 */
package com.android.benlailife.order.logistics.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.order.R;
import com.android.benlailife.order.binder.LogisticsItemBinder;
import com.android.benlailife.order.model.bean.LogisticsBean;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物流列表界面
 *
 */
public class LogisticsListFragment extends BaseFragment {

    /**
     * Host context captured in onAttach and reset to null in onDetach, so it is null before attach
     * and after detach.
     */
    private OnLogisticsItemListener mListener;
    private ArrayList<LogisticsBean> mList;

    /**
     * 物流列表界面
     *
     * @return A new instance of fragment LogisticsListFragment.
     */
    public static LogisticsListFragment newInstance(ArrayList<LogisticsBean> list) {
        LogisticsListFragment fragment = new LogisticsListFragment();
        Bundle args = new Bundle();
        // Fragment arguments are kept by the framework across re-creation; onCreate reads the list
        // back with the same "data" key.
        args.putParcelableArrayList("data", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive row callbacks, because onViewCreated
        // gives this listener to the row binder.
        if (context instanceof OnLogisticsItemListener) {
            mListener = (OnLogisticsItemListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were set, which happens only when the fragment is built
            // without newInstance.
            mList = getArguments().getParcelableArrayList("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_order_logistics_list_fragment, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvList = view.findViewById(R.id.rv_logistics_list);
        MultiTypeAdapter typeAdapter = new MultiTypeAdapter();
        // Rows of type LogisticsBean are rendered by LogisticsItemBinder, which is given the host
        // listener.
        typeAdapter.register(LogisticsBean.class, new LogisticsItemBinder(mListener));
        // Copies the entries into a new list, so the adapter holds its own list and not the one
        // stored in the arguments.
        ArrayList items = new ArrayList();
        items.addAll(mList);
        typeAdapter.setItems(items);
        // Puts a horizontal divider between rows; its height comes from the dp10 dimension
        // resource.
        FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder> dividerBuilder = new HorizontalDividerItemDecoration.Builder(getContext());
        dividerBuilder.sizeResId(R.dimen.dp10);
        rvList.addItemDecoration(((HorizontalDividerItemDecoration.Builder) dividerBuilder).build());
        rvList.setAdapter(typeAdapter);
    }

    /**
     * Callbacks the host must implement for tracking an entry and for calling its courier, each
     * given that entry's LogisticsBean.
     */
    public interface OnLogisticsItemListener {

        void onTrackLogistics(LogisticsBean logisticsBean);

        void onCallCourier(LogisticsBean logisticsBean);
    }
}
