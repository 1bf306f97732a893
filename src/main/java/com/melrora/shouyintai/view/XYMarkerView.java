/*
 * Bar chart marker whose label joins the x text from the given formatter with the y value. It uses
 * the keliu_marker_view layout plus the TextView and number format from MyMarkerView.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.melrora.shouyintai.R;

/**
 * 柱状图点中一根柱子时的提示：x 位置的文字（由 xAxisValueFormatter 给出）和数值
 */
public class XYMarkerView extends MarkerView {

    private final ValueFormatter xAxisValueFormatter;
    private final TextView tvContent;

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.keliu_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = MyMarkerView.addContentView(this, context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Joins the x text and the y value with a full-width colon, for example "label：12.5".
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX()) + "：" + MyMarkerView.formatValue(e.getY()));
        super.refreshContent(e, highlight);
    }
}
