package com.android.benlai.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for the runtime permissions of the camera, the photo album and storage. Permissions already
 * held are answered at once with onGranted(true); otherwise PermissionXActivity asks the system
 * and hands the result back here, which calls the callback once on the main thread.
 * From Android 13 the album and storage mean the media permissions (photos and videos).
 */
class PermissionHelper private constructor() {

    companion object {
        /** The helper, for Java callers: PermissionHelper.INSTANCE.requestCamera(...). */
        @JvmField
        val INSTANCE: Companion = this

        /**
         * Keys start at 1 and never repeat within the process, so a late answer cannot reach
         * another request's callback.
         */
        private val nextKey = AtomicInteger(1)
        /**
         * Callbacks waiting for an answer, keyed by request key; each stays until deliver removes
         * it.
         */
        private val pending = ConcurrentHashMap<Int, PermissionCallback>()

        fun requestCamera(activity: Activity, callback: PermissionCallback?) =
            request(activity, arrayOf(Manifest.permission.CAMERA), callback)

        fun requestCameraPermission(activity: Activity, callback: PermissionCallback?) =
            requestCamera(activity, callback)

        fun requestAlbum(activity: Activity, callback: PermissionCallback?) =
            request(activity, albumPermissions(), callback)

        fun requestAlbumPermission(activity: Activity, callback: PermissionCallback?) =
            requestAlbum(activity, callback)

        fun requestStoragePermission(activity: Activity, callback: PermissionCallback?) =
            request(activity, albumPermissions(), callback)

        /** The permissions behind "album" and "storage" on this system version. */
        @JvmStatic
        fun albumPermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                // Before Android 13 both read and write storage are asked for.
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        @JvmStatic
        fun request(activity: Activity, permissions: Array<String>, callback: PermissionCallback?) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                // Answered synchronously, before request() returns, when nothing is missing.
                callback?.onGranted(true)
                return
            }
            val key = nextKey.getAndIncrement()
            // With no callback nothing is stored; deliver then finds no entry and does nothing.
            if (callback != null) {
                pending[key] = callback
            }
            val intent = Intent(activity, PermissionXActivity::class.java)
                .putExtra(PermissionXActivity.EXTRA_PERMISSIONS, missing.toTypedArray())
                .putExtra(PermissionXActivity.EXTRA_REQUEST_KEY, key)
            // The answer comes back through deliver(), not through this activity's results.
            activity.startActivity(intent)
        }

        /** Called by PermissionXActivity with the system's answer for request key. */
        @JvmStatic
        fun deliver(key: Int, granted: Boolean, permanently: Boolean) {
            // remove() makes each callback fire at most once; an unknown or repeated key is
            // ignored.
            val callback = pending.remove(key) ?: return
            // Success always passes true: deliver reports only all granted or not.
            if (granted) callback.onGranted(true) else callback.onDenied(permanently)
        }
    }
}
