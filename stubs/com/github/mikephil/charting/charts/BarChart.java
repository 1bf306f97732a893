// Stand-in for MPAndroidChart (not the library itself), written from the app's calls: it holds
// the data the data-analysis fragments give it; their settings change nothing; it draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    /** The app's business-analysis charts set their data through these two. */
    public void setDataJy(BarData data) {
        setData(data);
    }

    /** As setDataJy; type says which store-access figure the bars are (1, 2 or 3). */
    public void setDataJyDp(BarData data, int type) {
        setData(data);
    }
}
