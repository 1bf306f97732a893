/*
 * Builds a bottom-anchored share sheet from R.layout.dialog_share and sends taps on its five
 * clickable views through one handler, which dispatches by view id to the caller's
 * OnShareClickListener. The Builder collects sizing, outside-touch behaviour and the listener, and
 * build() passes the Builder itself to the private constructor. Once a listener is set, the dialog
 * never dismisses itself: each callback receives the dialog and must close it.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrora.shouyintai.R;

/**
 * 分享面板：微信好友、朋友圈、复制链接、取消，以及面板上方的空白处（点了交 clickHide）。
 * 每一项都交给 OnShareClickListener，由调用方分享并关闭。
 */
public class ShareDialog extends Dialog {

    private ShareDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_share, null);
        setContentView(view);

        View blank = view.findViewById(R.id.view_share_blank);
        LinearLayout llWeixin = (LinearLayout) view.findViewById(R.id.ll_share_weixin);
        LinearLayout llPengyouquan = (LinearLayout) view.findViewById(R.id.ll_share_pengyouquan);
        LinearLayout llCopy = (LinearLayout) view.findViewById(R.id.ll_share_copy);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_share_cancel);
        tvCancel.setText("取消");

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read from the builder on every click, not copied at
                // construction, so a listener set on the same Builder after build() still takes
                // effect. With no listener set, any of the five views just dismisses.
                DialogInterface.OnShareClickListener<ShareDialog> l = builder.listener;
                if (l == null) {
                    dismiss();
                    return;
                }
                int id = v.getId();
                if (id == R.id.ll_share_weixin) {
                    l.clickWeixinButton(ShareDialog.this, v);
                } else if (id == R.id.ll_share_pengyouquan) {
                    l.clickpengyouquanButton(ShareDialog.this, v);
                } else if (id == R.id.ll_share_copy) {
                    l.clickCope(ShareDialog.this, v);
                } else if (id == R.id.view_share_blank) {
                    l.clickHide(ShareDialog.this, v);
                } else {
                    l.clickQuxiaoButton(ShareDialog.this, v);
                }
            }
        };
        blank.setOnClickListener(click);
        llWeixin.setOnClickListener(click);
        llPengyouquan.setOnClickListener(click);
        llCopy.setOnClickListener(click);
        tvCancel.setOnClickListener(click);

        // The Builder defaults are width 1f, height 0f and outside touches cancel, and the sheet
        // is placed with Gravity.BOTTOM.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.BOTTOM);
    }

    /**
     * Setters return the Builder for chaining, and each build() creates a new dialog that reads
     * this Builder's listener field.
     */
    public static class Builder {

        private final Context context;
        private float width = 1f;
        private float height = 0f;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnShareClickListener<ShareDialog> listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnShareClickListener<ShareDialog> listener) {
            this.listener = listener;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
