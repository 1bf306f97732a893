/*
 * Reuses the whole store-and-cashier selection flow of BangdingCodeDialog with its own layout,
 * title and view ids. Its Builder inherits every setter and overrides build() to return this type.
 */
package com.wevey.selector.dialog;

import android.content.Context;

import com.melrora.shouyintai.R;

/**
 * 营业简报按门店和收银员筛选：与 BangdingCodeDialog 相同，只是布局和标题不同。
 */
public class BriefingDialog extends BangdingCodeDialog {

    private BriefingDialog(Builder builder) {
        super(builder, R.layout.dialog_briefing_store, "选择门店和收银员", R.id.tv_briefing_dialog_title,
                R.id.lv_briefing_dialog_store, R.id.lv_briefing_dialog_staff, R.id.tv_briefing_dialog_cancel,
                R.id.tv_briefing_dialog_confirm);
    }

    public static class Builder extends BangdingCodeDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * The covariant return type lets callers get a BriefingDialog without casting.
         */
        @Override
        public BriefingDialog build() {
            return new BriefingDialog(this);
        }
    }
}
