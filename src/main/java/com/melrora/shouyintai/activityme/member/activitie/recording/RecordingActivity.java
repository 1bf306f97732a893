/*
 * Shows a member money-record screen with three totals at the top and a one-page ViewPager of
 * record lists below. The list is filtered by store id from the launching intent, an optional
 * phone number and a date range chosen in a picker. Each filter change runs the same steps:
 * storedValueCount() requests the totals, and every record fragment that exists is reset to page 1
 * and reloaded with the current range and phone. Totals arrive asynchronously through handler
 * message 1, which fills the three total views.
 */
package com.melrora.shouyintai.activityme.member.activitie.recording;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recording.bean.RrecordingBean;
import com.melrora.shouyintai.activityme.member.activitie.recording.fragment.RrecordingFragment;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.datatimedialog.TimePickerDialog;
import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.listener.OnDateSetListener;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 金额明细
 */

public class RecordingActivity extends BaseAvtivity implements OnDateSetListener {
    @BindView(R.id.edt_search_phone)
    EditText edtSearchPhone;
    /**
     * Built in initView over the one-fragment list; it is kept only so the pager's adapter stays
     * referenced.
     */
    Find_tab_Adapter fAdapter;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_huiyuan_chuzhi)
    TextView tvHuiyuanChuzhi;
    @BindView(R.id.tv_huiyuan_chongzhi)
    TextView tvHuiyuanChongzhi;
    @BindView(R.id.tv_huiyuan_zengsong)
    TextView tvHuiyuanZengsong;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PopWindow popWindow;
    /**
     * Record-list pages reloaded by the filter handlers; each is null-checked before use because
     * only rrecordingFragmentTwo is created in initView.
     */
    RrecordingFragment rrecordingFragmentOne;
    RrecordingFragment rrecordingFragmentTwo;
    RrecordingFragment rrecordingFragmentThree;
    /**
     * The "1" default is replaced in initView by the intent extra, which may be null.
     */
    String type = "1";
    /**
     * Null until the first search, so the first totals request omits the phone key; after a search
     * it is trimmed text, possibly empty.
     */
    String phone;
    @BindView(R.id.tv_sj_shaixuan)
    TextView tvSjShaixuan;
    private TimePickerDialog mDialogAll;
    /**
     * Start and end of the picked range, formatted "yyyy-MM-dd HH:mm:ss"; empty until onDateSet
     * runs, and sent as time_start and time_end.
     */
    public String todayData = "";
    public String endDataTime = "";
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.tv_cz)
    TextView tvCz;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recording;
    }

    @Override
    public void initView() {
        fullScreen();
        // A missing extra yields null, which fails "1".equals below and selects the second title
        // branch.
        type = getIntent().getStringExtra("type");
        // Keeps up to two pages on each side of the current page alive; with the single page added
        // below it has no visible effect.
        viewPager.setOffscreenPageLimit(2);

        edtSearchPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it, while other
                // actions return false so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hideKeyboard(edtSearchPhone);
                    // Trimming means input of only spaces becomes "", which is non-null and so is
                    // still sent as phone.
                    phone = edtSearchPhone.getText().toString().trim();
                    storedValueCount();
                    if (rrecordingFragmentOne != null) {
                        rrecordingFragmentOne.page = 1;
                        rrecordingFragmentOne.storedValueCount(todayData, endDataTime, phone);
                    }
                    if (rrecordingFragmentTwo != null) {
                        rrecordingFragmentTwo.page = 1;
                        rrecordingFragmentTwo.storedValueCount(todayData, endDataTime, phone);
                    }
                    if (rrecordingFragmentThree != null) {
                        rrecordingFragmentThree.page = 1;
                        rrecordingFragmentThree.storedValueCount(todayData, endDataTime, phone);
                    }
                    return true;
                }
                return false;
            }
        });
        List<Fragment> list_fragment = new ArrayList<>();
        // Arguments capture the filters at creation time, when they are still "", "" and null;
        // later changes reach the fragment only through storedValueCount calls, not through these
        // arguments.
        Bundle sendBundleTwo = new Bundle();
        sendBundleTwo.putString("pay_status", "2");
        sendBundleTwo.putString("time_start", todayData);
        sendBundleTwo.putString("time_end", endDataTime);
        sendBundleTwo.putString("phone", phone);
        rrecordingFragmentTwo = new RrecordingFragment();
        rrecordingFragmentTwo.setArguments(sendBundleTwo);
        list_fragment.add(rrecordingFragmentTwo);
        List<String> mTitleDataList = new ArrayList<>();
        //添加选项卡
        if ("1".equals(type)) {
            tvBaseTitle.setText("消费记录");
            mTitleDataList.add("收款");
        } else {
            tvBaseTitle.setText("储值记录");
            mTitleDataList.add("充值");
        }
        fAdapter = new Find_tab_Adapter(getSupportFragmentManager(), list_fragment, mTitleDataList);
        viewPager.setAdapter(fAdapter);

        //时间选择器
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // Year-month-day picker that may range up to about ten years ahead and starts at now;
        // because the callback is this activity, a confirmed choice arrives in onDateSet.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)//回调
                .setCancelStringId("取消")//取消
                .setSureStringId("确定")
                .setTitleStringId("选择日期")//显示的标题
                .setYearText("年")//年后缀
                .setMonthText("月")//月后缀
                .setDayText("日")//日后缀
                .setHourText("时")//时后缀
                .setMinuteText("分")//分后缀
                .setCyclic(false)//是否循环
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)//最大时间
                .setCurrentMillseconds(System.currentTimeMillis())//当前时间
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)//设置时间选择器类型
                .setLineColor(getResources().getColor(R.color.real_et_hint))//下划线颜色
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();

        // The dismiss listener does nothing, so closing the picker without confirming leaves every
        // filter unchanged.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        }, this);
        // First totals request, with empty time strings and no phone key.
        storedValueCount();
    }

    @Override
    public void initData() {

    }

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_sousuo,  R.id.lin_sj_zidingyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Same refresh as the keyboard search action, except that the keyboard is not hidden
            // here.
            case R.id.tv_sousuo:
                phone = edtSearchPhone.getText().toString().trim();
                storedValueCount();
                if (rrecordingFragmentOne != null) {
                    rrecordingFragmentOne.page = 1;
                    rrecordingFragmentOne.storedValueCount(todayData, endDataTime, phone);
                }
                if (rrecordingFragmentTwo != null) {
                    rrecordingFragmentTwo.page = 1;
                    rrecordingFragmentTwo.storedValueCount(todayData, endDataTime, phone);
                }
                if (rrecordingFragmentThree != null) {
                    rrecordingFragmentThree.page = 1;
                    rrecordingFragmentThree.storedValueCount(todayData, endDataTime, phone);
                }
                break;
            case R.id.lin_sj_zidingyi:
                // Only opens the picker; the new range is applied later in onDateSet.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    /**
     * Built during construction on the main thread, so it handles messages on the main looper and
     * may touch views. Any message dismisses the loading dialog first; only message 1 is read as
     * the totals result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The totals are filled only when CommonUtils.dataStatus returns false for the
                    // response status and message; otherwise the previous values stay on screen.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        RrecordingBean rechargeBean = (RrecordingBean) responseBody.obj;
                        // The first total is shown as sent, while the other two get a "￥" prefix.
                        tvHuiyuanChuzhi.setText(rechargeBean.total_amount);
                        tvHuiyuanChongzhi.setText("￥" + rechargeBean.cz_total_amount);
                        tvHuiyuanZengsong.setText("￥" + rechargeBean.zs_total_amount);
                    }
                    break;
            }
        }
    };

    //获取储值统计
    public void storedValueCount() {
        // The dialog shown here is dismissed by the handler when the response message arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/member/stored_value_count";
        // store_id is read from the intent on every call rather than cached.
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("time_start", todayData);
        params.extras.put("time_end", endDataTime);
        // The phone key is omitted only while phone is null, that is before any search; after a
        // search even "" is sent.
        if (phone != null) {
            params.extras.put("phone", phone);
        }
        // Message what 1 matches the handler case, and the response body is parsed as
        // RrecordingBean.
        NetTask task = new NetTask(handler.obtainMessage(1), params, RrecordingBean.class);
        task.execute();
    }

    //适配器
    class Find_tab_Adapter extends FragmentPagerAdapter {
        List<Fragment> list_fragment;
        List<String> list_Title;

        public Find_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        /**
         * 得到每个页面
         */
        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        /**
         * 每个页面的title
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo makes titles repeat when there are more pages than titles, e.g. 3 pages
            // and 1 title give position 2 → 2 % 1 = 0.
            return list_Title.get(position % list_Title.size());
        }

        /**
         * 页面的总个数
         */
        @Override
        public int getCount() {
            return list_fragment.size();
        }
    }

    /**
     * 选择时间回调结果
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long millseconds2) {
        // Both ends go through the shared formatter, so they become full "yyyy-MM-dd HH:mm:ss"
        // strings.
        String textCurrernt = getDateToString(millseconds);
        String textNext = getDateToString(millseconds2);
        // The fields are updated before the reloads below so that every request uses the new
        // range.
        todayData = textCurrernt;
        endDataTime = textNext;
        // The first ten characters are the yyyy-MM-dd part, so the label shows dates while the
        // requests keep the full time.
        String startDate = textCurrernt.substring(0, 10);
        String endDate = textNext.substring(0, 10);
        tvSjShaixuan.setText("从" + startDate + "到" + endDate);
        storedValueCount();
        if (rrecordingFragmentOne != null) {
            rrecordingFragmentOne.page = 1;
            rrecordingFragmentOne.storedValueCount(todayData, endDataTime, phone);
        }
        if (rrecordingFragmentTwo != null) {
            rrecordingFragmentTwo.page = 1;
            rrecordingFragmentTwo.storedValueCount(todayData, endDataTime, phone);
        }
        if (rrecordingFragmentThree != null) {
            rrecordingFragmentThree.page = 1;
            rrecordingFragmentThree.storedValueCount(todayData, endDataTime, phone);
        }
    }


    /**
     * 转换时间
     */
    public String getDateToString(long time) {
        // Formats with the activity's single SimpleDateFormat in the device's default time zone.
        Date d = new Date(time);
        return sf.format(d);
    }
}
