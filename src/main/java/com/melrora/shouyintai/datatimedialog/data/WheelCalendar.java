/*
 * Splits a millisecond timestamp into year, month, day, hour and minute fields in the device's
 * default time zone, and also keeps the original timestamp.
 */
package com.melrora.shouyintai.datatimedialog.data;

import java.util.Calendar;

/**
 * 滚轮上显示的一个时间点
 */
public class WheelCalendar {

    public int year, month, day, hour, minute;

    private final long millseconds;

    public WheelCalendar(long millseconds) {
        this.millseconds = millseconds;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millseconds);
        year = c.get(Calendar.YEAR);
        // Calendar months count from 0, so adding 1 makes January 1 and December 12.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    public long getMillseconds() {
        return millseconds;
    }
}
