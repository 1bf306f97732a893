/*
 * A money-collection keypad that builds an amount from operands joined by "+" and "*", shows the
 * typed expression, and evaluates it with JEXL into the amount line. The digit, operator, dot and
 * backspace handlers change two pieces of shared state, the operand being typed (strShuZhi) and
 * the committed entries (list), and then call qiuhe to redraw. Confirming opens CaptureActivity,
 * and the scanned code it returns goes to the presenter as a collect-scan request. A "pending"
 * reply schedules status polls every 3 seconds through handler message 3 while the message-4
 * countdown is above zero. A paid result speaks the amount and opens the success screen, and a
 * failed one opens the fail screen. orderInfo fetches an order and prints it on the built-in Sunmi
 * printer.
 */
package com.melrora.shouyintai.activityhome.collect;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hmy.popwindow.PopWindow;
import com.iflytek.cloud.SpeechSynthesizer;
import com.sunmi.peripheral.printer.ICallback;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.adapter.CollectStoreAdapter;
import com.melrora.shouyintai.activityhome.collect.bean.ChoiceChannelBean;
import com.melrora.shouyintai.activityhome.collect.bean.CollectScanBean;
import com.melrora.shouyintai.activityhome.collect.bean.JudgeSuccessBean;
import com.melrora.shouyintai.activityhome.flower.FlowerSuccessActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.jpush.bean.FlowBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.KDXFUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.CaptureActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;

/**
 * Presenter replies come back through the IView callbacks further down: the scan result, the poll
 * result, the store list and the two error paths.
 */
public class New_CollectMoneyActivity extends BaseAvtivity<CollectMoneyContract.IPresenter> implements CollectMoneyContract.IView {

