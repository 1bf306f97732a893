package com.melrora.shouyintai.datatimedialog.data;

/**
 * 日期选择器显示哪些滚轮
 */
public enum Type {
    // 年 月 日 时 分
    ALL,
    // 年 月 日
    YEAR_MONTH_DAY,
    // 年 月
    YEAR_MONTH
}
