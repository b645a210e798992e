/*
 * Downloads an update package over HTTP into the app's files directory and announces it through
 * NotificationCenter. Callers go through start, which queues an intent. The worker writes to a
 * part file, renames it to update.apk only after a full copy, then posts a Uri the installer can
 * open.
 */
package com.android.benlailife.activity.library.update

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.android.benlai.tool.NotificationCenter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a new version of the app in the background. When the package is complete its Uri is
 * posted as "noti_install_update"; the screen in front (BaseActivity) then opens the installer. A
 * failed download leaves no partial file behind.
 */
@Suppress("DEPRECATION")
class UpdateIntentService : IntentService("UpdateIntentService") {

    companion object {
        private const val EXTRA_URL = "url"
        private const val AUTHORITY = "com.android.benlailife.activity.FileProvider"

        @JvmStatic
        fun start(context: Context, url: String?) {
            // A null or empty URL starts no service at all.
            if (url.isNullOrEmpty()) {
                return
            }
            context.startService(Intent(context, UpdateIntentService::class.java).putExtra(EXTRA_URL, url))
        }

        @JvmStatic
        fun startDownload(context: Context, url: String?) {
            start(context, url)
        }
    }

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        // IntentService handles intents one at a time on a worker thread, so two queued downloads
        // never write the part file at the same time.
        val url = intent?.getStringExtra(EXTRA_URL) ?: return
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is used then.
        val dir = File(getExternalFilesDir(null) ?: filesDir, "update")
        dir.mkdirs()
        val apk = File(dir, "update.apk")
        val part = File(dir, "update.apk.part")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            // The finally block disconnects on every path, including the early return for a status
            // other than 200.
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return
                }
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            // Deleting the old package first means renameTo never has to replace an existing file,
            // which File.renameTo does not promise on every platform.
            apk.delete()
            if (!part.renameTo(apk)) {
                return
            }
            // From Android N, handing a file Uri to another app throws, so a content Uri from the
            // FileProvider with this authority is used instead.
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, AUTHORITY, apk)
            } else {
                Uri.fromFile(apk)
            }
            NotificationCenter.getInstance().post("noti_install_update", uri)
        } catch (e: Exception) {
            part.delete()
        }
    }
}
