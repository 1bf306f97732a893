package com.melrora.shouyintai.datatimedialog.listener;

import com.melrora.shouyintai.datatimedialog.TimePickerDialog;

/**
 * 时间段选好后的回调
 */
public interface OnDateSetListener {

    /**
     * @param millseconds    开始时间
     * @param twomillseconds 结束时间
     */
    void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds);
}
