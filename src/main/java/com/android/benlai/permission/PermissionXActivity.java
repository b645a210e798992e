package com.android.benlai.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen without a view that asks the system for a media permission and closes again. The
 * "type" extra says which: 1 the photos (TYPE_IMAGE), 2 the videos (TYPE_VIDEO). From Android 13
 * photos and videos are separate permissions, before that both are the storage read permission.
 * Permissions already held are not asked again; an unknown type closes at once.
 */
public class PermissionXActivity extends FragmentActivity {

    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    /** String[]: the permissions to ask for (given instead of a type). */
    public static final String EXTRA_PERMISSIONS = "permissions";
    /** int: the PermissionHelper request the answer belongs to. */
    public static final String EXTRA_REQUEST_KEY = "request_key";

    private static final int REQUEST_CODE = 0x5001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated screen is still waiting for the answer to the first request.
            return;
        }
        // An explicit list takes precedence over the type.
        String[] wanted = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (wanted == null) {
            // A missing or unknown type gives an empty list, which the next step answers as
            // granted and closes.
            wanted = permissionsFor(getIntent().getIntExtra(EXTRA_TYPE, 0));
        }
        String[] missing = missingPermissions(wanted);
        // Nothing to ask: the answer is granted, not permanent, and no system prompt appears.
        if (missing.length == 0) {
            answer(true, false);
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, missing, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty result, as when the prompt is interrupted, counts as not granted.
            boolean granted = grantResults.length > 0;
            boolean permanently = false;
            // One "don't ask again" refusal marks the whole answer permanent, even if other
            // permissions were only refused.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // Refused without the system offering to explain: "don't ask again".
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        permanently = true;
                    }
                }
            }
            answer(granted, permanently);
            finish();
        }
    }

    private void answer(boolean granted, boolean permanently) {
        // Key 0, meaning no key was given, means nobody is waiting, so the answer is dropped.
        int key = getIntent().getIntExtra(EXTRA_REQUEST_KEY, 0);
        if (key != 0) {
            PermissionHelper.Companion.deliver(key, granted, permanently);
        }
    }

    private String[] missingPermissions(String[] wanted) {
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Before Android 13 (API 33), both types map to the same storage read permission.
     */
    static String[] permissionsFor(int type) {
        boolean separateMedia = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        switch (type) {
            case TYPE_IMAGE:
                return new String[]{separateMedia ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE};
            case TYPE_VIDEO:
                return new String[]{separateMedia ? Manifest.permission.READ_MEDIA_VIDEO
                        : Manifest.permission.READ_EXTERNAL_STORAGE};
            default:
                return new String[0];
        }
    }
}
