// Stand-in for the PopWindow library (com.hmy.popwindow; not the library itself), written from
// the app's calls: a view dropped down under an anchor over a dimmed background; a tap on the
// background or dismiss() closes it.
package com.hmy.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class PopWindow {
    public enum PopWindowStyle { PopDown, PopUp }

    /** Told when the pop window has gone away (tap outside it, back key or dismiss()). */
    public interface onClickDissmiss {
        void myOnClickDissmiss();
    }

    private final PopupWindow window;
    private onClickDissmiss dismissListener;

    private PopWindow(Builder builder) {
        Activity activity = builder.activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View shade = new View(activity);
        shade.setBackgroundColor(Color.parseColor("#80000000"));
        shade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (builder.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) builder.view.getParent()).removeView(builder.view);
        }
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams shadeLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        if (builder.style == PopWindowStyle.PopUp) {
            root.addView(shade, shadeLp);
            root.addView(builder.view, contentLp);
        } else {
            root.addView(builder.view, contentLp);
            root.addView(shade, shadeLp);
        }
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.myOnClickDissmiss();
                }
            }
        });
    }

    public void setOnClickDissmiss(onClickDissmiss listener) {
        dismissListener = listener;
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    public static class Builder {
        private final Activity activity;
        private PopWindowStyle style = PopWindowStyle.PopDown;
        private View view;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** PopDown: under the anchor; PopUp: at the bottom of the screen. */
        public PopWindow show(View anchor) {
            PopWindow popWindow = new PopWindow(this);
            if (style == PopWindowStyle.PopUp) {
                popWindow.window.showAtLocation(anchor.getRootView(), android.view.Gravity.BOTTOM, 0, 0);
            } else {
                popWindow.window.showAsDropDown(anchor);
            }
            return popWindow;
        }
    }
}
