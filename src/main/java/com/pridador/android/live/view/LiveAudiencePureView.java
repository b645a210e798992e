/*
 * Minimal audience overlay holding only a close button. The constructor inflates its layout into
 * this view and wires the button to the presenter.
 */
package com.pridador.android.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveAudiencePureView extends androidx.constraintlayout.widget.ConstraintLayout {

    private ImageView mClose;

    /**
     * Must be set through setPresenter before the close button is tapped, because onCloseClick
     * calls it without a null check.
     */
    private LiveAudienceActivity.Presenter presenter;

    public LiveAudiencePureView(Context context) {
        this(context, null);
    }

    public LiveAudiencePureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveAudiencePureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.bl_live_view_audience_pure, this);
        mClose = findViewById(R.id.iv_live_pure_close);
        mClose.setOnClickListener(v -> onCloseClick(v));
    }

    public void setPresenter(LiveAudienceActivity.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs the presenter's close handler first, then reports the click to Sensors Data.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        presenter.clickClose();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
