/*
 * Explanation dialog shown for a permission, with an icon and text chosen by a permission type
 * code. The constructor stores the type and listener and blocks back press and outside taps.
 * onCreate inflates dialog_permission, binds both buttons, and fills the icon and text from the
 * type. Any button tap closes the dialog. With a listener present, the right button then calls
 * onConfirm and the left one onCancel.
 */
package com.android.benlailife.activity.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Type codes passed to the constructor. switchTypeAndSetData compares against the literals 1
     * to 5, so these fields must keep those values for the branches to match.
     */
    public static int PERMISSION_LOCATION = 1;
    public static int PERMISSION_CAMERA = 2;
    public static int PERMISSION_STORAGE = 3;
    public static int PERMISSION_AUDIO = 4;
    public static int PERMISSION_PHONE_STATE = 5;
    public static int PERMISSION_OVERLY = 6;
    public static int PERMISSION_LIVE = 7;

    private int permissionType;
    private ConfirmDialogListener listener;
    private int gravity = Gravity.CENTER;


    /**
     * 定制权限申请说明对话框
     *
     * @param context
     */
    public PermissionDialog(Context context, int permissionType, ConfirmDialogListener listener) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.listener = listener;
        this.permissionType = permissionType;
        this.setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Types 1 to 5 each set a matching icon and reason text. Any other value, including 6 and 7,
     * leaves both views as the layout defines them.
     */
    private void switchTypeAndSetData(TextView tvContent, ImageView imageView) {
        if (permissionType == 1) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_permission_dialog_location));
            tvContent.setText("为了向您展示依据当前定位信息、展示附近可购买的产品、配送时效，示例商城申请获取您的位置信息");

        } else if (permissionType == 2) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_permission_dialog_camera));
            tvContent.setText("为了协助您实现编辑会员头像、评价商品、客服咨询、扫描二维码业务场景，示例商城申请获取拍照、录制视频权限");

        } else if (permissionType == 3) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_permission_dialog_storage));
            tvContent.setText("为了协助您实现编辑会员头像、评价商品、客服咨询、退换货、意见反馈业务场景，示例商城申请获取手机存储权限");

        } else if (permissionType == 4) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_permission_dialog_audio));
            tvContent.setText("为了协助您实现客服咨询业务场景，示例商城申请获取麦克风权限");

        } else if (permissionType == 5) {

            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_permission_dialog_phone));
            tvContent.setText("为了协助您实现订单支付功能，示例商城申请获取您的手机状态权限");
        }


    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null listener still closes the dialog and records the click.
        if (listener == null) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog is closed before the callback, so the listener runs with it already gone.
        dismiss();
        if (v.getId() == R.id.dialog_normal_right_txt) {
            listener.onConfirm();
        }
        if (v.getId() == R.id.dialog_normal_left_txt) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View viewRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        TextView mContent = viewRoot.findViewById(R.id.tv_permission_dialog_content);
        View container = viewRoot.findViewById(R.id.cl_container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Sets 30dp side margins, wider than the 20dp used by the other dialogs here; the cast
        // needs the container inside a FrameLayout.
        layoutParams.setMargins(DensityUtil.dip2px(getContext(), 30.0F), 0, DensityUtil.dip2px(getContext(), 30.0F), 0);
        ImageView imageView = viewRoot.findViewById(R.id.iv_permission_dialog_icon);

        TextView mRightView = viewRoot.findViewById(R.id.dialog_normal_right_txt);
        TextView mLeftView = viewRoot.findViewById(R.id.dialog_normal_left_txt);
        mRightView.setOnClickListener(this);
        mLeftView.setOnClickListener(this);
        // The icon and text depend only on permissionType, which is fixed in the constructor, so
        // they are set once here.
        switchTypeAndSetData(mContent, imageView);

    }

    public void setGravity(int gravity){
         this.gravity = gravity;
    }
}
