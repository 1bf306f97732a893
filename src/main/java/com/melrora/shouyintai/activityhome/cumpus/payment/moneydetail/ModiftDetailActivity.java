/*
 * Screen for viewing, editing or deleting one entry of AddPayTypeActivity.beanList. onCreate reads
 * the entry and its list index from the extras MoneyDetailActivity supplies, fills the fields and
 * sets the 是/否 image pair. The modify button turns on the input controls and swaps itself for the
 * save button. Save checks the name and amount as the add screen does, then puts a new DataBean at
 * the same index. Delete removes the entry at that index. Both finish with result 6056, and they
 * rely on the stored position still matching the list the caller passed it from.
 */
package com.melrora.shouyintai.activityhome.cumpus.payment.moneydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.melrora.shouyintai.activityhome.cumpus.payment.bean.JineDetailBean;
import com.melrora.shouyintai.utils.FullScreen;
import com.melrora.shouyintai.utils.PublicDialog;

//修改详情
public class ModiftDetailActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.et_modi_mingcheng)
    EditText etModiMingcheng;
    @BindView(R.id.et_modi_money)
    EditText etModiMoney;
    @BindView(R.id.tv_modi_sum)
    TextView tvModiSum;
    @BindView(R.id.iv_modi_jian)
    TextView ivModiJian;
    @BindView(R.id.iv_modi_jia)
    TextView ivModiJia;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_modi_shi)
    TextView tvModiShi;
    @BindView(R.id.tv_modi_fou)
    TextView tvModiFou;
    @BindView(R.id.iv_add_shi)
    ImageView ivAddShi;
    @BindView(R.id.iv_add_fou)
    ImageView ivAddFou;

    /**
     * Quantity, seeded from the entry's item_number in onCreate and kept at 1 or more by the minus
     * button.
     */
    private int number = 1;
    /**
     * Index of the edited entry in AddPayTypeActivity.beanList; it is 0 if the extra is absent.
     */
    private int position = 0;
    /**
     * If the stored flag is neither "Y" nor "N", this stays "Y" while neither image is changed in
     * onCreate.
     */
    private String mandatory = "Y";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_modift_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseModify.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(getString(R.string.add_detail_title));
        Intent intent = getIntent();
        JineDetailBean.DataBean item = (JineDetailBean.DataBean) intent.getSerializableExtra("money_details_modify");
        // MoneyDetailActivity passes the ListView row position, which equals the list index
        // because its adapter is built on the same list.
        position = intent.getIntExtra("money_details_position", 0);//编辑的第几项数据
        etModiMingcheng.setText(item.item_name);
        etModiMoney.setText(item.item_price);
        // item_number is expected as whole-number text; the add screen stores the counter's text,
        // e.g. "3", which parses to 3.
        number = Integer.parseInt(item.item_number);
        tvModiSum.setText("" + number);
        String item_mandatory = item.item_mandatory;
        // equals is called on the stored flag, so an entry reaching here is expected to carry one.
        if (item_mandatory.equals("Y")) {
            //是
            ivAddShi.setImageResource(R.drawable.bank_select2);
            ivAddFou.setImageResource(R.drawable.bank_select1);
            mandatory = "Y";
        } else if (item_mandatory.equals("N")) {
            //否
            ivAddFou.setImageResource(R.drawable.bank_select2);
            ivAddShi.setImageResource(R.drawable.bank_select1);
            mandatory = "N";
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_modify, R.id.iv_modi_jian, R.id.iv_modi_jia, R.id.tv_base_conserve,
            R.id.tv_modi_shi, R.id.tv_modi_fou, R.id.tv_modi_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            // Turns on touch focus for both text fields and enables the counter and yes/no
            // controls, then shows save in place of modify.
            case R.id.tv_base_modify://修改
                etModiMingcheng.setFocusableInTouchMode(true);
                etModiMoney.setFocusableInTouchMode(true);
                tvBaseConserve.setVisibility(View.VISIBLE);
                tvBaseModify.setVisibility(View.GONE);
                ivModiJian.setEnabled(true);
                ivModiJia.setEnabled(true);
                tvModiShi.setEnabled(true);
                tvModiFou.setEnabled(true);
                break;
            case R.id.tv_base_conserve://保存
                conserve();
                break;
            case R.id.iv_modi_jian:
                // Same floor as on the add screen: at 1 only a prompt appears.
                if (number == 1) {
                    PublicDialog dialog = PublicDialog.getPublicDialog();
                    dialog.show4Toast(ModiftDetailActivity.this, "不能再减了哦", getString(R.string.app_prompt_dialog_1));
                } else {
                    number -= 1;
                    tvModiSum.setText(number + "");
                }
                break;
            case R.id.iv_modi_jia:
                number += 1;
                tvModiSum.setText(number + "");
                break;
            case R.id.tv_modi_shi:
                ivAddShi.setImageResource(R.drawable.bank_select2);
                ivAddFou.setImageResource(R.drawable.bank_select1);
                mandatory = "Y";
                break;
            case R.id.tv_modi_fou:
                ivAddFou.setImageResource(R.drawable.bank_select2);
                ivAddShi.setImageResource(R.drawable.bank_select1);
                mandatory = "N";
                break;
            // Removing at position shifts every later entry down by one index before the caller
            // refreshes.
            case R.id.tv_modi_delete://删除
                AddPayTypeActivity.beanList.remove(position);
                Intent intent = getIntent();
                intent.putExtra("saa", "fasda");
                setResult(6056, intent);
                finish();
                break;
        }
    }

    /**
     * Same validation order as the add screen: the name is checked first, then the amount, and
     * each failure shows a prompt and keeps the screen open.
     */
    private void conserve() {
        String title = etModiMingcheng.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            PublicDialog dialog = PublicDialog.getPublicDialog();
            dialog.show4Toast(ModiftDetailActivity.this, "请输入费用名称", getString(R.string.app_prompt_dialog_1));
        } else {
            String money = etModiMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                PublicDialog dialog = PublicDialog.getPublicDialog();
                dialog.show4Toast(ModiftDetailActivity.this, "请输入费用金额", getString(R.string.app_prompt_dialog_1));
            } else {
                String sum = tvModiSum.getText().toString().trim();
                JineDetailBean.DataBean dataBean = new JineDetailBean.DataBean();
                dataBean.item_name = title;
                dataBean.item_price = money;
                dataBean.item_number = sum;
                dataBean.item_mandatory = mandatory;
                // Remove followed by add at the same index keeps the order: [A, B, C] with
                // position 1 becomes [A, C], then [A, B', C].
                AddPayTypeActivity.beanList.remove(position);
                AddPayTypeActivity.beanList.add(position, dataBean);

                Intent intent = getIntent();
                intent.putExtra("saa", "fasda");
                // Save and delete both return 6056; the caller refreshes on that request code
                // whatever the result.
                setResult(6056, intent);
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
