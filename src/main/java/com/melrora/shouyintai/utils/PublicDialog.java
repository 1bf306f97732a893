/*
 * Shows one-button alert dialogs through a single private show method. Each public method passes a
 * message, a button text, whether the back key may dismiss the dialog, and an optional action that
 * runs after the button closes the dialog. The actions reach the current page by checking the
 * context against a page interface or Activity. If the check fails, the button only closes the
 * dialog. When the context is null or its activity is finishing, nothing is shown.
 */
package com.melrora.shouyintai.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.melrora.shouyintai.activityflowing.FlowingDetailsContract;
import com.melrora.shouyintai.activityme.equipment.ApplyEquSuccessActivity;
import com.melrora.shouyintai.activityme.store.addstaff.AddStaffContract;
import com.melrora.shouyintai.login.register.code.ProvingCodeContract;

/**
 * 公共提示框：显示一条信息和一个按钮，各 showNToast 的区别在于按下按钮之后做什么
 */
public class PublicDialog {

    private static PublicDialog publicDialog;

    /**
     * Creates one shared instance on the first call. The class has no instance fields and its
     * dialog methods are static, so the instance carries no state.
     */
    public static PublicDialog getPublicDialog() {
        if (publicDialog == null) {
            publicDialog = new PublicDialog();
        }
        return publicDialog;
    }

    /**
     * 只提示，按钮关闭提示框
     */
    public static void show4Toast(Context context, String message, String buttonText) {
        // Cancelable, so the back key can dismiss the dialog without pressing the button.
        show(context, message, buttonText, true, null);
    }

    /**
     * 重新获取验证码：按钮再次发送验证码（页面需实现 ProvingCodeContract.IView）
     */
    public static void show5Toast(final Context context, String message, String buttonText) {
        // Not cancelable, so the dialog can only be left through the button, and its follow-up
        // action runs every time it closes.
        show(context, message, buttonText, false, new Runnable() {
            @Override
            public void run() {
                // For an application context or any page that doesn't implement this view, the
                // button only closes the dialog.
                if (context instanceof ProvingCodeContract.IView) {
                    ((ProvingCodeContract.IView) context).onAgainObtainDialog();
                }
            }
        });
    }

    /**
     * 添加员工成功：按钮返回上个页面并让它刷新（页面需实现 AddStaffContract.IView）
     */
    public static void show11Toast(final Context context, String message, String buttonText) {
        show(context, message, buttonText, false, new Runnable() {
            @Override
            public void run() {
                if (context instanceof AddStaffContract.IView) {
                    ((AddStaffContract.IView) context).onAddressSuccessDialog();
                }
            }
        });
    }

    /**
     * 操作完成：按钮关闭当前页面（结果已由页面先行设置）
     */
    public static void show12Toast(final Context context, String message, String buttonText) {
        show(context, message, buttonText, false, new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * 同步成功：按钮重新加载详情（页面需实现 FlowingDetailsContract.IView）
     */
    public static void show16Toast(final Context context, String message, String buttonText) {
        show(context, message, buttonText, false, new Runnable() {
            @Override
            public void run() {
                if (context instanceof FlowingDetailsContract.IView) {
                    ((FlowingDetailsContract.IView) context).onRefreshData();
                }
            }
        });
    }

    /**
     * 申请设备成功：按钮打开申请成功页并关闭当前页面
     */
    public static void showStartToast(final Context context, String message, String buttonText) {
        show(context, message, buttonText, false, new Runnable() {
            @Override
            public void run() {
                // The success page is started from the given context before the current page
                // finishes.
                context.startActivity(new Intent(context, ApplyEquSuccessActivity.class));
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * 门店还没有开通或审核通过时，提示没有使用该功能的权限
     */
    public static void noPermissions(Activity activity) {
        // Cancelable, with a fixed message and a fixed button text.
        show(activity, "门店尚未开通或正在审核中，暂时不能使用该功能", "确定", true, null);
    }

    private static void show(Context context, String message, String buttonText, boolean cancelable, final Runnable onButton) {
        // A finishing activity gets no dialog, so no window is attached to a page that is going
        // away.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the action runs, so an action that
                        // finishes the page finds no dialog still showing.
                        dialog.dismiss();
                        if (onButton != null) {
                            onButton.run();
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
