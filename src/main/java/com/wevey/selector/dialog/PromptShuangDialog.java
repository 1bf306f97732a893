/*
 * Shows a centered confirm prompt with an optional title, a message and fixed cancel and confirm
 * buttons. Their taps go to the left and right callbacks, or dismiss the prompt when no listener
 * is set. Title, text, color and size are read from the builder once in the constructor. The
 * listener is read from the builder at each click.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melrora.shouyintai.R;

/**
 * 双按钮提示框：标题、内容，“取消”交 clickLeftButton，“确定”交 clickRightButton。
 * setContentTextColor 传颜色资源 id。
 */
public class PromptShuangDialog extends Dialog {

    private PromptShuangDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_prompt_shuang, null);
        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_prompt_shuang_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_prompt_shuang_content);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_prompt_shuang_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_prompt_shuang_right);

        tvTitle.setText(builder.contentTitle);
        // A null title hides the title view entirely, while an empty string keeps it visible but
        // blank.
        tvTitle.setVisibility(builder.contentTitle == null ? View.GONE : View.VISIBLE);
        tvContent.setText(builder.contentText);
        // A value of 0 means unset, because 0 is never a valid resource id. Any nonzero value must
        // be a color resource id rather than an ARGB value, since it goes through
        // ContextCompat.getColor.
        if (builder.contentTextColor != 0) {
            tvContent.setTextColor(ContextCompat.getColor(builder.context, builder.contentTextColor));
        }
        tvLeft.setText("取消");
        tvRight.setText("确定");

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because builder.listener is read at click time, a listener set on the builder
                // after build() still takes effect.
                if (builder.listener != null) {
                    builder.listener.clickLeftButton(PromptShuangDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickRightButton(PromptShuangDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // The default width of 0.8 gives 80 percent of the screen width, for example 864 pixels on
        // a 1080-pixel screen. The default height of 0 wraps the content.
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    public static class Builder {

        private final Context context;
        private float width = 0.8f;
        private float height = 0f;
        private String contentTitle;
        /**
         * Starts empty, so a prompt built without setters shows a blank message and, with the null
         * title, no title view.
         */
        private String contentText = "";
        /**
         * A value of zero keeps the layout's own text color.
         */
        private int contentTextColor;
        /**
         * Outside taps close this prompt by default, without calling either callback.
         */
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog> listener;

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

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextColor(int colorRes) {
            this.contentTextColor = colorRes;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog> listener) {
            this.listener = listener;
            return this;
        }

        public PromptShuangDialog build() {
            return new PromptShuangDialog(this);
        }
    }
}
