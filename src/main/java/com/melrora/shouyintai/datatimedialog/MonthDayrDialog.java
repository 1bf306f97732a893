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

import com.melrora.shouyintai.datatimedialog.config.PickerConfig;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;

/**
 * 单个时间选择器（年月、年月日或年月日时分），确定后把选中的时间（毫秒）交给 OnMonthDaySetListener。
 * 打开时停在 mPickerConfig.mCurrentCalendar；只选到日时为那天 0 点，只选到月时为那月 1 日 0 点。
 */
public class MonthDayrDialog extends DialogFragment {

    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }

    public PickerConfig mPickerConfig;
    private OnMonthDaySetListener mCallBack;
    private onDialogDissmiss mDissmissListener;

    private WheelGroup wheels;

    public MonthDayrDialog() {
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
        wheels = new WheelGroup(context, mPickerConfig, mPickerConfig.mCurrentCalendar);
        root.addView(wheels.getLayout());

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
        if (mCallBack != null) {
            mCallBack.onDateSet(this, wheels.getMillis());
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

    public static class Builder {

        private final PickerConfig mPickerConfig = new PickerConfig();
        private OnMonthDaySetListener mCallBack;

        public Builder setCallBack(OnMonthDaySetListener listener) {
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

        public Builder setMinMillseconds(long millseconds) {
            mPickerConfig.mMinCalendar = new WheelCalendar(millseconds);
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

        public MonthDayrDialog build() {
            MonthDayrDialog dialog = new MonthDayrDialog();
            dialog.mPickerConfig = mPickerConfig;
            dialog.mCallBack = mCallBack;
            return dialog;
        }
    }
}
