/*
 * Wraps the arguments of a deleteFile call in a no-argument function object, so the deletion runs
 * later whenever the object is invoked.
 */
package com.huantansheng.easyphotos.extensions

import com.huantansheng.easyphotos.ui.CameraActivity
import com.simplemobiletools.commons.models.FileDirItem

private class DeleteFileAction(
    private val activity: CameraActivity,
    private val fileDirItem: FileDirItem,
    private val allowDeleteFolder: Boolean,
    private val callback: ((wasSuccess: Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        activity.deleteFile(fileDirItem, allowDeleteFolder, callback)
    }
}
