/*
 * Shows and edits one store's member-growth campaign, which has three tiers. On every resume,
 * queryOne fetches the store's settings. The handler then fills the screen with the tier names,
 * join conditions, monthly issue day, on/off switch and up to two coupon lines per tier. Toggling
 * the switch or picking a day sends fission_open or up_issue at once; those replies come back as
 * message 2, and a failed reply triggers another queryOne. Tapping a tier opens AddLevelActivity
 * with that tier's fields as extras. The store id read from this screen's own intent goes with
 * every request.
 */
package com.melrora.shouyintai.activityhome.fission.editevent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.bean.EditEventBean;
import com.melrora.shouyintai.activityhome.fission.editevent.addlevel.AddLevelActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

/**
 * editEventBean is the state shared between loading and the tier clicks. Only the message-1 branch
 * of handler sets it, and it stays null until the first successful queryOne reply.
 */
public class EditEventActivity extends BaseAvtivity{

    /**
     * Title bar text, set once in initView.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * Campaign on/off switch. Both the user and handleMessage change it, and its listener sends
     * each change to the server.
     */
    @BindView(R.id.switch_is)
    Switch switchIs;
    /**
     * Save area, visible only while the switch is on; the switch listener and handleMessage show
     * or hide it together with linSwitch.
     */
    @BindView(R.id.lin_baocun)
    LinearLayout linBaocun;
    /**
     * Block holding the day picker and tier entries, shown and hidden in step with linBaocun.
     */
    @BindView(R.id.lin_switch)
    LinearLayout linSwitch;
    /**
     * Shows the monthly issue day as 每月N日, taken from fa_time on load or from the picker after a
     * choice.
     */
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    /**
     * Tier-one views: name, join condition and two benefit lines. The tier-two and tier-three
     * groups below have the same four roles.
     */
    @BindView(R.id.tv_vipone_name)
    TextView tvViponeName;
    @BindView(R.id.tv_vipone_tiaojian)
    TextView tvViponeTiaojian;
    @BindView(R.id.tv_vipone_quanyione)
    TextView tvViponeQuanyione;
    @BindView(R.id.tv_vipone_quanyitwo)
    TextView tvViponeQuanyitwo;
    @BindView(R.id.tv_viptwo_name)
    TextView tvViptwoName;
    @BindView(R.id.tv_viptwo_tiaojian)
    TextView tvViptwoTiaojian;
    @BindView(R.id.tv_viptwo_quanyione)
    TextView tvViptwoQuanyione;
    @BindView(R.id.tv_viptwo_quanyitwo)
    TextView tvViptwoQuanyitwo;
    @BindView(R.id.tv_vipthree_name)
    TextView tvVipthreeName;
    @BindView(R.id.tv_vipthree_tiaojian)
    TextView tvVipthreeTiaojian;
    @BindView(R.id.tv_vipthree_quanyione)
    TextView tvVipthreeQuanyione;
    @BindView(R.id.tv_vipthree_quanyitwo)
    TextView tvVipthreeQuanyitwo;

    /**
     * Day choices for the picker, 1 through 28. The dialog's which index maps straight to
     * itemsz[which], so row index 0 gives 1 and index 27 gives 28.
     */
    final String[] itemsz = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"};
    /**
     * Last day picked in the dialog. The picker assigns it before reading it, so the value sent to
     * up_issue is always one of itemsz.
     */
    String rq = "9.9";

