/*
 * Shows the outcome of a scanned QR code before sending the user on to the cart. initData reads a
 * QRCode from the intent extra "QRCode", starts a Glide load of its image and fills three text
 * views from its process info. When the image arrives, showScanProgress adds a ScanProgressView
 * built from it to cartLayout and starts its scan. All views used there are found in initComp, so
 * initComp must run before initData. Separately from the load, a posted task opens the cart and
 * finishes this screen 2000 ms later, and the navigation bar's left icon closes it at once.
 */
package com.android.pridador.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.basic.BasicApplication;
import com.android.pridador.bean.QRCode;
import com.android.pridador.bean.QRCodeMessage;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.benlai.tool.LogUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.ScanProgressView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class QRCodeResultCartActivity extends BasicActivity {
    private QRCode qrCode;
    private RelativeLayout cartLayout;
    private TextView myMessageView;
    private TextView processStateView;
    /**
     * Created by showScanProgress after a successful image load; null until then.
     */
    private ScanProgressView scanProgressView;
    private TextView productMessageView;

    private static final String logTag = QRCodeResultCartActivity.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcoderesultcart);
    }

    /**
     * Turns the code's image url into a full address and loads it through the application context,
     * so the request is not bound to this activity's lifecycle; the placeholder shows while
     * loading and on error.
     */
    private void loadQrImage(QRCode qrCode) {
        String targetImageUrl = ImageUrlUtils.buildImageUrl(qrCode.getImgUrl());
        // The listener returns false in both callbacks, so Glide still hands the result or error
        // to its target; the scan animation starts only on a successful load.
        Glide.with(BasicApplication.getApplication()).load(targetImageUrl).transition(DrawableTransitionOptions.withCrossFade()).placeholder(com.pridador.image.R.drawable.place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).error(com.pridador.image.R.drawable.place_holder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                LogUtils.debug(logTag, "onLoadingComplete...:" + resource);
                showScanProgress(resource);
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            }
        });
    }

    /**
     * Runs from the Glide listener, and each call adds a new view to cartLayout. cartLayout must
     * already have been set by initComp.
     */
    private void showScanProgress(Drawable resource) {
        scanProgressView = new ScanProgressView(getActivity(), resource);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The dp100 dimension is converted to whole pixels and pushes the view down from the
        // layout's top edge.
        params.topMargin = getResources().getDimensionPixelOffset(com.pridador.image.R.dimen.dp100);
        // Pins the view at the top center, offset by topMargin.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cartLayout.addView(scanProgressView, params);
        scanProgressView.startScan();
    }

    /**
     * A null processInfo leaves all three text views at their layout defaults; otherwise each
     * empty field hides its view.
     */
    private void showMessage(QRCodeMessage processInfo) {
        if (processInfo == null) {
            return;
        }
        if (StringUtils2.isNotEmpty(processInfo.getProcessState())) {
            processStateView.setText("" + processInfo.getProcessState());
        } else {
            processStateView.setVisibility(View.GONE);
        }
        if (StringUtils2.isNotEmpty(processInfo.getMyMessage())) {
            myMessageView.setText("" + processInfo.getMyMessage());
        } else {
            myMessageView.setVisibility(View.GONE);
        }
        if (StringUtils2.isNotEmpty(processInfo.getProductMessage())) {
            productMessageView.setText("" + processInfo.getProductMessage());
        } else {
            productMessageView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the views that showMessage and showScanProgress write to. They exist only after
     * onCreate has set the content view.
     */
    protected void initComp() {
        super.initComp();
        this.navigationBar.init();
        this.navigationBar.setTitle(getResources().getString(R.string.scan_title));
        this.cartLayout = (RelativeLayout) findViewById(R.id.rl_cart);
        LogUtils.debug(logTag, "initData...:" + this.cartLayout + "-------" + this.processStateView);
        this.processStateView = (TextView) findViewById(R.id.tv_scanstatecart);
        this.myMessageView = (TextView) findViewById(R.id.tv_scancontentcart);
        this.productMessageView = (TextView) findViewById(R.id.tv_scandescriptioncart);
    }

    protected void initData() {
        super.initData();
        // If the extra is missing, qrCode is null: nothing is loaded or shown, and the screen does
        // not close by itself.
        this.qrCode = (QRCode) getIntent().getSerializableExtra("QRCode");
        if (this.qrCode != null) {
            loadQrImage(this.qrCode);
            showMessage(this.qrCode.getProcessInfo());
            // Leave this screen automatically after a short delay
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    CommonUtils.openCart();
                    QRCodeResultCartActivity.this.finish();
                    // Called right after finish so that the scancart animations replace the
                    // default exit transition.
                    QRCodeResultCartActivity.this.overridePendingTransition(R.anim.scancart_in, R.anim.scancart_out);
                }
            }, 2000);
        }
    }

    protected void initListener() {
        super.initListener();
        this.navigationBar.setClickListener(this);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        // Only the navigation bar's left icon closes the screen, but every click, matched or not,
        // still reaches the tracking call below.
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
