/*
 * Builds a centered two-button confirmation from R.layout.dialog_tuikuan and applies the optional
 * title, text sizes and colors from the Builder only when they were set. Zero is the unset value
 * for every size and color, so the layout's own styling stays unless a positive size or a non-zero
 * color resource id is given. Both buttons forward the dialog to OnLeftAndRightClickListener,
 * which must dismiss it; without a listener, either button just dismisses.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melrora.shouyintai.R;

/**
 * 确认框：标题、内容和左右两个按钮（如“取消 / 确定”），点按钮交给 OnLeftAndRightClickListener。
 * 颜色传的是颜色资源 id（R.color.x），字号单位为 sp。
 */
public class TuikuanDialog extends Dialog {

    /**
     * Kept so that the click handlers read the listener from the Builder at click time.
     */
    private final Builder builder;

    private TuikuanDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_tuikuan, null);
        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_tuikuan_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_tuikuan_content);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_tuikuan_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_tuikuan_right);

        tvTitle.setText(builder.title);
        // Only a null title hides the header; an empty string keeps it visible with no text.
        tvTitle.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        tvContent.setText(builder.contentText);
        // Sizes are in sp, and zero or a negative value keeps the layout size. For example,
        // setContentTextSize(16) gives 16sp and setContentTextSize(0) changes nothing.
        if (builder.contentTextSize > 0) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        }
        // The field holds a color resource id that ContextCompat.getColor resolves, so a raw ARGB
        // value would not resolve as a resource. A value of 0 means no override.
        if (builder.contentTextColor != 0) {
            tvContent.setTextColor(ContextCompat.getColor(builder.context, builder.contentTextColor));
        }
        tvLeft.setText(builder.leftButtonText);
        tvRight.setText(builder.rightButtonText);
        if (builder.leftButtonTextColor != 0) {
            tvLeft.setTextColor(ContextCompat.getColor(builder.context, builder.leftButtonTextColor));
        }
        if (builder.rightButtonTextColor != 0) {
            tvRight.setTextColor(ContextCompat.getColor(builder.context, builder.rightButtonTextColor));
        }
        // One size applies to both buttons, so they cannot be sized separately.
        if (builder.buttonTextSize > 0) {
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.buttonTextSize);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.buttonTextSize);
        }

        // The left and right handlers differ only in the callback they call, and neither dismisses
        // when a listener is present.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TuikuanDialog.this.builder.listener != null) {
                    TuikuanDialog.this.builder.listener.clickLeftButton(TuikuanDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TuikuanDialog.this.builder.listener != null) {
                    TuikuanDialog.this.builder.listener.clickRightButton(TuikuanDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });

        // Outside touches cancel by default, since the Builder's canceledOnTouchOutside starts
        // true.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    public static class Builder {

        private final Context context;
        /**
         * width 0.8f and height 0f go unchanged to DialogWindows.fit. title starts null, so the
         * header is hidden unless setTitle is called.
         */
        private float width = 0.8f;
        private float height = 0f;
        private String title;
        private String contentText = "";
        private int contentTextSize;
        private int contentTextColor;
        /**
         * The button labels default to “取消” and “确定”, and their colors default to 0, which means
         * no override.
         */
        private String leftButtonText = "取消";
        private int leftButtonTextColor;
        private String rightButtonText = "确定";
        private int rightButtonTextColor;
        private int buttonTextSize;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnLeftAndRightClickListener<TuikuanDialog> listener;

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

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * colorRes must be an R.color id, not a color value.
         */
        public Builder setContentTextColor(int colorRes) {
            this.contentTextColor = colorRes;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setLeftButtonTextColor(int colorRes) {
            this.leftButtonTextColor = colorRes;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setRightButtonTextColor(int colorRes) {
            this.rightButtonTextColor = colorRes;
            return this;
        }

        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<TuikuanDialog> listener) {
            this.listener = listener;
            return this;
        }

        public TuikuanDialog build() {
            return new TuikuanDialog(this);
        }
    }
}
