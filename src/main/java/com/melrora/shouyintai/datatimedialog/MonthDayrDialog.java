package com.melrora.shouyintai.datatimedialog;

import android.content.Context;
import android.widget.LinearLayout;

import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;

/**
 * 单个时间选择器（年月、年月日或年月日时分），确定后把选中的时间（毫秒）交给 OnMonthDaySetListener。
 * 打开时停在 mPickerConfig.mCurrentCalendar；只选到日时为那天 0 点，只选到月时为那月 1 日 0 点。
 */
public class MonthDayrDialog extends PickerDialog {

    private OnMonthDaySetListener mCallBack;

    private WheelGroup wheels;

    public MonthDayrDialog() {
    }

    @Override
    void addWheels(Context context, LinearLayout root) {
        wheels = new WheelGroup(context, mPickerConfig, mPickerConfig.mCurrentCalendar);
        root.addView(wheels.getLayout());
    }

    @Override
    void sureClicked() {
        if (mCallBack != null) {
            mCallBack.onDateSet(this, wheels.getMillis());
        }
        dismiss();
    }

    public static class Builder extends PickerDialog.Builder<MonthDayrDialog> {

        private OnMonthDaySetListener mCallBack;

        public Builder setCallBack(OnMonthDaySetListener listener) {
            mCallBack = listener;
            return this;
        }

        @Override
        public MonthDayrDialog build() {
            MonthDayrDialog dialog = new MonthDayrDialog();
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
