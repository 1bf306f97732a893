/*
 * Lets a merchant fill in and publish a store coupon. initView sets the defaults and wires the
 * input filters, watchers and date picker. onViewClicked and the dialogs it opens update the
 * chosen dates, validity days, usage scenes and product range, and addCoupon validates the form
 * and posts it with NetTask. The choices live in fields (startTime, endTime, tianshu, type,
 * use_range_one, strIdOne, strNameOne) and, for usage scenes, in which check-mark views are
 * VISIBLE, so addCoupon reads state left by earlier clicks, onDateSet and onActivityResult. The
 * reply arrives on handler, which on success opens SharePageActivity with the returned coupon data
 * and closes this screen.
 */
package com.melrora.shouyintai.activityhome.drainage.issuecoupons;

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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.bean.CouponsBean;
import com.melrora.shouyintai.activityhome.drainage.share.SharePageActivity;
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
import com.melrora.shouyintai.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own date-picker callback and its own switch listener, so onDateSet routes by
 * customTime and onCheckedChanged routes by view id.
 */
public class CouponsActivity extends BaseAvtivity implements OnMonthDaySetListener,CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;




    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;


    /**
     * One picker serves both the start and end rows; customTime records which row opened it, so
     * onDateSet knows which fields to write.
     */
    private MonthDayrDialog mTimeAll;

    @BindView(R.id.edt_hd_biaoti)
    EditText edtHdBiaoti;              //活动标题
    @BindView(R.id.edt_yhq_jine)
    EditText edtYhqJine;                  //优惠券金额
    @BindView(R.id.edt_sy_jine)
    EditText edtSyJine;               //使用金额
    @BindView(R.id.edt_yhq_tiaojian)
    EditText edtYhqTiaojian;         //优惠券条件
    @BindView(R.id.switch_xinke)
    Switch switchXinke;               //限新客
    @BindView(R.id.switch_phone)
    Switch switchPhone;



    @BindView(R.id.tv_ks_time)
    TextView tvKsTime;            //开始时间
    /**
     * Held in yyyy-MM-dd HH:mm:ss form and sent as start_time and end_time; endTime is always
     * built with 23:59:59 so the last chosen day is fully included.
     */
    private String startTime="";          //拼接用的时间
    private String endTime="";          //拼接用的时间

    @BindView(R.id.lin_ks_time)
    LinearLayout linKsTime;          //开始时间点击
    @BindView(R.id.tv_js_time)
    TextView tvJsTime;            //结束时间
    @BindView(R.id.lin_js_time)
    LinearLayout linJsTime;          //结束时间点击
    @BindView(R.id.edt_yhq_shuliang)
    EditText edtYhqShuliang;          //优惠券数量
    @BindView(R.id.tv_yhq_youxiaoqi)
    TextView tvYhqYouxiaoqi;              //优惠券有效期
    @BindView(R.id.lin_yhq_youxiaoqi)
    LinearLayout linYhqYouxiaoqi;              //优惠券有效期点击
    @BindView(R.id.rel_diannei)
    RelativeLayout relDiannei;
    @BindView(R.id.rel_waisong)
    RelativeLayout relWaisong;
    @BindView(R.id.rel_ziti)
    RelativeLayout relZiti;
    @BindView(R.id.rel_maidan)
    RelativeLayout relMaidan;
    @BindView(R.id.rel_dui_diannei)
    RelativeLayout relDuiDiannei;
    @BindView(R.id.rel_dui_waisong)
    RelativeLayout relDuiWaisong;
    @BindView(R.id.rel_dui_ziti)
    RelativeLayout relDuiZiti;
    @BindView(R.id.rel_dui_maidan)
    RelativeLayout relDuiMaidan;

    @BindView(R.id.tv_diannei) TextView tvDiannei;
    @BindView(R.id.tv_waisong) TextView tvWaisong;
    @BindView(R.id.tv_ziti) TextView tvZiti;
    @BindView(R.id.tv_maidan) TextView tvMaidan;

    @BindView(R.id.tv_shiyongshangpin) TextView tvShiyongshangpin;              //使用范围
    @BindView(R.id.lin_shiyongfanwei) LinearLayout linShiyongfanwei;              //使用范围

    @BindView(R.id.but_submission)
    Button butSubmission;


    @BindView(R.id.lin_yhq_tiaojian)
    LinearLayout linYhqTiaojian;        //优惠券领取条件

    @BindView(R.id.tv_tishi) TextView tvTishi;                  //输入金额提示

    /**
     * Produces the yyyy-MM-dd HH:mm:ss text that onDateSet cuts with fixed substring offsets.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Parallel arrays: the dialog shows item, and the same index in itemsz becomes tianshu, so
     * picking index 2 stores "7". Both must keep the same length and order.
     */
    final String[] item = {"3天","5天","7天","15天","30天"};
    final String[] itemsz = {"3","5","7","15","30"};

    /**
     * Sent as timelimit; stays "7" if the validity dialog is never used.
     */
    String tianshu="7";                             //领取有效天数



    String dataBeen="{data : [{\"store_type\":1,\"store_type_desc\":\"全部商品\"},{\"store_type\":2,\"store_type_desc\":\"指定商品可用\"},{\"store_type\":3,\"store_type_desc\":\"指定商品不可用\"}]}";
    /**
     * Read from the launching intent in initView; 2 shows the issue-condition field, which
     * addCoupon then requires and sends as get_money.
     */
    int type=1;                     //1普通,2立减


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("发优惠券");

        // A missing extra falls back to 1.
        type=getIntent().getIntExtra("type",1);  //1普通优惠券    2立减优惠券

        // The condition row is only made visible here; for type 1 it keeps its layout visibility,
        // and addCoupon sends an empty get_money.
        if (type==2){
            linYhqTiaojian.setVisibility(View.VISIBLE);

        }


        //获取当前时间
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat simpleDateFormatsta = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = new Date(System.currentTimeMillis());
        // Shown as yyyy年MM月dd日: year at offsets 0 to 3, 年 at 4, month at 5 to 6 and day at 8 to 9;
        // the substring calls on the end text depend on this layout.
        tvKsTime.setText(simpleDateFormat.format(date));

        //六个月后时间
        c.setTime(date);
        // Calendar.add clamps to the last day of the target month when the current day number does
        // not exist there.
        c.add(Calendar.MONTH, 6);
        tvJsTime.setText(simpleDateFormat.format(c.getTime()));


        // Rebuilds endTime from the displayed end text so it matches what the user sees, with the
        // day ending at 23:59:59.
        String end=tvJsTime.getText().toString().trim();
        String s1=end.substring(0,4);   //2018
        String s2=end.substring(5,7);   //09
        String s3=end.substring(8,10);   //04

        startTime=simpleDateFormatsta.format(date);
        // startTime keeps the current clock time while endTime uses the end of day, so the default
        // range runs from now to the last second of the day six months ahead.
        endTime=s1+"-"+s2+"-"+s3+" 23:59:59";




        //日期筛选
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // tenYears is 3650 days in milliseconds, so dates can be picked from the present moment up
        // to about ten years ahead; earlier dates cannot be chosen for either row.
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
        // The dismiss callback is empty; nothing needs resetting when the picker closes.
        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);


        // Both switches report to onCheckedChanged.
        switchXinke.setOnCheckedChangeListener(this);
        switchPhone.setOnCheckedChangeListener(this);

        //金额设定
        setType(edtYhqJine);
        // Applies the two-decimal input filter to the coupon amount, the threshold and the issue
        // condition; the count field gets no filter.
        setType(edtSyJine);
        setType(edtYhqTiaojian);

        //优惠券金额
        edtYhqJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Compares the new coupon amount with the current threshold text; the hint stays
                // hidden while either is empty. Example: amount 10 against threshold 8 shows the
                // hint, amount 5 against 8 hides it.
                String str=edtSyJine.getText().toString().trim();

                if (StringUtils.isEmpty(str) || StringUtils.isEmpty(editable.toString())){
                    tvTishi.setVisibility(View.GONE);
                }else {

                    // Same rule as addCoupon's check: the amount must be strictly below the
                    // threshold, so equal values also show the hint.
                    if (Double.valueOf(editable.toString())>=Double.valueOf(str)){
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText("使用门槛必须高于顾客可享受优惠券金额");
                    }else {
                        tvTishi.setVisibility(View.GONE);
                    }

                }
            }
        });

        //使用金额
        edtSyJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Mirror of the amount watcher: the threshold must be strictly greater than the
                // amount, so threshold 5 with amount 5 shows the hint. The two watchers share
                // tvTishi, so whichever field changed last decides it.
                String str=edtYhqJine.getText().toString().trim();
                if (StringUtils.isEmpty(str) || StringUtils.isEmpty(editable.toString())){
                    tvTishi.setVisibility(View.GONE);
                }else {

                    if (Double.valueOf(editable.toString())<=Double.valueOf(str)){
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText("使用门槛必须高于顾客可享受优惠券金额");
                    }else {
                        tvTishi.setVisibility(View.GONE);
                    }

                }
            }
        });








    }


    //金额限制小数点两位
    private void setType(EditText editText) {
        // Returning null keeps the typed text as is, "" drops it, and any other string replaces
        // it; s starts as null, so input that matches no branch passes unchanged.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s = null;
                // A second point is dropped, so "1.5" cannot become "1.5.".
                if (source.equals(".") && dest.toString().contains(".")) {//已经输入小数点的情况下，只能输入数字
                    s = "";
                } else if (source.equals(".") && dest.toString().length() == 0) {//首位不能为小数点
                    // A point typed into an empty field becomes "0.", which is one reason
                    // addCoupon rejects values that end with a point.
                    s = "0.";
                } else if (source.equals(".") && start == 0) {
                    // Returning "." here is the same as accepting the point.
                    s = ".";
                } else if (dest.toString().contains(".")) {
                    // Once the part from the point onward has 3 chars (the point plus two digits),
                    // every insertion after the point is dropped. Digits before the point still
                    // pass. Deletions still pass because
                    // their source is empty.
                    int index = dest.toString().indexOf(".");
                    // Example: with dest "12.3", index is 2 and mlt is ".3", so one more digit
                    // after the point is allowed; with "12.34", mlt is ".34" and a digit inserted
                    // at dstart 5 is rejected.
                    String mlt = dest.toString().substring(index);
                    if (mlt.length() == 3 && dstart > index) {
                        return "";
                    }
                }
                return s;
            }
        }});
    }







    /**
     * One handler for the back row, both date rows, the validity row, the submit button, the range
     * row and the four usage-scene tiles, dispatched by view id.
     */
    @OnClick({ R.id.ll_bass_back, R.id.lin_ks_time, R.id.lin_js_time, R.id.lin_yhq_youxiaoqi,R.id.but_submission,R.id.lin_shiyongfanwei,
            R.id.rel_diannei,R.id.rel_waisong,R.id.rel_ziti,R.id.rel_maidan})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_bass_back:
                finish();
                break;

            case R.id.lin_ks_time:                //开始时间
                // Must be set before showing the picker so onDateSet writes the start fields.
                customTime=1;
                // Opens the wheel on the stored start time, or on now when startTime is empty.
                mTimeAll.mPickerConfig.mCurrentCalendar = new WheelCalendar(
                        StringUtils.isEmpty(startTime) ? System.currentTimeMillis():TimeUtils.string2Millis(startTime)
                );
                mTimeAll.show(getSupportFragmentManager(), "all");

                break;
            case R.id.lin_js_time:                //结束时间
                customTime=2;
                    // Parses the displayed yyyy年MM月dd日 text with the same offsets as initView, so
                    // tvJsTime must keep that layout; the rebuilt string puts the wheel on the
                    // current end day.
                    String end=tvJsTime.getText().toString().trim();
                    String s1=end.substring(0,4);   //2018
                    String s2=end.substring(5,7);   //09
                    String s3=end.substring(8,10);   //04

                        String s4="23:59:59";
                        String string = s1+"-"+s2+"-"+s3+" "+s4;
                        mTimeAll.mPickerConfig.mCurrentCalendar = new WheelCalendar(TimeUtils.string2Millis(string));
                        mTimeAll.show(getSupportFragmentManager(), "all");



                break;
            case R.id.lin_yhq_youxiaoqi:               //优惠券有效期
                // Picking a row updates tianshu and the label together; dismissing without a pick
                // leaves both unchanged.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择时间");
                builder.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        tianshu=itemsz[which];

                        tvYhqYouxiaoqi.setText("自领取后"+item[which]+"内");
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;

                //使用场景
            case R.id.rel_diannei:
                // The check-mark overlay's visibility is the only selection state for each scene
                // tile, and addCoupon reads it to build use_scenes, so the background, text color
                // and overlay must change together.
                if (relDuiDiannei.getVisibility()== View.VISIBLE){
                    //已选择

                    relDiannei.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvDiannei.setTextColor(getResources().getColor(R.color.black));
                    relDuiDiannei.setVisibility(View.GONE);

                    // After a scene is removed, the range summary turns grey when the pay-bill
                    // scene (4) is the only one still selected, which is the state in which the
                    // range row ignores clicks.
                    if (relDuiDiannei.getVisibility()== View.GONE && relDuiZiti.getVisibility()== View.GONE && relDuiWaisong.getVisibility()== View.GONE && relDuiMaidan.getVisibility()== View.VISIBLE){
                        //都没选中,并且是选中了买单配,那么就变灰色
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    }else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }

                }else {
                    //没选择
                    relDiannei.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvDiannei.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiDiannei.setVisibility(View.VISIBLE);

                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.rel_waisong:
                if (relDuiWaisong.getVisibility()== View.VISIBLE){
                    //已选择
                    relWaisong.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvWaisong.setTextColor(getResources().getColor(R.color.black));
                    relDuiWaisong.setVisibility(View.GONE);

                    if (relDuiDiannei.getVisibility()== View.GONE && relDuiZiti.getVisibility()== View.GONE && relDuiWaisong.getVisibility()== View.GONE && relDuiMaidan.getVisibility()== View.VISIBLE){
                        //都没选中,并且是选中了买单配,那么就变灰色
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    }else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }

                }else {
                    //没选择
                    relWaisong.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvWaisong.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiWaisong.setVisibility(View.VISIBLE);

                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.rel_ziti:
                if (relDuiZiti.getVisibility()== View.VISIBLE){
                    //已选择
                    relZiti.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvZiti.setTextColor(getResources().getColor(R.color.black));
                    relDuiZiti.setVisibility(View.GONE);

                    if (relDuiDiannei.getVisibility()== View.GONE && relDuiZiti.getVisibility()== View.GONE && relDuiWaisong.getVisibility()== View.GONE && relDuiMaidan.getVisibility()== View.VISIBLE){
                        //都没选中,并且是选中了买单配,那么就变灰色
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    }else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }

                }else {
                    //没选择
                    relZiti.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvZiti.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiZiti.setVisibility(View.VISIBLE);

                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }
                break;
            case R.id.rel_maidan:
                if (relDuiMaidan.getVisibility()== View.VISIBLE){
                    //已选择
                    relMaidan.setBackgroundResource(R.drawable.zhekoubeijingweixuanzhong);
                    tvMaidan.setTextColor(getResources().getColor(R.color.black));
                    relDuiMaidan.setVisibility(View.GONE);

                    // With scene 4 removed, the only-4 state cannot hold, so the range summary
                    // goes back to black.
                    tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                }else {
                    //没选择
                    relMaidan.setBackgroundResource(R.drawable.zhekoubeijingxuanzhong);
                    tvMaidan.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    relDuiMaidan.setVisibility(View.VISIBLE);


                    // Scene 4 has just been selected; if none of the other three are, the range
                    // summary turns grey.
                    if (relDuiDiannei.getVisibility()== View.GONE && relDuiZiti.getVisibility()== View.GONE && relDuiWaisong.getVisibility()== View.GONE){
                        //都没选中,并且是选中了买单配,那么就变灰色
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.shenhuise));
                    }else {
                        tvShiyongshangpin.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                break;
            case R.id.lin_shiyongfanwei: //使用范围

                //都未选中,并且是选中了买单配
                if (relDuiDiannei.getVisibility()== View.GONE && relDuiZiti.getVisibility()== View.GONE && relDuiWaisong.getVisibility()== View.GONE && relDuiMaidan.getVisibility()== View.VISIBLE){
                    // When only scene 4 is selected the product-range picker does not open, and
                    // use_range_one stays as it was.
                    return;
                }

                // Index 0 sets range 1 directly. Indexes 1 and 2 open the product list with
                // request codes 1000 and 1001, and onActivityResult sets range 2 or 3 only after a
                // successful return.
                final String[] items =new String[]{"全部商品","指定商品可用","指定商品不可用"};
                AlertDialog.Builder listDialog = new AlertDialog.Builder(this);

                listDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0){
                            //全部商品
                            tvShiyongshangpin.setText("全部商品");
                            // strIdOne and strNameOne are kept, but addCoupon sends them only when
                            // the range is not 1.
                            use_range_one=1;


                        }else if (which == 1){
                            //指定商品可用
                            Intent intent = new Intent(CouponsActivity.this,ProductListSelectActivity.class);
                            intent.putExtra("store_id",getIntent().getStringExtra("store_id"));

                            // The current joined id and name strings go to the product list along
                            // with the store id.
                            intent.putExtra("strId",strIdOne);
                            intent.putExtra("strName",strNameOne);
                            startActivityForResult(intent,1000);


                        }else {
                            //指定商品不可用
                            Intent intent = new Intent(CouponsActivity.this,ProductListSelectActivity.class);
                            intent.putExtra("store_id",getIntent().getStringExtra("store_id"));

                            intent.putExtra("strId",strIdOne);
                            intent.putExtra("strName",strNameOne);
                            startActivityForResult(intent,1001);

                        }
                    }
                });
                listDialog.show();

                break;           //发布优惠券
            case R.id.but_submission:





                addCoupon();




                break;
        }
    }

    /**
     * Nothing is loaded here; the screen starts from the defaults set in initView.
     */
    @Override
    public void initData() {


    }



    /**
     * 1, 2 or 3 as in the range dialog; 2 and 3 are set only in onActivityResult.
     */
    int use_range_one=1;          //使用范围
    /**
     * Both come back from the product list as single strings and are sent unchanged as
     * use_range_text and use_range_goods.
     */
    String strIdOne="";         //id拼接
    String strNameOne="";         //名字拼接


    //发布优惠券
    public void addCoupon(){

        //活动标题
        String strHdBiaoTi=edtHdBiaoti.getText().toString().trim();
        // The checks run in screen order and stop at the first failure with a toast, so each tap
        // reports one problem and no request is sent until all pass.
        if (StringUtils.isEmpty(strHdBiaoTi)){
            ToastUtils.showShort("请填写活动标题");
            return;
        }else {
            // Counts Java chars after trimming, so 20 Chinese characters pass and 21 fail.
            if (strHdBiaoTi.length()>20){
                ToastUtils.showShort("活动标题字数不能超过20个");
                return;
            }
        }

        //优惠券金额
        String strYhqJine=edtYhqJine.getText().toString().trim();
        if (StringUtils.isEmpty(strYhqJine)){
            ToastUtils.showShort("请填写优惠券金额");
            return;
        }


        // Rejects text ending in a point, such as "12." or the "0." the input filter produces.
        if (".".equals(strYhqJine.substring(strYhqJine.length()-1))){
            ToastUtils.showShort("优惠券金额格式不对");
            return;
        }



        if (Double.valueOf(strYhqJine)<=0){
            ToastUtils.showShort("优惠券金额必须大于0");
            return;
        }

        //使用门槛金额
        String SyJine=edtSyJine.getText().toString().trim();
        if (StringUtils.isEmpty(SyJine)){
            ToastUtils.showShort("请填写使用门槛");
            return;
        }

        if (".".equals(SyJine.substring(SyJine.length()-1))){
            ToastUtils.showShort("使用门槛金额格式不对");
            return;
        }


        // Same rule the watchers display: amount 5 with threshold 5 is rejected; amount 5 with
        // threshold 5.01 passes.
        if (Double.valueOf(strYhqJine)>=Double.valueOf(SyJine)){
            ToastUtils.showShort("使用门槛必须高于顾客可享受优惠券金额");
            return;
        }

        String strTiaoJian="";



        //发放条件
        if (type==2){
            // The issue-condition amount is required only for type 2. It is checked for being
            // empty and for a trailing point, but it is not compared with the other amounts.
            strTiaoJian=edtYhqTiaojian.getText().toString().trim();
            if (StringUtils.isEmpty(strTiaoJian)){
                ToastUtils.showShort("请填写发放条件");
                return;
            }

            if (".".equals(strTiaoJian.substring(strTiaoJian.length()-1))){
                ToastUtils.showShort("发放条件金额格式不对");
                return;
            }


        }

            //开始日期
            if (StringUtils.isEmpty(startTime)){
                ToastUtils.showShort("请选择开始时间");
                return;
            }

            //结束日期
            if (StringUtils.isEmpty(endTime)){
                ToastUtils.showShort("请选择结束时间");
                return;
            }



            // Both strings use the yyyy-MM-dd HH:mm:ss layout, so they parse alike. A start on the
            // same day as the end always passes, because the end is 23:59:59 of its day.
            if (TimeUtils.string2Millis(startTime) > TimeUtils.string2Millis(endTime)){
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }


            //发券数量
            String strYhqShuliang=edtYhqShuliang.getText().toString().trim();
            if (StringUtils.isEmpty(strYhqShuliang)){
                ToastUtils.showShort("请填写发券张数");
                return;
            }
            // The count is parsed as a double only for this check, so "0" is rejected; the trimmed
            // text itself is sent as provide_num.
            if (Double.valueOf(strYhqShuliang)<=0){
                ToastUtils.showShort("发券张数必须大于0");
                return;
            }






         //使用场景 :   1-店内扫码   2-外卖 3-自提  4 -买单配

        //创建并展示ProgressDialog
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.bind_code_fabu));


        // The loading dialog shown above is closed by hideLoadingDialog in handler, which runs
        // first for every message it receives.
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/addCoupon";
        params.extras.put("store_id",getIntent().getStringExtra("store_id"));  //门店id
        params.extras.put("start_time",startTime);  //开始时间
        params.extras.put("end_time",endTime);  //结束时间
        params.extras.put("timelimit",tianshu);  //领取有效天数
        params.extras.put("provide_num",strYhqShuliang);  //发放数量
        params.extras.put("coupon_title",strHdBiaoTi);  //活动标题
        params.extras.put("full_money",SyJine);  //使用门槛金额
         params.extras.put("dis_money",strYhqJine);  //优惠券金额
         // type is sent as an int, while the amounts, times and count are sent as the trimmed
         // strings.
         params.extras.put("type",type);
         params.extras.put("get_money",strTiaoJian);  //发放条件金额
        // Builds a bracketed list of the selected scene codes in tile order: store scan and
        // pay-bill selected give "[1,4]", and no selection gives "[]".
        StringBuffer useScenesOne =new StringBuffer();
        useScenesOne.append("[");

        List<String> list=new ArrayList<>();
        if (relDuiDiannei.getVisibility()== View.VISIBLE)  list.add("1");
        if (relDuiWaisong.getVisibility()== View.VISIBLE)  list.add("2");
        if (relDuiZiti.getVisibility()== View.VISIBLE)  list.add("3");
        if (relDuiMaidan.getVisibility()== View.VISIBLE)  list.add("4");

        for (int i = 0; i < list.size(); i++) {
            // Commas go between items only, never before the first.
            if (i!=0){
                useScenesOne.append(",");
            }
            useScenesOne.append(list.get(i));
        }

        useScenesOne.append("]");
         params.extras.put("use_scenes",useScenesOne.toString());  //使用场景

        params.extras.put("use_range",use_range_one);  //使用范围

        // The product id and name strings are sent only for ranges 2 and 3.
        if (use_range_one!=1){
            params.extras.put("use_range_text",strIdOne);
            params.extras.put("use_range_goods",strNameOne);
        }


        // handler.obtainMessage(1) ties the reply to case 1 in handleMessage, which reads the
        // ResponseBody from msg.obj.
        new NetTask(handler.obtainMessage(1), params, CouponsBean.class).execute();


    }



    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * this activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the dialog opened by addCoupon before checking the reply, so it closes on
            // failure as well as on success.
            hideLoadingDialog();
            //根据取到的message的标志位，区分是哪个网络请求
            //取出message里面的数据
            final ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // Success is when CommonUtils.dataStatus returns false for the reply's status
                    // and message; otherwise nothing more happens here and the user stays on the
                    // form.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        final CouponsBean couponsBean=(CouponsBean) body.obj;

                        ToastUtils.showShort("发布成功");

                        Intent intent = new Intent(CouponsActivity.this,SharePageActivity.class);
                        intent.putExtra("full_money",couponsBean.full_money);
                        intent.putExtra("end_time",couponsBean.end_time);
                        intent.putExtra("dis_money",couponsBean.dis_money);
                        intent.putExtra("store_name",couponsBean.store_name);
                        intent.putExtra("province_name",couponsBean.province_name);
                        intent.putExtra("city_name",couponsBean.city_name);
                        intent.putExtra("area_name",couponsBean.area_name);
                        intent.putExtra("store_id",getIntent().getStringExtra("store_id"));
                        intent.putExtra("store_address",couponsBean.store_address);
                        // The QR content is built from the returned store id and coupon id, with a
                        // fixed type parameter of 1; the separate type extra below carries this
                        // screen's type as a string.
                        intent.putExtra("qrcode","https://coupons.example/qr_store_coupon?store_id="+couponsBean.store_id+"&coupon_id="+couponsBean.id+"&type=1");
                        intent.putExtra("type",type+"");

                        intent.putExtra("id",couponsBean.id);
                        intent.putExtra("use_scenes",couponsBean.use_scenes);
                        intent.putExtra("use_range",couponsBean.use_range);
                        intent.putExtra("use_range_text",couponsBean.use_range_text);
                        intent.putExtra("use_range_goods",couponsBean.use_range_goods);

                        startActivity(intent);
                        // Closing the form after opening the share page means going back does not
                        // return to the submitted form.
                        finish();
                    }

                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * No presenter is used; the request goes straight through NetTask and handler.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }


    /**
     * 1 means the picker was opened from the start row and 2 from the end row; onViewClicked sets
     * it before each show.
     */
    int customTime=1;
    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {



        if (customTime==1){
            //开始时间

            String start=getDateToString(millseconds);
            // The start keeps the full picked time in yyyy-MM-dd HH:mm:ss form; offsets 0 to 4, 5
            // to 7 and 8 to 10 then give the year, month and day for the label.
            startTime=start;
            String s1=start.substring(0,4);   //2018
            String s2=start.substring(5,7);   //09
            String s3=start.substring(8,10);   //04

            tvKsTime.setText(s1+"年"+s2+"月"+s3+"日");

        }else if (customTime==2){
            //结束时间
            String end=getDateToString(millseconds);
            String s1=end.substring(0,4);   //2018
            String s2=end.substring(5,7);   //09
            String s3=end.substring(8,10);   //04

            String s4="23:59:59";

            // The end keeps only the picked day and is set to 23:59:59 so that day is fully
            // included.
            endTime=s1+"-"+s2+"-"+s3+" "+s4;

            tvJsTime.setText(s1+"年"+s2+"月"+s3+"日");

        }

    }
    /**
     * Formats with the shared sf field, giving the layout that onDateSet's substring offsets
     * expect.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);

        return sf.format(d);
    }


    /**
     * Only shows a toast for each change, labelling switchXinke as 1 and switchPhone as 2; the
     * checked states are not stored in any field.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()){

            case R.id.switch_xinke:
                if (b){
                    ToastUtils.showShort("1打开了");
                }else {
                    ToastUtils.showShort("1关闭了");
                }
                break;
            case R.id.switch_phone:
                if (b){
                    ToastUtils.showShort("2打开了");
                }else {
                    ToastUtils.showShort("2关闭了");
                }
                break;

        }

    }

    /**
     * Only RESULT_OK returns change the range, so backing out of the product list keeps the
     * previous range and selection.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==RESULT_OK) {
            if (requestCode == 1000) {       //指定商品可用
                // Request code 1000 maps to range 2 and 1001 to range 3; both overwrite strIdOne
                // and strNameOne with the strId and strName extras from the list screen.
                use_range_one=2;
                strIdOne = data.getStringExtra("strId");
                strNameOne = data.getStringExtra("strName");
                tvShiyongshangpin.setText("指定商品可用");
            }

            if (requestCode == 1001) {    //指定商品不可用
                use_range_one=3;
                strIdOne = data.getStringExtra("strId");
                strNameOne = data.getStringExtra("strName");
                tvShiyongshangpin.setText("指定商品不可用");
            }


        }
    }
}
