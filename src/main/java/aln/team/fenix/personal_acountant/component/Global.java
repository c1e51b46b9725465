/*
 * Static date and screen helpers: day timestamps built on midnight(), Shamsi-to-Gregorian
 * conversion by pure arithmetic, and formatted current date and time.
 */
package aln.team.fenix.personal_acountant.component;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers of the accounting section. Dates are stored as the epoch milliseconds of local
 * midnight (13 digits), so the same day always gives the same text; Gregorian dates travel as
 * "yyyy/MM/dd" and Shamsi dates are shown as "y / m / d".
 */
public class Global {

    /**
     * Used for parsing in get_timestamp_date; get_milady_date produces text in the same pattern,
     * so its output can be parsed here.
     */
    private static final String MILADY_FORMAT = "yyyy/MM/dd";

    /**
     * Width of the screen in pixels.
     */
    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * "today": today's midnight. "first_week" / "last_week": midnight of the Saturday that starts
     * the current week and of the Friday that ends it.
     */
    public static String get_timestamp(String type) {
        Calendar calendar = midnight(new Date());
        if (type.equals("first_week") || type.equals("last_week")) {
            // With SATURDAY = 7, a Monday (2) gives (2 - 7 + 7) % 7 = 2, so stepping back two days
            // reaches Saturday; a Saturday itself gives 0.
            int fromSaturday = (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, -fromSaturday);
            if (type.equals("last_week")) {
                // Saturday plus 6 days is the Friday that ends the same week.
                calendar.add(Calendar.DAY_OF_MONTH, 6);
            }
        }
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * Midnight of a Gregorian "yyyy/MM/dd" date; "0" when the text is not such a date.
     */
    public static String get_timestamp_date(String miladyDate) {
        try {
            // Locale.US keeps the parsing of the ASCII digits independent of the device locale.
            Date date = new SimpleDateFormat(MILADY_FORMAT, Locale.US).parse(miladyDate);
            return String.valueOf(midnight(date).getTimeInMillis());
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * Converts a Shamsi year, month (1-12) and day to the Gregorian "yyyy/MM/dd".
     */
    public static String get_milady_date(String year, String month, String day) {
        // Example: 1400/1/1 gives jy = 2995, and days = -355668 + 1093175 + 720 + 7 + 1 = 738235,
        // which the steps below turn into 2021/03/21.
        int jy = Integer.parseInt(year.trim()) + 1595;
        int jm = Integer.parseInt(month.trim());
        int jd = Integer.parseInt(day.trim());
        int days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        // The Gregorian cycles are 146097 days per 400 years, 36524 per century and 1461 per 4
        // years. For the example, 738235 leaves 7750 after year 2000, then 445 after 2020, then
        // day 79 of 2021.
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        // February gets 29 days under the Gregorian leap rule for the year just found.
        int[] monthDays = {31, (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0 ? 29 : 28,
                31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Subtracts whole months; in the example, day 80 minus 31 and 28 leaves 21 in March.
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return String.format(Locale.US, "%04d/%02d/%02d", gy, gm + 1, gd);
    }

    /**
     * "day": today's Shamsi date as "y / m / d"; "time": the current time as "H:mm".
     */
    public static String get_day_time(String type) {
        if (type.equals("day")) {
            ShamsiCalleder shamsi = new ShamsiCalleder();
            return shamsi.year() + " / " + shamsi.month() + " / " + shamsi.day();
        }
        // "H" prints the hour without a leading zero, for example 9:05.
        return new SimpleDateFormat("H:mm", Locale.US).format(new Date());
    }

    private static Calendar midnight(Date date) {
        // Uses the default time zone, so the same instant can give a different midnight on devices
        // set to different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
