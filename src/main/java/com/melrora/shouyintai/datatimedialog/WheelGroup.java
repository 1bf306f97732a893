package com.melrora.shouyintai.datatimedialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melrora.shouyintai.datatimedialog.config.PickerConfig;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;

import java.util.Calendar;

/**
 * 一组日期滚轮（年 月 [日 [时 分]]），按设置的类型、范围和样式显示，读出选中的时间
 */
class WheelGroup {

    //没有设置范围时，向前、向后各可选的年数
    private static final int DEFAULT_YEARS = 10;

    private final PickerConfig config;
    private final LinearLayout layout;
    private final NumberPicker year, month, day, hour, minute;

    WheelGroup(Context context, PickerConfig config, WheelCalendar initial) {
        this.config = config;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = config.mMinCalendar.getMillseconds() > 0 ? config.mMinCalendar.year : nowYear - DEFAULT_YEARS;
        int maxYear = config.mMaxCalendar.getMillseconds() > 0 ? config.mMaxCalendar.year : nowYear + DEFAULT_YEARS;
        if (maxYear < minYear) {
            maxYear = minYear;
        }

        year = addWheel(context, minYear, maxYear, initial.year, config.mYear);
        month = addWheel(context, 1, 12, initial.month, config.mMonth);
        Type type = config.mType;
        if (type == Type.ALL || type == Type.YEAR_MONTH_DAY) {
            day = addWheel(context, 1, daysOf(initial.year, initial.month), initial.day, config.mDay);
            NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int max = daysOf(year.getValue(), month.getValue());
                    int current = Math.min(day.getValue(), max);
                    day.setMaxValue(max);
                    day.setValue(current);
                    day.setWrapSelectorWheel(WheelGroup.this.config.cyclic);
                }
            };
            year.setOnValueChangedListener(fixDays);
            month.setOnValueChangedListener(fixDays);
        } else {
            day = null;
        }
        if (type == Type.ALL) {
            hour = addWheel(context, 0, 23, initial.hour, config.mHour);
            minute = addWheel(context, 0, 59, initial.minute, config.mMinute);
        } else {
            hour = null;
            minute = null;
        }
    }

    LinearLayout getLayout() {
        return layout;
    }

    /**
     * 选中的时间（秒为 0；没有日滚轮时为当月 1 日，没有时分滚轮时为 0 点），限制在可选范围内
     */
    long getMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day == null ? 1 : day.getValue(),
                hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue(), 0);
        long millis = c.getTimeInMillis();
        long min = config.mMinCalendar.getMillseconds();
        long max = config.mMaxCalendar.getMillseconds();
        if (max > 0 && millis > max) {
            millis = max;
        }
        if (min > 0 && millis < min) {
            millis = min;
        }
        return millis;
    }

    private NumberPicker addWheel(Context context, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(config.cyclic);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(config.mWheelTVSelectorColor);
        }
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        TextView label = new TextView(context);
        label.setText(unit);
        label.setTextColor(config.mWheelTVNormalColor);
        label.setTextSize(config.mWheelTVSize);
        layout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private static int daysOf(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
