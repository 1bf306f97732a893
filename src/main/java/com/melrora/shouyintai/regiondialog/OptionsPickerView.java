package com.melrora.shouyintai.regiondialog;

import android.content.Context;
import android.view.View;

import com.melrora.shouyintai.regiondialog.view.BasePickerView;

/**
 * 单列条件选择器（类目、周、月份等）：setPicker 给出各项，确定后回调选中项的位置
 */
public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        /**
         * options1 为选中项的位置；只有一列，options2、options3 总是 0
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;

    OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    @Override
    protected void onSelected(int position, View v) {
        if (listener != null) {
            listener.onOptionsSelect(position, 0, 0, v);
        }
    }

    public static class Builder<V extends OptionsPickerView> {
        final Context context;
        final OnOptionsSelectListener listener;
        final Options options = new Options();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder<V> setTitleText(String text) {
            options.titleText = text;
            return this;
        }

        public Builder<V> setTitleBgColor(int color) {
            options.titleBgColor = color;
            return this;
        }

        public Builder<V> setSubCalSize(int size) {
            options.subCalSize = size;
            return this;
        }

        public Builder<V> setLineSpacingMultiplier(float multiplier) {
            options.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder<V> setDividerColor(int color) {
            options.dividerColor = color;
            return this;
        }

        public Builder<V> setTextColorCenter(int color) {
            options.textColorCenter = color;
            return this;
        }

        public Builder<V> setTextColorOut(int color) {
            options.textColorOut = color;
            return this;
        }

        public Builder<V> setContentTextSize(int size) {
            options.contentTextSize = size;
            return this;
        }

        public Builder<V> setOutSideCancelable(boolean cancelable) {
            options.outSideCancelable = cancelable;
            return this;
        }

        public Builder<V> setBgColor(int color) {
            options.bgColor = color;
            return this;
        }

        @SuppressWarnings("unchecked")
        public V build() {
            return (V) new OptionsPickerView(context, options, listener);
        }
    }
}
