// Stand-in for CalendarView (com.haibin.calendarview; not served by any registry here): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One month as a 7 x 6 grid (weeks start on Sunday). Days outside the range are unavailable; the intercept
 * listener may block days; a tap on an open day selects it and tells the select listener. The shown month
 * moves with scrollToPre / scrollToNext within the range.
 */
public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate min = LocalDate.of(1971, 1, 1);
    private LocalDate max = LocalDate.of(2055, 12, 31);
    private LocalDate shownMonth = LocalDate.now().withDayOfMonth(1);
    private Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private List<Calendar> monthCalendars = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mark.setColor(0xFF4CAF50);
        buildMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        buildMonth();
    }

    /** Only days from minYear-minMonth-minDay to maxYear-maxMonth-maxDay are available. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = LocalDate.of(minYear, minMonth, minDay);
        max = LocalDate.of(maxYear, maxMonth, maxDay);
        if (shownMonth.isBefore(min.withDayOfMonth(1)) || shownMonth.isAfter(max.withDayOfMonth(1))) {
            shownMonth = min.withDayOfMonth(1);
        }
        if (selected != null && !inRange(selected)) {
            selected = null;
        }
        buildMonth();
    }

    /** Days marked with a dot, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.emptyMap() : schemeDate;
        buildMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Shows the month of the selected day. */
    public void scrollToSelectCalendar() {
        if (selected != null) {
            shownMonth = LocalDate.of(selected.getYear(), selected.getMonth(), 1);
            buildMonth();
        }
    }

    public void clearSelectState() {
        selected = null;
        invalidate();
    }

    /**
     * Jumps straight to the previous month with no sliding page, unlike the library, whose month
     * pager can scroll smoothly. A month before the range's first month is refused silently, so
     * the shown month stays put.
     */
    public void scrollToPre() {
        if (shownMonth.minusMonths(1).isBefore(min.withDayOfMonth(1))) {
            return;
        }
        shownMonth = shownMonth.minusMonths(1);
        buildMonth();
    }

    /**
     * Like scrollToPre, this jumps without animation and stops at the range's last month.
     */
    public void scrollToNext() {
        if (shownMonth.plusMonths(1).isAfter(max.withDayOfMonth(1))) {
            return;
        }
        shownMonth = shownMonth.plusMonths(1);
        buildMonth();
    }

    /** The 42 days of the grid now shown. */
    public List<Calendar> getCurrentMonthCalendars() {
        return monthCalendars;
    }

    private boolean inRange(Calendar c) {
        LocalDate d = LocalDate.of(c.getYear(), c.getMonth(), c.getDay());
        return !d.isBefore(min) && !d.isAfter(max);
    }

    private void buildMonth() {
        List<Calendar> list = new ArrayList<>(42);
        // The grid always starts on the Sunday on or before the 1st, so weeks here always start on
        // Sunday. The library lets the app move the week start to Monday or Saturday
        // (setWeekStarWithMon, setWeekStarWithSat), which this stub does not offer.
        LocalDate first = shownMonth.minusDays(shownMonth.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < 42; i++) {
            LocalDate d = first.plusDays(i);
            Calendar c = new Calendar();
            c.setYear(d.getYear());
            c.setMonth(d.getMonthValue());
            c.setDay(d.getDayOfMonth());
            c.setWeek(d.getDayOfWeek().getValue() % 7);
            c.setCurrentMonth(d.getMonthValue() == shownMonth.getMonthValue());
            c.setAvailable(!d.isBefore(min) && !d.isAfter(max));
            Calendar scheme = schemes.get(c.toString());
            if (scheme != null) {
                c.setScheme(scheme.getScheme());
            }
            list.add(c);
        }
        monthCalendars = list;
        invalidate();
    }

    private boolean blocked(Calendar c) {
        return interceptListener != null && interceptListener.onCalendarIntercept(c);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        setMeasuredDimension(width, resolveSize(cell * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        float ch = getHeight() / 6f;
        for (int i = 0; i < monthCalendars.size(); i++) {
            Calendar c = monthCalendars.get(i);
            float cx = (i % 7) * cw + cw / 2;
            float cy = (i / 7) * ch + ch / 2;
            boolean open = c.isAvailable() && !blocked(c);
            if (c.equals(selected)) {
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, mark);
                text.setColor(Color.WHITE);
            } else {
                text.setColor(!c.isCurrentMonth() ? Color.LTGRAY : open ? Color.BLACK : Color.GRAY);
            }
            canvas.drawText(String.valueOf(c.getDay()), cx, cy - (text.ascent() + text.descent()) / 2, text);
            if (schemes.containsKey(c.toString()) && !c.equals(selected)) {
                canvas.drawCircle(cx, cy + ch * 0.32f, ch * 0.05f, mark);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int col = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / 6f));
        int index = row * 7 + col;
        if (index < 0 || index >= monthCalendars.size()) {
            return true;
        }
        Calendar c = monthCalendars.get(index);
        if (!c.isAvailable()) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
        } else if (blocked(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
        } else {
            selected = c;
            invalidate();
            if (selectListener != null) {
                selectListener.onCalendarSelect(c, true);
            }
        }
        performClick();
        return true;
    }
}
