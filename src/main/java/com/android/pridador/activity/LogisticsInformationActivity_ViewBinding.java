/*
 * ButterKnife view binding for the logistics information screen. The constructor looks up seven
 * required views by id and stores them in the activity's fields. It also attaches a debounced
 * click listener to the courier telephone icon that calls callPhone(). unbind() reverses this
 * work, and it may be called only once.
 */
package com.android.pridador.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class LogisticsInformationActivity_ViewBinding implements Unbinder {
    private LogisticsInformationActivity target;
    /**
     * Kept so unbind() can detach the listener; the listener refers to the activity and would
     * otherwise keep it reachable.
     */
    private View viewTelephone;

    @UiThread
    public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from `source` or the view has the wrong type;
        // the quoted text names the field in that error.
        target.ivLogisticsInfoImage = Utils.findRequiredViewAsType(source, R.id.iv_logistics_info_image, "field 'ivLogisticsInfoImage'", ImageView.class);
        target.tvLogisticsInfoState = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info_state, "field 'tvLogisticsInfoState'", TextView.class);
        target.tvLogisticsInfoNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info_no, "field 'tvLogisticsInfoNo'", TextView.class);
        target.tvLogisticsInfoCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info_company, "field 'tvLogisticsInfoCompany'", TextView.class);
        target.tvLogisticsCourierName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_courier_name, "field 'tvLogisticsCourierName'", TextView.class);
        target.rvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.rv_logistics_info, "field 'rvLogisticsInfo'", RecyclerView.class);
        target.prLogisticsCourierLayout = Utils.findRequiredViewAsType(source, R.id.pr_logistics_courier_layout, "field 'prLogisticsCourierLayout'", PercentRelativeLayout.class);
        // This view is not stored on the activity; it is only used for the click handler, so it is
        // looked up without a type cast.
        View view = Utils.findRequiredView(source, R.id.iv_logistics_courier_telephone, "method 'callPhone'");
        viewTelephone = view;
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // been handled, so one fast double tap calls callPhone() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsInformationActivity target = this.target;
        // `target` is cleared first on the successful path, so a second unbind() call hits this
        // check and throws instead of running silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivLogisticsInfoImage = null;
            target.tvLogisticsInfoState = null;
            target.tvLogisticsInfoNo = null;
            target.tvLogisticsInfoCompany = null;
            target.tvLogisticsCourierName = null;
            target.rvLogisticsInfo = null;
            target.prLogisticsCourierLayout = null;
            // Removing the listener breaks its reference to the activity before the view field is
            // cleared.
            this.viewTelephone.setOnClickListener(null);
            this.viewTelephone = null;
        }
    }
}
