/*
 * Runs a permission request as its own activity. onCreate reads the permission list, request code
 * and must-grant flag from intent extras and asks the system for the permissions if any are
 * ungranted; checkPermissions then sorts the outcome. Permissions that can still be asked for, or
 * permanently denied ones when mustGrant is set, lead to a dialog offering the app settings page,
 * and returning from there runs checkPermissions again. The activity ends through finishAsGranted
 * or finishAsRefused, which put code 2433 or 2434 in the result.
 */
package com.brarinex.byjk.bankofbeijingpay.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarinex.byjk.bankofbeijingpay.R;
import com.brarinex.byjk.bankofbeijingpay.util.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import lib.pay.sdk.common.widget.PermissionDialog;
import lib.pay.sdk.common.widget.PermissionDialogBuilder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Utility to request and check System permissions for apps targeting Android M (API &gt;= 23).
 */
public final class MyPermissionActivity extends AppCompatActivity {

    public static final String TAG = MyPermissionActivity.class.getSimpleName();
    /**
     * Shared by all instances; set in onCreate and cleared by both finish methods, onStop and
     * onDestroy.
     */
    public static boolean requestingPermissions = false;

    public String[] permissions;
    public int requestCode;
    /**
     * From the KEY_PERMISSIONS_MUST extra; decides whether permanently denied permissions get the
     * settings dialog or end the activity as refused.
     */
    public boolean mustGrant;
    /**
     * Snapshot taken in onCreate; checkPermissions loops over this array, not over the freshly
     * computed denied list.
     */
    public String[] ungrantedPermissions;

