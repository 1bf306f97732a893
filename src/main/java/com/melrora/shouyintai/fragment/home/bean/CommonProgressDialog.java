/*
 * Modal progress dialog that shows a title, a progress bar, a "current/max" size text and a
 * percentage, and closes itself once progress reaches the maximum. The title and all views are
 * inflated and bound in the constructor, so setProgress may be called before show. show then
 * stretches the window to fill the screen.
 */
package com.melrora.shouyintai.fragment.home.bean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.utils.AppUtil;

public class CommonProgressDialog extends Dialog {

    /**
     * mTvLeft shows the formatted sizes and mTvRight shows the percentage; both are filled by
     * setProgress.
     */
    private TextView mTvLeft, mTvRight;
    private ProgressBar mProgressBar;

    public CommonProgressDialog(Context context, String title) {
        // The background_dialog style is applied to the dialog window.
        super(context, R.style.background_dialog);
        init(context, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init(Context context, String title) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_progress, null);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        mProgressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);
        mTvLeft = (TextView) contentView.findViewById(R.id.tv_left);
        mTvRight = (TextView) contentView.findViewById(R.id.tv_right);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Back and outside touches cannot close the dialog; only dismiss does, either from
        // setProgress reaching max or from the caller.
        setCancelable(false);
        setContentView(contentView, contentParams);
    }

    /**
     * Both values go to the ProgressBar as ints and to AppUtil.GetFileSize as longs for the size
     * text.
     */
    public void setProgress(long max, long current) {
        mProgressBar.setMax((int) max);
        mProgressBar.setProgress((int) current);
        mTvLeft.setText(AppUtil.GetFileSize(current) + "/" + AppUtil.GetFileSize(max));
        // The percentage is computed in double and truncated, e.g. current 512 and max 2048 give
        // 0.25 * 100 = 25, shown as "25%".
        int percent = (int) (((double) current / max) * 100);
        mTvRight.setText(percent + "%");
        // Auto-dismiss needs exact equality, so a current value that jumps past max leaves the
        // dialog open.
        if (current == max) {
            dismiss();
        }
    }


    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() and then written back, giving a centred window
        // that matches the parent in both directions.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Removing the decor view padding lets the content reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }


}
