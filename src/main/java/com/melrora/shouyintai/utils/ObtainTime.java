/*
 * Formats the current date and time into the strings used for queries and statistics, through one
 * private helper. Every public method reads the clock again, so results from separate calls can
 * straddle midnight or a month change.
 */
package com.melrora.shouyintai.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 当前日期的各种格式
 */
public class ObtainTime {

    private static String format(String pattern) {
        // Each call builds its own SimpleDateFormat, so no formatter instance is shared between
        // threads. The device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 今天 "yyyy-MM-dd"（查询范围的开始日期）
     */
    public static String startTime() {
        return format("yyyy-MM-dd");
    }

    /**
     * 今天 "yyyy-MM-dd"（当天统计的日期）
     */
    public static String endTime() {
        // Gives the same output as startTime.
        return format("yyyy-MM-dd");
    }

    /**
     * 现在 "yyyy-MM-dd HH:mm:ss"（查询范围的结束时间）
     */
    public static String endDataTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 本月 "MM"
     */
    public static String monthTime() {
        return format("MM");
    }

    /**
     * 今天是几号 "dd"
     */
    public static String dayTime() {
        return format("dd");
    }

    /**
     * 今天的月和日：[0] "MM"，[1] "dd"
     */
    public static List<String> monthDay() {
        List<String> list = new ArrayList<>();
        list.add(monthTime());
        list.add(dayTime());
        return list;
    }

    /**
     * 月份的显示文字，两位数字加“月”，如 3 得 "03月"
     */
    public static String judgeMonth(int month) {
        // The value is not range-checked. For example, 13 gives "13月" and 0 gives "00月", and
        // three-digit values are printed in full.
        return String.format(Locale.CHINA, "%02d月", month);
    }
}
