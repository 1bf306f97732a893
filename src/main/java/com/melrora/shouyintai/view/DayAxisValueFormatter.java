/*
 * Gives a bar's x position the same text as the chart's x-axis labels.
 */
package com.melrora.shouyintai.view;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * 柱状图 x 位置的显示文字：与图表 x 轴上的标签相同（页面在 x 轴上设置的按柱子序号取时间的格式化器）
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // Looks up the axis formatter on every call, so a formatter set on the axis later also
        // changes this text.
        return chart.getXAxis().getValueFormatter().getFormattedValue(value, chart.getXAxis());
    }
}
