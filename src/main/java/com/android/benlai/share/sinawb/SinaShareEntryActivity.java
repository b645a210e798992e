/*
 * Receives the result of a Sina Weibo share and passes it on to the app. Incoming intents are
 * handed to SinaWeiboHandler with this activity as the response target, as long as its static
 * handler is set; otherwise the activity just closes. onResponse broadcasts the outcome, shows a
 * toast, clears the shared state and finishes.
 */
package com.android.benlai.share.sinawb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.pridador.android.camera.toast.BLToast;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

public class SinaShareEntryActivity extends Activity implements IWeiboHandler.Response {
    private BluiHandle shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same check is made in onNewIntent, because a reused instance receives later
        // responses there.
        if (SinaWeiboHandler.handler != null) {
            SinaWeiboHandler.handleWeiboResponse(getIntent(), this);
        } else {
            finish();
        }
        shareDialog = new BluiHandle(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (SinaWeiboHandler.handler != null) {
            SinaWeiboHandler.handleWeiboResponse(intent, this);
        } else {
            finish();
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        Intent intent = new Intent("com.android.benlai.ShareToolBroadcastReceiver");
        switch (baseResponse.errCode) {
            // success
            case 0:
                // sharestatus is 1 only on success; cancel and failure both send 0.
                intent.putExtra("sharestatus", 1);
                sendBroadcast(intent);
                // When needCallback is set, the success toast is skipped. The cancel and failure
                // toasts always show.
                boolean isCallback = PreferenceStore.getBoolean("needCallback", false);
                if (!isCallback) {
                    BLToast.makeText(BasicApplication.getThis(), R.string.sinashare_succ, Toast.LENGTH_SHORT).show();
                }
                break;

            // cancelled
            case 1:
                intent.putExtra("sharestatus", 0);
                sendBroadcast(intent);
                BLToast.makeText(BasicApplication.getThis(), R.string.sinashare_cancel, Toast.LENGTH_SHORT).show();
                break;

            // failed
            case 2:
                intent.putExtra("sharestatus", 0);
                sendBroadcast(intent);
                BLToast.makeText(BasicApplication.getThis(), R.string.sinashare_fail, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
        // Both values are reset after every response, including unknown codes, so the next share
        // starts with no handler and no pending callback flag.
        PreferenceStore.putBoolean("needCallback", false);
        SinaWeiboHandler.handler = null;
        finish();
    }
}
