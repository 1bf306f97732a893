/*
 * Asks for confirmation and then opens the phone's dialer with the number filled in. The call
 * itself is left to the user in the dialer.
 */
package com.melrora.shouyintai.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话
 */
public class PhoneUtils {

    /**
     * 确认后打开拨号界面并填好号码
     */
    public static void dialogPhone(final Activity activity, final String phone) {
        // A null or empty number shows a toast and no dialog.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(activity, "暂无电话号码");
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("拨打电话：" + phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call, so the call permission is not needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        // The launch goes through the passed activity, with the new-task flag
                        // added.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
