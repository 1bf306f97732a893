// Stand-in for MPAndroidChart (not the library itself), written from the app's calls: it holds
// the data and settings the data-analysis fragments give it; it draws no chart.
package com.github.mikephil.charting.components;

/** What every part of a chart (axis, legend, description) has: shown or not, text colour. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
