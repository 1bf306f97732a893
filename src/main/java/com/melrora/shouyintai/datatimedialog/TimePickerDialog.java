package com.melrora.shouyintai.datatimedialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 时间段选择器：上面选开始时间、下面选结束时间，确定后把两个时间（毫秒）交给 OnDateSetListener。
 * 打开时开始时间停在当前时间那一天的 0 点，结束时间停在当前时间；只选日期时结束时间取当天 23:59:59。
 */
public class TimePickerDialog extends PickerDialog {

    private OnDateSetListener mCallBack;

    private WheelGroup startWheels, endWheels;

    public TimePickerDialog() {
    }

    @Override
    void addWheels(Context context, LinearLayout root) {
        long current = mPickerConfig.mCurrentCalendar.getMillseconds();
        Calendar dayStart = Calendar.getInstance();
        dayStart.setTimeInMillis(current);
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        startWheels = new WheelGroup(context, mPickerConfig, new WheelCalendar(dayStart.getTimeInMillis()));
        endWheels = new WheelGroup(context, mPickerConfig, mPickerConfig.mCurrentCalendar);
        root.addView(label(context, "开始时间"));
        root.addView(startWheels.getLayout());
        root.addView(label(context, "结束时间"));
        root.addView(endWheels.getLayout());
    }

    @Override
    void sureClicked() {
        long start = startWheels.getMillis();
        long end = endWheels.getMillis();
        if (mPickerConfig.mType != Type.ALL) {
            //只选到日（或月）时，结束时间取所选那天（或那个月）的最后一秒
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(end);
            if (mPickerConfig.mType == Type.YEAR_MONTH) {
                c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            end = c.getTimeInMillis();
        }
        if (end < start) {
            Toast.makeText(getActivity(), "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mCallBack != null) {
            mCallBack.onDateSet(this, start, end);
        }
        dismiss();
    }

    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad, 0);
        tv.setText(text);
        return tv;
    }

    public static class Builder extends PickerDialog.Builder<TimePickerDialog> {

        private OnDateSetListener mCallBack;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        @Override
        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
