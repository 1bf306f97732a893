/*
 * Scan page that supplies only its title; ScanActivity does the rest.
 */
package com.melrora.shouyintai.zxings;

/**
 * 通用扫一扫（设备码、核销码、绑定码等），扫到的内容以 "codedContent" 交回。
 */
public class Capture2Activity extends ScanActivity {

    @Override
    protected String titleText() {
        return "扫一扫";
    }
}
