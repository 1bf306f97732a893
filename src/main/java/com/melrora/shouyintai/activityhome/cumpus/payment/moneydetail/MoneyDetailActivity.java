/*
 * Lists the fee entries held in the static AddPayTypeActivity.beanList, shows their total, and
 * opens the add and edit screens. The total is the sum of price times quantity, both parsed from
 * the entries' strings. It is shown as a whole number when it has no fraction and otherwise as
 * two-decimal text from CountRateUtils. Tapping a row opens ModiftDetailActivity with request
 * 6056, and the add row opens AddDetailActivity with request 6048. When either returns data,
 * refreshData rebuilds the adapter and the total from the list. The title back button and the back
 * key both return the total with result 6053.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.cumpus.payment.adapter.MoneyDetailAdapter;
import com.melrora.shouyintai.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.melrora.shouyintai.utils.CountRateUtils;
import com.melrora.shouyintai.utils.FullScreen;

//金额详情页面
public class MoneyDetailActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_mon_total)
    TextView tvMonTotal;
    @BindView(R.id.mon_listview)
    ListView monListview;
    @BindView(R.id.ll_mon_total)
    LinearLayout llMonTotal;

    /**
     * Running sum of price × quantity. onCreate adds to its initial 0, and refreshData resets it
     * before summing again.
     */
    private double totalMoney = 0;
    private MoneyDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_money_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.money_detail_title));

        // An empty list hides the total row and leaves totalMoney at 0.
        if (AddPayTypeActivity.beanList.size() == 0) {
            llMonTotal.setVisibility(View.GONE);
        } else {
            llMonTotal.setVisibility(View.VISIBLE);
            //计算总金额
            for (int i = 0; i < AddPayTypeActivity.beanList.size(); i++) {
                double danjia = Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_price);
                double geshu = Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_number);
                // Example: price "12.5" with quantity "2" adds 25.0; a second entry "3" × "1"
                // brings the total to 28.0.
                double total = danjia * geshu;
                totalMoney += total;
            }
            // A remainder of 0 means no fraction: 28.0 is shown as "28元", while 28.35 goes to
            // CountRateUtils for two-decimal text.
            if (totalMoney % 1 == 0) {
                int y1 = (int) (totalMoney);
                tvMonTotal.setText(y1 + "元");
            } else {
                String s = CountRateUtils.retainDecimal(2, totalMoney);
                tvMonTotal.setText(s + "元");
            }
        }

        adapter = new MoneyDetailAdapter(this, AddPayTypeActivity.beanList);
        monListview.setAdapter(adapter);
        // The adapter wraps the same list, so a row position is a valid index into beanList and is
        // passed on as the edit position.
        monListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MoneyDetailActivity.this, ModiftDetailActivity.class);
                intent.putExtra("money_details_modify", AddPayTypeActivity.beanList.get(position));
                intent.putExtra("money_details_position", position);
                startActivityForResult(intent, 6056);
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_mon_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                Intent intent1 = getIntent();
                // The total is sent as the string form of a double, e.g. "28.0", under
                // money_details_total.
                intent1.putExtra("money_details_total", "" + totalMoney);
                setResult(6053, intent1);

                finish();
                break;
            case R.id.ll_mon_add:
                Intent addIntent = new Intent(this, AddDetailActivity.class);
                startActivityForResult(addIntent, 6048);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the title back button, so the caller gets the total
        // either way; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("money_details_total", "" + totalMoney);
            setResult(6053, intent);

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are checked; the result code is not, so save and
        // delete from the edit screen both trigger a refresh.
        if (6048 == requestCode && data != null) {
            //添加明细
            refreshData();
        }
        if (6056 == requestCode && data != null) {
            //修改明细
            refreshData();
        }
    }

    private void refreshData() {
        // A new adapter over the current list replaces the one on the ListView, so additions,
        // edits and deletions all show.
        MoneyDetailAdapter adapter = new MoneyDetailAdapter(this, AddPayTypeActivity.beanList);
        monListview.setAdapter(adapter);
        if (AddPayTypeActivity.beanList.size() == 0) {
            // Zeroed so that emptying the list reports a total of 0 on return.
            totalMoney = 0;
            llMonTotal.setVisibility(View.GONE);
        } else {
            llMonTotal.setVisibility(View.VISIBLE);
            //计算总金额
            totalMoney = 0;
            for (int i = 0; i < AddPayTypeActivity.beanList.size(); i++) {
                double danjia = Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_price);
                double geshu = Double.parseDouble(AddPayTypeActivity.beanList.get(i).item_number);
                double total = danjia * geshu;
                totalMoney += total;
            }
            if (totalMoney % 1 == 0) {
                int y1 = (int) (totalMoney);
                tvMonTotal.setText(y1 + "元");
            } else {
                String s = CountRateUtils.retainDecimal(2, totalMoney);
                tvMonTotal.setText(s + "元");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the app-wide activity manager before the framework teardown.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