    /**
     * Delegates to EasyPermissions; true only when every permission in the array is granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            return true;
        }
        return false;
    }

    /**
     * 获取未授权的权限
     */
    public final List<String> getUngrantedPermissions(String... permissions) {
        // Checks each permission on its own, so the list keeps input order and holds only the
        // ungranted ones; empty input gives an empty list.
        List<String> ungrantedPermissionList = new ArrayList<>(1);
        for (String permission :
                permissions) {
            if (!EasyPermissions.hasPermissions(this, permission)) {
                ungrantedPermissionList.add(permission);
            }
        }
        return ungrantedPermissionList;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public final void checkPermissions() {
        // An empty denied list skips every branch below and finishes as granted.
        List<String> deniedList = getUngrantedPermissions(this.permissions);
        if (!deniedList.isEmpty()) {
            List<String> shouldNotDeniedList = new ArrayList<String>(1);
            for (String s :
                    ungrantedPermissions) {
                // On API 23 and up, true means the permission was denied but may be asked for
                // again; false for an ungranted permission after a request means the user chose
                // not to be asked again.
                boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(s);
                if (shouldShowRequestPermissionRationale) {
                    shouldNotDeniedList.add(s);
                }
            }
            // If any ungranted permission can still be asked for, the dialog lists the whole
            // current denied list, not only those.
            if (!shouldNotDeniedList.isEmpty()) {
                // 权限被拒绝，提示到设置中手动开启
                showPermanentlyDeniedDialog(deniedList);
                return;
            } else {
                // Reached only when no entry of ungrantedPermissions has a rationale, so this list
                // collects all of them; if ungrantedPermissions is empty while deniedList is not,
                // both lists stay empty and the method falls through to finishAsGranted.
                List<String> deniedAndHadDoNotRemindChecked = new ArrayList<String>(1);
                for (String s :
                        ungrantedPermissions) {
                    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(s);
                    if (!shouldShowRequestPermissionRationale) {
                        deniedAndHadDoNotRemindChecked.add(s);
                    }
                }
                if (!deniedAndHadDoNotRemindChecked.isEmpty()) {
                    // 被拒绝
                    if (mustGrant) {
                        // 强制获取权限
                        showPermanentlyDeniedDialog(deniedAndHadDoNotRemindChecked);
                    } else {
                        // 非强制授权
                        finishAsRefused();
                    }
                    return;
                }
            }
        }
        finishAsGranted();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestingPermissions = true;
        Intent intent = getIntent();
        if (intent == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finishAsGranted();
        }
        this.permissions = intent.getStringArrayExtra("KEY_PERMISSIONS_LIST");
        if (this.permissions == null || this.permissions.length <= 0) {
            finishAsGranted();
        }
        intent.getIntExtra("KEY_PERMISSIONS_HASHCODE", 0);
        // requestCode defaults to 1 and is later passed to setResult as the result code; mustGrant
        // defaults to false.
        this.requestCode = intent.getIntExtra("KEY_PERMISSIONS_REQUEST_CODE", 1);
        this.mustGrant = intent.getBooleanExtra("KEY_PERMISSIONS_MUST", false);
        if (permissions != null) {
            // 获取未授权的权限
            List<String> deniedList = getUngrantedPermissions(this.permissions);
            // ungrantedPermissions is fixed here for the activity's lifetime; the system request
            // below asks for the full list with code 2432.
            ungrantedPermissions = deniedList.toArray(new String[deniedList.size()]);
            if ((ungrantedPermissions.length > 0)) {
                // 跳到Android原生的请求权限界面，用户开始授权
                requestPermissions(this.permissions, 2432);
            } else {
                // 之前已有授权
                checkPermissions();
            }
        } else {
            finish();
        }
        Logger.d(TAG, "申请权限onCreate");
    }

    public static void refuseFromDialog(MyPermissionActivity myPermissionActivity) {
        myPermissionActivity.finishAsRefused();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not read; checkPermissions queries the current permission state
        // itself.
        this.checkPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the one used when opening the app settings page, so this re-checks
        // after the user returns from there.
        super.onActivityResult(requestCode, resultCode, intent);
        // 从应用设置页返回
        if (requestCode == 1) {
            this.checkPermissions();
        }
    }

    public PermissionDialog permissionDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its activity's window.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        requestingPermissions = false;
        Logger.d(TAG, "roe--申请权限--onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the user leaves only through the dialog buttons or a finish method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG, "roe--onPause--isFinish=" + isFinishing());
    }

    /**
     * 显示缺失权限提示
     */
    public final void showPermanentlyDeniedDialog(List<String> deniedAndHadDoNotRemindChecked) {

        // Builds readable names: both storage permissions map to one storage string, camera to its
        // own, and others keep the raw permission string. Duplicates are dropped, so READ, WRITE
        // and CAMERA give two names, joined with a full-width comma into the message.
        List<String> deniedPermissionNameList = new ArrayList<String>();
        for (String s : deniedAndHadDoNotRemindChecked) {
            String deniedPermissionName = s;
            switch (s) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    deniedPermissionName = getString(R.string.my_permission_name_storage);
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    deniedPermissionName = getString(R.string.my_permission_name_storage);
                    break;
                case Manifest.permission.CAMERA:
                    deniedPermissionName = getString(R.string.my_permission_name_camera);
                    break;
                default:
                    break;
            }
            if (!deniedPermissionNameList.contains(deniedPermissionName)) {
                deniedPermissionNameList.add(deniedPermissionName);
            }

        }
        String message = getString(R.string.my_message_permission_always_failed, TextUtils.join("，", deniedPermissionNameList));

        // Narrows permissions to the denied ones, so the check after returning from settings looks
        // only at these.
        permissions = deniedAndHadDoNotRemindChecked.toArray(new String[deniedAndHadDoNotRemindChecked.size()]);
        PermissionDialogBuilder permissionDialogBuilder = new PermissionDialogBuilder(this);
        permissionDialog = permissionDialogBuilder.dialog;
        // Not cancelable, so it closes only through its two buttons.
        permissionDialog.setCancelable(false);
        View.OnClickListener negativeListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Finishes as refused, with code 2434, before dismissing.
                refuseFromDialog(MyPermissionActivity.this);
                permissionDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                permissionDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Request code 1 brings control back through onActivityResult, which re-runs
                // checkPermissions.
                startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        String title = getString(R.string.notifyTitle);
        String cancel = getString(R.string.my_permission_cancel);
        String positive = getString(R.string.my_permission_settings);

        String msg = message;
        String tl = title;
        // The dialog is filled and shown only while the activity is not finishing; a null or empty
        // title hides the title view, and null message or button text becomes empty.
        if (!permissionDialogBuilder.activity.isFinishing()) {
            if (tl != null && !TextUtils.isEmpty(tl.toString())) {
                permissionDialogBuilder.titleView.setText(tl.toString());
            } else {
                permissionDialogBuilder.titleView.setVisibility(View.GONE);
            }
            // Switches the builder to its two-button layout.
            permissionDialogBuilder.singleButtonLayout.setVisibility(View.GONE);
            permissionDialogBuilder.doubleButtonLayout.setVisibility(View.VISIBLE);
            if (msg == null) {
                msg = "";
            }
            permissionDialogBuilder.messageView.setText(msg);
            if (cancel == null) {
                cancel = "";
            }

            permissionDialogBuilder.negativeButton.setText(cancel);
            if (positive == null) {
                positive = "";
            }

            permissionDialogBuilder.positiveButton.setText(positive);

            permissionDialogBuilder.negativeButton.setOnClickListener(negativeListener);
            permissionDialogBuilder.positiveButton.setOnClickListener(positiveListener);
            permissionDialogBuilder.dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        requestingPermissions = false;
        Logger.d(TAG, "roe--申请权限--onStop");
    }

    /**
     * The outcome goes in the code extra, while the requestCode read from the intent fills
     * setResult's result-code slot.
     */
    public final void finishAsGranted() {
        requestingPermissions = false;
        Intent result = new Intent();
        // 2433：已授权
        result.putExtra("code", 2433);
        setResult(requestCode, result);
        finish();
    }

    public final void finishAsRefused() {
        requestingPermissions = false;
        Intent result = new Intent();
        // 2434：被拒绝
        result.putExtra("code", 2434);
        setResult(requestCode, result);
        finish();
    }
}
