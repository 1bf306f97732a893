/*
 * Chart marker that shows a highlighted entry's y value. Its two static helpers, the number
 * formatting and the code-built label, are shared with XYMarkerView, so both markers look alike.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.melrora.shouyintai.utils.CommonUtils;

import java.math.BigDecimal;

/**
 * 折线图点中一个点时的提示：显示该点的数值
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = addContentView(this, context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(formatValue(e.getY()));
        // The base call measures and lays out the marker, so the text has to be set first.
        super.refreshContent(e, highlight);
    }

    /**
     * 数值最多两位小数，去掉末尾的 0，如 12.50 得 "12.5"
     */
    static String formatValue(float value) {
        // Going through Float.toString gives BigDecimal the shown decimal, so 0.1f stays 0.1
        // instead of its longer binary expansion. Rounding is half-up, so 2.345 becomes 2.35.
        // toPlainString turns 1.0E10 into 10000000000.00 before trailing zeros are removed.
        String s = new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return CommonUtils.subZeroAndDot(s);
    }

    /**
     * 在提示布局上加一个显示文字的 TextView
     */
    static TextView addContentView(RelativeLayout marker, Context context) {
        TextView tv = new TextView(context);
        int pad = CommonUtils.dip2px(context, 6);
        // Padding is 6dp left and right and 3dp top and bottom.
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setTextColor(Color.WHITE);
        // 0xCC alpha makes the background a dark grey at about 80% opacity.
        tv.setBackgroundColor(0xCC333333);
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        marker.addView(tv, lp);
        return tv;
    }
}
