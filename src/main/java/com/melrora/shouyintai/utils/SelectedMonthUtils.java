/*
 * Turns a two-digit month into the number of days in that month, resolved against the current
 * date.
 */
package com.melrora.shouyintai.utils;

import java.util.Calendar;

/**
 * 月份的天数
 */
public class SelectedMonthUtils {

    /**
     * month 为 "MM"（可带“月”），返回该月最后一天 "28"/"29"/"30"/"31"。
     * 月份比本月大时指去年的那个月（一、二月份可选的是去年年底的月份）。
     */
    public static String selectedMonth(String month) {
        int m = Integer.parseInt(month.replace("月", "").trim());
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // For example, in February "12" is greater than 2, so it means December of last year and
        // gives "31". Text that is not a number throws NumberFormatException to the caller.
        if (m > c.get(Calendar.MONTH) + 1) {
            year--;
        }
        // Clearing first keeps today's other fields out of the result. getActualMaximum then
        // counts leap years, so February gives "29" in a leap year.
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, m - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return String.valueOf(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
