/*
 * Formats counts for display: values of 10000 and up become tenths of 万 by slicing digits, with no
 * rounding, and 99+ caps badge numbers.
 */
package com.pridador.android.community.tools

object ViewCountUtil {
    fun getCountString(count: Int): String {
        var countString = "$count"
        if (count >= 10000) {
            // Example: 123456 gives "12", then the next line takes "3", so "12.3万"; the decimal is
            // truncated, never rounded.
            val countInt = countString.substring(0, countString.length - 4)
            val countDec = countString.substring(countInt.length, countInt.length + 1)
            countString = "$countInt.${countDec}万"
        } else if (count == 0) {
            // Zero becomes empty text here; negative numbers pass through unchanged.
            countString = ""
        }
        return countString
    }

    fun getCountStringWithZero(count: Int): String {
        var countString = "$count"
        if (count >= 10000) {
            val countInt = countString.substring(0, countString.length - 4)
            val countDec = countString.substring(countInt.length, countInt.length + 1)
            countString = "$countInt.${countDec}万"
        } else if (count == 0) {
            countString = "0"
        }
        return countString
    }

    fun redDotCountString(count: Int): String {
        return if (count > 99) "99+" else "$count"
    }
}
