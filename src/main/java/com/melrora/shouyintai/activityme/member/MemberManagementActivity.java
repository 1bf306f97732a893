/*
 * Shows one store's member summary, the state of its discount, recharge and points events, and its
 * latest exclusive coupon. From here the user can switch store, open the related setup screens,
 * and start or stop each event. memberCount sends the summary request on every resume, and the
 * reply arrives in handler as message 1, which fills the views and keeps the parsed bean.
 * Start/stop buttons go through memberEventOpt, whose reply arrives as message 2 and triggers a
 * fresh memberCount. store_id is the shared key: it comes from the launching intent, is replaced
 * by the store picker result, and is sent with every request and to every child screen.
 */
package com.melrora.shouyintai.activityme.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.activityme.member.activitie.MemberActivity;
import com.melrora.shouyintai.activityme.member.activitie.recharge.RechargeActivity;
import com.melrora.shouyintai.activityme.member.bean.MemberManagementBean;
import com.melrora.shouyintai.activityme.member.coupon.ExclusiveCouponActivity;
import com.melrora.shouyintai.activityme.member.coupon.IssueExclusiveCouponsActivity;
import com.melrora.shouyintai.activityme.member.discount.DiscountEventActivity;
import com.melrora.shouyintai.activityme.member.list.MemberListActivity;
import com.melrora.shouyintai.activityme.member.point.PointActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

