/*
 * State lives in select, which holds the chosen level from 1 to 6, or 0 for none. initData derives
 * it from the rule extra, the level rows set it in onViewClicked, dianjiZK repaints the rows from
 * it, and discountSet turns it back into a rule. The save runs through NetTask, and its reply
 * reaches handler, which hides the loading dialog and closes the screen when
 * CommonUtils.dataStatus returns false.
 */
package com.melrora.shouyintai.activityme.member.discount;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.math.BigDecimal;

/**
 * 会员折扣活动：从六档折扣中选一档，填写单笔满多少元可享、最高优惠多少元，用 discount_set 保存并开启。
 * 由会员管理页打开，带 store_id；修改时还带当前的 rule（折扣，如 0.9 即 9 折）、money_of、slimit 以预选。
 */
public class DiscountEventActivity extends BaseAvtivity<IBasePresenter> {

    /**
     * These views are dereferenced without checks in initView, initData and the click handler, so
     * they must be assigned before those run.
     */
    RelativeLayout duiHaoOne;
    RelativeLayout zheKouOne;
    RelativeLayout duiHaoTow;
    RelativeLayout zheKouTwo;
    RelativeLayout duiHaoThree;
    RelativeLayout zheKouThree;
    RelativeLayout duiHaoFour;
    RelativeLayout zheKouFour;
    RelativeLayout duiHaoFive;
    RelativeLayout zheKouFive;
    RelativeLayout duiHaoSix;
    RelativeLayout zheKouSix;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    TextView tvSix;
    ImageView imgzk;
    LinearLayout linearZK;
    EditText edtManjian;
    EditText edtYouhui;

    /**
     * 六档折扣（折），第 i 档的 rule 为其十分之一
     */
    private static final String[] DISCOUNTS = {"9.5", "9", "8.8", "8.5", "8", "7.5"};
    /**
     * 选中的档位，0 表示未选
     */
    private int select = 0;
    /**
     * linearZK 展开时为 true，点 imgzk 切换
     */
    private boolean bolzksq = true;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter: the request and its reply are handled in this class through NetTask and
        // handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_event;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The instanceof check skips the title when tv_base_title is missing or is not a TextView.
        View title = findViewById(R.id.tv_base_title);
        if (title instanceof TextView) {
            ((TextView) title).setText("折扣活动");
        }
        // Label order must match DISCOUNTS, since label i shows DISCOUNTS[i] and tapping row i+1
        // selects level i+1; for example, tvThree reads 8.8折.
        TextView[] labels = {tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(DISCOUNTS[i] + "折");
        }
    }

    @Override
    public void initData() {
        String rule = getIntent().getStringExtra("rule");
        if (!TextUtils.isEmpty(rule)) {
            try {
                // The rule extra is a fraction, and times ten it gives the level in 折; for
                // example, 0.9 becomes 9.0.
                BigDecimal zhe = new BigDecimal(rule).multiply(BigDecimal.TEN);
                for (int i = 0; i < DISCOUNTS.length; i++) {
                    // compareTo ignores scale, so 9.0 matches "9" where equals would not; when
                    // nothing matches, select stays 0.
                    if (new BigDecimal(DISCOUNTS[i]).compareTo(zhe) == 0) {
                        select = i + 1;
                        break;
                    }
                }
            } catch (NumberFormatException ignored) {
                //无法识别的折扣不预选
            }
        }
        String money_of = getIntent().getStringExtra("money_of");
        if (!TextUtils.isEmpty(money_of)) {
            edtManjian.setText(money_of);
        }
        String slimit = getIntent().getStringExtra("slimit");
        // 0.00 is what discountSet sends for an empty maximum, so it is shown as an empty field
        // rather than as a value.
        if (!TextUtils.isEmpty(slimit) && !"0.00".equals(slimit)) {
            edtYouhui.setText(slimit);
        }
        // Runs even when nothing is preselected, so every row starts in the unselected look.
        dianjiZK();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.imgzk:
                // bolzksq holds the current state, so each tap on imgzk flips both the icon and
                // linearZK's visibility.
                if (bolzksq) {
                    imgzk.setImageResource(R.drawable.btn_zd);
                    linearZK.setVisibility(View.GONE);
                    bolzksq = false;
                } else {
                    imgzk.setImageResource(R.drawable.btn_zk);
                    linearZK.setVisibility(View.VISIBLE);
                    bolzksq = true;
                }
                break;
            case R.id.zheKouOne:
                select = 1;
                dianjiZK();
                break;
            case R.id.zheKouTwo:
                select = 2;
                dianjiZK();
                break;
            case R.id.zheKouThree:
                select = 3;
                dianjiZK();
                break;
            case R.id.zheKouFour:
                select = 4;
                dianjiZK();
                break;
            case R.id.zheKouFive:
                select = 5;
                dianjiZK();
                break;
            case R.id.zheKouSix:
                select = 6;
                dianjiZK();
                break;
            case R.id.but_submission:
                discountSet();
                break;
            default:
                break;
        }
    }

    /**
     * 只高亮选中的一档并显示其对号
     */
    private void dianjiZK() {
        RelativeLayout[] items = {zheKouOne, zheKouTwo, zheKouThree, zheKouFour, zheKouFive, zheKouSix};
        RelativeLayout[] ticks = {duiHaoOne, duiHaoTow, duiHaoThree, duiHaoFour, duiHaoFive, duiHaoSix};
        // Both arrays follow level order, so row i is highlighted and its tick shown only when
        // select equals i + 1; with select 0, all six rows show as unselected.
        for (int i = 0; i < items.length; i++) {
            boolean chosen = select == i + 1;
            items[i].setBackgroundResource(chosen ? R.drawable.zhekoubeijingxuanzhong : R.drawable.zhekoubeijingweixuanzhong);
            ticks[i].setVisibility(chosen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 保存折扣活动，回复为 what = 1
     */
    private void discountSet() {
        // Also keeps the select - 1 index below within 0 to 5.
        if (select == 0) {
            ToastUtils.showShort("请选择会员折扣");
            return;
        }
        String money_of = edtManjian.getText().toString().trim();
        String slimit = edtYouhui.getText().toString().trim();
        // Dividing by ten always terminates, so divide without a scale does not throw; for
        // example, level 3 gives 8.8 / 10 = 0.88, and level 2 gives 0.9.
        String rule = new BigDecimal(DISCOUNTS[select - 1]).divide(BigDecimal.TEN).toPlainString();
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/discount_set";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("rule", rule);//会员享折
        params.extras.put("money_of", TextUtils.isEmpty(money_of) ? "0" : money_of);//单笔满多少元可享
        params.extras.put("slimit", TextUtils.isEmpty(slimit) ? "0.00" : slimit);//最高优惠，0.00 为不限
        params.extras.put("status", "1");
        // obtainMessage ties the message to handler, so the NetTask result is processed by
        // handleMessage below.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it uses the main
     * thread's Looper and handleMessage may touch views.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            // Only a what 1 reply with a base part is processed; anything else just ends the
            // loading state.
            if (msg.what == 1 && responseBody != null && responseBody.base != null) {
                if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                    // Falls back to 保存成功 when the server sends no message.
                    ToastUtils.showShort(TextUtils.isEmpty(responseBody.base.message) ? "保存成功" : responseBody.base.message);
                    finish();
                }
            }
        }
    };
}
