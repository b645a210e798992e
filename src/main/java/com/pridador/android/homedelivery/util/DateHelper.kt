package com.pridador.android.homedelivery.util

import com.haibin.calendarview.Calendar

/**
 * Dates of the periodic-delivery calendar, given by the server as year-month-day text
 * ("2024-3-5" or "2024-03-05").
 */
object DateHelper {

    /**
     * Parts are trimmed and parsed as integers, so "2024-3-5" gives [2024, 3, 5]. A part that is
     * not a number throws NumberFormatException, and fewer than three parts fail on indexing.
     */
    private fun parts(date: String): List<Int> = date.trim().split("-").map { it.trim().toInt() }

    fun getYear(startDate: String): Int = parts(startDate)[0]

    fun getMonth(startDate: String): Int = parts(startDate)[1]

    /** The dates as calendar days, keyed by Calendar.toString() as the calendar looks them up. */
    fun getSchemes(dates: List<String>): Map<String, Calendar> {
        val schemes = HashMap<String, Calendar>()
        for (date in dates) {
            val p = parts(date)
            val calendar = Calendar()
            calendar.year = p[0]
            calendar.month = p[1]
            calendar.day = p[2]
            // The scheme keeps the server's text unchanged.
            calendar.scheme = date
            schemes[calendar.toString()] = calendar
        }
        return schemes
    }
}
