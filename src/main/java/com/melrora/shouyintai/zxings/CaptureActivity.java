/*
 * Payment scan page that adds an optional amount line under the title.
 */
package com.melrora.shouyintai.zxings;

import android.text.TextUtils;

/**
 * 收款扫码：扫顾客的付款码。打开时可带 "amount"（收款金额），扫到的付款码以 "codedContent" 交回。
 */
public class CaptureActivity extends ScanActivity {

    @Override
    protected String titleText() {
        return "扫码收款";
    }

    @Override
    protected String subtitleText() {
        String amount = getIntent().getStringExtra("amount");
        // A missing or empty amount gives null, so the base page shows no subtitle. The amount is
        // shown exactly as passed, with no formatting.
        return TextUtils.isEmpty(amount) ? null : "收款金额：" + amount + "元";
    }
}
