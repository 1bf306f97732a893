/*
 * Shows a title bar whose click opens a drop-down popup for choosing a store; only the whole-store
 * row is wired here. Tapping ll_data_title inflates data_title_store afresh, shows it below the
 * title with PopWindow, and points the popup fields at the new views. data_position records the
 * choice, with -1 meaning the whole-store entry, and it decides whether iv_data_whole is marked.
 */
package com.melrora.shouyintai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hmy.popwindow.PopWindow;

public class Main2Activity extends FragmentActivity implements View.OnClickListener{
    @BindView(R.id.tv_data_title)
    TextView tvDataTitle;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    private PopWindow popWindow;
    private LinearLayout ll_data_whole;
    private ImageView iv_data_whole;
    private ListView data_listview;
    private TextView tv_data_hide;
    /**
     * Starts at -1, so the first popup already shows the whole-store mark.
     */
    private int data_position=-1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);
        // Only ll_data_title is routed to onClick, and the switch below handles just that id.
        llDataTitle.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_data_title:
                ivDataTitle.setImageResource(R.drawable.data_shang);
                // A new content view and PopWindow are built on every click, so the fields below
                // always refer to the most recent popup, and the inner listeners read them when
                // they fire.
                View contentView = View.inflate(this, R.layout.data_title_store, null);
                ll_data_whole = (LinearLayout) contentView.findViewById(R.id.ll_data_whole);
                iv_data_whole = (ImageView) contentView.findViewById(R.id.iv_data_whole);
                data_listview = (ListView) contentView.findViewById(R.id.data_listview);
                tv_data_hide = (TextView) contentView.findViewById(R.id.tv_data_hide);
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(contentView)
                        .show(view);
                // Marks the whole-store row only while that entry is the current choice. For
                // example, after ll_data_whole is tapped, data_position is -1 and the next popup
                // shows the icon.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        ivDataTitle.setImageResource(R.drawable.data_xia);
                    }
                });
                tv_data_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                    }
                });

                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the fixed all-stores label, resets the choice to -1 and closes the
                        // popup.
                        tvDataTitle.setText("全部门店");
                        data_position = -1;
                        popWindow.dismiss();
                    }
                });
                break;
        }
    }
}
