/*
 * Groups the click callback interfaces of this package's dialogs. Each interface is generic in the
 * dialog type, so a callback receives the concrete dialog and can dismiss it or read from it
 * without casting. Selection data, where there is any, comes as plain strings.
 */
package com.wevey.selector.dialog;

import android.view.View;

import java.util.List;

/**
 * 本模块各弹框的点击回调。T 是弹框自身的类型，回调里交回弹框，由调用方决定何时 dismiss。
 */
public interface DialogInterface {

    /** 单个按钮（TishiDialog、UpdataDialog、WeixinTishiDialog）。 */
    interface OnSingleClickListener<T> {
        void clickSingleButton(T dialog, View view);
    }

    /** 左右两个按钮（TuikuanDialog、PromptShuangDialog）。 */
    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }

    /** 分享弹框：微信好友、朋友圈、复制链接、点空白处、取消。 */
    interface OnShareClickListener<T> {
        void clickWeixinButton(T dialog, View view);

        void clickpengyouquanButton(T dialog, View view);

        void clickCope(T dialog, View view);

        void clickHide(T dialog, View view);

        void clickQuxiaoButton(T dialog, View view);
    }

    /** 上传照片：拍照、相册、取消。 */
    interface OnShangchuanZhaopianClickListener<T> {
        void clickPaizhaoButton(T dialog, View view);

        void clickXiangceButton(T dialog, View view);

        void clickQuxiaoButton(T dialog, View view);
    }

    /**
     * 选择门店和收银员后确定（BriefingDialog、BangdingCodeDialog）。没有选收银员（全部）时
     * merchant_id 与 merchant_name 为空串。
     */
    interface OnSingleClickListenerS<T> {
        /**
         * Arguments arrive in the order store id, merchant id, store name, merchant name, so ids
         * and names are not adjacent. Swapping them still compiles, since all four are strings.
         */
        void clickSingleButton(T dialog, View view, String store_id, String merchant_id,
                               String store_name, String merchant_name);
    }

    /**
     * 选择店员后确定（AddEquipmentDialog）：选中的 id 和名称，以及选中 id 的列表（下次打开时
     * 交回 setAList 以保持勾选）。选“全部”时 id 为空串。
     */
    interface OnXuanZhongClickListener<T> {
        /**
         * In AddEquipmentDialog the list holds at most the one selected id. It is empty when "全部"
         * is chosen or when the chosen entry has no id.
         */
        void clickSingleButton(T dialog, View view, String id, String name, List<String> list);
    }

    /** 申请设备的类型：打印、扫码、播报、刷脸。 */
    interface OnApplyEquTypeClickListener<T> {
        void clickPrintButton(T dialog, View view);

        void clickScanButton(T dialog, View view);

        void clickBobaoButton(T dialog, View view);

        void clickShuaLianButton(T dialog, View view);
    }
}
