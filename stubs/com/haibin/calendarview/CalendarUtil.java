// Stand-in for CalendarView (com.haibin.calendarview; not served by any registry here): only the members this app calls.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Days in month (1-12) of year. */
    public static int getMonthDaysCount(int year, int month) {
        return java.time.YearMonth.of(year, month).lengthOfMonth();
    }
}
