/*
 * Shows a tip bubble built from the bl_popup_site_text layout on a transparent background. It
 * slides down from the top when shown and back up when dismissed. Tapping the tv_tips view closes
 * the popup and reports the click to Sensors Data analytics. The public setters change the
 * iv_arrow image's gravity and margins, the content padding and gravity, and the tip margins. They
 * look views up inside the content the constructor sets, so they only work after construction.
 */
package com.pridador.android.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridador.android.ui.R;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class MainSitePopup extends BasePopupWindow {
    public MainSitePopup(Context context) {
        super(context);
        // The content view has to be set before the findViewById call below and before any setter,
        // because those lookups search this layout.
        setContentView(createPopupById(R.layout.bl_popup_site_text));
        setBackgroundColor(Color.TRANSPARENT);
        // Routes the click through onTipClick, which dismisses the popup first and then records
        // the click.
        findViewById(R.id.tv_tips).setOnClickListener(v -> {
            onTipClick(v);
        });
    }

    /**
     * Slides in from above when the popup is shown.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss animations are built the same way and differ only in the translation
        // direction.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    /**
     * Slides back out toward the top, the reverse of the show animation.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }


    @SensorsDataInstrumented
    private void onTipClick(View v) {
        MainSitePopup.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setArrowGravity(int gravity) {
        ImageView imageView = findViewById(R.id.iv_arrow);
        // The cast assumes iv_arrow sits directly inside a LinearLayout; any other parent makes
        // this throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.gravity = gravity;
        // Setting the params again is what makes the view take up the changed gravity on the next
        // layout.
        imageView.setLayoutParams(params);
    }

    public void setArrowMargins(float left, float top, float right, float bottom) {
        ImageView imageView = findViewById(R.id.iv_arrow);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Each value goes through DensityUtil.dp2px with the popup's context before it is applied
        // as a margin.
        params.setMargins(
                DensityUtil.dp2px(getContext(), left),
                DensityUtil.dp2px(getContext(), top),
                DensityUtil.dp2px(getContext(), right),
                DensityUtil.dp2px(getContext(), bottom));
        imageView.setLayoutParams(params);
    }

    public void setContentPadding(float left, float top, float right, float bottom) {
        View view = getContentView();
        // Padding goes on the root content view rather than on a child, and each value passes
        // through DensityUtil.dp2px first.
        view.setPadding(
                DensityUtil.dp2px(getContext(), left),
                DensityUtil.dp2px(getContext(), top),
                DensityUtil.dp2px(getContext(), right),
                DensityUtil.dp2px(getContext(), bottom));
    }

    public void setContentGravity(int gravity) {
        View view = getContentView();
        // Gravity is applied only when the content root is a LinearLayout; any other root makes
        // this call do nothing.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
    }

    /**
     * Margins of the tip around it, in dp.
     */
    public void setContentMargin(int left, int top, int right, int bottom) {
        View tip = findViewById(R.id.tv_tips);
        // Relies on the same LinearLayout parent as the arrow setters. The int arguments pass
        // through dp2px just as the float ones do.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tip.getLayoutParams();
        params.setMargins(
                DensityUtil.dp2px(getContext(), left),
                DensityUtil.dp2px(getContext(), top),
                DensityUtil.dp2px(getContext(), right),
                DensityUtil.dp2px(getContext(), bottom));
        tip.setLayoutParams(params);
    }
}
