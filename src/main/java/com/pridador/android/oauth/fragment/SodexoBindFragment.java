/*
 * Hosts one screen of the account-binding flow, and all of its state lives in the host activity
 * through AccountListener. The fragment inflates its layout in onCreateView. In onViewCreated it
 * fills the tip text and the privacy checkbox from the listener. Checkbox changes are written back
 * to the listener, and button taps are reported as analytics events.
 */
package com.pridador.android.oauth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.android.benlailife.activity.library.basic.BaseFragment;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.ThirdBindFragmentBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SodexoBindFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read in onViewCreated. It is null before the view exists.
     */
    private ThirdBindFragmentBinding binding;
    private AccountListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement AccountListener or attaching fails with a RuntimeException.
        // Because onAttach runs before the view callbacks, later methods call mListener without
        // null checks.
        if (context instanceof AccountListener) {
            mListener = (AccountListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_oauth_third_bind_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvBindTip.setText(mListener.getBindTip());
        // LinkMovementMethod makes any clickable spans in the tip text respond to taps.
        binding.tvBindTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnSodexo.setOnClickListener(this::onSodexoClick);
        // The saved state is applied before the listener is attached, so restoring it does not
        // call setPrivacyChecked again.
        binding.cbPrivacy.setChecked(mListener.isPrivacyChecked());
        binding.cbPrivacy.setOnCheckedChangeListener(this::onBindCheckChanged);
    }

    @SensorsDataInstrumented
    private void onSodexoClick(View view) {
        // The tap only reports an event through the listener and then notifies the auto-track
        // helper. Nothing else happens here.
        mListener.trackEvent("Auth_Sodexo");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBindCheckChanged(CompoundButton buttonView, boolean isChecked) {
        mListener.setPrivacyChecked(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
