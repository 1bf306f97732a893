/*
 * Screen for adding one fee entry: the user enters a name and an amount, sets a quantity with the
 * minus and plus buttons, and picks 是 or 否 for a yes/no flag. All clicks go through onViewClicked,
 * and the save button runs conserve. conserve checks the name first and then the amount. It builds
 * a JineDetailBean.DataBean from the inputs and appends it to the static list
 * AddPayTypeActivity.beanList. It then finishes with result code 6048, so MoneyDetailActivity,
 * which launched it with request 6048, rebuilds its list and total from that shared list.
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

//金额详情页面----》添加详情
public class AddDetailActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_add_mingcheng)
    EditText etAddMingcheng;
    @BindView(R.id.et_add_money)
    EditText etAddMoney;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.iv_add_shi)
    ImageView ivAddShi;
    @BindView(R.id.iv_add_fou)
    ImageView ivAddFou;
    @BindView(R.id.tv_add_sum)
    TextView tvAddSum;

    /**
     * Becomes item_mandatory of the saved entry. It holds "Y" until the 否 row is tapped, and the 是
     * and 否 rows switch it between "Y" and "N".
     */
    private String mandatory="Y";
    /**
     * Quantity counter, kept at 1 or more by the minus button. conserve saves the text shown in
     * tvAddSum, which this value keeps up to date, rather than reading the field itself.
     */
    private int number = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_add_detail);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        // Registers with the app-wide activity manager; onDestroy removes it again.
        MyApplication.getAppManager().addActivity(this);
        // The shared title bar's save button is made visible on this screen.
        tvBaseConserve.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(getString(R.string.add_detail_title));

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve, R.id.ll_add_shi, R.id.ll_add_fou, R.id.iv_add_jian, R.id.iv_add_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            case R.id.tv_base_conserve://保存
                conserve();
                break;
            // The two images act as a radio pair: the tapped row gets bank_select2, the other gets
            // bank_select1, and the flag follows the tapped row.
            case R.id.ll_add_shi:
                //是
                ivAddShi.setImageResource(R.drawable.bank_select2);
                ivAddFou.setImageResource(R.drawable.bank_select1);
                mandatory="Y";
                break;
            case R.id.ll_add_fou:
                //否
                ivAddFou.setImageResource(R.drawable.bank_select2);
                ivAddShi.setImageResource(R.drawable.bank_select1);
                mandatory="N";
                break;
            case R.id.iv_add_jian:
                // At 1 a prompt is shown instead of decrementing, so the count never reaches 0.
                // For example 2 becomes 1, and a further tap only shows the prompt.
                if (number == 1) {
                    PublicDialog dialog = PublicDialog.getPublicDialog();
                    dialog.show4Toast(AddDetailActivity.this, "不能再减了哦", getString(R.string.app_prompt_dialog_1));
                } else {
                    number -= 1;
                    tvAddSum.setText(number + "");
                }
                break;
            case R.id.iv_add_jia:
                number += 1;
                tvAddSum.setText(number + "");
                break;
        }
    }

    /**
     * Validates in order: an empty name shows a prompt and stops before the amount is read. An
     * empty amount does the same. Only when both are non-empty after trimming is an entry added
     * and the screen closed.
     */
    private void conserve() {
        String title = etAddMingcheng.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            PublicDialog dialog = PublicDialog.getPublicDialog();
            dialog.show4Toast(AddDetailActivity.this, "请输入费用名称", getString(R.string.app_prompt_dialog_1));
        } else {
            // Only emptiness is checked here; the trimmed text is stored unchanged as item_price.
            String money = etAddMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                PublicDialog dialog = PublicDialog.getPublicDialog();
                dialog.show4Toast(AddDetailActivity.this, "请输入费用金额", getString(R.string.app_prompt_dialog_1));
            } else {
                // The counter text always mirrors number, e.g. "3" after two taps on plus.
                String sum = tvAddSum.getText().toString().trim();
                JineDetailBean.DataBean dataBean = new JineDetailBean.DataBean();
                dataBean.item_name = title;
                dataBean.item_price = money;
                dataBean.item_number = sum;
                dataBean.item_mandatory = mandatory;
                // Appending puts the new entry last in the list the caller shows.
                AddPayTypeActivity.beanList.add(dataBean);

                // Returning the launching intent gives the caller non-null data, which its
                // onActivityResult requires before it refreshes.
                Intent intent = getIntent();
                intent.putExtra("saa", "fasda");
                setResult(6048, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the activity manager before the framework teardown.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
