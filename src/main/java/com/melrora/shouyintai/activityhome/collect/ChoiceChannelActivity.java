/*
 * Shows the payment channels parsed from the raw JSON reply passed in under
 * "collect_choice_channel". Tapping a row opens CollectCodeActivity with that channel's type and
 * description, the amount saved in shared preferences, and the remarks, store and title this
 * screen received. The raw reply string is forwarded unchanged, so the code screen gets the same
 * channel list back. The chooser finishes itself as soon as it starts that screen.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.adapter.ChoiceChannelAdapter;
import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;
import com.melrora.shouyintai.activityhome.collect.code.CollectCodeActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付通道：列出收款页传来的通道列表 "collect_choice_channel"（接口原始回复），
 * 选中一个后带上金额（sp "amount"）、备注、门店和标题去收款码页生成二维码
 */
public class ChoiceChannelActivity extends BaseAvtivity<IBasePresenter> {

    /**
     * Built once in initData over the same list object that item clicks index into, so a ListView
     * position maps straight into data.
     */
    private ChoiceChannelAdapter adapter;
    /**
     * Starts empty rather than null, so a missing, empty or data-less reply still gives the
     * adapter a list, which then shows no rows.
     */
    private List<ChoiceChannelBean.DataBean> data = new ArrayList<>();

    private String bean;
    private String remarks;
    private String coll_store;
    private String title;

    /**
     * No presenter; this screen sends no request of its own.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_channel;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("选择支付通道");
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The raw JSON is kept as a string, both to parse below and to pass on in toCollectCode.
        bean = intent.getStringExtra("collect_choice_channel");
        remarks = intent.getStringExtra("collect_code_remarks");
        coll_store = intent.getStringExtra("collect_code_store");
        title = intent.getStringExtra("collect_code_title");

        if (!TextUtils.isEmpty(bean)) {
            // Malformed JSON makes Gson throw JsonSyntaxException, which nothing here catches.
            ChoiceChannelBean channelBean = new Gson().fromJson(bean, ChoiceChannelBean.class);
            if (channelBean != null && channelBean.data != null) {
                data = channelBean.data;
            }
        }

        ListView listView = (ListView) findViewById(R.id.lv_choice_channel);
        adapter = new ChoiceChannelAdapter(this, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped index is handed to the adapter first, then the channel at that same
                // index in data is used.
                adapter.setPosition(position);
                toCollectCode(data.get(position));
            }
        });
    }

    //用选中的通道生成收款码
    private void toCollectCode(ChoiceChannelBean.DataBean dataBean) {
        Intent intent = new Intent(this, CollectCodeActivity.class);
        // The amount comes from shared preferences, not from this screen's intent; if the key was
        // never written, "" is sent.
        intent.putExtra("amount", MyApplication.sp.getString("amount", ""));
        intent.putExtra("collect_code_type", String.valueOf(dataBean.ways_type));
        intent.putExtra("collect_choice_channel", bean);
        intent.putExtra("collect_code_remarks", remarks);
        intent.putExtra("collect_code_name", dataBean.ways_desc);
        intent.putExtra("collect_code_store", coll_store);
        intent.putExtra("collect_code_title", title);
        startActivity(intent);
        // Finishing here takes the chooser off the back stack, so going back from the code screen
        // does not return to it.
        finish();
    }
}
