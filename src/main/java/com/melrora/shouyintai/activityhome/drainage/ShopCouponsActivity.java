/*
 * Shows coupon statistics for one store and opens the store picker, the coupon list and the two
 * coupon-issuing screens. initView settles the store: the one passed in the intent, or else the
 * logged-in store from shared preferences. It also shows a loading dialog. Each onResume calls
 * couponCount, whose reply reaches handler as message 1, which closes the dialog and fills the
 * nine statistic views. store_id is the shared state, and picking a store replaces it;
 * onActivityResult runs before onResume, so the refetch that follows already uses the new store.
 */
package com.melrora.shouyintai.activityhome.drainage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.bean.ShopCouponsBean;
import com.melrora.shouyintai.activityhome.drainage.issuecoupons.CouponsActivity;
import com.melrora.shouyintai.activityhome.drainage.voucher.VoucherListActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;

public class ShopCouponsActivity extends BaseAvtivity {

    @BindView(R.id.img_tx)
    ImageView imgTx;
    @BindView(R.id.tv_sj_lingquan)
    TextView tvSjLingquan;
    @BindView(R.id.tv_sj_hexiao)
    TextView tvSjHexiao;
    @BindView(R.id.tv_sj_hexiaolv)
    TextView tvSjHexiaolv;
    @BindView(R.id.tv_sj_yingyee)
    TextView tvSjYingyee;
    @BindView(R.id.tv_sj_dingdanshu)
    TextView tvSjDingdanshu;
    @BindView(R.id.tv_sj_danjia)
    TextView tvSjDanjia;
    @BindView(R.id.tv_quan_jinxing)
    TextView tvQuanJinxing;
    @BindView(R.id.tv_quan_weikaishi)
    TextView tvQuanWeikaishi;
    @BindView(R.id.tv_quan_jieshu)
    TextView tvQuanJieshu;
    @BindView(R.id.tv_huiyuanmendian)
    TextView tvHuiyuanmendian;
    /**
     * Store whose statistics are requested and whose id is passed to each screen opened here; set
     * in initView and replaced by the store picker's result.
     */
    String store_id;
    /**
     * Picker index sent to EquStoreActivity and replaced by the index it returns, falling back to
     * 0 when the result carries none.
     */
    int store_positions = 0;

    /**
     * Created without an explicit Looper, so it runs on the thread that builds the activity (the
     * main thread), which lets handleMessage touch views directly.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismissed before the reply is checked, so the dialog opened in initView also closes
            // when the request reports an error.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The bean is read only when CommonUtils.dataStatus returns false for the
                    // reply's status and message; otherwise the views keep their previous text.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ShopCouponsBean shopCouponsBean = (ShopCouponsBean) responseBody.obj;//优惠券信息
                        tvSjLingquan.setText(shopCouponsBean.get_num);//实际领取张数
                        tvSjHexiao.setText(shopCouponsBean.coupon_use_count);//实际核销数
                        tvSjHexiaolv.setText(shopCouponsBean.use_rate);//实际核销率
                        tvSjYingyee.setText(shopCouponsBean.turnover);//优惠券引导营业额
                        tvSjDingdanshu.setText(shopCouponsBean.order_num);//优惠券引导订单数
                        tvSjDanjia.setText(shopCouponsBean.unit_price);//优惠券已核销平均单价
                        tvQuanJinxing.setText(shopCouponsBean.proceed);//进行中优惠券
                        tvQuanWeikaishi.setText(shopCouponsBean.no_proceed);//未开始优惠券
                        tvQuanJieshu.setText(shopCouponsBean.over);//已结束优惠券
                    }
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopcoupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // ShopCouponsActivity_ViewBinding; those fields stay null until this line runs.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);//设置状态栏颜色、字体样式
        String mine_huiyuan = getIntent().getStringExtra("store_id");
        if (StringUtils.isEmpty(mine_huiyuan)) {//未传入门店，使用登录门店
            store_id = MyApplication.sp.getString("login_store_id", "");
            tvHuiyuanmendian.setText(Constants.APP_STORE_NAME);
            String icon = MyApplication.sp.getString("login_store_logo", "");
            if (StringUtils.isEmpty(icon)) {
                imgTx.setBackgroundResource(R.drawable.icon_user_head);//头像
            } else {
                Glide.with(this).load(icon).into(imgTx);
            }
        } else {//使用传入的门店
            store_id = mine_huiyuan;
            tvHuiyuanmendian.setText(getIntent().getStringExtra("store_name"));
            String icon = getIntent().getStringExtra("logo");
            if (StringUtils.isEmpty(icon)) {
                imgTx.setBackgroundResource(R.drawable.icon_user_head);//头像
            } else {
                Glide.with(this).load(icon).into(imgTx);
            }
        }
        // The dialog stays up until handler receives the reply to the couponCount call made in
        // onResume.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.linearWFDQ, R.id.manjian, R.id.fandian, R.id.lin_mendian})
    public void onViewClicked(View view) {
        Intent intentMD=null;
        Intent intentFQ=null;
        Intent intentMJ=null;
        Intent intentFD=null;
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_mendian://选择门店
                intentMD = new Intent(this, EquStoreActivity.class);
                intentMD.putExtra("add_equ_Store_position", store_positions);
                // 6042 is the request code onActivityResult checks to recognise the picker's
                // reply.
                startActivityForResult(intentMD, 6042);
                break;
            case R.id.linearWFDQ://优惠券列表
                intentFQ = new Intent(this, VoucherListActivity.class);
                intentFQ.putExtra("store_id",store_id);
                startActivity(intentFQ);
                break;
            case R.id.manjian://满减优惠券  1
                intentMJ = new Intent(this, CouponsActivity.class);
                // Both coupon buttons open CouponsActivity and differ only in the "type" extra
                // sent with store_id.
                intentMJ.putExtra("type",1);
                intentMJ.putExtra("store_id",store_id);
                startActivity(intentMJ);
                break;
            case R.id.fandian://返点优惠券  2
                intentFD = new Intent(this, CouponsActivity.class);
                intentFD.putExtra("type",2);
                intentFD.putExtra("store_id",store_id);
                startActivity(intentFD);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (6042 == requestCode) {
            if (data != null) {
                store_id = data.getStringExtra("add_equ_Store_id");
                String store_name = data.getStringExtra("add_equ_Store_name");
                String logo = data.getStringExtra("logo");
                if (StringUtils.isEmpty(logo)) {
                    // Clearing the drawable first removes a logo Glide loaded earlier, which would
                    // otherwise cover the default head background.
                    imgTx.setImageDrawable(null);
                    imgTx.setBackgroundResource(R.drawable.icon_user_head);//头像
                } else {
                    Glide.with(this).load(data.getStringExtra("logo")).into(imgTx);
                }
                store_positions = data.getIntExtra("add_equ_Store_position_return", 0);
                tvHuiyuanmendian.setText(store_name);
            }
        }
    }


    //店铺优惠券数量
    public void couponCount() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/couponCount";
        params.extras.put("store_id", store_id);
        // The message comes from handler with what 1, the case handleMessage reads, and NetTask
        // gets it together with ShopCouponsBean as the type to parse the reply into.
        new NetTask(handler.obtainMessage(1), params, ShopCouponsBean.class).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the numbers after returning from the picker or from
        // any coupon screen opened here.
        couponCount();
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // Returns null: the activity does its network work through NetTask and handler rather than
        // a presenter.
        return null;
    }
}
