/*
 * Holds shared constants: request codes for the camera and storage permissions, the FileProvider
 * authority string, a debug flag and the image compression quality.
 */
package com.pridador.android.camera;

public final class CameraConst {

    public static final int REQUEST_CODE_CAMERA = 2;

    public static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    public static int READ_EXTERNAL_STORAGE_REQUEST_CODE = 2;

    public static String PRIDADOR_FILE_PROVIDER = "com.android.benlailife.activity.FileProvider";

    public static final boolean DEBUG = true;

    public static final int COMPRESS_QUALITY = 90; // 图片压缩质量

}
