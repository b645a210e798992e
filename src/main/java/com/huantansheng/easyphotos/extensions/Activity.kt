/*
 * Adds a deleteFile extension to CameraActivity that removes the path of a FileDirItem and reports
 * the outcome through an optional callback, falling back to a recursive folder delete only when
 * allowed.
 */
package com.huantansheng.easyphotos.extensions

import com.huantansheng.easyphotos.ui.CameraActivity
import com.simplemobiletools.commons.extensions.a
import com.simplemobiletools.commons.extensions.p
import com.simplemobiletools.commons.extensions.x
import com.simplemobiletools.commons.extensions.B
import com.simplemobiletools.commons.extensions.l
import com.simplemobiletools.commons.models.FileDirItem
import java.io.File

fun CameraActivity.deleteFile(fileDirItem: FileDirItem, allowDeleteFolder: Boolean, callback: ((wasSuccess: Boolean) -> Unit)?) {
    val activity = this
    val path = fileDirItem.j()
    val file = File(path)
    // An unwritable path under activity.p() fails at once, before any delete is tried.
    if (file.absolutePath.startsWith(activity.p()) && !file.canWrite()) {
        callback?.invoke(false)
        return
    }

    // file.delete() runs only when the file exists or has nonzero length, so a missing empty file
    // counts as already deleted.
    if (!x(activity, path) && (!file.exists() && file.length() == 0L || file.delete())) {
        // Both outcomes of a report success, and both do so on the UI thread.
        a(activity, path) {
            if (it) {
                B(activity, path) {
                    activity.runOnUiThread {
                        callback?.invoke(true)
                    }
                }
            } else {
                activity.runOnUiThread {
                    callback?.invoke(true)
                }
            }
        }
    } else if (l(activity, file.absolutePath) && allowDeleteFolder) {
        callback?.invoke(deleteRecursive(file))
    } else {
        callback?.invoke(false)
    }
}

// Deletes the children of a directory first, then the file or directory itself
private fun deleteRecursive(file: File): Boolean {
    if (file.isDirectory) {
        val files = file.listFiles() ?: return file.delete()
        for (child in files) {
            // Child results are ignored, because the final delete fails anyway while any child
            // remains.
            deleteRecursive(child)
        }
    }
    return file.delete()
}
