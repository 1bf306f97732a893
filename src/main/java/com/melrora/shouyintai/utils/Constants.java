package com.melrora.shouyintai.utils;

import android.os.Environment;

/**
 * 全局常量和当前门店的全局状态
 */
public class Constants {

    //当前门店（登录后由我的页面、门店设置等写入，退出登录时重置）
    public static String APP_STORE_NAME = "暂无门店";
    public static String APP_STORE_ID = "";
    public static String APP_STORE_ICON = "";
    public static String APP_STORE_PHONE = "";
    //门店叫号设置：1 由我的页面读取，2 刚在叫号设置中保存
    public static int APP_STORE_CALL = 1;

    //主页面恢复时的动作：2 表示需要切到流水页
    public static int MAIN_RESUME = 1;

    //添加地址时选中的省、市、区编码
    public static String ADDRESS_SHENG_CODE = "";
    public static String ADDRESS_SHI_CODE = "";
    public static String ADDRESS_QU_CODE = "";

    //下载的安装包目录（下载时逐级创建）
    public static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/shouyintai/apk";
    //保存的图片目录，直接位于外部存储根下，调用方用 mkdir 即可创建
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/shouyintai_image";
}
