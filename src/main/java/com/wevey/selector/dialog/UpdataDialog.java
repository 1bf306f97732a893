/*
 * Parses a raw update-check JSON reply with Gson and shows its version and update_info lines in a
 * centered two-button dialog. Parsing happens once in the constructor. An empty, malformed or
 * data-less reply still yields a dialog with the generic heading and an empty body. “以后再说” only
 * dismisses, while “立即更新” hands the dialog to the OnSingleClickListener, which must dismiss it;
 * without a listener, it also just dismisses.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melrora.shouyintai.R;
import com.wevey.selector.dialog.bean.UpdataBean;

/**
 * 版本更新框。setList 传更新接口的原始回复（UpdataBean 的 JSON），框里显示新版本号和
 * update_info 的各行；“立即更新”交给 OnSingleClickListener（由调用方下载或安装），
 * “以后再说”只关闭。
 */
public class UpdataDialog extends Dialog {

    private UpdataDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_updata, null);
        setContentView(view);

        TextView tvVersion = (TextView) view.findViewById(R.id.tv_updata_version);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_updata_info);
        TextView tvLater = (TextView) view.findViewById(R.id.tv_updata_later);
        TextView tvNow = (TextView) view.findViewById(R.id.tv_updata_now);

        UpdataBean bean = parse(builder.json);
        // Null entries and empty msg values are skipped, and the rest are joined with '\n' without
        // a trailing newline. For example, msgs “修复问题”, “” and “优化” give “修复问题\n优化”.
        StringBuilder info = new StringBuilder();
        String version = "";
        if (bean != null && bean.data != null) {
            version = bean.data.version == null ? "" : bean.data.version;
            if (bean.data.update_info != null) {
                for (UpdataBean.DataBean.UpdateInfoBean line : bean.data.update_info) {
                    if (line == null || TextUtils.isEmpty(line.msg)) {
                        continue;
                    }
                    if (info.length() > 0) {
                        info.append('\n');
                    }
                    info.append(line.msg);
                }
            }
        }
        // A version of “2.1” gives the heading “发现新版本 V2.1”; a missing or empty version drops the
        // suffix.
        tvVersion.setText(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 V" + version);
        tvInfo.setText(info.toString());
        tvLater.setText("以后再说");
        tvNow.setText("立即更新");

        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.clickSingleButton(UpdataDialog.this, v);
                } else {
                    dismiss();
                }
            }
        });

        // Outside touches do not cancel by default, because the Builder starts with
        // canceledOnTouchOutside false.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        DialogWindows.fit(this, view, builder.width, builder.height, Gravity.CENTER);
    }

    /**
     * Returns null for null or empty text and for any JsonParseException, which Gson also throws
     * for malformed syntax, so a bad reply falls back to the generic heading and an empty body.
     */
    private static UpdataBean parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UpdataBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static class Builder {

        private final Context context;
        private float width = 0.8f;
        private float height = 0f;
        private String json;
        private boolean canceledOnTouchOutside = false;
        private DialogInterface.OnSingleClickListener<UpdataDialog> listener;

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

        /** 更新接口的原始 JSON 回复。 */
        public Builder setList(String json) {
            this.json = json;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<UpdataDialog> listener) {
            this.listener = listener;
            return this;
        }

        public UpdataDialog build() {
            return new UpdataDialog(this);
        }
    }
}
