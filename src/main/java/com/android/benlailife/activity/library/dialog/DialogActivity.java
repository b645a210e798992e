/*
 * Host activity that shows a queue of dialogs one after another, taken from the parcelable list
 * extra "data". Each DialogTaskBean carries a task code and a Bundle. showNextDialog drops tasks
 * whose isShow is false, runs the first showable one, and removes it. Each dialog callback
 * (cancel, dismiss, city choice result, update cancel) calls showNextDialog again, so the queue
 * moves on one dialog per user response. The activity finishes once the list is empty. Confirming
 * an update starts the download service and finishes at once, skipping any remaining tasks.
 */
package com.android.benlailife.activity.library.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.bean.DialogTaskBean;
import com.android.pridador.bean.PushMessageInfo;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.dialog.SiteChangeDialog;
import com.android.pridador.dialog.UpdateMessageAlertDialog;
import com.android.pridador.request.ApiRequest;
import com.android.pridador.request.CityChooseRequest;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.update.UpdateIntentService;
import com.android.statistics.StatServiceManage;
import com.pridador.android.ui.dialog.PushHintDialog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

@Route(path = "/library/dialog")
public class DialogActivity extends BaseActivity implements
        DialogInterface.OnDismissListener, UpdateMessageAlertDialog.UpdateListener,
        SiteChangeDialog.SiteChangeListener {

    /**
     * City number from the site-change task, kept from showing the dialog until onSure sends it.
     */
    private int cityNo;
    /**
     * Copy-on-write, so entries can be removed while showNextDialog iterates, because its iterator
     * walks a snapshot.
     */
    CopyOnWriteArrayList<DialogTaskBean> dialogTasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<DialogTaskBean> taskArray = getIntent().getParcelableArrayListExtra("data");
        dialogTasks = new CopyOnWriteArrayList<>(taskArray);
        showNextDialog();
    }

    private void showSiteChangeDialog(Bundle bundle) {
        cityNo = bundle.getInt("CityNo");
        String cityName = bundle.getString("CityName");
        String curRecommendation = bundle.getString("curRecommendation");
        // Null bundle strings become empty, so the button labels read just the fixed prefix.
        String sure = "进入" + (curRecommendation == null ? "" : curRecommendation.trim());
        String cancel = "留在" + (cityName == null ? "" : cityName.trim());
        new SiteChangeDialog(this, "销售商品随城市变化，请选择您收货地址所在城市", sure, cancel, this).show();
    }

    private void showPushHintDialog() {
        Dialog pushDialog = new PushHintDialog(this);
        pushDialog.show();
        // The dismiss listener is attached right after show and fires when the user closes the
        // dialog, which advances the queue.
        pushDialog.setOnDismissListener(this);
        StatServiceManage.setEventMessageInfo(this, "event", "push", "showTurnOnPushAlert", CLASS_NAME, null);
    }

    private void showUpdateMessageDialog(Bundle bundle) {
        boolean type = bundle.getBoolean("type", false);
        String title = bundle.getString("message");
        String downloadUrl = bundle.getString("url");
        String toLastVersion = bundle.getString("1.0");
        new UpdateMessageAlertDialog(this, title, type, downloadUrl, toLastVersion, this).show();
    }

    private void showNextDialog() {
        // For example, tasks [A hidden, B showable, C] remove A, run B, remove B and return; C
        // waits for B's callback.
        for (DialogTaskBean dialogTask : dialogTasks) {
            if (dialogTask.isShow()) {
                runDialogTask(dialogTask);
                return;
            }
            dialogTasks.remove(dialogTask);
        }
        // Reached when the loop found nothing showable, and by then every entry it visited has
        // been removed.
        if (dialogTasks.isEmpty()) {
            finish();
        }
    }

    private void runDialogTask(@NotNull DialogTaskBean dialogTaskBean) {

        Bundle bundle = dialogTaskBean.getBundle();
        // Codes outside 251 to 254 show nothing, but the task is still removed below.
        switch (dialogTaskBean.getTaskName()) {
            case 251:
                showUpdateMessageDialog(bundle);
                break;
            case 252:
                showSiteChangeDialog(bundle);
                break;
            case 253:
                showPushHintDialog();
                break;
            case 254:
                PushMessageInfo data = (PushMessageInfo) bundle.getSerializable("data");
                PushMessageHandler.INSTANCE.showPushMessage(this, data);
                break;
        }
        // Removed after its dialog is shown, so the next showNextDialog call moves to the
        // following task.
        dialogTasks.remove(dialogTaskBean);
    }

    @Override
    public void onCancelUpdate() {
        showNextDialog();
    }

    @Override
    public void onSure() {
        CityChooseRequest cityChooseRequest = new CityChooseRequest();
        // Sends the city number as a string; success, error and failure all advance the queue.
        cityChooseRequest.chooseCity(cityNo + "", "", new ApiRequest.CityChooseCallback() {

            @Override
            public void onError(String errorCode) {
                showNextDialog();
            }

            @Override
            public void onCityChoosed(CityChoosedInfo data) {
                // The stored delivery address is dropped before the new city info is saved.
                PreferenceStore.remove("distribute_address");
                UserSession.getInstance().saveCityInfo(data);
                showNextDialog();
            }


            @Override
            public void onFailure(String url, String exceptionMsg, Basebean requestTag) {
                showNextDialog();
            }
        });

    }

    /*
     * 更新确认回调
     * @param url 下载地址
     * @param 版本号
     */
    @Override
    public void onConfirmUpdate(String url, String toLastVersion) {
        // An empty URL falls back to the fixed package address, and finishing here ends the queue
        // without showing later tasks.
        UpdateIntentService.Companion.start(this, TextUtils.isEmpty(url) ? "https://image.shop.example/android/ShopApp.apk" : url);
        finish();
    }

    @Override
    public void onCancel() {
        showNextDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        showNextDialog();
    }
}
