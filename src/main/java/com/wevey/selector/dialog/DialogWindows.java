/*
 * Sizes and places a dialog's window from screen-fraction width and height, and clears the window
 * background so the inflated layout draws its own shape.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹框窗口的大小：setWidth / setHeight 给的是占屏幕宽、高的比例。比例 1 铺满屏幕；高度比例小于 1
 * 时窗口随内容高，但至少占屏幕高的这一比例。
 */
final class DialogWindows {

    private DialogWindows() {
    }

    static void fit(Dialog dialog, View content, float width, float height, int gravity) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A width fraction of 1 or more, or of 0 or less, fills the screen width. Otherwise, for
        // example, 0.8 on a 1080-pixel screen gives 864 pixels.
        if (width <= 0f || width >= 1f) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = (int) (dm.widthPixels * width);
        }
        if (height >= 1f) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A height of 0 or less wraps the content with no minimum. A height of 0.3 on a
            // 1920-pixel screen sets a 576-pixel minimum on the content view.
            if (height > 0f) {
                content.setMinimumHeight((int) (dm.heightPixels * height));
            }
        }
        lp.gravity = gravity;
        window.setAttributes(lp);
    }
}
