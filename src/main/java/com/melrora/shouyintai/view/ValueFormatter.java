/*
 * Bridges the chart library's axis formatter to a one-argument method. The axis call drops the
 * axis and forwards the value, so one subclass can serve both axes and markers.
 */
package com.melrora.shouyintai.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 图表数值的显示文字；也可直接当坐标轴的格式化器用
 */
public abstract class ValueFormatter implements IAxisValueFormatter {

    /**
     * x（或 y）位置 value 的显示文字
     */
    public abstract String getFormattedValue(float value);

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
