package com.privator.androidtv.fam.util;

import java.util.Calendar;
import java.util.Locale;

public class SolarCalendar {


    /**
     * this class represents a date with day of month, month and year in persian calendar.
     * it is also capable of adding days to this date and generating day of week and date of
     * the next days of this date.
     */

    /**
     * dayOfMonth: 1 to 31
     * month: 1 to 12
     * year: 4 digits Intger!!
     * weekDay: Calendar.DAY_OF_WEEK value, 1 to 7 ---> sun to sat
     */
    int day, month, year, WeekDay;
    int miladiDay, miladiMonth, miladiYear;
    private String strWeekDay = "";
    private String strMonth = "";
    /**
     * This is the Gregorian source of every solar field. Each add method changes it and then
     * recomputes them.
     */
    private Calendar calendar;


    /**
     * Creates an object of this class on current date.
     */
    public SolarCalendar() {
        calendar = Calendar.getInstance();
        calcSolarCalendar(calendar);
    }

    public SolarCalendar(int year, int month, int day) {
        calendar = Calendar.getInstance();
        // Arguments go straight into Calendar.set, so they are a Gregorian year, a 0-based month
        // and a day of month, not a solar date.
        calendar.set(year, month, day);
        calcSolarCalendar(calendar);
    }

    /**
     * Creates an object of this class on specified date.
     *
     * @param calendar shows the miladi date which is used to set current date.
     */
    public SolarCalendar(Calendar calendar) {
        // The calendar is kept as given, not copied, so later add calls also move the caller's
        // calendar.
        this.calendar = calendar;
        calcSolarCalendar(calendar);
    }

    public Calendar getCalendar() {
        // Returns a copy so callers cannot shift this date.
        return (Calendar) calendar.clone();
    }

    /**
     * @return a string representing the name of day of week of this date.
     */
    public String getStrWeekDay() {
        return strWeekDay;
    }

    /**
     * @return a string representing the name of this month.
     */
    public String getStrMonth() {
        return strMonth;
    }

    /**
     * @return an integer representing the number of day in this month(1 to 31)
     */
    public int getDay() {
        return day;
    }

    /**
     * @return an integer ranged from 1 to 12 representing number of this month.
     */
    public int getMonth() {
        return month;
    }

    /**
     * @return an integer representing number of this year (4 digit number)
     */
    public int getYear() {
        return year;
    }

