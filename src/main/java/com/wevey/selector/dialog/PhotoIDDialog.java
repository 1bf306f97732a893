/*
 * Shows a bottom-anchored photo-source sheet. Tapping camera, album or cancel calls the matching
 * listener method and leaves dismissal to the caller; with no listener, each of them just closes
 * the sheet. The builder defaults span the full width, wrap the height and keep the sheet open on
 * outside taps.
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
 * 上传照片的选择面板：“拍照”“从相册选择”“取消”各交给 OnShangchuanZhaopianClickListener，
 * 由调用方打开相机或相册。面板上方空白处只在 setCanceledOnTouchOutside(true) 时关闭弹框。
 */
public class PhotoIDDialog extends Dialog {

    private PhotoIDDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_photo_id, null);
        setContentView(view);

        View blank = view.findViewById(R.id.view_photo_blank);
        TextView tvPaizhao = (TextView) view.findViewById(R.id.tv_photo_paizhao);
        TextView tvXiangce = (TextView) view.findViewById(R.id.tv_photo_xiangce);
        TextView tvQuxiao = (TextView) view.findViewById(R.id.tv_photo_quxiao);
        tvPaizhao.setText("拍照");
        tvXiangce.setText("从相册选择");
        tvQuxiao.setText("取消");

        // The blank view is part of the dialog's own content, so the Dialog's outside-touch
        // handling never sees taps on it. This handler applies the same flag itself.
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.canceledOnTouchOutside) {
                    dismiss();
                }
            }
        });
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is not closed here; the listener decides whether to dismiss before or
                // after opening the camera.
                if (builder.listener != null) {
                    builder.listener.clickPaizhaoButton(PhotoIDDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
        tvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickXiangceButton(PhotoIDDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is still routed to the listener when one is set, so the caller must
                // dismiss in clickQuxiaoButton or the sheet stays open.
                if (builder.listener != null) {
                    builder.listener.clickQuxiaoButton(PhotoIDDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // The defaults of width 1 and height 0 give full width, a height that wraps the content,
        // and a sheet pinned to the bottom edge.
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.BOTTOM);
    }

    public static class Builder {

        private final Context context;
        private float width = 1f;
        private float height = 0f;
        /**
         * Read both by setCanceledOnTouchOutside and by the blank-area handler, so one flag
         * governs both kinds of outside tap.
         */
        private boolean canceledOnTouchOutside = false;
        private DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> listener;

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

        public Builder setOnclickListener(DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog> listener) {
            this.listener = listener;
            return this;
        }

        public PhotoIDDialog build() {
            return new PhotoIDDialog(this);
        }
    }
}
