package com.pridador.oss

import android.content.Context

/**
 * Uploads one or several files, one after the other, through an [UploadInterface]. The single
 * observer hears about each file; when several files were loaded, the multiple observer hears once
 * at the end: onCompletion with the number of files uploaded, the number that failed (0) and the
 * stored keys in order, or onFailure at the first file that failed (the rest are not sent). A lone
 * file is reported by the single observer only (uploadMultipleFile hands that on as the result).
 */
class MultipleUpload private constructor(val context: Context) {

    /**
     * Paths are copied on load, so later changes to the caller's list leave the run alone.
     */
    private val paths = ArrayList<String>()
    private var params = HashMap<String, Any>()
    private var uploadImpl: UploadInterface? = null
    private val single = SingleUploadObserver()
    private val multiple = MultipleUploadObserver()

    companion object {
        // JvmStatic lets Java call MultipleUpload.with(context) directly.
        @JvmStatic
        fun with(context: Context): MultipleUpload = MultipleUpload(context)
    }

    /**
     * Both blocks are optional: an unset one is skipped, and setting one again replaces it.
     */
    class SingleUploadObserver {
        internal var success: ((path: String, url: String?, params: HashMap<String, Any>?) -> Unit)? = null
        internal var failure: ((path: String, errCode: Int, errStr: String?) -> Unit)? = null

        fun onSuccess(block: (path: String, url: String?, params: HashMap<String, Any>?) -> Unit) {
            success = block
        }

        fun onFailure(block: (path: String, errCode: Int, errStr: String?) -> Unit) {
            failure = block
        }
    }

    class MultipleUploadObserver {
        internal var completion: ((successCount: Int, failCount: Int, urls: List<String>) -> Unit)? = null
        internal var failure: ((errCode: Int, errStr: String?) -> Unit)? = null

        fun onCompletion(block: (successCount: Int, failCount: Int, urls: List<String>) -> Unit) {
            completion = block
        }

        fun onFailure(block: (errCode: Int, errStr: String?) -> Unit) {
            failure = block
        }
    }

    fun load(paths: List<String>, params: HashMap<String, Any>): MultipleUpload {
        // Clearing first makes a second load replace the paths instead of appending.
        this.paths.clear()
        this.paths.addAll(paths)
        // The map is kept as given; the same params go with every file.
        this.params = params
        return this
    }

    fun load(path: String, params: HashMap<String, Any>): MultipleUpload = load(listOf(path), params)

    fun setUploadImpl(impl: UploadInterface): MultipleUpload {
        uploadImpl = impl
        return this
    }

    fun singleUploadObserver(block: SingleUploadObserver.() -> Unit): MultipleUpload {
        single.block()
        return this
    }

    fun multipleUploadObserver(block: MultipleUploadObserver.() -> Unit): MultipleUpload {
        multiple.block()
        return this
    }

    fun upload() {
        // Calling upload without setUploadImpl throws IllegalStateException.
        val impl = uploadImpl ?: throw IllegalStateException("no upload implementation set")
        // Files go strictly one at a time: each next file starts only from the previous file's
        // success callback.
        uploadNext(impl, 0, ArrayList())
    }

    private fun uploadNext(impl: UploadInterface, index: Int, urls: ArrayList<String>) {
        // An empty path list ends here at once with no observer called.
        if (index >= paths.size) {
            if (paths.size > 1) {
                // Only non-null keys are counted: 3 files with one null key give successCount 2.
                multiple.completion?.invoke(urls.size, 0, urls)
            }
            return
        }
        val path = paths[index]
        impl.uploadFile(path, params, object : UploadCallback {
            override fun onUploadSuccess(url: String?, params: HashMap<String, Any>) {
                single.success?.invoke(path, url, params)
                if (url != null) {
                    urls.add(url)
                }
                // This runs inside the callback, so an implementation that answers synchronously
                // nests one call per file.
                uploadNext(impl, index + 1, urls)
            }

            override fun onUploadFail(errCode: Int, errStr: String?) {
                // uploadNext is not called after a failure, so the remaining files are not sent
                // and completion never fires.
                single.failure?.invoke(path, errCode, errStr)
                // A lone file's failure reaches the single observer only.
                if (paths.size > 1) {
                    multiple.failure?.invoke(errCode, errStr)
                }
            }
        })
    }
}
