package com.android.benlai.tool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one picture for its caller (route /img/pick): request code 3023 takes a photo with the
 * camera, any other code picks one from the album. With "crop" and a width and height, the
 * picture is cut to that ratio from its centre and scaled to that size. The picture is written
 * into the app's cache and handed back under RESULT_OK as the Uri "result_data" and the file path
 * "result_data_path"; a cancelled pick gives RESULT_CANCELED and no data.
 */
@Route(path = "/img/pick")
public class ImagePickerActivity extends Activity {

    /**
     * Callers pass this as requestCode to start() to get the camera instead of the album.
     */
    public static final int REQUEST_CODE_CAMERA = 3023;
    /**
     * This is the request code of the inner picker, and only answers under it are handled.
     */
    private static final int PICK = 1;
    private static final int QUALITY = 90;

    private int width;
    private int height;
    private boolean crop;

    /**
     * The caller's requestCode both chooses camera or album and is the code the result returns
     * under.
     */
    public static void start(Activity activity, int width, int height, boolean crop, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("crop", crop);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
        crop = getIntent().getBooleanExtra("crop", false);
        // When the screen is recreated, the picker is already open, and its answer still arrives
        // in onActivityResult. Starting it again would open a second one. The sizes above are read
        // first because they are not saved.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (getIntent().getIntExtra("requestCode", 0) == REQUEST_CODE_CAMERA) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        // With no app to handle the intent, startActivityForResult throws; the caller then gets
        // RESULT_CANCELED.
        try {
            startActivityForResult(pick, PICK);
        } catch (Exception noPicker) {
            LogUtils.error("ImagePicker", noPicker);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        // A cancelled pick, missing data and a failed save all end as RESULT_CANCELED.
        File file = resultCode == RESULT_OK && data != null ? save(data) : null;
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("result_data", Uri.fromFile(file));
            result.putExtra("result_data_path", file.getAbsolutePath());
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** The picture of the answer (a camera thumbnail or an album Uri), cropped if asked, as a cache file. */
    private File save(Intent data) {
        try {
            Bitmap bitmap = null;
            // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail under
            // "data", while the album returns a Uri.
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                bitmap = (Bitmap) thumbnail;
            } else if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) {
                return null;
            }
            // Without both sizes positive, the picture is saved at its own size.
            if (crop && width > 0 && height > 0) {
                bitmap = centerCrop(bitmap, width, height);
            }
            // The time in the name keeps picks from overwriting each other, and the files stay in
            // the cache.
            File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
            return file;
        } catch (Exception e) {
            LogUtils.error("ImagePicker", e);
            return null;
        }
    }

    private static Bitmap centerCrop(Bitmap source, int width, int height) {
        // The larger scale makes the cut fill the target both ways. For example, 4000x3000 to
        // 300x300 gives scale 0.1, a 3000x3000 cut at x 500 and y 0, then 300x300.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // min keeps rounding from asking for more than the source has.
        int cropWidth = Math.min(source.getWidth(), Math.round(width / scale));
        int cropHeight = Math.min(source.getHeight(), Math.round(height / scale));
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2,
                (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(part, width, height, true);
    }
}
