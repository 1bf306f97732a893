/*
 * Shows a centered single-button notice from R.layout.dialog_tishi with the Builder's content and
 * button text. The button hands the dialog to the OnSingleClickListener, which must dismiss it
 * itself; without a listener, the button simply dismisses.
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
 * 单按钮提示框：一段内容和一个按钮（文字由 setbuttext 给，默认“确定”），点按钮交给
 * OnSingleClickListener；没有设监听时点按钮只关闭。
 */
public class TishiDialog extends Dialog {

    private TishiDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_tishi, null);
        setContentView(view);

        TextView tvContent = (TextView) view.findViewById(R.id.tv_tishi_content);
        TextView tvButton = (TextView) view.findViewById(R.id.tv_tishi_button);
        tvContent.setText(builder.contentText);
        tvButton.setText(builder.buttonText);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the builder at click time, so a listener set on the Builder after
                // build() is still used.
                if (builder.listener != null) {
                    builder.listener.clickSingleButton(TishiDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });

        // By default an outside touch does not close this notice, because the Builder starts with
        // canceledOnTouchOutside false.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    public static class Builder {

        private final Context context;
        /**
         * width 0.8f and height 0f are passed to DialogWindows.fit with Gravity.CENTER. The
         * content starts empty, and the button reads “确定” unless setbuttext changes it.
         */
        private float width = 0.8f;
        private float height = 0f;
        private String contentText = "";
        private String buttonText = "确定";
        private boolean canceledOnTouchOutside = false;
        private DialogInterface.OnSingleClickListener<TishiDialog> listener;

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

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * Passing null here sets the button text to null, which a TextView shows as empty.
         */
        public Builder setbuttext(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<TishiDialog> listener) {
            this.listener = listener;
            return this;
        }

        public TishiDialog build() {
            return new TishiDialog(this);
        }
    }
}