    @BindView(R.id.imgQingKong)
    ImageView imgQingKong;      //清空金额
    @BindView(R.id.tvJinE)
    TextView tvJinE;            //计算的金额
    @BindView(R.id.tvBiaoDaShi)
    TextView tvBiaoDaShi;       //计算表达式
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tvCheng)
    TextView tvCheng;               //乘号
    @BindView(R.id.tv4)              //4
    TextView tv4;
    @BindView(R.id.tv5)              //5
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvJia)
    TextView tvJia;                 //加号
    @BindView(R.id.tv7)             //7
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tvDian)
    TextView tvDian;                //小数点
    @BindView(R.id.linearJP)
    LinearLayout linearJP;          //键盘
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;       //返回按钮
    @BindView(R.id.tvTuiGe)
    TextView tvTuiGe;               //退格键
    @BindView(R.id.tvQueDing)
    TextView tvQueDing;             //收款键
    @BindView(R.id.ll_coll_store)
    LinearLayout llCollStore;       //收款店铺选择

    @BindView(R.id.tv_coll_store)
    TextView tvCollStore;           //收款店铺选择
    @BindView(R.id.iv_coll_store)
    ImageView ivCollStore;          //收款店铺选择图标
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;         //备注
    private TextView tv_coll_hide;

    /**
     * Operand currently being typed, kept as text so a trailing dot such as "3." can be shown.
     * "00" is the marker for "nothing typed yet", and every handler tests for it.
     */
    String strShuZhi = "00";                //点击的时候的参数字符串
    /**
     * Committed entries in pairs: an operand value, then an operator code (-1.0 for "+", -2.0 for
     * "*"). yunSuanFu adds pairs, delShuZi takes a pair off, and clearing empties the list. As a
     * result, a non-empty list ends with an operator code.
     */
    List<Double> list = new ArrayList<>();  //存放点击的数字即计算符号的list集合
    //控制键盘上面的确定按钮是否点击，true：点击，false：不能点击
    boolean bol = false;
    /**
     * Store id sent with the collect-scan request. It starts as the login store and is replaced
     * when a row is picked in the store popup.
     */
    private String coll_store;
    /**
     * Stays empty until a store is picked from the popup. The confirm key uses this to decide
     * between the login store and the picked one.
     */
    private String coll_store_name;
    private ListView coll_listview;
    private PopWindow popWindow;
    /**
     * Filled from RemarksActivity's result (request 6032) and passed to both the scanner screen
     * and the collect-scan request.
     */
    private String remarks = "";
    DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Amount frozen when the scan result arrives, so the spoken message and the success screen
     * show the value that was charged even if the display changes later.
     */
    String amount = "";
    private Dialog progressDialog;
    /**
     * out_trade_no, config_id, store_id and ways_type are copied from a "pending" scan reply. The
     * message-3 poll sends them back to the presenter.
     */
    private String out_trade_no;
    private String config_id;
    private String store_id;
    private String ways_type;
    /**
     * Only assigned inside scanSuccess, so isSilentMode can run only after that assignment.
     */
    private AudioManager audioManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_collectmoney;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        //设置键盘大小
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearJP.getLayoutParams();//取键盘当前的布局参数
        // The keypad height is four fifths of the screen width. For example, a 1080 px wide screen
        // gives 1080 / 5 = 216 and a height of 1080 - 216 = 864 px.
        int strW = ScreenUtils.getScreenWidth() / 5;
        linearParams.height = ScreenUtils.getScreenWidth() - strW;// 当前控件的高度(键盘最后确定按钮的高度)
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearJP.setLayoutParams(linearParams);//使设置好的布局参数应用到键盘

        //默认使用登录店铺收款
        coll_store = MyApplication.sp.getString("login_store_id","");
        tvCollStore.setText(Constants.APP_STORE_NAME);

    }

    /**
     * Countdown that limits polling. Message 4 lowers it, and leaving the screen ends it.
     */
    private int number = 120;            //倒计数，消息4每秒减一
    /**
     * 进行扫码支付后进行轮询(一段时间后进行)
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 4 is the one-second countdown tick, and message 3 is one payment-status
            // poll. Polls are scheduled 3 s apart by the result callbacks, not by this handler.
            switch (msg.what) {
                case 4:
                    // The tick stops re-sending itself at zero. After 120 ticks, about two
                    // minutes, a still-pending payment no longer schedules polls and the screen
                    // closes instead.
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;

                case 3:
                    // Uses the ids saved from the last "pending" scan reply. The answer returns
                    // through onJudgeIfSuccess.
                    mPresenter.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initData() {
    }

    /**
     * 显示连接进行计算
     */
    public String jiSuanJinE() {
        StringBuffer sb = new StringBuffer();
        // Loops once per list entry, plus one extra pass when an operand is being typed. On that
        // extra pass the typed text is appended and the loop stops. For example, list [12.0, -1.0]
        // with operand "3" yields the formatted 12, then "+", then "3".
        for (int i = 0; i < ("00".equals(strShuZhi) ? list.size() : list.size() + 1); i++) {
            if (!"00".equals(strShuZhi) && list.size() == i) {
                sb.append(strShuZhi);
                break;
            }
            if (i == 0) {
                sb.append(CommonUtils.subZeroAndDot("" + String.valueOf(list.get(i))));
            } else if (list.get(i) == -2) {
                sb.append("*");
            } else if (list.get(i) == -1) {
                sb.append("+");
            } else {
                sb.append(CommonUtils.subZeroAndDot("" + String.valueOf(list.get(i))));
            }
        }
        tvBiaoDaShi.setText("" + sb.toString());
        // Returns the typed operand only while nothing is committed. Once an operator has been
        // pressed, it returns an empty string.
        return list.size() == 0 ? strShuZhi : "";
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_coll_store, R.id.tv_base_remarks,
            R.id.imgQingKong, R.id.tvTuiGe, R.id.tvQueDing,
            R.id.tv1, R.id.tv2, R.id.tv3, R.id.tvCheng,
            R.id.tv4, R.id.tv5, R.id.tv6, R.id.tvJia,
            R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv0,
            R.id.tvDian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;

            case R.id.ll_coll_store:
                // Highlights the store selector while the drop-down is open. The dismiss listener
                // below restores the normal colour and arrow.
                tvCollStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivCollStore.setImageResource(R.drawable.bill_arrow_shang);

                View customView = View.inflate(this, R.layout.collect_money_store, null);
                coll_listview = (ListView) customView.findViewById(R.id.coll_listview);
                tv_coll_hide = (TextView) customView.findViewById(R.id.tv_coll_hide);
                // A new popup and list view are created on every open. requestBankBranch then
                // fills the list asynchronously through onBranchSearchSuccess, which fills this
                // latest list view.
                popWindow =
                        new PopWindow.Builder(this)
                                .setStyle(PopWindow.PopWindowStyle.PopDown)
                                .setView(customView)
                                .show(view);
                //请求数据
                mPresenter.requestBankBranch();

                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvCollStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivCollStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });

                tv_coll_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });

                break;
            case R.id.tv_base_remarks:
                Intent intent = new Intent(this, RemarksActivity.class);
                intent.putExtra("remarks", remarks);
                // Request code 6032 routes the returned remarks to the second branch of
                // onActivityResult.
                startActivityForResult(intent, 6032);
                break;
            // Resets all keypad state to the "nothing typed" marker and greys out the confirm key
            // again.
            case R.id.imgQingKong:
                tvJinE.setText("0.00");
                tvBiaoDaShi.setText("");
                list.clear();
                strShuZhi = "00";
                bol = false;
                tvQueDing.setBackgroundResource(R.color.gray);
                break;
            case R.id.tv1:
                shuzi("1");
                break;
            case R.id.tv2:
                shuzi("2");
                break;
            case R.id.tv3:
                shuzi("3");
                break;
            case R.id.tvCheng:
                // Operators are passed as the same codes stored in list, so -2.0 means "*" and
                // -1.0 means "+".
                yunSuanFu(Double.valueOf("-2.00"));
                break;
            case R.id.tv4:
                shuzi("4");
                break;
            case R.id.tv5:
                shuzi("5");
                break;
            case R.id.tv6:
                shuzi("6");
                break;
            case R.id.tvJia:
                yunSuanFu(Double.valueOf("-1.00"));
                break;
            case R.id.tv7:
                shuzi("7");
                break;
            case R.id.tv8:
                shuzi("8");
                break;
            case R.id.tv9:
                shuzi("9");
                break;
            case R.id.tv0:
                shuzi("0");
                break;

            case R.id.tvDian:
                // A dot pressed with nothing typed starts the operand as "0.". A second dot in the
                // same operand is ignored by the else branch below.
                if ("00".equals(strShuZhi)) {
                    strShuZhi = "0.";
                    if (list.size() == 0) {
                        tvJinE.setText("0.");
                        tvBiaoDaShi.setText("0.");
                    } else {
                        qiuhe();
                    }
                } else {
                    if (!strShuZhi.contains(".")) {       //不包含小数点
                        strShuZhi = strShuZhi + ".";
                        qiuhe();
                    }
                }
                break;
            case R.id.tvTuiGe:
                delShuZi();
                break;
            case R.id.tvQueDing:
                // bol becomes true once a digit has been entered, so the confirm key does nothing
                // until then.
                if (bol) {
                    String str = tvJinE.getText().toString().trim();
                    if (!StringUtils.isEmpty(str) && !"0".equals(str)) {
                        // Amounts above 999999.99 are not sent. The expression is replaced by that
                        // cap as a single typed operand, so a second press collects 999999.99.
                        if (999999.99 < Double.valueOf(str)) {
                            ToastUtils.showShort("超过最大收款限制！");
                            list.clear();
                            strShuZhi= "999999.99";
                            tvJinE.setText(strShuZhi);
                            tvBiaoDaShi.setText(strShuZhi);
                        } else {
                            Intent intent1 = new Intent(this, CaptureActivity.class);
                            intent1.putExtra("amount", tvJinE.getText().toString());
                            intent1.putExtra("collect_code_remarks", remarks);

                            // With no store picked from the popup, the screen title and store id
                            // come from the login store, the same id that coll_store starts with.
                            if (TextUtils.isEmpty(coll_store_name)) {
                                intent1.putExtra("collect_code_title", Constants.APP_STORE_NAME);
                                intent1.putExtra("collect_code_store", MyApplication.sp.getString("login_store_id",""));
                            } else {
                                intent1.putExtra("collect_code_title", coll_store_name);
                                intent1.putExtra("collect_code_store", coll_store);
                            }


                            // Request code 6031 routes the scanner's result to the collect-scan
                            // branch of onActivityResult.
                            startActivityForResult(intent1, 6031);
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is used only when the scanner returned RESULT_OK with data. Cancelling the
        // scanner leaves the keypad as it was.
        if (requestCode == 6031 && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("codedContent");
            amount = tvJinE.getText().toString().trim();
            /**
             * 播放进度条加载框
             */
            if (progressDialog == null) {
                // The dialog object is created once and reused for later scans on this screen.
                progressDialog = new Dialog(this, R.style.progress_dialog);
            }
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setCancelable(true);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(getString(R.string.flower_stages_loading));
            progressDialog.show();
            // The countdown restarts for each scan. Removing any pending tick first keeps two tick
            // chains from running at once, which would halve the time allowed.
            number = 120;
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, 1000);
            // Sends the scanned code with the amount captured above. The result arrives in
            // onCollectScanSuccess or onCollectScanError.
            mPresenter.requestCollectScan(coll_store, code, amount, remarks);

        }

        // The result code is not checked here, so any return from RemarksActivity that carries
        // data updates the remarks. An empty value resets the label to "备注".
        if (requestCode == 6032 && data != null) {
            String str = data.getStringExtra("collect_remarks_info");
            remarks = str;
            if (TextUtils.isEmpty(remarks)) {
                tvBaseRemarks.setText("备注");
            } else {
                tvBaseRemarks.setText("修改备注");
            }
        }
    }

    /**
     * 退格按钮
     */
    public void delShuZi() {
        // Backspace with nothing committed trims the typed operand one character at a time.
        // Removing the last character brings back the "00" marker.
        if (list.size() == 0) {
            if (StringUtils.isEmpty(strShuZhi) || "00".equals(strShuZhi)) {
                strShuZhi = "00";
                return;
            } else {
                String str = strShuZhi.substring(0, strShuZhi.length() - 1);
                if (StringUtils.isEmpty(str)) {
                    str = "00";
                }
                strShuZhi = str;

                if (StringUtils.isEmpty(strShuZhi)) {
                    bol = false;
                    tvQueDing.setBackgroundResource(R.color.gray);
                }
            }
        } else {
            // When no operand is being typed, backspace removes the trailing operator and pulls
            // the operand before it back into strShuZhi as text. For example, [12.0, -1.0] with
            // "00" becomes an empty list with operand 12 ready to edit. The pair invariant means
            // list still holds that operand after the first removal.
            if ((StringUtils.isEmpty(strShuZhi) || "00".equals(strShuZhi)) &&
                    (list.get(list.size() - 1) == -1 || list.get(list.size() - 1) == -2)) {
                list.remove(list.size() - 1);
                strShuZhi = CommonUtils.subZeroAndDot("" + String.valueOf(list.get(list.size() - 1)));
                list.remove(list.size() - 1);
            } else {
                // A single remaining character is replaced by the marker rather than left as an
                // empty string.
                if (StringUtils.isEmpty(strShuZhi) || strShuZhi.length() == 1) {
                    strShuZhi = "00";
                } else {
                    strShuZhi = strShuZhi.substring(0, strShuZhi.length() - 1);
                }
            }
        }
        // Always recalculates, so both display lines follow the new state.
        qiuhe();
    }

    /**
     * 运算符号
     * 加 ； 乘
     */
    public void yunSuanFu(Double fl) {
        // Java's split drops trailing empty strings, so "3." gives ["3"] while "3.4" gives ["3",
        // "4"]. A dot with nothing after it therefore shows up as "contains a dot but has one
        // part".
        String[] tempS21 = strShuZhi.split("\\.");
        //什么都没有选中，则点击运算符号的时候直接返回
        if ("00".equals(strShuZhi)) {
            return;
        }
        if (tempS21.length == 2 && tempS21[1].length() == 0) {
            return;
        }
        if (list.size() == 0) {
            // A trailing dot is completed with a zero, so "3." is stored as 3.0.
            if (strShuZhi.contains(".") && tempS21.length == 1) {
                strShuZhi = strShuZhi + "0";
            }
            // Commits the operand and its operator as one pair, then resets the typed operand to
            // the marker. The expression line gets the symbol appended directly, while the amount
            // line keeps its last computed total.
            list.add(Double.valueOf(strShuZhi));
            strShuZhi = "00";
            list.add(fl);
            if (fl == -1) {
                tvBiaoDaShi.setText(tvBiaoDaShi.getText() + "+");
            } else {
                tvBiaoDaShi.setText(tvBiaoDaShi.getText() + "*");
            }
        } else {
            // A committed list with no operand typed keeps the marker and adds nothing, so no two
            // operator codes ever sit next to each other.
            if (StringUtils.isEmpty(strShuZhi) || "00".equals(strShuZhi)) {
                strShuZhi = "00";
            } else {
                if (strShuZhi.contains(".") && tempS21.length == 1) {
                    strShuZhi = strShuZhi + "0";
                }
                list.add(Double.valueOf(strShuZhi));
                strShuZhi = "00";
                list.add(fl);
                if (fl == -1) {
                    tvBiaoDaShi.setText(tvBiaoDaShi.getText() + "+");
                } else {
                    tvBiaoDaShi.setText(tvBiaoDaShi.getText() + "*");
                }
            }
        }
    }

    /**
     * 点击数字键
     * str:用户每次点击的数字
     */
    public void shuzi(String str) {
        // The first digit replaces the marker. With nothing committed, both lines show the digit
        // directly without evaluating. Either way the confirm key becomes active.
        if ("00".equals(strShuZhi)) {
            strShuZhi = str;
            if (list.size() == 0) {
                tvJinE.setText(str);
                tvBiaoDaShi.setText(str);
            } else {
                qiuhe();
            }
            bol = true;
            tvQueDing.setBackgroundResource(R.drawable.jianpan_querenshoukuan);
        } else {
            String[] tempS2 = strShuZhi.split("\\.");
            // Once the operand has two decimal places, further digits are ignored. For example,
            // "3.45" followed by "6" stays "3.45". The whole-number part has no length limit here.
            if (tempS2.length == 2 && tempS2[1].length() == 2) {

            } else {
                bol = true;
                tvQueDing.setBackgroundResource(R.drawable.jianpan_querenshoukuan);
                strShuZhi = strShuZhi + str;
                qiuhe();
            }
        }
    }

    /**
     * 最终结果的计算
     */
    public void qiuhe() {
        // sb builds the text given to JEXL and sbxs builds the text shown to the user. They differ
        // only in how a trailing dot is handled.
        StringBuffer sb = new StringBuffer();
        StringBuffer sbxs = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == -1) {
                sb.append("+");
                sbxs.append("+");
            } else if (list.get(i) == -2) {
                sb.append("*");
                sbxs.append("*");
            } else {
                sb.append(CommonUtils.subZeroAndDot("" + String.valueOf(list.get(i))));
                sbxs.append(CommonUtils.subZeroAndDot("" + String.valueOf(list.get(i))));
            }
        }
        // Uses the same split rule as yunSuanFu, so a one-part result from a string containing a
        // dot means the operand ends in a dot.
        String[] tempS21 = strShuZhi.split("\\.");
        if (!StringUtils.isEmpty(strShuZhi) && !"00".equals(strShuZhi)) {
            // A trailing dot is left out of the evaluated text but kept in the shown text. For
            // example, "3." displays as "3." and is evaluated as "3".
            if (strShuZhi.contains(".") && tempS21.length == 1) {
                sb.append(strShuZhi.substring(0, strShuZhi.length() - 1));
            } else {
                sb.append(strShuZhi);
            }
            sbxs.append(strShuZhi);
        }
        String biaodashi;
        // An empty expression happens only when the list is empty and the marker is set. In that
        // case the amount resets to "0.00".
        if (StringUtils.isEmpty(sb.toString())) {
            tvJinE.setText("0.00");
            tvBiaoDaShi.setText("");
        } else {
            tvBiaoDaShi.setText(sbxs.toString());
            String str = sb.substring(sb.length() - 1, sb.length());
            // A trailing operator, present right after "+" or "*" is pressed, is removed so JEXL
            // gets a complete expression. For example, "12+" is evaluated as "12".
            if ("+".equals(str) || "*".equals(str)) { //截取到最后一位是否是 符号类型的
                if (sb.toString().substring(0, sb.length() - 1).contains(".")) {
                    biaodashi = sb.toString().substring(0, sb.length() - 1);

                } else {
                    // Zeros that start a number and are followed by a digit are removed, so "05+3"
                    // becomes "5+3" while an operand of just "0" stays.
                    biaodashi = sb.toString().substring(0, sb.length() - 1).replaceAll("(?<![\\d.])0+(?=\\d)", "");
                }

            } else {
                // Every operand loses the zeros that start it before a digit, because JEXL reads
                // "010" as octal 8 and rejects "08". "0.5", "0" and "10" stay as typed.
                biaodashi = sb.toString().replaceAll("(?<![\\d.])0+(?=\\d)", "");
            }

            // The expression is evaluated with no context, so it only works on the numeric
            // literals and the "+" and "*" built above.
            JexlEngine jexlEngine = new JexlBuilder().create();
            Object evaluate = jexlEngine.createExpression(biaodashi).evaluate(null);
            // A null result from JEXL is shown as "0".
            if (evaluate == null) {
                tvJinE.setText("0");
            } else {
                double strstr = Double.valueOf("" + evaluate);
                // The JEXL result is read back through its string form, rounded to two places by
                // CommonUtils.round, then formatted by subZeroAndDot.
                tvJinE.setText(CommonUtils.subZeroAndDot("" + CommonUtils.round(strstr, 2)));
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler in this class to the inflated layout.
        ButterKnife.bind(this);

    }


    /**
     * 注入Presenter层对象
     */
    @Override
    protected CollectMoneyContract.IPresenter createPresenter(IBaseView view) {
        return new CollectMoneyPresenter(this);
    }

    @Override
    public void onCollectMoneyError(String message) {
        // A general request error keeps the user on the keypad and shows a prompt dialog. A scan
        // error, below, leaves for the fail screen instead.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog();

        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectScanError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The fail screen receives the error text under "flower_scan_fail", the same key used for
        // a "3" status. This screen then closes.
        Intent intent = new Intent(this, CollectFailActivity.class);
        intent.putExtra("flower_scan_fail", message);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending poll (3) and countdown (4) messages so no status query runs after the
        // screen is gone. The countdown ends too, so a reply still on its way schedules no poll.
        handler.removeCallbacksAndMessages(null);
        number = 0;
    }

    /**
     * Any ringer mode other than normal, such as silent or vibrate, counts as silent.
     */
    private boolean isSilentMode() {
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * 扫码成功的时候调用，然后调到成功界面
     */
    private void scanSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Runs on every success. When the device is silenced, the music stream is raised one step
        // and then set to the voice-call stream's volume so the spoken confirmation can be heard.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                    0);
        }
        // Speaking is on unless the "app_broadcast" preference has been set to false. The spoken
        // text uses the amount captured at scan time.
        boolean bobaoshezhi = SPUtils.getInstance().getBoolean("app_broadcast", true);
        if (bobaoshezhi) {
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(this);
            mTts.startSpeaking("成功收款" + amount + "元", KDXFUtils.mSynListener);
        }


        // Opens the success screen with that same amount and closes the keypad, so no further
        // polls or ticks are handled here.
        Intent intent = new Intent(this, FlowerSuccessActivity.class);
        intent.putExtra("flower_scan_success", amount);
        startActivity(intent);
        finish();

    }


    /**
     * 获取订单数据
     */
    public void orderInfo(String id) {
        // Without a network connection nothing is requested and nothing is printed.
        if (NetworkUtils.isConnected()) {
            ClientParams params = new ClientParams();
            params.getMethod = "api/merchant/order_info";
            params.extras.put("out_trade_no", id);
            // The reply is delivered to handler1 as message 1, carrying a ResponseBody whose obj
            // is parsed as FlowBean.
            new NetTask(handler1.obtainMessage(1), params, FlowBean.class).execute();
        }
    }

    /**
     * 接收返回的数据刷新界面
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The receipt is printed only when CommonUtils.dataStatus returns false for
                    // the reply's status and message.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        final FlowBean dataBean = (FlowBean) responseBody.obj;
                        // The callback is stored in the shared field so the print-completion
                        // callback can unbind this exact instance. A later order replaces it.
                        innerPrinterCallback = new InnerPrinterCallback() {
                            @Override
                            protected void onConnected(SunmiPrinterService service) {
                                try {
                                    //这里设置打印字体大小
                                    service.setFontSize((float) 26, new ICallback() {
                                        @Override
                                        public void onRunResult(boolean isSuccess) throws RemoteException {
                                        }

                                        @Override
                                        public void onReturnString(String result) throws RemoteException {
                                        }

                                        @Override
                                        public void onRaiseException(int code, String msg) throws RemoteException {
                                        }

                                        @Override
                                        public void onPrintResult(int code, String msg) throws RemoteException {
                                        }

                                        @Override
                                        public IBinder asBinder() {
                                            return null;
                                        }
                                    });

                                    // Builds one text block of store, cashier, order, amount,
                                    // payment method, status, time and remark. An empty cashier
                                    // name prints as "全部收银员" and an empty remark prints as blank.
                                    if (dataBean != null) {
                                        StringBuffer sb1 = new StringBuffer();
                                        sb1.append("商户名称：" + dataBean.store_name + "\n");
                                        sb1.append("收银员：" + (StringUtils.isEmpty(dataBean.merchant_name) ? "全部收银员" : dataBean.merchant_name) + "\n");
                                        sb1.append("订单号：" + dataBean.out_trade_no + "\n");
                                        sb1.append("订单金额：" + dataBean.shop_price + "\n");
                                        sb1.append("支付方式：" + dataBean.ways_source_desc + "\n");
                                        sb1.append("支付状态：" + dataBean.pay_status_desc + "\n");
                                        sb1.append("支付时间：" + dataBean.pay_time + "\n\n");
                                        sb1.append("用户备注：" + (StringUtils.isEmpty(dataBean.remark) ? "" : dataBean.remark) + "\n\n");
                                        // The separator line is followed by extra blank lines at
                                        // the end of the receipt.
                                        sb1.append("-----------------------------" + "\n\n\n\n");
                                        service.printText(sb1.toString(), new InnerResultCallbcak() {
                                            @Override
                                            public void onRunResult(boolean isSuccess) throws RemoteException {
                                                try {
                                                    // Unbinding happens in the run-result callback of
                                                    // printText, whatever its isSuccess value. Any
                                                    // exception from unbinding is only printed.
                                                    if (innerPrinterCallback != null) {    //打印完成后断开打印服务
                                                        InnerPrinterManager.getInstance().unBindService(New_CollectMoneyActivity.this, innerPrinterCallback);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onReturnString(String result) throws RemoteException {
                                            }

                                            @Override
                                            public void onRaiseException(int code, String msg) throws RemoteException {
                                            }

                                            @Override
                                            public void onPrintResult(int code, String msg) throws RemoteException {
                                            }
                                        });
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onDisconnected() {

                            }
                        };//绑定服务的回调

                        try {
                            // Binding starts the connection, and printing happens only later in
                            // onConnected. If binding fails, the exception is printed and nothing
                            // is printed on paper.
                            InnerPrinterManager.getInstance().bindService(New_CollectMoneyActivity.this, innerPrinterCallback);
                        } catch (InnerPrinterException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Shared between handler1 and the print callback. It is null until the first order reply is
     * handled.
     */
    InnerPrinterCallback innerPrinterCallback;

    @Override
    public void onCollectScanSuccess(CollectScanBean collectScanBean) {
        // The reply's status string decides the next step: "1" succeeds, "2" keeps polling, and
        // "3" fails. Any other value dismisses nothing and schedules nothing.
        String pay_status = collectScanBean.pay_status;
        /**   支付状态 1 成功 2正在支付 3 失败
         */
        if (pay_status.equals("1")) {     //支付成功
            CollectScanBean.DataBean data = collectScanBean.data;
            out_trade_no = data.out_trade_no;
            scanSuccess();
        } else if (pay_status.equals("2")) {     //正在支付
            CollectScanBean.DataBean data = collectScanBean.data;
            // These ids are saved only on the pending path because only the poll needs them. On
            // success just the order number is kept.
            config_id = data.config_id;
            out_trade_no = data.out_trade_no;
            store_id = data.store_id;
            ways_type = data.ways_type + "";
            // A poll is scheduled 3 s later only while the countdown is above zero.
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // When the countdown has run out and payment is still pending, the dialog closes
                // and the screen finishes without opening a result screen.
                finish();
            }
        } else if (pay_status.equals("3")) {   //支付失败
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Intent intent = new Intent(this, CollectFailActivity.class);
            intent.putExtra("flower_scan_fail", collectScanBean.message);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> beanList, String bean) {

    }

    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean) {
        // Only a status of 1 means the reply contains a usable pay_status. Any other status is
        // treated like "still paying" and follows the same countdown rule.
        if (judgeSuccessBean.status == 1) {
            String pay_status = judgeSuccessBean.pay_status;
            /**   支付状态 1 成功 2正在支付 3 失败
             */
            if (pay_status.equals("1")) {     //支付成功
                scanSuccess();
            } else if (pay_status.equals("2")) {     //正在支付
                if (number != 0) {
                    handler.sendEmptyMessageDelayed(3, 3000);
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    finish();
                }
            } else if (pay_status.equals("3")) {   //支付失败
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Intent intent = new Intent(this, CollectFailActivity.class);
                intent.putExtra("flower_scan_fail", judgeSuccessBean.message);
                startActivity(intent);
                finish();
            }
        } else {     //正在支付
            // Re-polls every 3 s while time remains. Otherwise it closes the dialog and the
            // screen, as the pending branch above does.
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        }

    }

    /**
     * Index of the last picked store row, passed to the adapter so a reopened popup can mark that
     * row.
     */
    private int coll_position = 0;

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // Fills the list view of the most recently opened popup. Each open requests the store list
        // again, so this runs once per open.
        CollectStoreAdapter adapter = new CollectStoreAdapter(this, beanList, coll_position);
        coll_listview.setAdapter(adapter);
        coll_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row sets both the id and the name, so the confirm key switches from
                // the login store to this store, then the popup closes.
                StoreManageBean.DataBean dataBean = beanList.get(position);
                coll_store = dataBean.store_id;
                coll_store_name = dataBean.store_short_name;
                coll_position = position;
                tvCollStore.setText(dataBean.store_short_name);
                popWindow.dismiss();
            }
        });
    }
}
