// Stand-in for MPAndroidChart (not the library itself), written from the app's calls: it holds
// the data the data-analysis fragments give it; their settings change nothing; it draws no chart.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour lists for data sets. */
public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 60, 80), Color.rgb(250, 150, 20), Color.rgb(250, 210, 40),
            Color.rgb(100, 180, 70), Color.rgb(50, 130, 200)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 240), Color.rgb(150, 215, 215), Color.rgb(120, 185, 200),
            Color.rgb(100, 160, 180), Color.rgb(60, 110, 130)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 40, 90), Color.rgb(100, 50, 110), Color.rgb(120, 80, 120),
            Color.rgb(150, 110, 140), Color.rgb(180, 140, 160)
    };

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
