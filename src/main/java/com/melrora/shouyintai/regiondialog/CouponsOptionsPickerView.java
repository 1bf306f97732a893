package com.melrora.shouyintai.regiondialog;

import android.content.Context;
import android.view.View;

import com.melrora.shouyintai.regiondialog.view.BasePickerView;

/**
 * 发券页的单列选择器（使用日期等）：setPicker 给出各项，确定后回调选中项的位置
 */
public class CouponsOptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        /**
         * options1 为选中项的位置；只有一列，options2、options3 总是 0
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;

    private CouponsOptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    @Override
    protected void onSelected(int position, View v) {
        if (listener != null) {
            listener.onOptionsSelect(position, 0, 0, v);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final Options options = new Options();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            options.titleText = text;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            options.titleBgColor = color;
            return this;
        }

        public Builder setSubCalSize(int size) {
            options.subCalSize = size;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            options.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder setDividerColor(int color) {
            options.dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            options.textColorCenter = color;
            return this;
        }

        public Builder setTextColorOut(int color) {
            options.textColorOut = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            options.contentTextSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            options.outSideCancelable = cancelable;
            return this;
        }

        public Builder setBgColor(int color) {
            options.bgColor = color;
            return this;
        }

        public CouponsOptionsPickerView build() {
            return new CouponsOptionsPickerView(context, options, listener);
        }
    }
}
