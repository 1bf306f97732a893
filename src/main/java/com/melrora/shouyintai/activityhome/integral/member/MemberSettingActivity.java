/*
 * Lets the operator pick the member points rules for the logged-in store and save them. initData
 * sends three lookups with the store id from shared preferences. Each success callback stores its
 * rule list and hands the descriptions to choose(), which shows the selected entry and opens a
 * picker on tap. The selected array holds one index per list and is shared between the pickers and
 * the save button. The save button reads the chosen beans and passes their fields to the
 * presenter. A successful save toasts the server message and closes the page.
 */
package com.melrora.shouyintai.activityhome.integral.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.integral.member.modify.ModifyStatisticContract;
import com.melrora.shouyintai.activityhome.integral.member.modify.ModifyStatisticPresenter;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.melrora.shouyintai.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

/**
 * 会员设置：登录门店的积分规则，消费送积分、积分抵扣、新会员送积分三项各从服务器给的规则里选一条，保存后关闭
 */
public class MemberSettingActivity extends BaseAvtivity<ModifyStatisticContract.IPresenter> implements ModifyStatisticContract.IView {

    /**
     * Text views for the chosen consumption, deduction and new-member rules, filled by choose().
     */
    TextView tvXf;
    TextView tvDk;
    TextView tvNew;
    /**
     * Rule lists from the three lookups. Each stays null until its reply arrives, which the save
     * button checks.
     */
    List<StatisticConditionBean.DataBean> xfList;
    List<StatisticUseBean.DataBean> dkList;
    List<StatisticNewBean.DataBean> newList;
    //三项各选中的第几条，默认第一条
    int[] selected = new int[3];

    @Override
    protected ModifyStatisticContract.IPresenter createPresenter(IBaseView view) {
        return new ModifyStatisticPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_setting;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("会员设置");
        findViewById(R.id.ll_bass_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvXf = findViewById(R.id.tv_member_xf);
        tvDk = findViewById(R.id.tv_member_dk);
        tvNew = findViewById(R.id.tv_member_new);
        findViewById(R.id.but_member_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //三项规则都到了才能保存
                if (xfList == null || dkList == null || newList == null
                        || xfList.isEmpty() || dkList.isEmpty() || newList.isEmpty()) {
                    return;
                }
                // Indexes stay in range because selected[k] is only set from a picker built from
                // that same list, and starts at 0. For example, picking the second deduction rule
                // sets selected[1] to 1, so dk is dkList.get(1).
                StatisticConditionBean.DataBean xf = xfList.get(selected[0]);
                StatisticUseBean.DataBean dk = dkList.get(selected[1]);
                // Arguments go in this order: store id, consumption amount, points given, points
                // needed to deduct, deduction amount, new-member points. This matches the
                // presenter's parameter order. The store id defaults to "" when none is saved.
                mPresenter.requestStatisticModify(MyApplication.sp.getString("login_store_id", ""), xf.xf, xf.xf_s_jf,
                        dk.dk_jf_m, dk.dk_rmb, newList.get(selected[2]).new_mb_s_jf);
            }
        });
    }

    @Override
    public void initData() {
        // Each success callback touches only its own list, index slot and text view, so the three
        // lookups do not depend on one another.
        String store_id = MyApplication.sp.getString("login_store_id", "");
        mPresenter.requestStatisticCondition(store_id);
        mPresenter.requestStatisticUse(store_id);
        mPresenter.requestStatisticNew(store_id);
    }

    //显示选中的一条，点开可改选其他规则
    private void choose(final TextView tv, final int k, final String[] items) {
        // With an empty list nothing is shown and the text view gets no click listener. The save
        // button also refuses while any list is empty.
        if (items.length == 0) {
            return;
        }
        // Shows the current choice, which is entry 0 on the first load.
        tv.setText(items[selected[k]]);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built from the same items array, so the tapped position "which"
                // indexes straight into the list that produced it.
                new AlertDialog.Builder(MemberSettingActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected[k] = which;
                        tv.setText(items[which]);
                    }
                }).show();
            }
        });
    }

    /**
     * The store list reply is not used on this page.
     */
    @Override
    public void onBranchSearchSuccess(String bean) {

    }

    @Override
    public void onServiceError(String message) {
        // Shows the error message in the app's prompt dialog, with app_prompt_dialog_1 as its
        // second text.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStatisticConditionSuccess(StatisticConditionBean bean) {
        // bean.data must be non-null here, or size() throws. items[i] is the i-th rule's xf_desc,
        // so a picker position equals a list index.
        xfList = bean.data;
        String[] items = new String[xfList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = xfList.get(i).xf_desc;
        }
        choose(tvXf, 0, items);
    }

    @Override
    public void onStatisticUseSuccess(StatisticUseBean bean) {
        // Same pattern for the deduction rules, using dk_desc and selected slot 1.
        dkList = bean.data;
        String[] items = new String[dkList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = dkList.get(i).dk_desc;
        }
        choose(tvDk, 1, items);
    }

    @Override
    public void onStatisticNewSuccess(StatisticNewBean bean) {
        // Same pattern for the new-member rules, using new_mb_desc and selected slot 2.
        newList = bean.data;
        String[] items = new String[newList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = newList.get(i).new_mb_desc;
        }
        choose(tvNew, 2, items);
    }

    @Override
    public void onStatisticModifySuccess(ModifySuccessBean bean) {
        // The save succeeded: the server message is toasted and the page closes without passing a
        // result back.
        ToastUtils.showShort(bean.message);
        finish();
    }
}
