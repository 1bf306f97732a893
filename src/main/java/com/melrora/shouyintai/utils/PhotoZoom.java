/*
 * Copies text to the system clipboard after the user confirms in a dialog. The cancel button
 * closes the dialog without copying.
 */
package com.melrora.shouyintai.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 设备信息的复制
 */
public class PhotoZoom {

    /**
     * 询问 title，确认后把 text 复制到剪贴板
     */
    public static void copyDialog(String title, final String text, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(title)
                .setNegativeButton("取消", null)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null) {
                            // The text goes onto the clipboard as plain text with the label
                            // "text". The success toast appears only when the clipboard service is
                            // present.
                            cm.setPrimaryClip(ClipData.newPlainText("text", text));
                            ToastUtil.showToast(activity, "复制成功");
                        }
                        // The dialog closes whether or not the copy happened.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