    /**
     * Latest queryOne result. It is null until the first successful load, and onViewClicked checks
     * it before opening a tier.
     */
    EditEventBean editEventBean = null;
    /**
     * No presenter is used here. Requests go straight through NetTask, and replies come back
     * through handler.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {

        // Layout whose view ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.activity_editevent;
    }

    @Override
    public void initView() {
        // Makes the window full-screen and adjusts the status bar before the title text is set.
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("会员裂变");
        //开关监听
        switchIs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Shows or hides both blocks to match the new state, then reports it to the
                // server.
                if(isChecked){
                    //开启
                    linSwitch.setVisibility(View.VISIBLE);
                    linBaocun.setVisibility(View.VISIBLE);
                    // 1 means on, the same value handleMessage reads back from is_type as on.
                    fissionOpen("1");
                }else{
                    linSwitch.setVisibility(View.GONE);
                    linBaocun.setVisibility(View.GONE);
                    // 2 means off. On load, handleMessage treats any is_type other than 1 as off.
                    fissionOpen("2");
                }
            }
        });

        // This dialog stays up until handleMessage receives the first reply, which comes from the
        // queryOne started in onResume.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
    }


    @Override
    public void initData() {
    }

    /**
     * The Handler is built without a Looper, so it binds to the thread that constructs the
     * activity, which lets handleMessage touch views. what 1 carries the queryOne reply; what 2
     * carries the reply to fission_open or up_issue.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch for a reply of either kind, so the dialog from initView
            // closes even when the load fails.
            hideLoadingDialog();
            // The reply object travels in msg.obj. For message 1, body.obj holds the EditEventBean
            // built from the class passed in queryOne.
            ResponseBody body = (ResponseBody) msg.obj;
            // Any other what value is ignored once the dialog is hidden.
            switch (msg.what) {
                case 1:
                    // dataStatus returns false on success here, so the screen is filled only for a
                    // good reply. On failure, the views keep whatever they showed before.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        // Stored so onViewClicked can copy this tier data into the
                        // AddLevelActivity intents.
                        editEventBean = (EditEventBean) body.obj;
                        tvViponeName.setText(editEventBean.active_one.active_name);
                        // Tier one always shows a fixed condition. Tiers two and three show their
                        // invite count; for example, acquire_condition_one 3 gives 邀请3位好友消费.
                        tvViponeTiaojian.setText("店主送券激活会员");
                        tvViptwoName.setText(editEventBean.active_two.active_name);
                        tvViptwoTiaojian.setText("邀请"+editEventBean.active_two.acquire_condition_one+"位好友消费");
                        tvVipthreeName.setText(editEventBean.active_three.active_name);
                        tvVipthreeTiaojian.setText("邀请"+editEventBean.active_three.acquire_condition_one+"位好友消费");

                        // fa_time 15 gives 每月15日, matching the label the day picker writes.
                        tvRiqi.setText("每月"+editEventBean.fa_time+"日");
                        // Switch state comes from is_type: empty means off, 1 means on, and any
                        // other value means off. setChecked fires the listener only when the state
                        // actually changes, and the listener then sends fission_open with that
                        // same value.
                        if(StringUtils.isEmpty(editEventBean.is_type)){
                            linBaocun.setVisibility(View.GONE);
                            linSwitch.setVisibility(View.GONE);
                            switchIs.setChecked(false);
                        }else{
                            // The comparison is written as "1".equals, so a null is_type cannot
                            // throw here, though the empty check above already handles null.
                            if("1".equals(editEventBean.is_type)){
                                linBaocun.setVisibility(View.VISIBLE);
                                linSwitch.setVisibility(View.VISIBLE);
                                switchIs.setChecked(true);
                            }else{
                                linBaocun.setVisibility(View.GONE);
                                linSwitch.setVisibility(View.GONE);
                                switchIs.setChecked(false);
                            }
                        }

                        // Every benefit line is reset to 无 first. queryOne runs again on every
                        // resume, so without this a slot that is now empty would keep the text
                        // from an earlier load.
                        tvViponeQuanyione.setText("无");
                        tvViponeQuanyitwo.setText("无");
                        tvViptwoQuanyione.setText("无");
                        tvViptwoQuanyitwo.setText("无");
                        tvVipthreeQuanyione.setText("无");
                        tvVipthreeQuanyitwo.setText("无");

                        //初级
                        if(!StringUtils.isEmpty(editEventBean.active_one.coupon_money_one)){
                            // Slot one is cash; the three checks below pick the format for slot
                            // two.
                            if(!StringUtils.isEmpty(editEventBean.active_one.coupon_money_two)){
                                //两个都是现金券
                                tvViponeQuanyione.setText(editEventBean.active_one.coupon_money_one+"元券×"+editEventBean.active_one.number_one+"张");
                                tvViponeQuanyitwo.setText(editEventBean.active_one.coupon_money_two+"元券×"+editEventBean.active_one.number_two+"张");
                            }else{
                                // No cash second coupon, so the named second coupon is tried next.
                                if(!StringUtils.isEmpty(editEventBean.active_one.coupon_name_two)){
                                    tvViponeQuanyione.setText(editEventBean.active_one.coupon_money_one+"元券×"+editEventBean.active_one.number_one+"张");
                                    tvViponeQuanyitwo.setText(editEventBean.active_one.coupon_name_two+"×"+editEventBean.active_one.number_two+"张");
                                }else{
                                    // Neither cash nor a name for slot two, so the discount is
                                    // tried last.
                                    if(!StringUtils.isEmpty(editEventBean.active_one.discount_two)){
                                        tvViponeQuanyione.setText(editEventBean.active_one.coupon_money_one+"元券×"+editEventBean.active_one.number_one+"张");
                                        tvViponeQuanyitwo.setText(editEventBean.active_one.discount_two+"折券×"+editEventBean.active_one.number_two+"张");
                                    }else{
                                        // With no second coupon of any kind, the second line keeps
                                        // 无 from the reset.
                                        tvViponeQuanyione.setText(editEventBean.active_one.coupon_money_one+"元券×"+editEventBean.active_one.number_one+"张");
                                    }
                                }
                            }
                        }else{
                            // Slot one has no cash amount, so coupon_name_one is tried next.
                            if(!StringUtils.isEmpty(editEventBean.active_one.coupon_name_one)){
                                //第一张为名称券
                                if(!StringUtils.isEmpty(editEventBean.active_one.coupon_money_two)){
                                    tvViponeQuanyione.setText(editEventBean.active_one.coupon_name_one+"×"+editEventBean.active_one.number_one+"张");
                                    tvViponeQuanyitwo.setText(editEventBean.active_one.coupon_money_two+"元券×"+editEventBean.active_one.number_two+"张");
                                }else{
                                    if(!StringUtils.isEmpty(editEventBean.active_one.coupon_name_two)){
                                        tvViponeQuanyione.setText(editEventBean.active_one.coupon_name_one+"×"+editEventBean.active_one.number_one+"张");
                                        tvViponeQuanyitwo.setText(editEventBean.active_one.coupon_name_two+"×"+editEventBean.active_one.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_one.discount_two)){
                                            tvViponeQuanyione.setText(editEventBean.active_one.coupon_name_one+"×"+editEventBean.active_one.number_one+"张");
                                            tvViponeQuanyitwo.setText(editEventBean.active_one.discount_two+"折券×"+editEventBean.active_one.number_two+"张");
                                        }else{
                                            tvViponeQuanyione.setText(editEventBean.active_one.coupon_name_one+"×"+editEventBean.active_one.number_one+"张");
                                        }
                                    }
                                }
                            }else{
                                // Slot one has neither cash nor a name, so discount_one is the
                                // last choice for it.
                                if(!StringUtils.isEmpty(editEventBean.active_one.discount_one)){
                                    if(!StringUtils.isEmpty(editEventBean.active_one.coupon_money_two)){
                                        tvViponeQuanyione.setText(editEventBean.active_one.discount_one+"折券×"+editEventBean.active_one.number_one+"张");
                                        tvViponeQuanyitwo.setText(editEventBean.active_one.coupon_money_two+"元券×"+editEventBean.active_one.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_one.coupon_name_two)){
                                            tvViponeQuanyione.setText(editEventBean.active_one.discount_one+"折券×"+editEventBean.active_one.number_one+"张");
                                            tvViponeQuanyitwo.setText(editEventBean.active_one.coupon_name_two+"×"+editEventBean.active_one.number_two+"张");
                                        }else{
                                            if(!StringUtils.isEmpty(editEventBean.active_one.discount_two)){
                                                tvViponeQuanyione.setText(editEventBean.active_one.discount_one+"折券×"+editEventBean.active_one.number_one+"张");
                                                tvViponeQuanyitwo.setText(editEventBean.active_one.discount_two+"折券×"+editEventBean.active_one.number_two+"张");
                                            }else{
                                                tvViponeQuanyione.setText(editEventBean.active_one.discount_one+"折券×"+editEventBean.active_one.number_one+"张");
                                            }
                                        }
                                    }
                                }else{
                                    // Slot one is empty, so the first line keeps 无 and only the
                                    // second line is filled. Tier one prefixes it with 每月权益：, a
                                    // prefix tiers two and three do not add.
                                    if(!StringUtils.isEmpty(editEventBean.active_one.coupon_money_two)){
                                        tvViponeQuanyitwo.setText("每月权益："+editEventBean.active_one.coupon_money_two+"元券×"+editEventBean.active_one.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_one.coupon_name_two)){
                                            tvViponeQuanyitwo.setText("每月权益："+editEventBean.active_one.coupon_name_two+"×"+editEventBean.active_one.number_two+"张");
                                        }else{
                                            // If all three _two fields are empty as well, both
                                            // tier-one lines stay 无.
                                            if(!StringUtils.isEmpty(editEventBean.active_one.discount_two)){
                                                tvViponeQuanyitwo.setText("每月权益："+editEventBean.active_one.discount_two+"折券×"+editEventBean.active_one.number_two+"张");
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        //中级
                        if(!StringUtils.isEmpty(editEventBean.active_two.coupon_money_one)){
                            if(!StringUtils.isEmpty(editEventBean.active_two.coupon_money_two)){
                                //两个都是现金券
                                tvViptwoQuanyione.setText(editEventBean.active_two.coupon_money_one+"元券×"+editEventBean.active_two.number_one+"张");
                                tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_money_two+"元券×"+editEventBean.active_two.number_two+"张");
                            }else{
                                if(!StringUtils.isEmpty(editEventBean.active_two.coupon_name_two)){
                                    tvViptwoQuanyione.setText(editEventBean.active_two.coupon_money_one+"元券×"+editEventBean.active_two.number_one+"张");
                                    tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_name_two+"×"+editEventBean.active_two.number_two+"张");
                                }else{
                                    if(!StringUtils.isEmpty(editEventBean.active_two.discount_two)){
                                        tvViptwoQuanyione.setText(editEventBean.active_two.coupon_money_one+"元券×"+editEventBean.active_two.number_one+"张");
                                        tvViptwoQuanyitwo.setText(editEventBean.active_two.discount_two+"折券×"+editEventBean.active_two.number_two+"张");
                                    }else{
                                        tvViptwoQuanyione.setText(editEventBean.active_two.coupon_money_one+"元券×"+editEventBean.active_two.number_one+"张");
                                    }
                                }
                            }
                        }else{
                            // No cash amount in tier two's slot one, so the named coupon is tried.
                            if(!StringUtils.isEmpty(editEventBean.active_two.coupon_name_one)){
                                //第一张为名称券
                                if(!StringUtils.isEmpty(editEventBean.active_two.coupon_money_two)){
                                    tvViptwoQuanyione.setText(editEventBean.active_two.coupon_name_one+"×"+editEventBean.active_two.number_one+"张");
                                    tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_money_two+"元券×"+editEventBean.active_two.number_two+"张");
                                }else{
                                    if(!StringUtils.isEmpty(editEventBean.active_two.coupon_name_two)){
                                        tvViptwoQuanyione.setText(editEventBean.active_two.coupon_name_one+"×"+editEventBean.active_two.number_one+"张");
                                        tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_name_two+"×"+editEventBean.active_two.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_two.discount_two)){
                                            tvViptwoQuanyione.setText(editEventBean.active_two.coupon_name_one+"×"+editEventBean.active_two.number_one+"张");
                                            tvViptwoQuanyitwo.setText(editEventBean.active_two.discount_two+"折券×"+editEventBean.active_two.number_two+"张");
                                        }else{
                                            tvViptwoQuanyione.setText(editEventBean.active_two.coupon_name_one+"×"+editEventBean.active_two.number_one+"张");
                                        }
                                    }
                                }
                            }else{
                                // Neither cash nor a name, so tier two's slot one falls back to
                                // the discount.
                                if(!StringUtils.isEmpty(editEventBean.active_two.discount_one)){
                                    if(!StringUtils.isEmpty(editEventBean.active_two.coupon_money_two)){
                                        tvViptwoQuanyione.setText(editEventBean.active_two.discount_one+"折券×"+editEventBean.active_two.number_one+"张");
                                        tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_money_two+"元券×"+editEventBean.active_two.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_two.coupon_name_two)){
                                            tvViptwoQuanyione.setText(editEventBean.active_two.discount_one+"折券×"+editEventBean.active_two.number_one+"张");
                                            tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_name_two+"×"+editEventBean.active_two.number_two+"张");
                                        }else{
                                            if(!StringUtils.isEmpty(editEventBean.active_two.discount_two)){
                                                tvViptwoQuanyione.setText(editEventBean.active_two.discount_one+"折券×"+editEventBean.active_two.number_one+"张");
                                                tvViptwoQuanyitwo.setText(editEventBean.active_two.discount_two+"折券×"+editEventBean.active_two.number_two+"张");
                                            }else{
                                                tvViptwoQuanyione.setText(editEventBean.active_two.discount_one+"折券×"+editEventBean.active_two.number_one+"张");
                                            }
                                        }
                                    }
                                }else{
                                    // When slot one is empty, tier two's second line is written
                                    // without the 每月权益： prefix used for tier one.
                                    if(!StringUtils.isEmpty(editEventBean.active_two.coupon_money_two)){
                                        tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_money_two+"元券×"+editEventBean.active_two.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_two.coupon_name_two)){
                                            tvViptwoQuanyitwo.setText(editEventBean.active_two.coupon_name_two+"×"+editEventBean.active_two.number_two+"张");
                                        }else{
                                            if(!StringUtils.isEmpty(editEventBean.active_two.discount_two)){
                                                tvViptwoQuanyitwo.setText(editEventBean.active_two.discount_two+"折券×"+editEventBean.active_two.number_two+"张");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //高级
                        if(!StringUtils.isEmpty(editEventBean.active_three.coupon_money_one)){
                            if(!StringUtils.isEmpty(editEventBean.active_three.coupon_money_two)){
                                //两个都是现金券
                                tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_money_one+"元券×"+editEventBean.active_three.number_one+"张");
                                tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_money_two+"元券×"+editEventBean.active_three.number_two+"张");
                            }else{
                                if(!StringUtils.isEmpty(editEventBean.active_three.coupon_name_two)){
                                    tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_money_one+"元券×"+editEventBean.active_three.number_one+"张");
                                    tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_name_two+"×"+editEventBean.active_three.number_two+"张");
                                }else{
                                    if(!StringUtils.isEmpty(editEventBean.active_three.discount_two)){
                                        tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_money_one+"元券×"+editEventBean.active_three.number_one+"张");
                                        tvVipthreeQuanyitwo.setText(editEventBean.active_three.discount_two+"折券×"+editEventBean.active_three.number_two+"张");
                                    }else{
                                        tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_money_one+"元券×"+editEventBean.active_three.number_one+"张");
                                    }
                                }
                            }
                        }else{
                            // No cash amount in tier three's slot one, so the named coupon is
                            // tried.
                            if(!StringUtils.isEmpty(editEventBean.active_three.coupon_name_one)){
                                //第一张为名称券
                                if(!StringUtils.isEmpty(editEventBean.active_three.coupon_money_two)){
                                    tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_name_one+"×"+editEventBean.active_three.number_one+"张");
                                    tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_money_two+"元券×"+editEventBean.active_three.number_two+"张");
                                }else{
                                    if(!StringUtils.isEmpty(editEventBean.active_three.coupon_name_two)){
                                        tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_name_one+"×"+editEventBean.active_three.number_one+"张");
                                        tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_name_two+"×"+editEventBean.active_three.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_three.discount_two)){
                                            tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_name_one+"×"+editEventBean.active_three.number_one+"张");
                                            tvVipthreeQuanyitwo.setText(editEventBean.active_three.discount_two+"折券×"+editEventBean.active_three.number_two+"张");
                                        }else{
                                            tvVipthreeQuanyione.setText(editEventBean.active_three.coupon_name_one+"×"+editEventBean.active_three.number_one+"张");
                                        }
                                    }
                                }
                            }else{
                                // Neither cash nor a name, so tier three's slot one falls back to
                                // the discount.
                                if(!StringUtils.isEmpty(editEventBean.active_three.discount_one)){
                                    if(!StringUtils.isEmpty(editEventBean.active_three.coupon_money_two)){
                                        tvVipthreeQuanyione.setText(editEventBean.active_three.discount_one+"折券×"+editEventBean.active_three.number_one+"张");
                                        tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_money_two+"元券×"+editEventBean.active_three.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_three.coupon_name_two)){
                                            tvVipthreeQuanyione.setText(editEventBean.active_three.discount_one+"折券×"+editEventBean.active_three.number_one+"张");
                                            tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_name_two+"×"+editEventBean.active_three.number_two+"张");
                                        }else{
                                            if(!StringUtils.isEmpty(editEventBean.active_three.discount_two)){
                                                tvVipthreeQuanyione.setText(editEventBean.active_three.discount_one+"折券×"+editEventBean.active_three.number_one+"张");
                                                tvVipthreeQuanyitwo.setText(editEventBean.active_three.discount_two+"折券×"+editEventBean.active_three.number_two+"张");
                                            }else{
                                                tvVipthreeQuanyione.setText(editEventBean.active_three.discount_one+"折券×"+editEventBean.active_three.number_one+"张");
                                            }
                                        }
                                    }
                                }else{
                                    // As in tier two, the second line carries no prefix when slot
                                    // one is empty.
                                    if(!StringUtils.isEmpty(editEventBean.active_three.coupon_money_two)){
                                        tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_money_two+"元券×"+editEventBean.active_three.number_two+"张");
                                    }else{
                                        if(!StringUtils.isEmpty(editEventBean.active_three.coupon_name_two)){
                                            tvVipthreeQuanyitwo.setText(editEventBean.active_three.coupon_name_two+"×"+editEventBean.active_three.number_two+"张");
                                        }else{
                                            if(!StringUtils.isEmpty(editEventBean.active_three.discount_two)){
                                                tvVipthreeQuanyitwo.setText(editEventBean.active_three.discount_two+"折券×"+editEventBean.active_three.number_two+"张");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The break keeps a message-1 reply out of the message-2 handling below.
                    break;
                case 2:
                    // Replies to fission_open and up_issue are passed to dataStatus. When it
                    // reports a failure, queryOne reloads the server's switch state and day text.
                    if (CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        queryOne();
                    }
                    // A successful message-2 reply changes nothing on screen, because the switch
                    // or day label was already updated locally before the request.
                    break;
            }
        }
    };

    /**
     * Routes taps on the back button, the day row, the three tier entries and the save button.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_huiyuan_one, R.id.lin_riqi, R.id.tv_huiyuan_two, R.id.tv_huiyuan_three, R.id.but_baocun})
    public void onViewClicked(View view) {
        // Tier taps are ignored until a load has set editEventBean, because those branches read
        // its fields. Back, day and save still work before the first load.
        if (editEventBean == null && (view.getId() == R.id.tv_huiyuan_one || view.getId() == R.id.tv_huiyuan_two || view.getId() == R.id.tv_huiyuan_three)) return;
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // Closes the screen without sending anything. Switch and day changes have already
                // gone to the server.
                finish();
                break;
            case R.id.lin_riqi:
                //日期选择
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择日期");
                //items是String[]
                builder.setItems(itemsz, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rq = itemsz[which];
                        tvRiqi.setText("每月"+rq+"日");
                        // Sent after the label is set, so the label shows the new day even while
                        // the request is in flight.
                        fissionOpenIssue(rq);
                        // Closes the list once the choice is made.
                        dialog.dismiss();
                    }
                });
                // A fresh builder and dialog are created on every tap of the day row.
                builder.create().show();
                break;
            case R.id.tv_huiyuan_one:
                //初级
                Intent intentOne = new Intent(this,AddLevelActivity.class);
                intentOne.putExtra("level_type",1);
                //门店id
                intentOne.putExtra("store_id",getIntent().getStringExtra("store_id"));
                //会员名称
                intentOne.putExtra("active_name",editEventBean.active_one.active_name);
                intentOne.putExtra("acquire_condition_one",editEventBean.active_one.acquire_condition_one);
                //第一张券类型
                intentOne.putExtra("coupon_type_one",editEventBean.active_one.coupon_type_one);
                intentOne.putExtra("coupon_money_one",editEventBean.active_one.coupon_money_one);//现金券金额
                intentOne.putExtra("min_money_one",editEventBean.active_one.min_money_one);//消费满多少可用
                intentOne.putExtra("number_one",editEventBean.active_one.number_one);
                intentOne.putExtra("discount_one",editEventBean.active_one.discount_one);//折扣
                intentOne.putExtra("coupon_name_one",editEventBean.active_one.coupon_name_one);//券名称
                intentOne.putExtra("use_scenes_one",editEventBean.active_one.use_scenes_one);//使用场景
                intentOne.putExtra("use_range_one",editEventBean.active_one.use_range_one);//使用范围
                intentOne.putExtra("use_range_text_one",editEventBean.active_one.use_range_text_one);
                intentOne.putExtra("use_range_goods_one",editEventBean.active_one.use_range_goods_one);

                //第二张券类型
                intentOne.putExtra("coupon_type_two",editEventBean.active_one.coupon_type_two);
                intentOne.putExtra("coupon_money_two",editEventBean.active_one.coupon_money_two);//现金券金额
                intentOne.putExtra("min_money_two",editEventBean.active_one.min_money_two);//消费满多少可用
                intentOne.putExtra("number_two",editEventBean.active_one.number_two);
                intentOne.putExtra("discount_two",editEventBean.active_one.discount_two);//折扣
                intentOne.putExtra("coupon_name_two",editEventBean.active_one.coupon_name_two);//券名称
                intentOne.putExtra("use_scenes_two",editEventBean.active_one.use_scenes_two);//使用场景
                intentOne.putExtra("use_range_two",editEventBean.active_one.use_range_two);//使用范围
                intentOne.putExtra("use_range_text_two",editEventBean.active_one.use_range_text_two);
                intentOne.putExtra("use_range_goods_two",editEventBean.active_one.use_range_goods_two);

                // When the editor closes, onResume runs queryOne again and the tier text is
                // redrawn from the server.
                startActivity(intentOne);
                break;
            case R.id.tv_huiyuan_two:
                //中级
                Intent intentTwo = new Intent(this,AddLevelActivity.class);
                // 2 marks the middle tier; the keys below match the tier-one case.
                intentTwo.putExtra("level_type",2);
                intentTwo.putExtra("store_id",getIntent().getStringExtra("store_id"));
                //会员名称
                intentTwo.putExtra("active_name",editEventBean.active_two.active_name);
                intentTwo.putExtra("acquire_condition_one",editEventBean.active_two.acquire_condition_one);
                //第一张券类型
                intentTwo.putExtra("coupon_type_one",editEventBean.active_two.coupon_type_one);
                intentTwo.putExtra("coupon_money_one",editEventBean.active_two.coupon_money_one);//现金券金额
                intentTwo.putExtra("min_money_one",editEventBean.active_two.min_money_one);//消费满多少可用
                intentTwo.putExtra("number_one",editEventBean.active_two.number_one);
                intentTwo.putExtra("discount_one",editEventBean.active_two.discount_one);//折扣
                intentTwo.putExtra("coupon_name_one",editEventBean.active_two.coupon_name_one);//券名称
                intentTwo.putExtra("use_scenes_one",editEventBean.active_two.use_scenes_one);//使用场景
                intentTwo.putExtra("use_range_one",editEventBean.active_two.use_range_one);//使用范围
                intentTwo.putExtra("use_range_text_one",editEventBean.active_two.use_range_text_one);
                intentTwo.putExtra("use_range_goods_one",editEventBean.active_two.use_range_goods_one);

                //第二张券类型
                intentTwo.putExtra("coupon_type_two",editEventBean.active_two.coupon_type_two);
                intentTwo.putExtra("coupon_money_two",editEventBean.active_two.coupon_money_two);//现金券金额
                intentTwo.putExtra("min_money_two",editEventBean.active_two.min_money_two);//消费满多少可用
                intentTwo.putExtra("number_two",editEventBean.active_two.number_two);
                intentTwo.putExtra("discount_two",editEventBean.active_two.discount_two);//折扣
                intentTwo.putExtra("coupon_name_two",editEventBean.active_two.coupon_name_two);//券名称
                intentTwo.putExtra("use_scenes_two",editEventBean.active_two.use_scenes_two);//使用场景
                intentTwo.putExtra("use_range_two",editEventBean.active_two.use_range_two);//使用范围
                intentTwo.putExtra("use_range_text_two",editEventBean.active_two.use_range_text_two);
                intentTwo.putExtra("use_range_goods_two",editEventBean.active_two.use_range_goods_two);

                // Same return path as tier one: the reload happens in onResume.
                startActivity(intentTwo);
                break;
            case R.id.tv_huiyuan_three:
                //高级
                Intent intentThree = new Intent(this,AddLevelActivity.class);
                // 3 marks the top tier; the keys below match the other two cases.
                intentThree.putExtra("level_type",3);
                intentThree.putExtra("store_id",getIntent().getStringExtra("store_id"));
                //会员名称
                intentThree.putExtra("active_name",editEventBean.active_three.active_name);
                intentThree.putExtra("acquire_condition_one",editEventBean.active_three.acquire_condition_one);
                //第一张券类型
                intentThree.putExtra("coupon_type_one",editEventBean.active_three.coupon_type_one);
                intentThree.putExtra("coupon_money_one",editEventBean.active_three.coupon_money_one);//现金券金额
                intentThree.putExtra("min_money_one",editEventBean.active_three.min_money_one);//消费满多少可用
                intentThree.putExtra("number_one",editEventBean.active_three.number_one);
                intentThree.putExtra("discount_one",editEventBean.active_three.discount_one);//折扣
                intentThree.putExtra("coupon_name_one",editEventBean.active_three.coupon_name_one);//券名称
                intentThree.putExtra("use_scenes_one",editEventBean.active_three.use_scenes_one);//使用场景
                intentThree.putExtra("use_range_one",editEventBean.active_three.use_range_one);//使用范围
                intentThree.putExtra("use_range_text_one",editEventBean.active_three.use_range_text_one);
                intentThree.putExtra("use_range_goods_one",editEventBean.active_three.use_range_goods_one);

                //第二张券类型
                intentThree.putExtra("coupon_type_two",editEventBean.active_three.coupon_type_two);
                intentThree.putExtra("coupon_money_two",editEventBean.active_three.coupon_money_two);//现金券金额
                intentThree.putExtra("min_money_two",editEventBean.active_three.min_money_two);//消费满多少可用
                intentThree.putExtra("number_two",editEventBean.active_three.number_two);
                intentThree.putExtra("discount_two",editEventBean.active_three.discount_two);//折扣
                intentThree.putExtra("coupon_name_two",editEventBean.active_three.coupon_name_two);//券名称
                intentThree.putExtra("use_scenes_two",editEventBean.active_three.use_scenes_two);//使用场景
                intentThree.putExtra("use_range_two",editEventBean.active_three.use_range_two);//使用范围
                intentThree.putExtra("use_range_text_two",editEventBean.active_three.use_range_text_two);
                intentThree.putExtra("use_range_goods_two",editEventBean.active_three.use_range_goods_two);

                // Same return path as the other tiers: the reload happens in onResume.
                startActivity(intentThree);
                break;
            case R.id.but_baocun:
                // Switch and day changes are sent as they happen, so saving only closes the
                // screen.
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, including the first start and the return from AddLevelActivity,
        // so edits made there show up here.
        queryOne();
    }

    /**
     * Fetches the store's campaign. The reply arrives as message 1 and is parsed into
     * EditEventBean.
     */
    public void queryOne() {
        ClientParams params = new ClientParams();
        // getMethod holds the endpoint path for this request.
        params.getMethod = "api/drainage/merchant/queryOne";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // obtainMessage(1) ties the reply to the what 1 branch of handler.
        new NetTask(handler.obtainMessage(1), params, EditEventBean.class).execute();
    }
    /**
     * Sends the switch state as is_type: 1 for on, 2 for off. The reply comes back as message 2
     * with no bean class, so only its status is used.
     */
    public void fissionOpen(String is_open) {
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/fission_open";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("is_type", is_open);
        // what 2 routes the reply to the branch that reloads on failure.
        new NetTask(handler.obtainMessage(2), params).execute();
    }
    /**
     * Sends the chosen day, a string from 1 to 28 taken from itemsz, as issue. The reply is
     * handled as message 2.
     */
    public void fissionOpenIssue(String issue) {
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/up_issue";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("issue", issue);
        // Shares message 2 with fissionOpen, so a failed update of either kind is answered the
        // same way.
        new NetTask(handler.obtainMessage(2), params).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to this activity's views,
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }

}
