/*
 * Works out dates relative to a week that starts on Monday. getWeeks turns Calendar's Sunday-first
 * numbering into a 1–7 day index, and the other two methods step the calendar back by that index.
 * Calendar.add carries across month and year boundaries, so returned months can differ from the
 * current one.
 */
package com.melrora.shouyintai.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 按周统计用的日期：一周从周一开始
 */
public class ObtainWeekUtils {

    /**
     * 今天是本周第几天：周一 1 …… 周日 7
     */
    public static int getWeeks() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar numbers the days SUNDAY 1 to SATURDAY 7. For example, Wednesday is 4 and maps
        // to 3, and Sunday is 1 and maps to 7.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * 本周周一的月和日：[0] "MM"，[1] "dd"
     */
    public static List<String> getThatWeekOne() {
        Calendar c = Calendar.getInstance();
        // Moving back getWeeks() - 1 days lands on this Monday, and adds 0 when today is Monday.
        c.add(Calendar.DAY_OF_MONTH, 1 - getWeeks());
        List<String> list = new ArrayList<>();
        list.add(new SimpleDateFormat("MM", Locale.CHINA).format(c.getTime()));
        list.add(new SimpleDateFormat("dd", Locale.CHINA).format(c.getTime()));
        return list;
    }

    /**
     * 本周之前的 21 天，每项 "MM月dd日"，从上周日往前排：
     * [0] 上周日 …… [6] 上周一，[7]–[13] 再前一周，[14]–[20] 三周前（[20] 为周一）
     */
    public static List<String> getTitles() {
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // Moving back getWeeks() days lands on last Sunday. For example, on a Wednesday (3) it
        // goes back 3 days.
        c.add(Calendar.DAY_OF_MONTH, -getWeeks());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            titles.add(sf.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return titles;
    }
}