public class MemberManagementActivity extends BaseAvtivity {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.lin_mendian)
    LinearLayout linMendian;
    @BindView(R.id.img_tx)
    ImageView imgTx;
    @BindView(R.id.tv_huiyuan_mendian)
    TextView tvHuiyuanMendian;
    @BindView(R.id.tv_huiyuanshuju)
    TextView tvHuiyuanshuju;
    @BindView(R.id.tv_huiyuan_renshu)
    TextView tvHuiyuanRenshu;
    @BindView(R.id.tv_huiyuan_xinzeng)
    TextView tvHuiyuanXinzeng;
    @BindView(R.id.lin_huiyuanma)
    LinearLayout linHuiyuanma;
    @BindView(R.id.zhekouSZ)
    RelativeLayout zhekouSZ;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.chongzhiSZ)
    TextView chongzhiSZ;
    @BindView(R.id.view_line_cz)
    View viewLineCz;
    @BindView(R.id.jifenSZ)
    TextView jifenSZ;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.but_zhekou_xiugai)
    Button butZhekouXiugai;
    @BindView(R.id.but_zhekou_tingzhi)
    Button butZhekouTingzhi;
    @BindView(R.id.lin_zhekou)
    LinearLayout linZhekou;
    @BindView(R.id.lin_zhekou_huodong)
    LinearLayout linZhekouHuodong;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_cz_songone)
    TextView tvCzSong;
    @BindView(R.id.tv_cz_songtwo)
    TextView tvCzSongtwo;
    @BindView(R.id.tv_cz_songthree)
    TextView tvCzSongthree;
    @BindView(R.id.tv_cz_songfour)
    TextView tvCzSongfour;
    @BindView(R.id.tv_cz_songfive)
    TextView tvCzSongfive;
    @BindView(R.id.tv_cz_songsix)
    TextView tvCzSongsix;
    @BindView(R.id.lin_two)
    LinearLayout linTwo;
    @BindView(R.id.but_chongzhi_tingzhi)
    Button butChongzhiTingzhi;
    @BindView(R.id.but_chongzhi_xq)
    Button butChongzhiXq;
    @BindView(R.id.lin_chongzhi)
    LinearLayout linChongzhi;
    @BindView(R.id.lin_chongzhi_huodong)
    LinearLayout linChongzhiHuodong;
    @BindView(R.id.tv_jifen_xiaofei)
    TextView tvJifenXiaofei;
    @BindView(R.id.but_jifen_xiugai)
    Button butJifenXiugai;
    @BindView(R.id.but_jifen_tingzhi)
    Button butJifenTingzhi;
    @BindView(R.id.lin_jifen)
    LinearLayout linJifen;
    @BindView(R.id.lin_jifen_huodong)
    LinearLayout linJifenHuodong;
    @BindView(R.id.tv_youhuiquan_jinxinghd)
    TextView tvYouhuiquanJinxinghd;
    @BindView(R.id.lin_youhuiquan)
    LinearLayout linYouhuiquan;
    @BindView(R.id.tv_youhuiquan_cont)
    TextView tvYouhuiquanCont;
    @BindView(R.id.tv_youhuiquan_time)
    TextView tvYouhuiquanTime;
    @BindView(R.id.card_youhuiquan)
    CardView cardYouhuiquan;
    @BindView(R.id.lin_zhuanshuyouhui)
    LinearLayout linZhuanshuyouhui;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.rel_baocun)
    TextView relBaocun;
    @BindView(R.id.rel_lingqu)
    RelativeLayout relLingqu;
    @BindView(R.id.lin_shezhi_huodong)
    LinearLayout linShezhiHuodong;
    @BindView(R.id.ll_coll_store)
    LinearLayout llCollStore;
    @BindView(R.id.tv_coll_store)
    TextView tvCollStore;
    /**
     * Latest parsed summary. It stays null until the first successful summary reply. The modify
     * dialogs read their starting values from it.
     */
    MemberManagementBean memberManagementBean;
    /**
     * Store whose data is shown. It is set from the intent in initView and overwritten in
     * onActivityResult when another store is picked. memberCount, memberEventOpt and every
     * launched screen send this value.
     */
    String store_id;
    /**
     * List position handed to the store picker and replaced by the position it returns, so the
     * picker can be opened at the current store. It starts at 0 and falls back to 0 when the
     * result lacks it.
     */
    int store_positions = 0;

    /**
     * Receives the replies of both requests. The no-argument Handler constructor binds to the
     * looper of the thread that creates the activity. msg.what 1 is the summary and msg.what 2 the
     * start/stop result; in both cases msg.obj is cast to ResponseBody.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs for every message before any parsing, so the loading dialog from initView or
            // memberEventOpt is dismissed even when the reply reports an error.
            hideLoadingDialog();
            ResponseBody res = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The views are only updated when CommonUtils.dataStatus returns false for the
                    // reply's status and message. Otherwise the screen keeps its previous contents
                    // and the bean is not replaced.
                    if (!CommonUtils.dataStatus(res.base.status, res.base.message)) {
                        memberManagementBean = (MemberManagementBean) res.obj;
                        tvHuiyuanRenshu.setText(memberManagementBean.member_count);//总会员数
                        tvHuiyuanXinzeng.setText("本月新增会员数 " + memberManagementBean.member_count_month + " 人");//新增会员数
                        //三项活动都已开启时隐藏设置活动入口
                        if (memberManagementBean.member_events.discount != null && "1".equals(memberManagementBean.member_events.discount.status) &&
                                memberManagementBean.member_events.recharge != null && "1".equals(memberManagementBean.member_events.recharge.status) &&
                                memberManagementBean.member_events.integral != null && "1".equals(memberManagementBean.member_events.integral.status)) {
                            linShezhiHuodong.setVisibility(View.GONE);
                        } else {
                            linShezhiHuodong.setVisibility(View.VISIBLE);
                        }

                        /**
                         * 折扣
                         */
                        if (memberManagementBean.member_events.discount != null && "1".equals(memberManagementBean.member_events.discount.status)) {
                            // An active discount (status "1") shows the details block and hides
                            // its setup row; the else branch does the reverse. The recharge and
                            // points blocks below follow the same pairing, and the separator logic
                            // after them reads these visibilities back.
                            linZhekou.setVisibility(View.VISIBLE);
                            linZhekouHuodong.setVisibility(View.GONE);
                            // Inside this branch the status is already "1", so the label becomes
                            // 停止活动. onViewClicked reads this exact label to decide whether to send
                            // "2" or "1".
                            butZhekouTingzhi.setText("1".equals(memberManagementBean.member_events.discount.status) ? "停止活动" : "开启活动");
                            // With an empty rule, tvZhekou is left with its earlier text.
                            // Otherwise the rule string is parsed with Double.valueOf, passed to
                            // CommonUtils.mul with 10, and run through CommonUtils.subZeroAndDot
                            // before being placed between the grey and blue HTML font spans.
                            if (!StringUtils.isEmpty(memberManagementBean.member_events.discount.rule)) {
                                tvZhekou.setText(Html.fromHtml("<font color = '#333333'>会员享</font><font color = '#108EEF'>" + CommonUtils.subZeroAndDot(String.valueOf(CommonUtils.mul(Double.valueOf(memberManagementBean.member_events.discount.rule), 10))) + "</font><font color = '#333333'>折优惠</font>"));
                            }
                            // A null money_of becomes an empty string, and a slimit of exactly
                            // "0.00" drops the cap clause. Example: money_of "100" and slimit
                            // "20.00" give 单笔优惠满100元可享优惠；最高享20.00元优惠, while slimit "0.00" gives
                            // 单笔优惠满100元可享优惠.
                            tvYouhui.setText("单笔优惠满" + (memberManagementBean.member_events.discount.money_of == null ? "" : memberManagementBean.member_events.discount.money_of) + "元可享优惠" + (("0.00".equals(memberManagementBean.member_events.discount.slimit) ? "" : ("；最高享" + memberManagementBean.member_events.discount.slimit) + "元优惠")));
                        } else {
                            linZhekou.setVisibility(View.GONE);
                            linZhekouHuodong.setVisibility(View.VISIBLE);
                        }
                        /**
                         * 尊享会员
                         */
                        if(memberManagementBean.member_events.recharge!=null&&"1".equals(memberManagementBean.member_events.recharge.status)){
                            // An active recharge event shows the rule summary and hides the
                            // recharge setup row.
                            linChongzhi.setVisibility(View.VISIBLE);
                            linChongzhiHuodong.setVisibility(View.GONE);
                            butChongzhiTingzhi.setText("1".equals(memberManagementBean.member_events.recharge.status) ? "停止活动" : "开启活动");
                            // The second row of labels (linTwo) appears only for four or more
                            // rules. For example, three rules fill tvCzSong through tvCzSongthree
                            // and hide linTwo, while four rules also fill tvCzSongfour and show
                            // it.
                            if(memberManagementBean.member_events.recharge.rule.size()>3){
                                linTwo.setVisibility(View.VISIBLE);
                            }else{
                                linTwo.setVisibility(View.GONE);
                            }
                            // All six labels are cleared before the loop. Without this, a shorter
                            // rule list on a later refresh would leave text from the previous
                            // reply in the unused labels.
                            tvCzSong.setText("");
                            tvCzSongtwo.setText("");
                            tvCzSongthree.setText("");
                            tvCzSongfour.setText("");
                            tvCzSongfive.setText("");
                            tvCzSongsix.setText("");
                            // Indexes 0 to 5 map in order onto the six labels, and rules after the
                            // sixth are not displayed. Example: a rule with r_amount 100 and
                            // r_s_amount 20 reads 充100送20.
                            for(int i=0;i<memberManagementBean.member_events.recharge.rule.size();i++){
                                if(i==0){
                                    tvCzSong.setText("充"+memberManagementBean.member_events.recharge.rule.get(i).r_amount+"送"+memberManagementBean.member_events.recharge.rule.get(i).r_s_amount);
                                }else if(i==1){
                                    tvCzSongtwo.setText("充"+memberManagementBean.member_events.recharge.rule.get(i).r_amount+"送"+memberManagementBean.member_events.recharge.rule.get(i).r_s_amount);
                                }else if(i==2){
                                    tvCzSongthree.setText("充"+memberManagementBean.member_events.recharge.rule.get(i).r_amount+"送"+memberManagementBean.member_events.recharge.rule.get(i).r_s_amount);
                                }else if(i==3){
                                    tvCzSongfour.setText("充"+memberManagementBean.member_events.recharge.rule.get(i).r_amount+"送"+memberManagementBean.member_events.recharge.rule.get(i).r_s_amount);
                                }else if(i==4){
                                    tvCzSongfive.setText("充"+memberManagementBean.member_events.recharge.rule.get(i).r_amount+"送"+memberManagementBean.member_events.recharge.rule.get(i).r_s_amount);
                                }else if(i==5){
                                    tvCzSongsix.setText("充"+memberManagementBean.member_events.recharge.rule.get(i).r_amount+"送"+memberManagementBean.member_events.recharge.rule.get(i).r_s_amount);
                                }
                            }
                        }else{
                            linChongzhi.setVisibility(View.GONE);
                            linChongzhiHuodong.setVisibility(View.VISIBLE);
                        }
                        /**
                         * 积分
                         */
                        if (memberManagementBean.member_events.integral != null && "1".equals(memberManagementBean.member_events.integral.status)) {
                            // An active points event shows its summary and hides the points setup
                            // row. viewLine is toggled with it.
                            linJifen.setVisibility(View.VISIBLE);
                            linJifenHuodong.setVisibility(View.GONE);
                            butJifenTingzhi.setText("1".equals(memberManagementBean.member_events.integral.status) ? "停止活动" : "开启活动");
                            // Example: xf "10", xf_s_jf "1", dk_jf_m "100", dk_rmb "1" give
                            // 消费满10元送1积分，100积分抵扣1元. The new-member clause is added only when
                            // new_mb_s_jf is neither empty nor "0"; for instance "50" appends
                            // ，新开会员送50积分.
                            tvJifenXiaofei.setText("消费满" + memberManagementBean.member_events.integral.xf + "元送" + memberManagementBean.member_events.integral.xf_s_jf + "积分，" + memberManagementBean.member_events.integral.dk_jf_m + "积分抵扣" + memberManagementBean.member_events.integral.dk_rmb + "元" + (StringUtils.isEmpty(memberManagementBean.member_events.integral.new_mb_s_jf) || "0".equals(memberManagementBean.member_events.integral.new_mb_s_jf) ? "" : ("，新开会员送" + memberManagementBean.member_events.integral.new_mb_s_jf) + "积分"));
                            // viewLine is hidden while the points event is active and shown when
                            // its setup row is visible.
                            viewLine.setVisibility(View.GONE);
                        } else {
                            linJifen.setVisibility(View.GONE);
                            linJifenHuodong.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                        }
                        // viewLineCz is hidden when exactly one setup row is visible and that row
                        // is the discount one or the recharge one. In every other case it copies
                        // the discount setup row's visibility. Example: discount off, recharge on,
                        // points on matches the first test and gives GONE. Discount off and points
                        // off falls to the else branch and gives VISIBLE. Discount on with
                        // recharge off gives GONE.
                        if(linZhekouHuodong.getVisibility()==View.VISIBLE &&
                                linChongzhiHuodong.getVisibility() ==View.GONE&&
                                linJifenHuodong.getVisibility()==View.GONE){
                            viewLineCz.setVisibility(View.GONE);
                        }else if(linZhekouHuodong.getVisibility()==View.GONE &&
                                linChongzhiHuodong.getVisibility() ==View.VISIBLE&&
                                linJifenHuodong.getVisibility()==View.GONE){
                            viewLineCz.setVisibility(View.GONE);
                        }else{
                            viewLineCz.setVisibility(linZhekouHuodong.getVisibility());
                        }

                        // A non-null member_coupon switches to the running-coupon summary, which
                        // shows member_coupon_num and the threshold/amount line, and hides the
                        // card that leads to issuing a coupon. A null member_coupon does the
                        // reverse.
                        if (memberManagementBean.member_coupon != null) {
                            linYouhuiquan.setVisibility(View.VISIBLE);
                            cardYouhuiquan.setVisibility(View.GONE);
                            tvYouhuiquanJinxinghd.setVisibility(View.VISIBLE);
                            tvYouhuiquanJinxinghd.setText(memberManagementBean.member_coupon_num + "个活动进行中");
                            tvYouhuiquanCont.setText("满" + memberManagementBean.member_coupon.use_sill + "元立减" + memberManagementBean.member_coupon.coupon_amount + "元优惠券");
                            // coupon_status "1" to "5" each select a member-group label, and any
                            // other value, including null, selects 未知. The group label is followed
                            // by the start and end times. For example, status "3" gives 高价值会员 |
                            // start~end.
                            if ("1".equals(memberManagementBean.member_coupon.coupon_status)) {
                                tvYouhuiquanTime.setText("已入会会员" + " | " + memberManagementBean.member_coupon.start_time + "~" + memberManagementBean.member_coupon.end_time);
                            } else if ("2".equals(memberManagementBean.member_coupon.coupon_status)) {
                                tvYouhuiquanTime.setText("潜在流失会员" + " | " + memberManagementBean.member_coupon.start_time + "~" + memberManagementBean.member_coupon.end_time);
                            } else if ("3".equals(memberManagementBean.member_coupon.coupon_status)) {
                                tvYouhuiquanTime.setText("高价值会员" + " | " + memberManagementBean.member_coupon.start_time + "~" + memberManagementBean.member_coupon.end_time);
                            } else if ("4".equals(memberManagementBean.member_coupon.coupon_status)) {
                                tvYouhuiquanTime.setText("附近会员" + " | " + memberManagementBean.member_coupon.start_time + "~" + memberManagementBean.member_coupon.end_time);
                            } else if ("5".equals(memberManagementBean.member_coupon.coupon_status)) {
                                tvYouhuiquanTime.setText("待提升会员" + " | " + memberManagementBean.member_coupon.start_time + "~" + memberManagementBean.member_coupon.end_time);
                            } else {
                                tvYouhuiquanTime.setText("未知" + " | " + memberManagementBean.member_coupon.start_time + "~" + memberManagementBean.member_coupon.end_time);
                            }
                        } else {
                            linYouhuiquan.setVisibility(View.GONE);
                            cardYouhuiquan.setVisibility(View.VISIBLE);
                            tvYouhuiquanJinxinghd.setVisibility(View.GONE);
                        }
                    }
                    break;
                //停用/开启活动
                case 2:
                    // A successful start/stop reply triggers a new summary request, so the event
                    // blocks and button labels are rebuilt from the server's state. A failed reply
                    // leaves the screen unchanged.
                    if (!CommonUtils.dataStatus(res.base.status, res.base.message)) {
                        memberCount();
                    }
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter(IBaseView myview) {
        // No presenter is supplied; both requests in this screen are sent directly through
        // NetTask.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_membermanagement;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The store name comes from the launching intent. It is later passed as store_name to
        // MembershipCodeActivity, read back from this TextView.
        tvHuiyuanMendian.setText(getIntent().getStringExtra("store_name"));
        String logo = getIntent().getStringExtra("logo");
        // With no logo URL, the default head icon is set as the background; otherwise Glide loads
        // the URL into the ImageView.
        if (StringUtils.isEmpty(logo)) {
            imgTx.setBackgroundResource(R.drawable.icon_user_head);
        } else {
            Glide.with(this)
                    .load(logo)
                    .into(imgTx);
        }
        // This loading dialog is dismissed by handler when the summary reply arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        // Initial store for memberCount and all launched screens.
        store_id = getIntent().getStringExtra("store_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The summary is refetched every time the screen comes to the foreground. Returning from
        // an edit screen or from the store picker therefore reloads the data for the current
        // store_id.
        memberCount();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_bass_back, R.id.lin_mendian, R.id.tv_huiyuanshuju, R.id.lin_huiyuanma,
            R.id.but_jifen_xiugai, R.id.but_jifen_tingzhi, R.id.but_chongzhi_xq, R.id.but_chongzhi_tingzhi,
            R.id.but_zhekou_xiugai, R.id.but_zhekou_tingzhi, R.id.zhekouSZ, R.id.chongzhiSZ, R.id.jifenSZ,
            R.id.tv_youhuiquan_jinxinghd, R.id.lin_youhuiquan,
            R.id.card_youhuiquan, R.id.rel_lingqu, R.id.rel_baocun})
    public void onViewClicked(View view) {
        // Dispatches every view bound in the @OnClick list.
        switch (view.getId()) {
            //返回
            case R.id.ll_bass_back:
                finish();
                break;
            //切换门店
            case R.id.lin_mendian:
                // Opens the store picker with request code 6042, which onActivityResult matches to
                // apply the chosen store.
                Intent intentMD = new Intent(this, EquStoreActivity.class);
                //相对位置
                intentMD.putExtra("add_equ_Store_position", store_positions);
                startActivityForResult(intentMD, 6042);
                break;
            //会员数据
            case R.id.tv_huiyuanshuju:
                // Member list for the current store.
                Intent intent = new Intent(this, MemberListActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
            //会员码
            case R.id.lin_huiyuanma:
                Intent intentHYM = new Intent(this, MembershipCodeActivity.class);
                intentHYM.putExtra("store_id", store_id);
                intentHYM.putExtra("store_name", tvHuiyuanMendian.getText().toString().trim());
                startActivity(intentHYM);
                break;
            //积分修改---积分
            case R.id.but_jifen_xiugai:
                // Editing points is confirmed first. Only the right button opens PointActivity;
                // the left one just closes the dialog.
                final TuikuanDialog dialog2 = new TuikuanDialog.Builder(this)
                        .setHeight(0.2f)
                        .setWidth(1f)
                        .setTitle("确认修改吗？")
                        .setContentText("修改对已领卡会员同样生效，频繁修改 可能导致会员流失")
                        .setContentTextSize(14)
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.bbbbb)
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(R.color.bbbbb)
                        .setButtonTextSize(17)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                            @Override
                            public void clickLeftButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                                //跳转积分修改页面
                                Intent intentJFXG = new Intent(MemberManagementActivity.this, PointActivity.class);
                                // The current points values from memberManagementBean are passed
                                // as extras, so the edit screen starts from what is shown here.
                                intentJFXG.putExtra("store_id", store_id);
                                intentJFXG.putExtra("xf", memberManagementBean.member_events.integral.xf);//消费X元
                                intentJFXG.putExtra("xf_s_jf", memberManagementBean.member_events.integral.xf_s_jf);//赠送积分
                                intentJFXG.putExtra("dk_jf_m", memberManagementBean.member_events.integral.dk_jf_m);//抵扣积分
                                intentJFXG.putExtra("dk_rmb", memberManagementBean.member_events.integral.dk_rmb);//抵扣X元
                                intentJFXG.putExtra("new_mb_s_jf", memberManagementBean.member_events.integral.new_mb_s_jf);//新开会员送
                                startActivity(intentJFXG);
                            }
                        })
                        .build();
                dialog2.show();
                break;
            //积分---停止计入
            case R.id.but_jifen_tingzhi:
                // The label set by handler decides the direction: 停止活动 sends status "2" for type
                // "jf", and any other label sends "1". memberEventOpt still asks for confirmation
                // before sending.
                if ("停止活动".equals(butJifenTingzhi.getText().toString())) {
                    memberEventOpt("jf", "2");
                } else {
                    memberEventOpt("jf", "1");
                }
                break;
            //充值---查看详情
            case R.id.but_chongzhi_xq:
                // The recharge details button opens RechargeActivity, while the recharge setup row
                // opens MemberActivity.
                Intent intentCZXG = new Intent(this, RechargeActivity.class);
                intentCZXG.putExtra("store_id", store_id);
                startActivity(intentCZXG);
                break;
            //充值---停止计入
            case R.id.but_chongzhi_tingzhi:
                // Same toggle rule as for points, with type "cz".
                if ("停止活动".equals(butChongzhiTingzhi.getText().toString())) {
                    memberEventOpt("cz", "2");
                } else {
                    memberEventOpt("cz", "1");
                }
                break;
            //折扣修改
            case R.id.but_zhekou_xiugai:
                // Editing the discount is confirmed the same way as editing points.
                final TuikuanDialog dialog1 = new TuikuanDialog.Builder(this)
                        .setHeight(0.2f)
                        .setWidth(1f)
                        .setTitle("确认修改吗？")
                        .setContentText("修改对已领卡会员同样生效，频繁修改 可能导致会员流失")
                        .setContentTextSize(14)
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.bbbbb)
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(R.color.bbbbb)
                        .setButtonTextSize(17)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                            @Override
                            public void clickLeftButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                            }
                            @Override
                            public void clickRightButton(TuikuanDialog dialog, View view) {
                                // When no summary has been parsed yet, memberManagementBean is
                                // null, and a toast is shown instead of opening the editor.
                                dialog.dismiss();
                                //跳转折扣修改页面
                                if (memberManagementBean == null) {
                                    ToastUtils.showShort("未查询到信息");
                                } else {
                                    // The current rule, slimit and money_of go along as extras.
                                    // The zhekouSZ path below opens the same screen with only
                                    // store_id.
                                    Intent intentZKXG = new Intent(MemberManagementActivity.this, DiscountEventActivity.class);
                                    intentZKXG.putExtra("store_id", store_id);
                                    intentZKXG.putExtra("rule", memberManagementBean.member_events.discount.rule);//会员享折
                                    intentZKXG.putExtra("slimit", memberManagementBean.member_events.discount.slimit);
                                    intentZKXG.putExtra("money_of", memberManagementBean.member_events.discount.money_of);
                                    startActivity(intentZKXG);
                                }
                            }
                        })
                        .build();
                dialog1.show();
                break;
            //折扣---停止计入
            case R.id.but_zhekou_tingzhi:


                // Same toggle rule, with type "zk".
                if ("停止活动".equals(butZhekouTingzhi.getText().toString())) {
                    memberEventOpt("zk", "2");
                } else {
                    memberEventOpt("zk", "1");
                }
                break;
            //折扣--设置
            case R.id.zhekouSZ:
                // Setup entry for an inactive discount; only store_id is passed, unlike the modify
                // path.
                Intent intentZK = new Intent(this, DiscountEventActivity.class);
                intentZK.putExtra("store_id", store_id);
                startActivity(intentZK);
                break;
            //充值--设置
            case R.id.chongzhiSZ:
                // Setup entry for an inactive recharge event.
                Intent intentCZ = new Intent(this, MemberActivity.class);
                intentCZ.putExtra("store_id", store_id);
                startActivity(intentCZ);
                break;
            //积分--设置
            case R.id.jifenSZ:
                // Setup entry for an inactive points event. It opens the same PointActivity as the
                // modify dialog, but with only store_id.
                Intent intentJF = new Intent(this, PointActivity.class);
                intentJF.putExtra("store_id", store_id);
                startActivity(intentJF);
                break;
            //优惠券--进行中--查看详情
            case R.id.tv_youhuiquan_jinxinghd:
            // Falls through, so tapping either the running-count label or the coupon summary opens
            // the coupon list.
            case R.id.lin_youhuiquan:
                Intent intent1 = new Intent(this, ExclusiveCouponActivity.class);
                intent1.putExtra("store_id", store_id);
                startActivity(intent1);
                break;
            //专属券---立即领取
            case R.id.card_youhuiquan:
                // Shown only when there is no member_coupon; leads to issuing a coupon for this
                // store.
                Intent intentmem = new Intent(this, IssueExclusiveCouponsActivity.class);
                intentmem.putExtra("store_id", store_id);
                startActivity(intentmem);
                break;
            //立即领取
            case R.id.rel_lingqu:
                // Only shows a toast; no screen is opened.
                ToastUtils.showShort("披星戴月开发中，敬请期待！");
                break;
            //下载保存
            case R.id.rel_baocun:
                // Opens the same membership-code screen with the same extras as lin_huiyuanma.
                Intent intentBC = new Intent(this, MembershipCodeActivity.class);
                intentBC.putExtra("store_id", store_id);
                intentBC.putExtra("store_name", tvHuiyuanMendian.getText().toString().trim());
                startActivity(intentBC);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the store picker's request code is handled. Any non-null result data is applied and
        // resultCode is not checked. No request is sent here, because onResume runs after this
        // callback and calls memberCount with the new store_id.
        if (6042 == requestCode && data != null) {
            // Replaces the shared store id, so every later request and child screen uses the newly
            // picked store.
            store_id = data.getStringExtra("add_equ_Store_id");
            String name = data.getStringExtra("add_equ_Store_name");
            if (StringUtils.isEmpty(data.getStringExtra("logo"))) {
                // The image drawable is cleared first. Otherwise a logo loaded earlier into the
                // ImageView would keep drawing over the default head background.
                imgTx.setImageDrawable(null);
                imgTx.setBackgroundResource(R.drawable.icon_user_head);
            } else {
                Glide.with(this)
                        .load(data.getStringExtra("logo"))
                        .into(imgTx);
            }
            // The picker's returned position becomes the one sent next time the picker is opened.
            store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
            tvHuiyuanMendian.setText(name);
        }
    }

    /**
     * 会员概况
     */
    public void memberCount() {
        // The reply is parsed into MemberManagementBean and delivered to handler as message 1.
        // This method runs from onResume and after each successful start/stop reply.
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/member_count";
        params.extras.put("store_id", store_id);
        new NetTask(handler.obtainMessage(1), params, MemberManagementBean.class).execute();
    }

    /**
     * 停用/开启活动
     */
    public void memberEventOpt(String type, String status) {
        // One confirm dialog covers both start and stop, and its title always says 停止确认. Only type
        // "zk" gets the 折扣活动 wording, "cz" gets the 充值活动 wording and every other type gets the
        // 积分活动 wording. The request is sent only after the right button is pressed.
        final TuikuanDialog dialog1 = new TuikuanDialog.Builder(this)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("停止确认")
                .setContentText("停止后会取消现有" + ("zk".equals(type) ? "折扣活动" : "cz".equals(type) ? "充值活动" : "积分活动") + "，影响会 员体验，请谨慎操作，避免会员流失")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.bbbbb)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.bbbbb)
                .setButtonTextSize(17)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    // The left button just closes the dialog, so no request is sent.
                    @Override
                    public void clickLeftButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                        // The loading dialog appears only after confirmation, and handler hides it
                        // when message 2 arrives.
                        showLoadingDialog(MyApplication.getAppManager().getString(R.string.setting_payment_loading));
                        // type and status are captured by this anonymous listener, which Java
                        // allows because they are never reassigned. Example: tapping 停止活动 on the
                        // discount block sends type "zk" with status "2".
                        ClientParams params = new ClientParams();
                        params.getMethod = "api/member/member_event_opt";
                        params.extras.put("store_id", store_id);
                        params.extras.put("type", type);
                        params.extras.put("status", status);
                        // No result class is given here; the handler only checks the reply's
                        // status before refreshing the summary.
                        new NetTask(handler.obtainMessage(2), params).execute();

                    }
                })
                .build();
        dialog1.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's views.
        ButterKnife.bind(this);
    }

}
