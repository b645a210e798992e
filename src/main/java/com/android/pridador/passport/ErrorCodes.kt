package com.android.pridador.passport

/**
 * Passport answer codes the app reports itself (ErrorHandler's "account service error" message):
 * the service's own failures, as the HTTP status PassportInterceptor puts in the envelope.
 */
object ErrorCodes {
    /** Sorted, as Arrays.binarySearch needs. */
    private val HANDLED = intArrayOf(500, 502, 503, 504)

    /**
     * Hands out a copy so callers cannot reorder the shared array and break the binary search on
     * it.
     */
    @JvmStatic
    fun handledCodes(): IntArray = HANDLED.copyOf()
}
