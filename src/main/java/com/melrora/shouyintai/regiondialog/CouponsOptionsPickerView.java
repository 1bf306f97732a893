package com.melrora.shouyintai.regiondialog;

import android.content.Context;

/**
 * 发券页的单列选择器（使用日期等），与 OptionsPickerView 相同
 */
public class CouponsOptionsPickerView extends OptionsPickerView {

    private CouponsOptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options, listener);
    }

    public static class Builder extends OptionsPickerView.Builder<CouponsOptionsPickerView> {

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public CouponsOptionsPickerView build() {
            return new CouponsOptionsPickerView(context, options, listener);
        }
    }
}
