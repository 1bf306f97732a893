/*
 * Builds and submits a coupon offer. The form collects a title, coupon amount, spending threshold,
 * start and end dates, a validity period in days, a target audience, usage scenes and a product
 * range. addCoupon checks the fields in a fixed order and sends them with NetTask to
 * api/n_merchant/add_directional_coupon. The result comes back to the handler as message 1.
 * Several fields share state across callbacks: startTime and endTime are set in initView and
 * onDateSet, customTime tells the shared date dialog which of the two it writes, and
 * use_range_one, strIdOne and strNameOne are filled in onActivityResult. Selected scenes are kept
 * only as the visibility of the rel_dui_* check-mark views.
 */
package com.melrora.shouyintai.activityme.member.coupon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.bean.CouponsBean;
import com.melrora.shouyintai.activityhome.order.list.ProductListSelectActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.MonthDayrDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;
import com.melrora.shouyintai.datatimedialog.listener.OnMonthDaySetListener;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.regiondialog.CouponsOptionsPickerView;
import com.melrora.shouyintai.regiondialog.view.BasePickerView;
import com.melrora.shouyintai.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the callback for the date dialog (onDateSet) and for both switches (onCheckedChanged),
 * so a single method serves each kind of event and branches on customTime or on the view id.
 */
public class IssueExclusiveCouponsActivity extends BaseAvtivity implements OnMonthDaySetListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Views bound by ButterKnife.bind in onCreate from activity_issueexclusivecoupons; they must
     * be bound before any method below touches them.
     */
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.lin_shiyongrenqun)
    LinearLayout linShiyongrenqun;
    @BindView(R.id.lin_shiyongfanwei)
    LinearLayout linShiyongfanwei;
    @BindView(R.id.lin_js_time)
    LinearLayout linJsTime;
    @BindView(R.id.lin_ks_time)
    LinearLayout linKsTime;
    @BindView(R.id.switch_xinke)
    Switch switchXinke;
    @BindView(R.id.switch_phone)
    Switch switchPhone;
    @BindView(R.id.but_submission)
    Button butSubmission;
    @BindView(R.id.edt_hd_biaoti)
    EditText edtHdBiaoti;
    @BindView(R.id.edt_yhq_jine)
    EditText edtYhqJine;
    @BindView(R.id.edt_sy_jine)
    EditText edtSyJine;
    @BindView(R.id.tv_shiyongrq)
    TextView tvShiyongrq;
    @BindView(R.id.tv_shiyongshangpin)
    TextView tvShiyongshangpin;
    @BindView(R.id.tv_ks_time)
    TextView tvKsTime;
    @BindView(R.id.tv_js_time)
    TextView tvJsTime;
    @BindView(R.id.tv_yhq_youxiaoqi)
    TextView tvYhqYouxiaoqi;
    @BindView(R.id.lin_yhq_youxiaoqi)
    LinearLayout linYhqYouxiaoqi;
    @BindView(R.id.lin_yhq_tiaojian)
    LinearLayout linYhqTiaojian;
    @BindView(R.id.edt_yhq_tiaojian)
    EditText edtYhqTiaojian;
    @BindView(R.id.rel_maidan)
    RelativeLayout relMaidan;
    @BindView(R.id.tv_maidan)
    TextView tvMaidan;
    @BindView(R.id.rel_diannei)
    RelativeLayout relDiannei;
    @BindView(R.id.tv_diannei)
    TextView tvDiannei;
    @BindView(R.id.rel_waisong)
    RelativeLayout relWaisong;
    @BindView(R.id.tv_waisong)
    TextView tvWaisong;
    @BindView(R.id.rel_ziti)
    RelativeLayout relZiti;
    @BindView(R.id.tv_ziti)
    TextView tvZiti;
    /**
     * The rel_dui_* views are the check marks on the four scene tiles, and their visibility is the
     * only record of what is selected. addCoupon reads them in the order diannei, waisong, ziti,
     * maidan to build use_scenes as 1 to 4.
     */
    @BindView(R.id.rel_dui_diannei)
    RelativeLayout relDuiDiannei;
    @BindView(R.id.rel_dui_waisong)
    RelativeLayout relDuiWaisong;
    @BindView(R.id.rel_dui_ziti)
    RelativeLayout relDuiZiti;
    @BindView(R.id.rel_dui_maidan)
    RelativeLayout relDuiMaidan;
    /**
     * Warning line that both amount watchers show or hide, so it always reflects the last edit to
     * either field.
     */
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * A single date dialog serves both the start and the end row; customTime is set just before
     * show() so onDateSet knows which value to update.
     */
    private MonthDayrDialog mTimeAll;
    /**
     * Both strings use the form yyyy-MM-dd HH:mm:ss, so addCoupon can parse and compare them with
     * TimeUtils.string2Millis.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * 1 means the dialog is picking the start date, 2 the end date; any other value makes
     * onDateSet do nothing.
     */
    private int customTime = 1;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Parallel to itemsz: the tapped index selects both the label and the day count, e.g. index 3
     * shows "15天" and sets tianshu to "15".
     */
    final String[] item = new String[]{"3天", "5天", "7天", "15天", "30天"};
    final String[] itemsz = new String[]{"3", "5", "7", "15", "30"};
    /**
     * Sent as valid_period; it stays "7" unless the user picks another entry from the validity
     * dialog.
     */
    String tianshu = "7";
    /**
     * Audience labels for the picker. addCoupon maps the shown label back to for_people 1 to 5 by
     * matching these exact strings, so a label changed here must also change there.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Read from the intent extra "type" in initView; 2 reveals the condition row.
     */
    int type = 1;

    /**
     * Sent as use_range. The values 2 and 3 are set only in onActivityResult, for request codes
     * 1000 and 1001.
     */
    int use_range_one = 1;//适用范围 商品 1 全部商品 2是可用 3是不可用


    /**
     * Created during field initialisation, so it is tied to the looper of the thread that builds
     * the activity. NetTask delivers its ResponseBody as msg.obj, and the loading dialog is hidden
     * for every message before it is read.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // When CommonUtils.dataStatus returns false for the response status and
                    // message, any open ExclusiveCouponActivity is finished and a new one is
                    // started with the same store_id, then this screen closes. On any other result
                    // the user stays on the form.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ActivityUtils.finishActivity(ExclusiveCouponActivity.class);
                        Intent intent=new Intent(IssueExclusiveCouponsActivity.this, ExclusiveCouponActivity.class);
                        intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_issueexclusivecoupons;
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // Returns no presenter; this screen calls NetTask and the handler directly.
        return null;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(IssueExclusiveCouponsActivity.this);
        tvBaseTitle.setText("发优惠券");
        // Defaults to 1 when the extra is absent, which leaves the condition row in its layout
        // state.
        type = getIntent().getIntExtra("type", 1);

        if (type == 2) {
            linYhqTiaojian.setVisibility(View.VISIBLE);

        }

        // The default range runs from today to the same day six months later; Calendar.add clamps
        // a day such as the 31st to the last day of the target month.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat simpleDateFormatsta = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        tvKsTime.setText(simpleDateFormat.format(date));
        c.setTime(date);
        c.add(Calendar.MONTH, 6);
        tvJsTime.setText(simpleDateFormat.format(c.getTime()));

        // The label has the form yyyy年MM月dd日, where each of 年 and 月 is one char, so the year is at
        // indexes 0 to 3, the month at 5 to 6 and the day at 8 to 9.
        String end = tvJsTime.getText().toString().trim();
        String s1 = end.substring(0, 4);//年
        String s2 = end.substring(5, 7);//月
        String s3 = end.substring(8, 10);//日

        // The default start is the current moment to the second, while the end is pushed to
        // 23:59:59 of its day, so a start and end on the same day still pass the check in
        // addCoupon.
        startTime = simpleDateFormatsta.format(date);
        endTime = s1 + "-" + s2 + "-" + s3 + " 23:59:59";


        // 10 × 365 days in milliseconds, leap days ignored: 315,360,000,000. The 10L makes the
        // product long so it cannot overflow int.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;

        // The dialog allows from the current time up to about ten years ahead and picks only year,
        // month and day, so a past start date cannot be chosen.
        mTimeAll = new MonthDayrDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // The dismiss callback does nothing; nothing here reacts to the dialog closing without a
        // pick.
        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, IssueExclusiveCouponsActivity.this);


        // Both switches only show a toast in onCheckedChanged; their state does not go into the
        // request.
        switchXinke.setOnCheckedChangeListener(this);
        switchPhone.setOnCheckedChangeListener(this);

        // The same two-decimal filter is applied to the amount, the threshold and the condition
        // field.
        setType(edtYhqJine);
        setType(edtSyJine);
        setType(edtYhqTiaojian);

        edtYhqJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compares the new coupon amount with the current threshold. For example, an
                // amount of 10 against a threshold of 10 shows the warning, and against 10.5 hides
                // it. An empty field on either side hides it.
                String str = edtSyJine.getText().toString().trim();

                if (StringUtils.isEmpty(str) || StringUtils.isEmpty(editable.toString())) {
                    tvTishi.setVisibility(View.GONE);

                } else if (Double.valueOf(editable.toString()) >= Double.valueOf(str)) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("使用门槛必须高于顾客可享受优惠券金额");

                } else {
                    tvTishi.setVisibility(View.GONE);
                }
            }
        });


        // Mirror of the watcher above, with the comparison turned around, so editing either field
        // gives the same rule: the warning shows while amount >= threshold.
        edtSyJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = edtYhqJine.getText().toString().trim();

                if (StringUtils.isEmpty(str) || StringUtils.isEmpty(editable.toString())) {
                    tvTishi.setVisibility(View.GONE);

                } else if (Double.valueOf(editable.toString()) <= Double.valueOf(str)) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("使用门槛必须高于顾客可享受优惠券金额");

                } else {
                    tvTishi.setVisibility(View.GONE);
                }
            }
        });


        // The picker index and addCoupon both depend on these exact strings, in this order.
        options1Items.add("已入会会员");
        options1Items.add("潜在流失会员");
        options1Items.add("高价值会员");
        options1Items.add("附近会员");
        options1Items.add("客单价待提升会员");


    }

    //限制小数点
    private void setType(EditText etCast) {
        // Input filter for money fields. A second "." is dropped, and a "." typed into an empty
        // field becomes "0.". Once the text holds a dot, the substring from the dot has length 3
        // after two decimals, for example ".34" in "12.34". From then on every further insert after
        // the dot is dropped.
        etCast.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int
                    start, int end, Spanned dest, int dstart, int dend) {
                // The duplicate-dot check runs first, so the "0." rewrite below only applies to a
                // field that has no dot yet and is empty.
                if (source.equals(".") && dest.toString().contains(".")) {
                    return "";
                }
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }

                // A dot inserted at source index 0 into non-empty text without a dot is kept as
                // typed.
                if (source.equals(".") && start == 0) {
                    return ".";
                }

                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int length = dest.toString().substring(index).length();
                    // The check only blocks inserts to the right of the dot. In "12.34", typing 9
                    // at position 0 (dstart 0, index 2) is still accepted and gives "912.34".
                    if (length == 3 && dstart > index) {
                        return "";
                    }

                }

                // Returning null accepts the source text unchanged, as the InputFilter contract
                // defines.
                return null;
            }
        }});
    }

    /**
     * Nothing is loaded at start; all defaults are set in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * One click handler serves every clickable row through ButterKnife, switching on the view id.
     */
    @OnClick({R.id.ll_bass_back, R.id.lin_ks_time, R.id.lin_js_time, R.id.lin_yhq_youxiaoqi, R.id.rel_diannei, R.id.rel_waisong, R.id.rel_ziti, R.id.rel_maidan, R.id.lin_shiyongfanwei, R.id.lin_shiyongrenqun, R.id.but_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_ks_time:
                customTime = 1;
                // Puts the wheel at the current startTime, or at now when it is empty, before
                // showing the shared dialog.
                mTimeAll.mPickerConfig.mCurrentCalendar = new WheelCalendar(StringUtils.isEmpty(startTime) ? System.currentTimeMillis() : TimeUtils.string2Millis(startTime));
                mTimeAll.show(getSupportFragmentManager(), "all");

                break;
            case R.id.lin_js_time:
                customTime = 2;
                // The end position is rebuilt from the shown label rather than from endTime, by
                // the same fixed-index slicing as in initView, and is set to 23:59:59 of that day.
                String end = tvJsTime.getText().toString().trim();
                String s1 = end.substring(0, 4);//年
                String s2 = end.substring(5, 7);//月
                String s3 = end.substring(8, 10);//日

                mTimeAll.mPickerConfig.mCurrentCalendar = new WheelCalendar(TimeUtils.string2Millis(s1 + "-" + s2 + "-" + s3 + " 23:59:59"));
                mTimeAll.show(getSupportFragmentManager(), "all");

                break;
            case R.id.lin_yhq_youxiaoqi:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择时间");
                //    指定列表项的点击事件监听
                builder.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //  which：点击具体条目的下标
                        tianshu = itemsz[which];
                        tvYhqYouxiaoqi.setText("自领取后" + item[which] + "内");
                        dialog.dismiss();
                    }
                });
                builder.create().show();

                break;
            case R.id.rel_diannei:
                // Each scene tile toggles its check mark and colours. After a deselect, the
                // product-range text turns grey when the maidan scene is the only one left
                // selected, and black otherwise; a select always makes it black.
                if (relDuiDiannei.getVisibility() == View.VISIBLE) {
                    relDiannei.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvDiannei.setTextColor(getResources().getColor(R.color.black));
                    relDuiDiannei.setVisibility(View.GONE);
                    // This condition is true only when maidan is the sole selected scene; the same
                    // test in lin_shiyongfanwei blocks the range dialog.
                    if (relDuiDiannei.getVisibility() == View.GONE && relDuiZiti.getVisibility() == View.GONE && relDuiWaisong.getVisibility() == View.GONE && relDuiMaidan.getVisibility() == View.VISIBLE) {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    } else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    relDiannei.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvDiannei.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiDiannei.setVisibility(View.VISIBLE);
                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.rel_waisong:
                if (relDuiWaisong.getVisibility() == View.VISIBLE) {
                    relWaisong.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvWaisong.setTextColor(getResources().getColor(R.color.black));
                    relDuiWaisong.setVisibility(View.GONE);
                    if (relDuiDiannei.getVisibility() == View.GONE && relDuiZiti.getVisibility() == View.GONE && relDuiWaisong.getVisibility() == View.GONE && relDuiMaidan.getVisibility() == View.VISIBLE) {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    } else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    relWaisong.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvWaisong.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiWaisong.setVisibility(View.VISIBLE);
                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.rel_ziti:
                if (relDuiZiti.getVisibility() == View.VISIBLE) {
                    relZiti.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvZiti.setTextColor(getResources().getColor(R.color.black));
                    relDuiZiti.setVisibility(View.GONE);
                    if (relDuiDiannei.getVisibility() == View.GONE && relDuiZiti.getVisibility() == View.GONE && relDuiWaisong.getVisibility() == View.GONE && relDuiMaidan.getVisibility() == View.VISIBLE) {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    } else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    relZiti.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvZiti.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiZiti.setVisibility(View.VISIBLE);
                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.rel_maidan:
                // The maidan tile works the other way round: selecting it greys the range text
                // only when no other scene is selected, and deselecting it always makes the text
                // black.
                if (relDuiMaidan.getVisibility() == View.VISIBLE) {
                    relMaidan.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvMaidan.setTextColor(getResources().getColor(R.color.black));
                    relDuiMaidan.setVisibility(View.GONE);
                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                } else {
                    relMaidan.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvMaidan.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiMaidan.setVisibility(View.VISIBLE);
                    if (relDuiDiannei.getVisibility() == View.GONE && relDuiZiti.getVisibility() == View.GONE && relDuiWaisong.getVisibility() == View.GONE) {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    } else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                break;
            case R.id.lin_shiyongfanwei:

                // While maidan is the only selected scene, taps on the product-range row are
                // ignored, which matches its grey text. With no scene selected at all, the dialog
                // still opens.
                if (relDuiDiannei.getVisibility() == View.GONE && relDuiZiti.getVisibility() == View.GONE && relDuiWaisong.getVisibility() == View.GONE && relDuiMaidan.getVisibility() == View.VISIBLE) {
                    return;
                } else {
                    final String[] items = {"全部商品", "指定商品可用", "指定商品不可用"};
                    AlertDialog.Builder listDialog = new AlertDialog.Builder(IssueExclusiveCouponsActivity.this);
                    listDialog.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // "All products" takes effect at once. The other two open
                            // ProductListSelectActivity with the current ids and names, and
                            // request code 1000 or 1001 tells onActivityResult which range to set.
                            if (which == 0) {
                                tvShiyongshangpin.setText("全部商品");
                                use_range_one = 1;
                            } else if (which == 1) {
                                Intent intent = new Intent(IssueExclusiveCouponsActivity.this, ProductListSelectActivity.class);
                                intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                                intent.putExtra("strId", strIdOne);
                                intent.putExtra("strName", strNameOne);
                                startActivityForResult(intent, 1000);
                            } else {
                                Intent intent = new Intent(IssueExclusiveCouponsActivity.this, ProductListSelectActivity.class);
                                intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                                intent.putExtra("strId", strIdOne);
                                intent.putExtra("strName", strNameOne);
                                startActivityForResult(intent, 1001);
                            }
                        }
                    });
                    listDialog.show();
                }
                break;
            case R.id.lin_shiyongrenqun:
                // Opens the audience picker; the chosen label is written to tvShiyongrq.
                categoryDialog(IssueExclusiveCouponsActivity.this, options1Items);
                break;
            case R.id.but_submission:
                addCoupon();

                break;
        }
    }


    /**
     * Checks fields in order (title, amount, threshold, dates) and stops at the first failure with
     * a toast. Only a form that passes every check produces a request.
     */
    public void addCoupon() {
        String strHdBiaoTi = edtHdBiaoti.getText().toString().trim();
        if (StringUtils.isEmpty(strHdBiaoTi)) {
            ToastUtils.showShort("请填写活动标题");
            return;
        } else if (strHdBiaoTi.length() > 20) {
            ToastUtils.showShort("活动标题字数不能超过20个");
            return;
        } else {
            String strYhqJine = edtYhqJine.getText().toString().trim();
            if (StringUtils.isEmpty(strYhqJine)) {
                ToastUtils.showShort("请填写优惠券金额");
                return;
            } else if (".".equals(strYhqJine.substring(strYhqJine.length() - 1))) {
                ToastUtils.showShort("优惠券金额格式不对");
                return;
            } else if (Double.valueOf(strYhqJine) <= 0) {
                ToastUtils.showShort("优惠券金额必须大于0");
                return;
            } else {
                String SyJine = edtSyJine.getText().toString().trim();
                if (StringUtils.isEmpty(SyJine)) {
                    ToastUtils.showShort("请填写使用门槛");
                    return;
                } else if (".".equals(SyJine.substring(SyJine.length() - 1))) {
                    ToastUtils.showShort("使用门槛金额格式不对");
                    return;
                } else if (Double.valueOf(strYhqJine) >= Double.valueOf(SyJine)) {
                    ToastUtils.showShort("使用门槛必须高于顾客可享受优惠券金额");
                    return;
                } else {
                    // initView fills both times, so these branches only matter if that step did
                    // not run.
                    if (StringUtils.isEmpty(startTime)) {
                        ToastUtils.showShort("请选择开始时间");
                        return;
                    } else if (StringUtils.isEmpty(endTime)) {
                        ToastUtils.showShort("请选择结束时间");
                        return;
                    } else if (TimeUtils.string2Millis(startTime) > TimeUtils.string2Millis(endTime)) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        return;
                    } else {
                        // The loading dialog stays up until the handler hides it on the response.
                        showLoadingDialog(MyApplication.getAppManager().getString(R.string.bind_code_fabu));
                        ClientParams params = new ClientParams();
                        params.getMethod = "api/n_merchant/add_directional_coupon";
                        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
                        params.extras.put("start_time", startTime);
                        params.extras.put("end_time", endTime);
                        params.extras.put("valid_period", tianshu);
                        params.extras.put("activity_title", strHdBiaoTi);
                        params.extras.put("use_sill", SyJine);
                        params.extras.put("coupon_amount", strYhqJine);


                        // for_people is added only when the label matches one of the five picker
                        // entries. If the picker was never used, no for_people key is sent.
                        if ("已入会会员".equals(tvShiyongrq.getText().toString())) {
                            params.extras.put("for_people", 1);
                        } else if ("潜在流失会员".equals(tvShiyongrq.getText().toString())) {
                            params.extras.put("for_people", 2);
                        } else if ("高价值会员".equals(tvShiyongrq.getText().toString())) {
                            params.extras.put("for_people", 3);
                        } else if ("附近会员".equals(tvShiyongrq.getText().toString())) {
                            params.extras.put("for_people", 4);
                        } else if ("客单价待提升会员".equals(tvShiyongrq.getText().toString())) {
                            params.extras.put("for_people", 5);
                        }


                        // Builds a bracketed list of the selected scene codes; for example,
                        // diannei and ziti selected gives "[1,3]", and no selection gives "[]".
                        StringBuffer useScenesOne = new StringBuffer();
                        useScenesOne.append("[");
                        List<String> list = new ArrayList<>();
                        if (relDuiDiannei.getVisibility() == View.VISIBLE) {
                            list.add("1");
                        }
                        if (relDuiWaisong.getVisibility() == View.VISIBLE) {
                            list.add("2");
                        }
                        if (relDuiZiti.getVisibility() == View.VISIBLE) {
                            list.add("3");
                        }
                        if (relDuiMaidan.getVisibility() == View.VISIBLE) {
                            list.add("4");
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0) {
                                useScenesOne.append(",");
                            }
                            useScenesOne.append(list.get(i));
                        }
                        useScenesOne.append("]");

                        params.extras.put("use_scenes", useScenesOne.toString());
                        params.extras.put("use_range", use_range_one);
                        // The product ids go under use_range_text and the names under
                        // use_range_goods, and both only when a specific range (2 or 3) was
                        // chosen.
                        if (use_range_one != 1) {
                            params.extras.put("use_range_text", strIdOne);
                            params.extras.put("use_range_goods", strNameOne);
                        }

                        // obtainMessage(1) ties the result to case 1 in the handler, which casts
                        // msg.obj to ResponseBody.
                        new NetTask(handler.obtainMessage(1), params, CouponsBean.class).execute();
                    }
                }
            }
        }

    }


    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {
        // customTime, set by the row that opened the dialog, decides the target. The start keeps
        // the picked moment as formatted by sf, while the end is forced to 23:59:59 of the picked
        // day.
        if (customTime == 1) {
            String start = getDateToString(millseconds);
            startTime = start;
            // sf output starts yyyy-MM-dd, so indexes 0 to 3, 5 to 6 and 8 to 9 hold year, month
            // and day, which are rebuilt into the yyyy年MM月dd日 label.
            String s1 = start.substring(0, 4);//年
            String s2 = start.substring(5, 7);//月
            String s3 = start.substring(8, 10);//日

            tvKsTime.setText(s1 + "年" + s2 + "月" + s3 + "日");
        } else if (customTime == 2) {
            String end = getDateToString(millseconds);
            String s1 = end.substring(0, 4);//年
            String s2 = end.substring(5, 7);//月
            String s3 = end.substring(8, 10);//日
            String s4 = "23:59:59";

            endTime = s1 + "-" + s2 + "-" + s3 + " " + s4;
            tvJsTime.setText(s1 + "年" + s2 + "月" + s3 + "日");
        }
    }

    /**
     * Formats with the shared sf field, giving yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each switch only shows a toast on a change; no field is updated.
        switch (compoundButton.getId()) {
            case R.id.switch_xinke:
                if (checked) {
                    ToastUtils.showShort("1打开了");
                } else {
                    ToastUtils.showShort("1关闭了");
                }
                break;
            case R.id.switch_phone:
                if (checked) {
                    ToastUtils.showShort("2打开了");
                } else {
                    ToastUtils.showShort("2关闭了");
                }
                break;
        }
    }

    /**
     * The list is passed in, and the selected index reads the same list back, so the label written
     * always matches an entry addCoupon knows.
     */
    public void categoryDialog(Activity activity, final ArrayList<String> options1Items) {
        CouponsOptionsPickerView pvOptions = new CouponsOptionsPickerView.Builder(activity, new CouponsOptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvShiyongrq.setText(options1Items.get(options1));
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);//添加数据
        pvOptions.show();

        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        });
    }


    /**
     * Ids and names of the chosen products from ProductListSelectActivity. They are passed back to
     * that screen when it reopens and stay set after "all products" is picked, but addCoupon sends
     * them only when use_range_one is not 1.
     */
    String strIdOne = "";
    String strNameOne = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the previous range, ids and label unchanged.
        if (resultCode == RESULT_OK) {
            // 1000 marks the chosen products as usable (range 2), and 1001 below as excluded
            // (range 3).
            if (requestCode == 1000) {
                use_range_one = 2;
                strIdOne = data.getStringExtra("strId");
                strNameOne = data.getStringExtra("strName");
                tvShiyongshangpin.setText("指定商品可用");
            }

            if (requestCode == 1001) {
                use_range_one = 3;
                strIdOne = data.getStringExtra("strId");
                strNameOne = data.getStringExtra("strName");
                tvShiyongshangpin.setText("指定商品不可用");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate, and the bound fields are null until it does.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