    /**
     * @return number of days of this month. ranged from 29 to 31.
     */
    public int daysOfMonth() {
        // Months 1 to 6 have 31 days and 7 to 11 have 30. Month 12 has 29 or 30, found by probing.
        switch (month) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return 31;
            case 12:
                // The probe works on a clone so this date does not move. From 12/25 it adds 5
                // days: landing on day 30 means month 12 has 30 days, otherwise it wrapped to
                // 1/01.
                Calendar c = (Calendar) calendar.clone();
                SolarCalendar tmp = new SolarCalendar(c);
                tmp.addDays(30 - day);
                if (tmp.day == 30)
                    return 30;
                else
                    return 29;
            default:
                return 30;
        }
    }

    /**
     * adds some days to this date.
     *
     * @param number number of days to be added to this date.
     */
    public void addDays(int number) {
        calendar.add(Calendar.DATE, number);
        calcSolarCalendar(calendar);
    }

    public void addMonths(int number) {
        // These add Gregorian months or years, not solar ones.
        calendar.add(Calendar.MONTH, number);
        calcSolarCalendar(calendar);
    }

    public void addYears(int number) {
        calendar.add(Calendar.YEAR, number);
        calcSolarCalendar(calendar);
    }

    /**
     * @return day of week corresponding to the first day of current month.
     * this number is ranged from 1 to 7 in Calendar.DAY_OF_WEEK numbering,
     * in which 7 represents Saturday and 1 represents Sunday
     */
    public int startDayOfMonth() {
        // Walks back day-1 weekdays using a 0..6 cycle where 0 stands for Saturday, then maps 0
        // back to 7. For example, day 3 on a Tuesday (3) gives 1, Sunday.
        int passeDays = day - 1;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < passeDays; i++) {
            dayOfWeek--;
            if (dayOfWeek == -1)
                dayOfWeek = 6;
        }
        if (dayOfWeek == 0)
            dayOfWeek = 7;
        return dayOfWeek;
    }

    private void calcSolarCalendar(Calendar miladicalendar) {

        // Calendar.MONTH is 0-based.
        miladiYear = miladicalendar.get(Calendar.YEAR);
        miladiMonth = miladicalendar.get(Calendar.MONTH) + 1;
        miladiDay = miladicalendar.get(Calendar.DAY_OF_MONTH);

        WeekDay = miladicalendar.get(Calendar.DAY_OF_WEEK);

        // if miladiyear is not a leap year note that 29th of february
        // is ignored. the gMonthDay array indicates the number of days
        // passed from begining of each miladi month
        final int[] gmonthDay = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

        // if miladiyear is a leap year, 29th of February is considered
        // in gMonthDay. note that in each line there are 12 values just like
        // gMonthDay array. the indexed are shown below every line
        // 00 01 02  03  04  05  06  07  08  09  10  11
        final int[] gmonthDayLeap = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};


        // finding number of days passed up to now.
        if (miladiYear % 4 != 0)
            day = gmonthDay[miladiMonth - 1] + miladiDay;
        else
            day = gmonthDayLeap[miladiMonth - 1] + miladiDay;

        // days before the shamsi new year in a leap miladi year
        int leapOffset = miladiYear < 1996 ? 80 : 79;

        // checking if the shamsi new year has been passed
        if ((miladiYear % 4 != 0) && (day > 79) || (miladiYear % 4 == 0 && day > leapOffset)) {
            // Subtracting the days before the new year turns day into the day of the solar year.
            // On 21 March of a year not divisible by 4, day is 59+21=80, and 80-79=1 gives month
            // 1, day 1.
            if (miladiYear % 4 != 0)
                day -= 79;
            else
                day -= leapOffset;

            // The first 186 days are six months of 31 days each (6*31=186).
            if (day <= 186) {
                if (day % 31 != 0) {// in these six months there are 31 ,days in each month
                    // For example, day 63 gives month 3, day 1. Day 62 divides evenly and would
                    // give month 3, day 0, so the else branch makes it month 2, day 31.
                    month = day / 31 + 1;
                    day = day % 31;
                } else {// when day%31 ==0, the computed month will be wrong, so the next statements are used for correction
                    month = day / 31;
                    day = 31;
                }
                // From the new year on, solar year = Gregorian year - 621. For example, 2020 gives
                // 1399.
                year = miladiYear - 621;
            } else {// next six months that are 30 days
                // each
                day -= 186;
                // Here day counts from the start of month 7. For example, 200-186=14 gives month
                // 7, day 14.
                if (day % 30 != 0) {
                    month = day / 30 + 7;
                    day = day % 30;
                } else {
                    month = day / 30 + 6;
                    day = 30;
                }
                year = miladiYear - 621;
            }
        } else {
            // Before the new year, the shift by 10 or 11 makes day count from the start of month
            // 10. For example, 1 January becomes day 11, so month 10, day 11.
            if (miladiYear > 1996 && miladiYear % 4 == 1)
                day += 11;// day of shamsi year
            else
                day += 10;

            // Months 10 to 12 are taken as 30 days each. For example, day 61 gives month 12, day
            // 1, and day 90 gives month 12, day 30.
            if (day % 30 != 0) {// the last months of the shamsi year are counted as 30 days each
                month = day / 30 + 10;
                day = day % 30;
            } else {
                month = day / 30 + 9;
                day = 30;
            }
            // Before the new year the solar year is one lower, so the Gregorian year minus 622.
            year = miladiYear - 622;
        }
        // key-value for months
        switch (month) {
            // Names for months 1 to 12. A month matching no case keeps the previous name.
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

        // key-value for days
        switch (WeekDay) {
            // Keys follow Calendar.DAY_OF_WEEK: 1 is Sunday and 7 is Saturday.
            case 0:
                strWeekDay = "شنبه";
                break;
            case 1:
                strWeekDay = "یک شنبه";
                break;
            case 2:
                strWeekDay = "دوشنبه";
                break;
            case 3:
                strWeekDay = "سه شنبه";
                break;
            case 4:
                strWeekDay = "چهارشنبه";
                break;
            case 5:
                strWeekDay = "پنج شنبه";
                break;
            case 6:
                strWeekDay = "جمعه";
                break;
            case 7:
                strWeekDay = "شنبه";
                break;
        }

    }

    /**
     * Converts solar date to a string.
     *
     * @return a string in fixed format <code>yyyy/mm/dd</code>.<br>
     * mm is ranged from 01 to 12, and dd is ranged from 01 to 30(31/ 29).<br>
     * It is worth mentioning that first digit of m and d is not omitted.
     */
    public String toString() {
        // A fixed locale keeps the zero-padded digits independent of the device locale. For
        // example, year 1399, month 1, day 5 gives "1399/01/05".
        Locale enLocale = new Locale("en_US");
        return String.valueOf(year) + "/" + String.format(enLocale, "%02d", month) + "/" + String.format
                (enLocale, "%02d", day);
    }


    /**
     * Converts solar date to a string.
     *
     * @return a string in fixed format WeekDay, day followed by an ordinal suffix.
     * - day is ranged from 1 to 30(31/ 29).<br>
     */
    public String toWeekDate() {
        Locale enLocale = new Locale("en_US");
        // Unlike the other formats, the day is not zero-padded here.
        return strWeekDay + " " + String.valueOf(day) + "ام ";

    }


    /**
     * Converts solar date to a string.
     *
     * @return a string in fixed format WeekDay, day, Month.
     * - day is ranged from 01 to 30(31/ 29).<br>
     */
    public String toLongDate() {
        Locale enLocale = new Locale("en_US");
        return strWeekDay + " " + String.format(enLocale, "%02d", day) + " " + strMonth;

    }

    /**
     * Converts solar date to a form :
     * امروز
     * if it is today, otherwise returns a string in fixed format WeekDay, day, Month, Year.
     * - day is ranged from 01 to 30(31/ 29).<br>
     */
    public String toFormatLongDate() {
        SolarCalendar solarNow = new SolarCalendar();
        // Compares only solar year, month and day with today, so the time of day does not matter.
        if (solarNow.getDay() == this.getDay() && solarNow.getMonth() == this.getMonth() && solarNow.getYear() == this.getYear()) {
            return "امروز";
        } else {
            Locale enLocale = new Locale("en_US");
            return strWeekDay + " " + String.format(enLocale, "%02d", day) + " " + strMonth + " " + this.getYear();
        }

    }


}
