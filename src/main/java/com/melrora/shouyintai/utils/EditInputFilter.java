package com.melrora.shouyintai.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只能是数字，最多两位小数，不超过 MAX_VALUE
 */
public class EditInputFilter implements InputFilter {

    private static final double MAX_VALUE = 999999.99;
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + POINTER_LENGTH + "})?")) {
            return dest.subSequence(dstart, dend);
        }
        if (".".equals(result)) {
            //只输入小数点时补成 "0."，删剩小数点时照常删除
            return end > start ? "0." : null;
        }
        try {
            if (Double.parseDouble(result) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
