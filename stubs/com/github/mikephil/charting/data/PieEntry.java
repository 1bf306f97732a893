// Stand-in for MPAndroidChart (not the library itself), written from the app's calls: it holds
// the data the data-analysis fragments give it; their settings change nothing; it draws no chart.
package com.github.mikephil.charting.data;

/** One slice: its value (the label is not kept). */
public class PieEntry extends Entry {
    public PieEntry(float value, String label) {
        super(0, value);
    }
}
