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

/**
 * MonthDayrDialog 和 TimePickerDialog 共用的部分：底部弹出的外框、关闭时的回调和 Builder 的各项设置
 */
public abstract class PickerDialog extends DialogFragment {

    public interface onDialogDissmiss {
        void myOnDialogDissmiss();
    }

    public PickerConfig mPickerConfig;
    private onDialogDissmiss mDissmissListener;

    /**
     * 对话框关闭（确定、取消、点外面）时回调
     */
    public void setOnDialogDissmiss(onDialogDissmiss listener, Context context) {
        mDissmissListener = listener;
    }

    /**
     * 在外框里放上滚轮
     */
    abstract void addWheels(Context context, LinearLayout root);

    abstract void sureClicked();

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
        addWheels(context, root);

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

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDissmissListener != null) {
            mDissmissListener.myOnDialogDissmiss();
        }
    }

    public abstract static class Builder<D extends PickerDialog> {

        final PickerConfig mPickerConfig = new PickerConfig();

        public Builder<D> setCancelStringId(String left) {
            mPickerConfig.mCancelString = left;
            return this;
        }

        public Builder<D> setSureStringId(String right) {
            mPickerConfig.mSureString = right;
            return this;
        }

        public Builder<D> setTitleStringId(String title) {
            mPickerConfig.mTitleString = title;
            return this;
        }

        public Builder<D> setYearText(String year) {
            mPickerConfig.mYear = year;
            return this;
        }

        public Builder<D> setMonthText(String month) {
            mPickerConfig.mMonth = month;
            return this;
        }

        public Builder<D> setDayText(String day) {
            mPickerConfig.mDay = day;
            return this;
        }

        public Builder<D> setHourText(String hour) {
            mPickerConfig.mHour = hour;
            return this;
        }

        public Builder<D> setMinuteText(String minute) {
            mPickerConfig.mMinute = minute;
            return this;
        }

        public Builder<D> setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder<D> setMinMillseconds(long millseconds) {
            mPickerConfig.mMinCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder<D> setMaxMillseconds(long millseconds) {
            mPickerConfig.mMaxCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder<D> setCurrentMillseconds(long millseconds) {
            mPickerConfig.mCurrentCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder<D> setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return this;
        }

        public Builder<D> setType(Type type) {
            mPickerConfig.mType = type;
            return this;
        }

        public Builder<D> setLineColor(int color) {
            mPickerConfig.mLineColor = color;
            return this;
        }

        public Builder<D> setWheelItemTextNormalColor(int color) {
            mPickerConfig.mWheelTVNormalColor = color;
            return this;
        }

        public Builder<D> setWheelItemTextSelectorColor(int color) {
            mPickerConfig.mWheelTVSelectorColor = color;
            return this;
        }

        public Builder<D> setWheelItemTextSize(int size) {
            mPickerConfig.mWheelTVSize = size;
            return this;
        }

        public abstract D build();
    }
}
