/*
 * Callback that delivers one chosen time in milliseconds, together with the dialog that produced
 * it.
 */
package com.melrora.shouyintai.datatimedialog.listener;

import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;

/**
 * 单个时间选好后的回调
 */
public interface OnMonthDaySetListener {

    void onDateSet(MonthDayrDialog timePickerView, long millseconds);
}
