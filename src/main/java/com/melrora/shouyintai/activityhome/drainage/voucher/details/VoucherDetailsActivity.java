/*
 * Shows a coupon's details, which arrive as Intent string extras, and lets the merchant open a
 * share page or stop issuing the coupon; it also holds WeChat sharing helpers. initView fills the
 * fields, decides from the status and type extras which action buttons show, and creates the
 * WeChat API handle that both share paths later send through. The dialog in fenXiang either sends
 * a mini-program card to a chat, or renders a poster off-screen via toTakePictureAuthority and
 * layoutView and posts it to the timeline. Stopping goes through a confirmation dialog and then
 * couponClose's network request, whose response reaches the handler as message code 2.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.share.SharePageActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Util;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.util.List;

public class VoucherDetailsActivity extends BaseAvtivity {


    /**
     * All bound views are injected by ButterKnife.bind in onCreate, so they can only be read after
     * that call.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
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
    @BindView(R.id.tv_quan_fanwei)
    TextView tvQuanFanwei;
    @BindView(R.id.tv_fanweisp)
    TextView tvFanweisp;
    @BindView(R.id.tv_goodslist)
    TextView tvGoodslist;
    @BindView(R.id.yb_hd_biaoti)
    TextView ybHdBiaoti;
    @BindView(R.id.but_fenxiang)
    Button butFenxiang;
    /**
     * Tapping this row toggles linFanwei's visibility and swaps imgJiantou's arrow drawable to
     * match.
     */
    @BindView(R.id.lin_shiyongfanwei)
    LinearLayout linShiyongfanwei;
    @BindView(R.id.lin_fanwei)
    LinearLayout linFanwei;
    @BindView(R.id.img_jiantou)
    ImageView imgJiantou;
    @BindView(R.id.lin_quan_fafangtiaojian)
    LinearLayout linQuanFafangtiaojian;
    @BindView(R.id.tv_quan_fafangtiaojian)
    TextView tvQuanFafangtiaojian;
    /**
     * Its visibility is set in initView from the status extra, and the handler may hide it again
     * after a stop request.
     */
    @BindView(R.id.but_yhq_tingzhi)
    Button butYhqTingzhi;

    /**
     * Created in initView with the app's WeChat app id, so fenXiang and layoutView must only run
     * after initView.
     */
    private IWXAPI api;


    @Override
    protected IBasePresenter createPresenter(IBaseView mView) {
        // No presenter is used; couponClose builds its request directly with NetTask and gets the
        // answer through handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucherdetails;
    }

    /**
     * The back key sets RESULT_OK and closes the screen. This matches the back button in
     * onViewClicked.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the result is set before finish, so the caller sees RESULT_OK. The
        // event is still passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("优惠券详情");

        Intent intent = getIntent();

        // Each value is shown exactly as it arrives in the extras, with no formatting or unit
        // added.
        ybHdBiaoti.setText(intent.getStringExtra("coupon_title"));
        tvQuanJine.setText(intent.getStringExtra("dis_money"));
        tvQuanMenkan.setText(intent.getStringExtra("full_money"));
        tvQuanKstime.setText(intent.getStringExtra("start_time"));
        tvQuanJstime.setText(intent.getStringExtra("end_time"));
        // The validity text wraps the timelimit extra in a phrase; for example, a timelimit of "7"
        // gives 自领取后7天内.
        tvQuanYouxiaoqi.setText("自领取后" + intent.getStringExtra("timelimit") + "天内");
        tvQuanZhangshu.setText(intent.getStringExtra("provide_num"));
        String use_scenes_one = getIntent().getStringExtra("use_scenes");
        String use_range = getIntent().getStringExtra("use_range");
        getIntent().getStringExtra("use_range_text");
        String use_range_goods = getIntent().getStringExtra("use_range_goods");
        // use_scenes must hold a JSON array of strings, each a scene code that is turned into a
        // label below.
        List<String> datescenes = CommonUtils.gson.fromJson(use_scenes_one, new TypeToken<List<String>>() {
        }.getType());
        // A list of exactly four entries is shown as usable store-wide. The check counts entries
        // and does not look at which codes they are.
        if (datescenes.size() == 4) {
            tvQuanFanwei.setText("全店通用");
        } else {
            tvQuanFanwei.setText("");
            // Otherwise the labels are joined with 、, which is added before every entry except the
            // first, so ["1","3"] gives 店内、自提. An unknown code still gets a separator but no
            // label.
            for (int i = 0; i < datescenes.size(); i++) {
                if (i != 0) {
                    tvQuanFanwei.setText(tvQuanFanwei.getText().toString() + "、");
                }
                if ("1".equals(datescenes.get(i))) {
                    tvQuanFanwei.setText(tvQuanFanwei.getText().toString() + "店内");
                } else if ("2".equals(datescenes.get(i))) {
                    tvQuanFanwei.setText(tvQuanFanwei.getText().toString() + "外送");
                } else if ("3".equals(datescenes.get(i))) {
                    tvQuanFanwei.setText(tvQuanFanwei.getText().toString() + "自提");
                } else if ("4".equals(datescenes.get(i))) {
                    tvQuanFanwei.setText(tvQuanFanwei.getText().toString() + "买单");
                }
            }
        }

        // use_range picks the goods scope: 1 means all goods, 2 means only the listed goods are
        // usable, and 3 means the listed goods are excluded. Any other value leaves both texts as
        // the layout defines them.
        if("1".equals(use_range)){
            tvFanweisp.setText("全部商品");
            tvGoodslist.setText("全部商品");
        }else if("2".equals(use_range)){
            tvFanweisp.setText("指定商品可用");
            List<String> yongwu = CommonUtils.gson.fromJson(use_range_goods, new TypeToken<List<String>>() {
            }.getType());
            // Goods names from the JSON array are joined with 、 and appended to whatever text
            // tvGoodslist already holds.
            for (int i = 0;i<yongwu.size();i++){
                if (i != 0) {
                    tvGoodslist.setText(tvGoodslist.getText().toString()+"、");
                }
                tvGoodslist.setText(tvGoodslist.getText().toString()+yongwu.get(i));
            }
        }else if("3".equals(use_range)){
            tvFanweisp.setText("指定商品不可用");
            List<String> yongwu = CommonUtils.gson.fromJson(use_range_goods, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0;i<yongwu.size();i++){
                if (i != 0) {
                    tvGoodslist.setText(tvGoodslist.getText().toString()+"、");
                }
                tvGoodslist.setText(tvGoodslist.getText().toString()+yongwu.get(i));
            }
        }

        // Status 1 shows the stop button, and shows share only when type is 1. Status 3 shows stop
        // only. Status 2 and any other value hide both buttons.
        String status = intent.getStringExtra("status");
        if("1".equals(status)){
            butYhqTingzhi.setVisibility(View.VISIBLE);
            if("1".equals(intent.getStringExtra("type"))){
                butFenxiang.setVisibility(View.VISIBLE);
            }else{
                butFenxiang.setVisibility(View.GONE);
            }
        }else if("2".equals(status)){
            butYhqTingzhi.setVisibility(View.GONE);
            butFenxiang.setVisibility(View.GONE);
        }else if("3".equals(status)){
            butYhqTingzhi.setVisibility(View.VISIBLE);
            butFenxiang.setVisibility(View.GONE);
        }else{
            butYhqTingzhi.setVisibility(View.GONE);
            butFenxiang.setVisibility(View.GONE);
        }

        // The third argument turns off the SDK's signature check for this handle.
        api = WXAPIFactory.createWXAPI(this, MyApplication.wxAppid, false);

        // Type 1 hides the issuing-condition row; any other type shows it with the get_money extra
        // as its text.
        if("1".equals(intent.getStringExtra("type"))){
            linQuanFafangtiaojian.setVisibility(View.GONE);
        }else{
            linQuanFafangtiaojian.setVisibility(View.VISIBLE);
            tvQuanFafangtiaojian.setText(intent.getStringExtra("get_money"));
        }

    }


    //分享
    public void fenXiang(String full_money,String dis_money,String end_time,String store_name,String province_name,String city_name,String area_name,String store_address,String qrcode){

        // The dialog fills the whole screen. The chat option sends a mini-program card, and the
        // timeline option renders and sends a poster built from these arguments. The copy option
        // does nothing and leaves the dialog open.
        new ShareDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>(){

                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View view) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://ll.shop.example/mp1f"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = MyApplication.wxMiniprogramType;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = MyApplication.wxUserName;     // 小程序原始id,在微信小程序的后台首页可以获取
                        // The page path carries the store_id and id extras as query parameters;
                        // for example, store_id 5 and id 9 give ?store_id=5&coupon_id=9.
                        miniProgramObj.path =
                                "/pages/freeCoupon/freeCoupon?" +
                                        "store_id="+getIntent().getStringExtra("store_id")+
                                        "&coupon_id="+getIntent().getStringExtra("id");            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        // Title and description are the same text, built from the store name and
                        // the discount amount.
                        msg.title = "【"+store_name+"】"+"送你"+dis_money+"元限量优惠券，消费直接抵扣现金！";                    // 小程序消息title
                        msg.description = "【"+store_name+"】"+"送你"+dis_money+"元限量优惠券，消费直接抵扣现金！";               // 小程序消息desc

                        // The card thumbnail is a fixed drawable, not a rendering of the coupon.
                        msg.setThumbImage(ConvertUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.bg_lqyhq)));

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction tag is the type name plus the current time in
                        // milliseconds, so each request gets its own tag.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // This path sends to a chat session, while the poster path in layoutView
                        // sends to the timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                        api.sendReq(req);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog dialog, View view) {
                        // The poster is built, rendered and sent on this thread before the dialog
                        // is dismissed.
                        toTakePictureAuthority(full_money,dis_money,end_time,store_name,province_name,city_name,area_name,store_address,qrcode);

                        dialog.dismiss();
                    }

                    @Override
                    public void clickCope(ShareDialog dialog, View view) {

                    }

                    @Override
                    public void clickHide(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
    private void toTakePictureAuthority(String full_money,String dis_money,String end_time,String store_name,String province_name,String city_name,String area_name,String store_address,String qrcode) {

        // The screen size becomes the render size passed to layoutView for the off-screen poster.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度
        int height = metric.heightPixels;  // 屏幕高度

        // Inflated with no parent, so it is never attached to the window; it exists only to be
        // drawn into a bitmap.
        View mingpianView = LayoutInflater.from(this)
                .inflate(R.layout.image_sharepage, null, false);

        TextView tvManjian = mingpianView.findViewById(R.id.tv_manjian);//满多少元可用
        TextView tvShiyong = mingpianView.findViewById(R.id.tv_shiyong);//优惠多少元
        TextView tvLingquan = mingpianView.findViewById(R.id.tv_lingquan);//领券截止时间
        TextView tvStoreName = mingpianView.findViewById(R.id.tv_store_name);//店铺名称
        TextView tvDizhi = mingpianView.findViewById(R.id.tv_dizhi);//店铺地址
        ImageView imgQrcode = mingpianView.findViewById(R.id.img_qrcode);

        // The threshold is wrapped in a phrase; for example, full_money "100" gives 满100元使用.
        tvManjian.setText("满"+full_money+"元使用");
        tvShiyong.setText(dis_money);
        tvLingquan.setText(end_time);
        tvStoreName.setText(store_name);
        // The address parts are concatenated directly, with no separators between them.
        tvDizhi.setText(province_name+city_name+area_name+store_address);
        // If QR encoding throws, the exception is only printed, and the poster is still rendered
        // without a QR image.
        try {
            Bitmap qr = CodeCreator.createQRCode(qrcode);
            imgQrcode.setImageBitmap(qr);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // 将布局设置给bitmap
        layoutView(mingpianView, width, height);
    }
    /**
     * Measures and lays out the detached view, converts it to a bitmap and sends it as an image
     * message to the WeChat timeline. Any exception in these steps is caught and reported with a
     * short toast instead of escaping.
     */
    private void layoutView(View v, int width, int height) {
        try {
            // 整个View的大小 参数是左上角 和右下角的坐标
            v.layout(0, 0, width, height);
            // Width is forced to the screen width, while height may be anything up to the screen
            // height, so the bitmap is only as tall as the poster content needs.
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                    View.MeasureSpec.EXACTLY);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                    View.MeasureSpec.AT_MOST);
            /** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
             *按示例调用layout函数后，View的大小将会变成你想要设置成的大小。
             */
            v.measure(measuredWidth, measuredHeight);

            // This second layout uses the measured size and replaces the full-screen bounds set by
            // the first call, so view2Bitmap draws at the measured size.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

            // The bitmap is drawn from the laid-out view, so the view must be measured and laid
            // out before this point.
            Bitmap bmp = ConvertUtils.view2Bitmap(v);
            //初始化WXImageObject和WXMediaMessage对象
            WXImageObject imgObj = new WXImageObject(bmp);
            // The image object set here as mediaObject is what the timeline shows, while thumbData
            // becomes the preview.
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            // The full bitmap is recycled once the 150x150 thumbnail has been made, so it must not
            // be drawn again after this line.
            bmp.recycle();
            //缩略图数据
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            //构建Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //唯一标识
            req.transaction = buildTransaction("img");
            req.message = msg;
            // The timeline scene differs from the chat-session scene used by the mini-program
            // card.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;  // 分享到朋友圈
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure from layout through sendReq ends here, and the user only sees the toast.
            ToastUtils.showShort("生成分享图片失败");

        }

    }

    private String buildTransaction(final String type) {
        // A null type yields only the timestamp; otherwise the type is prefixed, so "img" at 12345
        // ms gives "img12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * One handler serves back, the scope-row toggle, share and stop, dispatched by view id.
     */
    @OnClick({R.id.ll_bass_back, R.id.lin_shiyongfanwei, R.id.but_fenxiang,R.id.but_yhq_tingzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // Same result and close as the hardware back key in onKeyDown.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.lin_shiyongfanwei:
                // Toggles the goods-scope panel; the arrow drawable points up while the panel is
                // open and down while it is closed.
                if (linFanwei.getVisibility() == View.VISIBLE) {
                    linFanwei.setVisibility(View.GONE);
                    imgJiantou.setBackgroundResource(R.drawable.icon_yhqxq_down);
                } else {
                    linFanwei.setVisibility(View.VISIBLE);
                    imgJiantou.setBackgroundResource(R.drawable.icon_yhqxq_up);
                }
                break;
            case R.id.but_fenxiang:
                // Forwards the coupon and store extras to the share page, along with a QR target
                // string built from store_id and id with type=1.
                Intent intent1 = new Intent(this, SharePageActivity.class);
                intent1.putExtra("full_money",getIntent().getStringExtra("full_money"));
                intent1.putExtra("end_time",getIntent().getStringExtra("end_time"));
                intent1.putExtra("dis_money",getIntent().getStringExtra("dis_money"));
                intent1.putExtra("store_name",getIntent().getStringExtra("store_name"));
                intent1.putExtra("province_name",getIntent().getStringExtra("province_name"));
                intent1.putExtra("city_name",getIntent().getStringExtra("city_name"));
                intent1.putExtra("area_name",getIntent().getStringExtra("area_name"));
                intent1.putExtra("store_id",getIntent().getStringExtra("store_id"));
                intent1.putExtra("store_address",getIntent().getStringExtra("store_address"));
                intent1.putExtra("qrcode","https://ss.shop.example/qr_store_coupon?store_id="+getIntent().getStringExtra("store_id")+"&coupon_id="+getIntent().getStringExtra("id")+"&type=1");
                intent1.putExtra("type", getIntent().getStringExtra("type"));
                intent1.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent1);
                break;
            case R.id.but_yhq_tingzhi:
                // Asks for confirmation first; only the right button triggers the stop request,
                // and the left button just closes the dialog.
                new TuikuanDialog.Builder(this)
                        .setHeight(0.2f)
                        .setWidth(1f)
                        .setTitle("确认停止发券？")
                        .setContentText("停止发券后，顾客将无法再领取该优惠券 哦！顾客已领的券还是可以继续使用")
                        .setContentTextSize(12).setContentTextColor(R.color.biaoti)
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
                                // The dialog is dismissed before the request starts, and the
                                // request uses the coupon's id extra.
                                couponClose(getIntent().getStringExtra("id"));
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }
    /**
     * 停止发券
     *
     * @param id
     */
    public void couponClose(String id) {
        // The loading dialog shown here is hidden by the handler when the response message
        // arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
        ClientParams clientParams = new ClientParams();
        // The request sends the store_id extra and the coupon id, under the key cou_id.
        clientParams.getMethod = "api/drainage/merchant/couponClose";
        clientParams.extras.put("store_id",getIntent().getStringExtra("store_id"));
        clientParams.extras.put("cou_id",id);

        // The message is obtained from handler with code 2, which is the only code the handler
        // acts on.
        new NetTask(handler.obtainMessage(2), clientParams).execute();

    }


    /**
     * Empty, because all setup from the Intent happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the annotated view fields are filled from this
        // point on.
        ButterKnife.bind(this);

    }

    /**
     * Created in a field initializer, so it is tied to the thread that constructs the activity,
     * and it delivers responses there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is hidden for every message, including codes that are otherwise
            // ignored.
            hideLoadingDialog();
            // Network responses are expected as a ResponseBody in msg.obj, whose base status and
            // message are read below.
            ResponseBody retInfo = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 2:
                    // When dataStatus does not return true, both the stop and share buttons are
                    // hidden; a true result leaves the screen as it was.
                    if (CommonUtils.dataStatus(retInfo.base.status, retInfo.base.message) == true) {

                    } else {
                        butYhqTingzhi.setVisibility(View.GONE);
                        butFenxiang.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }
        }
    };
}
