/*
 * Shows an upgrade prompt when launched with an int extra "type" of 40003, and closes itself for
 * any other value. The prompt reports back through the UpdateAlertDialog listener. Cancel closes
 * the activity, and confirm asks the server for the latest version. A parsed version starts the
 * download service and closes the activity. A failed request or an unparseable reply shows a toast
 * and closes it.
 */
package com.android.benlailife.activity.library.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.UpdateVersion;
import com.android.pridador.request.ApiRequest;
import com.android.pridador.request.VersionRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.update.UpdateAlertDialog;
import com.android.benlailife.activity.library.update.UpdateIntentService;
import helper.common.widget.toast.ToastUtils;

@Route(path = "/library/exception")
public class ExceptionActivity extends AppCompatActivity implements UpdateAlertDialog.UpdateVersionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which takes the finish branch.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 40003) {
            new UpdateAlertDialog(this)
                    .setMTitle("升级服务")
                    .setMMessage("当前版本不支持该功能，请升级至最新版本")
                    .setCancelText("取消")
                    .setEnableText("立即升级")
                    .setUpdateVersionListener(this)
                    .show();
        } else {
            // Nothing is shown for other codes, so the activity leaves at once instead of staying
            // as an empty screen.
            finish();
        }
    }


    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onConfirm() {
        //显示升级
        VersionRequest request = new VersionRequest();
        // The activity stays open until this callback arrives, and every branch below ends in
        // finish.
        request.checkVersion(new ApiRequest.RequestCallback() {
            @Override
            public void onSuccess(Basebean requestTag, String data) {
                // The result is null when the body can't be mapped to UpdateVersion, and that case
                // is treated as already up to date.
                UpdateVersion updateVersion = JsonUtils.fromJson(data, UpdateVersion.class);
                if (updateVersion != null) {
                    startUpdateDownload(updateVersion);
                } else {
                    showLatestVersionToast();
                }
            }

            @Override
            public void onFailure(String url, String exceptionMsg, Basebean requestTag) {
                showLatestVersionToast();
            }
        });


    }

    private void showLatestVersionToast() {
        ToastUtils.makeText(this, "您已经是最新版本了,赞!", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * A null or empty download URL falls back to a fixed package address before the service
     * starts.
     */
    public void startUpdateDownload(UpdateVersion updateVersion) {
        UpdateIntentService.Companion.start(this, TextUtils.isEmpty(updateVersion.getDownloadURL()) ? "https://image.shop.example/android/ShopApp.apk" : updateVersion.getDownloadURL());
        finish();
    }
}
