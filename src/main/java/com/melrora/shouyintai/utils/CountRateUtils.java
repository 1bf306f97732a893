package com.melrora.shouyintai.utils;

import java.math.BigDecimal;

/**
 * 金额计算
 */
public class CountRateUtils {

    /**
     * 四舍五入保留 num 位小数，返回字符串，如 (2, 3.456) 得 "3.46"
     */
    public static String retainDecimal(int num, double value) {
        return new BigDecimal(Double.toString(value)).setScale(num, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
