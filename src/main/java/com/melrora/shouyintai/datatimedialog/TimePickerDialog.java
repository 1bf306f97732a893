package com.melrora.shouyintai.datatimedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrora.shouyintai.datatimedialog.config.PickerConfig;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 时间段选择器：上面选开始时间、下面选结束时间，确定后把两个时间（毫秒）交给 OnDateSetListener。
 * 打开时开始时间停在当前时间那一天的 0 点，结束时间停在当前时间；只选日期时结束时间取当天 23:59:59。
 */
public class TimePickerDialog extends DialogFragment {

    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }

    public PickerConfig mPickerConfig;
    private OnDateSetListener mCallBack;
    private onDialogDissmiss mDissmissListener;

    private WheelGroup startWheels, endWheels;

    public TimePickerDialog() {
    }

    /**
     * 对话框关闭（确定、取消、点外面）时回调
     */
    public void setOnDialogDissmiss(onDialogDissmiss listener, Context context) {
        mDissmissListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        if (mPickerConfig == null) {
            mPickerConfig = new PickerConfig();
        }
        long current = mPickerConfig.mCurrentCalendar.getMillseconds();
        Calendar dayStart = Calendar.getInstance();
        dayStart.setTimeInMillis(current);
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);

        LinearLayout root = PickerFrame.build(context, mPickerConfig, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClicked();
            }
        });
        startWheels = new WheelGroup(context, mPickerConfig, new WheelCalendar(dayStart.getTimeInMillis()));
        endWheels = new WheelGroup(context, mPickerConfig, mPickerConfig.mCurrentCalendar);
        root.addView(label(context, "开始时间"));
        root.addView(startWheels.getLayout());
        root.addView(label(context, "结束时间"));
        root.addView(endWheels.getLayout());

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void sureClicked() {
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDissmissListener != null) {
            mDissmissListener.myOnDialogDissmiss();
        }
    }

    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad, 0);
        tv.setText(text);
        return tv;
    }

    public static class Builder {

        private final PickerConfig mPickerConfig = new PickerConfig();
        private OnDateSetListener mCallBack;

        public Builder setCallBack(OnDateSetListener listener) {
            mCallBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            mPickerConfig.mCancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            mPickerConfig.mSureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mPickerConfig.mTitleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            mPickerConfig.mYear = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mPickerConfig.mMonth = month;
            return this;
        }

        public Builder setDayText(String day) {
            mPickerConfig.mDay = day;
            return this;
        }

        public Builder setHourText(String hour) {
            mPickerConfig.mHour = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            mPickerConfig.mMinute = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mPickerConfig.mMaxCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mPickerConfig.mCurrentCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            mPickerConfig.mType = type;
            return this;
        }

        public Builder setLineColor(int color) {
            mPickerConfig.mLineColor = color;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mPickerConfig.mWheelTVNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mPickerConfig.mWheelTVSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mPickerConfig.mWheelTVSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
