/*
 * Shows a fixed-text confirmation before WeChat payment notifications are turned off, and the
 * Builder cannot change any of its texts. “再想想” only dismisses. “确定取消” hands the dialog to the
 * OnSingleClickListener, which must dismiss it; without a listener, it also just dismisses.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melrora.shouyintai.R;

/**
 * 取消微信收款通知前的确认：“确定取消”交给 OnSingleClickListener（由调用方发取消请求），
 * “再想想”只关闭弹框。
 */
public class WeixinTishiDialog extends Dialog {

    private WeixinTishiDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_weixin_tishi, null);
        setContentView(view);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_weixin_tishi_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_weixin_tishi_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_weixin_tishi_confirm);
        // These texts are set in code, so they replace whatever the layout holds for these views.
        tvContent.setText("取消后将不再收到微信收款通知，确定取消吗？");
        tvCancel.setText("再想想");
        tvConfirm.setText("确定取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the builder at click time, so a listener set after build() still
                // applies.
                if (builder.listener != null) {
                    builder.listener.clickSingleButton(WeixinTishiDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });

        // Outside touches cancel by default, and that closes the dialog without calling the
        // listener.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    public static class Builder {

        private final Context context;
        /**
         * width 0.8f and height 0f are passed unchanged to DialogWindows.fit with Gravity.CENTER.
         */
        private float width = 0.8f;
        private float height = 0f;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnSingleClickListener<WeixinTishiDialog> listener;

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

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<WeixinTishiDialog> listener) {
            this.listener = listener;
            return this;
        }

        public WeixinTishiDialog build() {
            return new WeixinTishiDialog(this);
        }
    }
}
