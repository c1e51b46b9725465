/*
 * Converts Gregorian dates to the Persian solar (Shamsi) calendar and formats the result. Every
 * public method builds a SolarCalendar inner object; its constructor, and for some methods a
 * second calcSolarCalendar call, fills the public day, month, year, strMonth and strWeekDay
 * fields, which the method then reads or formats. Methods without a date argument convert the
 * device's current time, while those taking a Date or a "yyyy/MM/dd" string convert that value.
 * Because SolarCalendar is a non-static inner class, each method first creates a throwaway
 * ShamsiCalleder to serve as its enclosing instance.
 */
package aln.team.fenix.personal_acountant.component;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShamsiCalleder {

    /**
     * Returns today as a zero-padded day, the month name and the solar year joined by slashes; 21
     * March 2023 gives "01/", the first month's name, then "/1402".
     */
    public static String getCurrentShamsidate() {
        String strShamsi = "";
        Locale locEnglish = new Locale("en_US");
        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        strShamsi = String.format(locEnglish, "%02d", sc.day) + "/" + sc.strMonth + "/" + String.valueOf(sc.year);
        return strShamsi;
    }

    /**
     * Parses date as a Gregorian "yyyy/MM/dd" string and returns the solar date as year/MM/dd,
     * with month and day padded to two digits; "2023/03/21" traces to "1402/01/01".
     */
    public static String getCurrentShamsidate(String date) {
        String strShamsi = "";
        Locale locEnglish = new Locale("en_US");
        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar(date);
        Log.i("PRS", "mointh is=" + sc.month);
        strShamsi = String.valueOf(sc.year) + "/" + String.format(locEnglish, "%02d", sc.month) + "/" + String.format(locEnglish, "%02d", sc.day);
        return strShamsi;
    }

    /**
     * Same fields as the no-argument getCurrentShamsidate, separated by spaces instead of slashes.
     */
    public static String getCurrentShamsidate_chat() {
        String strShamsi = "";
        Locale locEnglish = new Locale("en_US");
        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        strShamsi = String.format(locEnglish, "%02d", sc.day) + " " + sc.strMonth + " " + String.valueOf(sc.year);
        return strShamsi;
    }


    /**
     * Each call converts the clock anew; nothing is cached between calls.
     */
    public int day() {

        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();

        return sc.day;
    }


    public int month() {

        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();

        return sc.month;
    }

    /**
     * The object is first built from the current time, then calcSolarCalendar overwrites every
     * field with the values for solardate, giving dd/monthName/year.
     */
    public String solar(Date solardate) {

        Locale locEnglish = new Locale("en_US");


        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        sc.calcSolarCalendar(solardate);
        String solardates = String.format(locEnglish, "%02d", sc.day) + "/" + sc.strMonth + "/" + String.valueOf(sc.year);

        return solardates;
    }

    /**
     * Only the day is zero-padded here, so 21 March 2023 yields "1402/1/01".
     */
    public String solar_date(Date solardate) {

        Locale locEnglish = new Locale("en_US");


        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        sc.calcSolarCalendar(solardate);
        String solardates = String.valueOf(sc.year) + "/" + sc.month + "/" + String.format(locEnglish, "%02d", sc.day);

        return solardates;
    }

    /**
     * solar_month, solar_year and solar_weekday below repeat these build-then-recompute steps and
     * differ only in the field they return.
     */
    public int solar_day(Date solardate) {

        Locale locEnglish = new Locale("en_US");


        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        sc.calcSolarCalendar(solardate);


        return sc.day;
    }

    public int solar_month(Date solardate) {

        Locale locEnglish = new Locale("en_US");


        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        sc.calcSolarCalendar(solardate);


        return sc.month;
    }

    /**
     * Up to the solar new year this is the Gregorian year minus 622, after it minus 621.
     */
    public int solar_year(Date solardate) {

        Locale locEnglish = new Locale("en_US");


        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        sc.calcSolarCalendar(solardate);


        return sc.year;
    }

    public String solar_weekday(Date solardate) {

        Locale locEnglish = new Locale("en_US");


        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();
        sc.calcSolarCalendar(solardate);


        return sc.strWeekDay;
    }

    public int year() {

        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();

        return sc.year;
    }

    public String weekday() {

        ShamsiCalleder pcal = new ShamsiCalleder();
        SolarCalendar sc = pcal.new SolarCalendar();

        return sc.strWeekDay;
    }

    // represent a persian (solar) calendar date.
    public class SolarCalendar {
        /**
         * All three constructors call calcSolarCalendar, so these fields hold converted values
         * once construction finishes.
         */
        public int day;        // solar day
        public int month;      // solar month
        public int year;       // solar year
        public String strWeekDay;
        public String strMonth;

        public SolarCalendar() {
            this.strWeekDay = "";
            this.strMonth = "";

            Date date = new Date();

            Log.i("PRS", "from solarcalender=" + date);

            calcSolarCalendar(date);


        }

        public SolarCalendar(Date date) {
            this.strWeekDay = "";
            this.strMonth = "";

            calcSolarCalendar(date);
        }

        /**
         * Parses with the default locale and time zone; a ParseException only prints its stack
         * trace before conversion continues.
         */
        public SolarCalendar(String date) {
            this.strWeekDay = "";
            this.strMonth = "";
            Date date_big = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            try {
                date_big = sdf.parse(date);
                System.out.println(day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calcSolarCalendar(date_big);
        }

        /**
         * calculates the Solar calendar date for a given Gregorian date
         */
        private void calcSolarCalendar(Date gregorianDate) {
            // Date counts years from 1900 and months from 0, so both are shifted to calendar
            // numbers; these getters read the Date in the default time zone.
            int igy = gregorianDate.getYear() + 1900, igm = gregorianDate.getMonth() + 1, igd = gregorianDate
                    .getDate();
            // getDay gives 0 for Sunday through 6 for Saturday and feeds only strWeekDay.
            int isWeekDay = gregorianDate.getDay();
            // days before each gregorian month, in a normal and in a leap year
            int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int[] gdmLeap = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
            // Every year divisible by 4 takes the leap table, with no century rule, which matches
            // the Gregorian calendar for 1901 to 2099.
            int yearMod4 = igy % 4;
            // day of the gregorian year on which the solar year begins
            int newYearDay = 79;
            int gm = igm - 1;
            int dayOfYear;
            int shifted;
            int daysFromNewYear;
            int secondHalfDays;
            if (yearMod4 != 0) {
                // Day of the year counted from 1; 21 March 2023 gives 59 + 21 = 80.
                dayOfYear = gdm[gm] + igd;
                // Days up to newYearDay, day 79 (20 March) in a common year, still belong to the
                // previous solar year.
                if (dayOfYear <= newYearDay) {
                    // still in the previous solar year (months 10 to 12)
                    shifted = dayOfYear + (igy > 1996 && yearMod4 == 1 ? 11 : 10);
                    // A multiple of 30 ends the previous month: shifted 30 gives month 1 + 9 = 10
                    // and day 30 rather than month 11 day 0.
                    if (shifted % 30 != 0) {
                        month = shifted / 30 + 10;
                        day = shifted % 30;
                    } else {
                        month = shifted / 30 + 9;
                        day = 30;
                    }
                    igy -= 622;
                } else {
                    // The first day after the new year counts as 1; 21 March 2023 gives 80 - 79 =
                    // 1, so month 1 day 1.
                    daysFromNewYear = dayOfYear - newYearDay;
                    // Months 1 to 6 have 31 days, 186 in all; 23 September 2023 is day 266, 187
                    // from the new year, so secondHalfDays 1 gives month 7 day 1.
                    if (daysFromNewYear > 186) {
                        // months 7 to 12 have 30 days
                        secondHalfDays = daysFromNewYear - 186;
                        if (secondHalfDays % 30 != 0) {
                            month = secondHalfDays / 30 + 7;
                            day = secondHalfDays % 30;
                        } else {
                            month = secondHalfDays / 30 + 6;
                            day = 30;
                        }
                    } else if (daysFromNewYear % 31 == 0) {
                        // An exact multiple of 31 ends a month: 31 gives month 1 day 31, not month
                        // 2 day 0.
                        month = daysFromNewYear / 31;
                        day = 31;
                    } else {
                        // For example 40 gives month 40 / 31 + 1 = 2 and day 9.
                        month = daysFromNewYear / 31 + 1;
                        day = daysFromNewYear % 31;
                    }
                    igy -= 621;
                }
            } else {
                // Repeats the common-year steps with the leap table; the offset before the new
                // year stays a fixed 10.
                dayOfYear = gdmLeap[gm] + igd;
                // Before 1996, a leap year's solar new year falls one day later, after day 80.
                if (igy < 1996) {
                    newYearDay = 80;
                }
                if (dayOfYear <= newYearDay) {
                    // still in the previous solar year (months 10 to 12)
                    shifted = dayOfYear + 10;
                    if (shifted % 30 != 0) {
                        month = shifted / 30 + 10;
                        day = shifted % 30;
                    } else {
                        month = shifted / 30 + 9;
                        day = 30;
                    }
                    igy -= 622;
                } else {
                    daysFromNewYear = dayOfYear - newYearDay;
                    if (daysFromNewYear > 186) {
                        // months 7 to 12 have 30 days
                        secondHalfDays = daysFromNewYear - 186;
                        if (secondHalfDays % 30 != 0) {
                            month = secondHalfDays / 30 + 7;
                            day = secondHalfDays % 30;
                        } else {
                            month = secondHalfDays / 30 + 6;
                            day = 30;
                        }
                    } else if (daysFromNewYear % 31 == 0) {
                        month = daysFromNewYear / 31;
                        day = 31;
                    } else {
                        month = daysFromNewYear / 31 + 1;
                        day = daysFromNewYear % 31;
                    }
                    igy -= 621;
                }
            }

            this.year = igy;
            // Only months 1 to 12 assign a name; any other value leaves strMonth unchanged.
            switch (month) {
                case 1:
                    strMonth = "فروردین";
                    break;
                case 2:
                    strMonth = "اردیبهشت";
                    break;
                case 3:
                    strMonth = "خرداد";
                    break;
                case 4:
                    strMonth = "تیر";
                    break;
                case 5:
                    strMonth = "مرداد";
                    break;
                case 6:
                    strMonth = "شهریور";
                    break;
                case 7:
                    strMonth = "مهر";
                    break;
                case 8:
                    strMonth = "آبان";
                    break;
                case 9:
                    strMonth = "آذر";
                    break;
                case 10:
                    strMonth = "دی";
                    break;
                case 11:
                    strMonth = "بهمن";
                    break;
                case 12:
                    strMonth = "اسفند";
                    break;
            }

            // Names indexed by getDay, where 0 is Sunday and 6 is Saturday.
            switch (isWeekDay) {
                case 0:
                    strWeekDay = "یکشنبه";
                    break;
                case 1:
                    strWeekDay = "دوشنبه";
                    break;
                case 2:
                    strWeekDay = "سه شنبه";
                    break;
                case 3:
                    strWeekDay = "چهارشنبه";
                    break;
                case 4:
                    strWeekDay = "پنج شنبه";
                    break;
                case 5:
                    strWeekDay = "جمعه";
                    break;
                case 6:
                    strWeekDay = "شنبه";
                    break;

            }


        }
    }

}
