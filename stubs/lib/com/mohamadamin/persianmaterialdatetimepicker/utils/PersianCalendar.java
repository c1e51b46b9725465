// Stand-in for PersianMaterialDateTimePicker (not served by any registry): only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A Gregorian calendar that also reads and sets its date in the Persian (Jalali) calendar.
 * Persian months are 0-based like Calendar.MONTH. Leap years follow the 33-year cycle
 * (right for the Persian years 1343 to 1473).
 */
public class PersianCalendar extends GregorianCalendar {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // by Calendar.DAY_OF_WEEK - 1 (Sunday first)
    private static final String[] WEEKDAY_NAMES = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه", "شنبه"};
    private static final long DAY_MS = 86400000L;
    private static final long FARVARDIN_1_1400 = 18707; // 2021-03-21 in days since 1970-01-01

    public PersianCalendar() {
        super();
    }

    public static boolean isPersianLeapYear(int year) {
        switch ((year % 33 + 33) % 33) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    private static long firstDayOfYear(int year) {
        long day = FARVARDIN_1_1400;
        for (int y = 1400; y < year; y++) day += isPersianLeapYear(y) ? 366 : 365;
        for (int y = year; y < 1400; y++) day -= isPersianLeapYear(y) ? 366 : 365;
        return day;
    }

    private static int daysBeforeMonth(int month) {
        return month < 6 ? 31 * month : 186 + 30 * (month - 6);
    }

    /** {year, month (0-based), day} of this calendar's date. */
    private int[] persianDate() {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(get(YEAR), get(MONTH), get(DAY_OF_MONTH));
        long day = utc.getTimeInMillis() / DAY_MS; // exact: UTC midnight
        int year = 1400 + (int) Math.floor((day - FARVARDIN_1_1400) / 365.2422);
        while (firstDayOfYear(year) > day) year--;
        while (firstDayOfYear(year + 1) <= day) year++;
        int dayOfYear = (int) (day - firstDayOfYear(year));
        int month = dayOfYear < 186 ? dayOfYear / 31 : 6 + (dayOfYear - 186) / 30;
        return new int[]{year, month, dayOfYear - daysBeforeMonth(month) + 1};
    }

    public int getPersianYear() {
        return persianDate()[0];
    }

    public int getPersianMonth() {
        return persianDate()[1];
    }

    public int getPersianDay() {
        return persianDate()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth()];
    }

    public String getPersianWeekDayName() {
        return WEEKDAY_NAMES[get(DAY_OF_WEEK) - 1];
    }

    /** Moves to the given Persian date (month 0-based), keeping the time of day. */
    public void setPersianDate(int year, int month, int day) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis((firstDayOfYear(year) + daysBeforeMonth(month) + day - 1) * DAY_MS);
        set(utc.get(YEAR), utc.get(MONTH), utc.get(DAY_OF_MONTH));
    }
}
