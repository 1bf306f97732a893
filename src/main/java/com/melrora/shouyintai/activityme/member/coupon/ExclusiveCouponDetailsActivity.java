/*
 * Shows the details of one directional coupon and lets the merchant stop it from being issued.
 * initView calls showDirectionalCoupon, which sends store_id and id from the Intent to the detail
 * endpoint; the reply comes back to handler as what 1, which fills the views and keeps the bean in
 * a field. The stop button opens a confirm dialog whose right button calls couponClose, which
 * sends that bean's id to the stop endpoint; the what 2 reply toasts the server message and closes
 * the screen with RESULT_OK. couponClose does nothing until a detail reply has stored the bean.
 */
package com.melrora.shouyintai.activityme.member.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.coupon.bean.ExclusiveCouponDetailsBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

public class ExclusiveCouponDetailsActivity extends BaseAvtivity {
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.yb_hd_biaoti)
    TextView ybHdBiaoti;
    @BindView(R.id.tv_quan_jine)
    TextView tvQuanJine;
    @BindView(R.id.tv_quan_menkan)
    TextView tvQuanMenkan;
    @BindView(R.id.tv_quan_kstime)
    TextView tvQuanKstime;
    @BindView(R.id.tv_quan_jstime)
    TextView tvQuanJstime;
    @BindView(R.id.tv_quan_youxiaoqi)
    TextView tvQuanYouxiaoqi;
    @BindView(R.id.tv_quan_zhangshu)
    TextView tvQuanZhangshu;
    @BindView(R.id.tv_quan_changjing)
    TextView tvQuanChangjing;
    @BindView(R.id.tv_quan_fanwei)
    TextView tvQuanFanwei;
    @BindView(R.id.lin_shiyongfanwei)
    LinearLayout linShiyongfanwei;
    @BindView(R.id.tv_fanweisp)
    TextView tvFanweisp;
    @BindView(R.id.tv_goodslist)
    TextView tvGoodslist;
    @BindView(R.id.lin_fanwei)
    LinearLayout linFanwei;
    @BindView(R.id.but_yhq_tingzhi)
    Button butYhqTingzhi;
    @BindView(R.id.img_jiantou)
    ImageView imgJiantou;

    /**
     * Set only by a what-1 reply for which CommonUtils.dataStatus returned false; couponClose
     * reads its id and sends nothing while it is still null.
     */
    ExclusiveCouponDetailsBean exclusiveCouponDetailsBean = null;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is used; requests go straight through NetTask and come back through
        // handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exclusivecoupondetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key ends this screen with RESULT_OK, the same result as the back
    // button.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      setResult(RESULT_OK);
      finish();
    }
    // The event still goes to the superclass after finish has been called.
    return super.onKeyDown(keyCode, event);
  }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("优惠券详情");
        // The detail request is sent every time initView runs, so each call shows the loading
        // dialog again.
        showDirectionalCoupon();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.lin_shiyongfanwei,R.id.but_yhq_tingzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
              setResult(RESULT_OK);
              finish();
                break;
          case R.id.lin_shiyongfanwei:
            // Each tap flips the goods range panel between shown and gone, and swaps the arrow
            // image to match.
            if (linFanwei.getVisibility()==View.VISIBLE){
              linFanwei.setVisibility(View.GONE);
              imgJiantou.setBackgroundResource(R.drawable.icon_yhqxq_down);
            }else {
              linFanwei.setVisibility(View.VISIBLE);
              imgJiantou.setBackgroundResource(R.drawable.icon_yhqxq_up);
            }
            break;
          case R.id.but_yhq_tingzhi:
          // Only the right button goes on to couponClose; the left button just dismisses the
          // dialog.
          new TuikuanDialog.Builder(this)
              .setHeight(0.2f)
              .setWidth(1f)
              .setTitle("确认停止发券？")
              .setContentText("停止发券后，顾客将无法再领取该优惠券哦！顾客已领的券还是可以继续使用")
              .setContentTextSize(12)
              .setContentTextColor(R.color.biaoti)
              .setLeftButtonText("取消")
              .setLeftButtonTextColor(R.color.bbbbb)
              .setRightButtonText("确认停止")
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
                  // The dialog is dismissed before the request starts, so couponClose can show its
                  // own loading dialog.
                  couponClose();
                }
              }).build().show();
            break;
        }
    }
  /**
   * A Handler built with no Looper argument uses the looper of the thread that creates the
   * activity, the main thread, so handleMessage can change views directly.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The loading dialog is hidden for every reply, whatever its what value or status.
      hideLoadingDialog();
      // For what 1, br.obj holds the bean parsed from the ExclusiveCouponDetailsBean class passed
      // to NetTask; branch 2 reads only br.base.
      ResponseBody br = (ResponseBody) msg.obj;
      switch (msg.what) {
        case 1:
          // The views are filled only when dataStatus returns false; otherwise the screen and the
          // stored bean are left as they were.
          if (!CommonUtils.dataStatus(br.base.status, br.base.message)){
            exclusiveCouponDetailsBean = (ExclusiveCouponDetailsBean)br.obj;
          ybHdBiaoti.setText(exclusiveCouponDetailsBean.activity_title);
          tvQuanJine.setText(exclusiveCouponDetailsBean.coupon_amount);
          tvQuanMenkan.setText(exclusiveCouponDetailsBean.use_sill);
          tvQuanKstime.setText(exclusiveCouponDetailsBean.start_time);
          tvQuanJstime.setText(exclusiveCouponDetailsBean.end_time);
          // The valid_period string is put inside fixed text, so a value of "7" shows as 自领取后7天内.
          tvQuanYouxiaoqi.setText("自领取后" + exclusiveCouponDetailsBean.valid_period + "天内");
          tvQuanZhangshu.setText(exclusiveCouponDetailsBean.coupon_num);
          // for_people codes "1" to "5" each get a fixed label; any other value, including null,
          // gets the 未知 label.
          if ("1".equals(exclusiveCouponDetailsBean.for_people))
            tvQuanFanwei.setText("已入会会员");
          else if ("2".equals(exclusiveCouponDetailsBean.for_people))
            tvQuanFanwei.setText("潜在流失会员");
          else if ("3".equals(exclusiveCouponDetailsBean.for_people))
            tvQuanFanwei.setText("高价值会员");
          else if ("4".equals(exclusiveCouponDetailsBean.for_people))
            tvQuanFanwei.setText("附近会员");
          else if ("5".equals(exclusiveCouponDetailsBean.for_people))
            tvQuanFanwei.setText("待提升会员");
          else
            tvQuanFanwei.setText("未知");

          // Any coupon_status other than "3", including null, leaves the stop button visible.
          if ("3".equals(exclusiveCouponDetailsBean.coupon_status))//3：已停止
            butYhqTingzhi.setVisibility(View.GONE);
          else
            butYhqTingzhi.setVisibility(View.VISIBLE);

            String use_scenes_one= exclusiveCouponDetailsBean.use_scenes;
          String use_range= exclusiveCouponDetailsBean.use_range;
          String use_range_goods= exclusiveCouponDetailsBean.use_range_goods;
          // use_scenes holds a JSON array of code strings, parsed with the shared gson instance.
          List<String>datescenes=CommonUtils.gson.fromJson(use_scenes_one,new TypeToken<List<String>>(){}.getType());
          // Exactly four entries show the all-store label without checking which codes they are.
          // Otherwise the labels are joined, so ["1","3"] shows 店内、自提.
          if (datescenes.size()==4){
            tvQuanChangjing.setText("全店通用");
          }else {
            tvQuanChangjing.setText("");
            for (int i = 0; i < datescenes.size(); i++) {
              // The separator is added before every entry after the first, even when that entry's
              // code matches no label, so ["1","9"] shows 店内、.
              if (i!=0){
                tvQuanChangjing.setText(tvQuanChangjing.getText().toString()+"、");
              }
              if ("1".equals(datescenes.get(i)))
                tvQuanChangjing.setText(tvQuanChangjing.getText().toString()+"店内");
              else if ("2".equals(datescenes.get(i)))
                tvQuanChangjing.setText(tvQuanChangjing.getText().toString()+"外送");
              else if ("3".equals(datescenes.get(i)))
                tvQuanChangjing.setText(tvQuanChangjing.getText().toString()+"自提");
              else if ("4".equals(datescenes.get(i)))
                tvQuanChangjing.setText(tvQuanChangjing.getText().toString()+"买单");
            }
          }
          // use_range "2" and "3" differ only in the heading text and both list the names from
          // use_range_goods. Any other value leaves both range views unchanged.
          if ("1".equals(use_range)){
            tvFanweisp.setText("全部商品");
            tvGoodslist.setText("全部商品");
          }else if ("2".equals(use_range)){
            tvFanweisp.setText("指定商品可用");
            List<String>goodslistlist=CommonUtils.gson.fromJson(use_range_goods,new TypeToken<List<String>>(){}.getType());
            for (int i = 0; i < goodslistlist.size(); i++) {
              if (i!=0){
                tvGoodslist.setText(tvGoodslist.getText().toString()+"、");
              }
              // Names are appended to whatever tvGoodslist already shows, so ["A","B"] on an empty
              // view gives A、B.
              tvGoodslist.setText(tvGoodslist.getText().toString()+goodslistlist.get(i));
            }
          }else if ("3".equals(use_range)){
            tvFanweisp.setText("指定商品不可用");
            List<String>goodslistlist=CommonUtils.gson.fromJson(use_range_goods,new TypeToken<List<String>>(){}.getType());
            for (int i = 0; i < goodslistlist.size(); i++) {
              if (i!=0){
                tvGoodslist.setText(tvGoodslist.getText().toString()+"、");
              }
              tvGoodslist.setText(tvGoodslist.getText().toString()+goodslistlist.get(i));
            }
          }
          }
          break;
        // Reply to the stop request sent by couponClose.
        case 2://停止发券
          if (!CommonUtils.dataStatus(br.base.status, br.base.message)) {
            ToastUtils.showShort(br.base.message);
            // The caller gets RESULT_OK only when the stop reply passes the dataStatus check;
            // otherwise the screen stays open.
            setResult(RESULT_OK);
            finish();
          }
          break;
      }
    }
  };
//定向优惠券详情接口
  public void showDirectionalCoupon() {
    // The dialog shown here is hidden in handleMessage when the reply arrives.
    showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
    ClientParams params = new ClientParams();
    params.getMethod ="api/n_merchant/show_directional_coupon";
    // Both ids come from the Intent extras "store_id" and "id", so the caller must supply them.
    params.extras.put("store_id", getIntent().getStringExtra("store_id"));//门店ID
    params.extras.put("coupon_id", getIntent().getStringExtra("id"));//优惠券ID
    // The message carries what 1, which sends the reply to the detail branch of handleMessage.
    new NetTask(handler.obtainMessage(1),params, ExclusiveCouponDetailsBean.class).execute();
  }
  //停止领取定向优惠券接口
  public void couponClose() {
    // The bean is set only after a detail reply has passed dataStatus, so the stop request cannot
    // go out before the details have loaded.
    if (exclusiveCouponDetailsBean!=null){
      showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
      ClientParams params = new ClientParams();
      params.getMethod ="api/n_merchant/stop_directional_coupon";
      params.extras.put("store_id", getIntent().getStringExtra("store_id"));//门店ID
      // The coupon id sent here is the one returned in the detail reply, not the Intent's "id"
      // extra.
      params.extras.put("coupon_id",  exclusiveCouponDetailsBean.id);//优惠券
      // No bean class is passed because branch 2 needs only the status and message in br.base.
      new NetTask(handler.obtainMessage(2),params).execute();
    }
  }

}
