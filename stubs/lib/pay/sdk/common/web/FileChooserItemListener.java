// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import lib.pay.sdk.common.dialog.ChooserItem;
import lib.pay.sdk.common.dialog.OnChooserItemListener;

/**
 * The file chooser of a pay page: "album" opens the gallery (request 300); "camera" first asks for the camera
 * permission through the pay module's permission screen (request 1; its answer 2433 lets the activity take
 * the picture, 2434 cancels the chooser).
 */
public class FileChooserItemListener implements OnChooserItemListener<ChooserItem> {
    static final String PERMISSION_ACTIVITY = "com.brarinex.byjk.bankofbeijingpay.activity.MyPermissionActivity";

    private final Activity activity;

    public FileChooserItemListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(ChooserItem item) {
        if ("camera".equals(item.action)) {
            Intent intent = new Intent().setClassName(activity, PERMISSION_ACTIVITY);
            intent.putExtra("KEY_PERMISSIONS_LIST", new String[]{Manifest.permission.CAMERA});
            intent.putExtra("KEY_PERMISSIONS_REQUEST_CODE", 1);
            activity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, ImageCaptureHelper.REQUEST_ALBUM);
        }
    }
}
