package com.melrora.shouyintai.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melrora.shouyintai.MyApplication;

import java.math.BigDecimal;

/**
 * 公共工具：json 解析、日志、单位换算、接口状态判断、账号身份判断、金额与手机号格式化
 */
public class CommonUtils {

    //只解析带 @Expose 的字段（实体和 Base 都按此标注）
    public static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private static final String TAG = "shouyintai";

    //接口返回的成功状态
    private static final String STATUS_SUCCESS = "1";

    //身份类型（登录返回的 new_id_type）：1 店长，2 收银员，其他为商户
    private static final String ID_TYPE_BRANCH_MANAGER = "1";
    private static final String ID_TYPE_CASHIER = "2";

    //客流接口在商户没有摄像头时返回的信息，页面自己显示联系客服，不再提示
    private static final String NO_CAMERA_MESSAGE = "商户没有安装摄像头";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 接口状态是否失败；失败时提示服务器给的信息
     *
     * @return true 失败，false 成功
     */
    public static boolean dataStatus(String status, String message) {
        if (STATUS_SUCCESS.equals(status)) {
            return false;
        }
        showToast(message);
        return true;
    }

    /**
     * 接口状态是否失败，不提示
     */
    public static boolean dataStatus(String status) {
        return !STATUS_SUCCESS.equals(status);
    }

    /**
     * 同 dataStatus，但“商户没有安装摄像头”不提示（页面显示联系客服）
     */
    public static boolean dataStatusWsxt(String status, String message) {
        if (STATUS_SUCCESS.equals(status)) {
            return false;
        }
        if (!NO_CAMERA_MESSAGE.equals(message)) {
            showToast(message);
        }
        return true;
    }

    private static void showToast(String message) {
        if (!TextUtils.isEmpty(message) && MyApplication.getAppManager() != null) {
            Toast.makeText(MyApplication.getAppManager(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 是否收银员
     */
    public static boolean jsCashierType(String newIdType) {
        return ID_TYPE_CASHIER.equals(newIdType);
    }

    /**
     * 是否店长
     */
    public static boolean jsBranchManagerType(String newIdType) {
        return ID_TYPE_BRANCH_MANAGER.equals(newIdType);
    }

    /**
     * 是否还没有门店（需先添加门店）
     */
    public static boolean isMenDian() {
        return MyApplication.sp == null || TextUtils.isEmpty(MyApplication.sp.getString("login_store_id", ""));
    }

    /**
     * 手机定位服务是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 输入框获取焦点并弹出键盘
     */
    public static void huoquJD(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 输入框取消焦点并收起键盘
     */
    public static void quxiaoJD(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    /**
     * 精确乘法
     */
    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must be >= 0");
        }
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 去掉数字字符串末尾多余的 0 和小数点，如 "12.50" 得 "12.5"，"3.0" 得 "3"
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 手机号中间四位打码，如 13812345678 得 138****5678；不足 11 位原样返回
     */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
