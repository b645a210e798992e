// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import java.io.File;

/** Takes a picture with the camera app for a page's file chooser (result code 200 in the activity). */
public class ImageCaptureHelper {
    public static final int REQUEST_CAMERA = 200;
    public static final int REQUEST_ALBUM = 300;
    /** The app's FileProvider authority (base.common.app.config.AppConstants.FILE_PROVIDER). */
    private static final String AUTHORITY_SUFFIX = ".FileProvider";

    private final Activity activity;
    /** Where the chosen files go back to the page. */
    public ValueCallback<Uri[]> filePathCallback;

    public ImageCaptureHelper(Activity activity) {
        this.activity = activity;
    }

    /** Starts the camera app writing to a new file; returns that file's Uri, or null without a camera app. */
    public Uri takePicture() {
        File dir = new File(activity.getCacheDir(), "pay_capture");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + AUTHORITY_SUFFIX, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return uri;
    }
}
