/*
 * Asks the user whether to link accounts, showing a LoginMergeBean passed in the arguments under
 * the key "data". The bean and this fragment go to the data binding, so the layout reads the bean
 * and sends clicks to onClick. Closing only pops this screen. Declining pops it and then tells the
 * host activity through AccountListener. Accepting opens the account choice screen.
 */
package com.pridador.android.oauth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.benlailife.activity.library.basic.BaseFragment;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.AccountLinkFragmentBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.model.LoginMergeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountLinkFragment extends BaseFragment implements View.OnClickListener {
    private NavController controller;
    private LoginMergeBean mBean;
    private AccountLinkFragmentBinding mBinding;
    private AccountListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AccountListener because the decline button reports to it.
        if (context instanceof AccountListener) {
            mListener = (AccountListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding a serializable LoginMergeBean under "data"; if there are no
        // arguments, this line throws before the view is created.
        mBean = (LoginMergeBean) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_oauth_account_link_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller = Navigation.findNavController(view);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setBean(mBean);
        mBinding.setListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            controller.popBackStack();
        } else if (id == R.id.btn_association_false) {
            // The pop is requested before the host is told, so the host reacts after this screen
            // has started to leave.
            controller.popBackStack();
            mListener.onLinkCancelled();
        } else if (id == R.id.btn_association_true) {
            // This screen stays on the back stack, so closing the choice screen returns here.
            controller.navigate(R.id.choice_account_fragment);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
