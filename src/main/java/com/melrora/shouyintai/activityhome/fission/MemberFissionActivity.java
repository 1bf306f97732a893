/*
 * Shows one store's member-fission dashboard and lets the merchant share it. The store comes from
 * the launching intent or, if that has no store_id, from the saved login store. Each onResume
 * requests the counts, the top members and three level rules, and the handler's case 1 writes them
 * into the bound views. A store picked in EquStoreActivity replaces store_id in onActivityResult,
 * which Android runs before the next onResume, so the dashboard reloads for the new store. Sharing
 * either sends a mini-program card straight to a chat, or first requests poster data, whose reply
 * (case 2) is drawn off-screen, turned into a bitmap and posted as an image to the timeline.
 */
package com.melrora.shouyintai.activityhome.fission;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.bean.MemberFissionBean;
import com.melrora.shouyintai.activityhome.fission.bean.PosterBean;
import com.melrora.shouyintai.activityhome.fission.editevent.EditEventActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.Util;
import com.melrora.shouyintai.view.RoundImageView;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

/**
 * Activity for the fission screen. Every view field below is injected by ButterKnife in onCreate,
 * so none of them may be touched before that bind call. Network replies come back through the
 * handler field, and the WeChat API object is created in initView. Several methods share the
 * store_id field: the intents, both network requests, the mini-program paths and the poster QR
 * code all read it.
 */
public class MemberFissionActivity  extends BaseAvtivity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_tx)
    ImageView tvTx;
    @BindView(R.id.tv_huiyuan_mendian)
    TextView tvHuiyuanMendian;
    @BindView(R.id.tv_xz_huiyuan)
    TextView tvXzHuiyuan;
    @BindView(R.id.tv_fq_huiyuan)
    TextView tvFqHuiyuan;
    @BindView(R.id.tv_yq_huiyuan)
    TextView tvYqHuiyuan;
    @BindView(R.id.tv_xz_zj_huiyuan)
    TextView tvXzZjHuiyuan;
    @BindView(R.id.tv_fq_zj_huiyuan)
    TextView tvFqZjHuiyuan;
    @BindView(R.id.tv_yq_zj_huiyuan)
    TextView tvYqZjHuiyuan;
    @BindView(R.id.lin_vip_one)
    LinearLayout linVipOne;
    @BindView(R.id.lin_vip_two)
    LinearLayout linVipTwo;
    @BindView(R.id.lin_vip_three)
    LinearLayout linVipThree;
    @BindView(R.id.tv_vipone_name)
    TextView tvViponeName;
    @BindView(R.id.iv_me_iconOne)
    RoundImageView ivMeIconOne;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_yq_shuliang_one)
    TextView tvYqShuliangOne;
    @BindView(R.id.tv_xf_shijian_one)
    TextView tvXfShijianOne;
    @BindView(R.id.tv_viptwo_name)
    TextView tvViptwoName;
    @BindView(R.id.iv_me_iconTwo)
    RoundImageView ivMeIconTwo;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_yq_shuliang_two)
    TextView tvYqShuliangTwo;
    @BindView(R.id.tv_xf_shijian_two)
    TextView tvXfShijianTwo;
    @BindView(R.id.tv_vipthree_name)
    TextView tvVipthreeName;
    @BindView(R.id.iv_me_iconThree)
    RoundImageView ivMeIconThree;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_yq_shuliang_three)
    TextView tvYqShuliangThree;
    @BindView(R.id.tv_xf_shijian_three)
    TextView tvXfShijianThree;
    @BindView(R.id.but_haibao)
    Button butHaibao;
    @BindView(R.id.but_huiyuan_fenxiang)
    Button butHuiyuanFenxiang;
    @BindView(R.id.but_kq_huiyuan)
    Button butKqHuiyuan;
    /**
     * Id of the store the screen currently shows. initView sets it from the intent extra or the
     * saved login store, and onActivityResult replaces it after a store is picked. Each later
     * request, intent and share link reads this field when it runs, so it always uses the store
     * that is current at that moment.
     */
    String store_id;
    /**
     * WeChat open-SDK handle created in initView. The preview button, the chat share and
     * layoutView all send through it, so none of them can run before initView has created it.
     */
    private IWXAPI api;
    @BindView(R.id.tv_vipone_tiaojian)
    TextView tvViponeTiaojian;
    @BindView(R.id.tv_vipone_quanyi)
    TextView tvViponeQuanyi;
    @BindView(R.id.tv_viptwo_tiaojian)
    TextView tvViptwoTiaojian;
    @BindView(R.id.tv_viptwo_quanyi)
    TextView tvViptwoQuanyi;
    @BindView(R.id.tv_vipthree_tiaojian)
    TextView tvVipthreeTiaojian;
    @BindView(R.id.tv_vipthree_quanyi)
    TextView tvVipthreeQuanyi;
    @BindView(R.id.tv_tixing)
    TextView tvTixing;
    @BindView(R.id.tv_huiyuanshengji)
    TextView tvHuiyuanshengji;
    @BindView(R.id.tv_zidongfaquan)
    TextView tvZidongfaquan;
    @BindView(R.id.tv_dengji_one)
    TextView tvDengjiOne;
    @BindView(R.id.tv_phone_one)
    TextView tvPhoneOne;
    @BindView(R.id.tv_dengji_two)
    TextView tvDengjiTwo;
    @BindView(R.id.tv_phone_two)
    TextView tvPhoneTwo;
    @BindView(R.id.tv_dengji_three)
    TextView tvDengjiThree;
    @BindView(R.id.tv_phone_three)
    TextView tvPhoneThree;

    /**
     * Returns no presenter. This screen does its loading itself: it builds ClientParams, runs
     * NetTask and handles the reply in the handler field.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memberfission;
    }

    /**
     * Fills the header from the chosen store, shows the loading dialog, creates the WeChat handle
     * and sets the two fixed reminder lines. The dashboard data is not requested here; onResume
     * does that after this has run.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("会员裂变");
        // An empty or missing store_id extra means the screen was opened for the merchant's own
        // login store. In that case the id and logo come from shared preferences and the name from
        // Constants.APP_STORE_NAME; otherwise all three come from the intent extras store_id,
        // store_name and logo.
        if (StringUtils.isEmpty(getIntent().getStringExtra("store_id"))) {
            store_id = MyApplication.sp.getString("login_store_id", "");
            tvHuiyuanMendian.setText(Constants.APP_STORE_NAME);
            String logo = MyApplication.sp.getString("login_store_logo", "");
            // With no logo URL, the default head drawable is set as the background of tvTx; with
            // one, Glide loads it into the image itself. The same rule is applied again in
            // onActivityResult.
            if (StringUtils.isEmpty(logo)) {
                tvTx.setBackgroundResource(R.drawable.icon_user_head);
            }else {
                Glide.with(this).load(logo).into(tvTx);
            }
        } else {
            store_id = getIntent().getStringExtra("store_id");
            tvHuiyuanMendian.setText(getIntent().getStringExtra("store_name"));
            String logo = getIntent().getStringExtra("logo");
            if (StringUtils.isEmpty(logo)){
                tvTx.setBackgroundResource(R.drawable.icon_user_head);
            }else {
                Glide.with(this).load(logo).into(tvTx);
            }
        }
        // This dialog covers the first fissionCount call made from onResume. The handler hides it
        // as its first step for every reply, whether the reply succeeds or not.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        // The handle is registered with MyApplication.wxAppid. The preview button, the chat share
        // and the timeline image all go through this one instance.
        api = WXAPIFactory.createWXAPI(this, MyApplication.wxAppid, false);
        // Html.fromHtml gives the label part of each line one colour and the explanation another,
        // inside a single TextView.
        tvTixing.setText(Html.fromHtml("<font color = '#108EEF'>  券提醒：</font><font color = '#333333'>券发放和到期前，都会发短信催促会员到店消费</font>"));
        tvHuiyuanshengji.setText(Html.fromHtml("<font color = '#108EEF'>会员升级：</font><font color = '#333333'>会员把自己的券转送给好友消费，达成条件自动升级</font>"));


    }

    @Override
    public void initData() {

    }
    /**
     * Position of the selected store in EquStoreActivity's list. It starts at 0, is sent with the
     * picker intent so the picker can restore the selection, and is updated from the extra
     * add_equ_Store_position_return that the picker hands back.
     */
    int store_positions = 0;
    @OnClick({R.id.ll_bass_back, R.id.lin_mendian, R.id.tv_hy_mingdan, R.id.but_liebian_huodong, R.id.but_liebian_yulan, R.id.but_haibao
            , R.id.but_huiyuan_fenxiang, R.id.but_kq_huiyuan})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Opens the store picker with request code 6042. onActivityResult only reacts to this
            // code, so the two values must be kept equal.
            case R.id.lin_mendian:
                Intent intentMD = new Intent(this, EquStoreActivity.class);
                intentMD.putExtra("add_equ_Store_position",store_positions);
                startActivityForResult(intentMD,6042);
                break;
            // Opens the member list for the current store. MemberFissionListActivity receives only
            // the id, not any of the data already loaded here.
            case R.id.tv_hy_mingdan:
                Intent intenthyMD = new Intent(this, MemberFissionListActivity.class);
                intenthyMD.putExtra("store_id", store_id);
                startActivity(intenthyMD);
                break;
            // This button and but_kq_huiyuan both open EditEventActivity with the same store_id
            // extra. handleMessage decides which of the buttons shown for the store are visible.
            case R.id.but_liebian_huodong:
                 intent = new Intent(this, EditEventActivity.class);
                 intent.putExtra("store_id",store_id);
                startActivity(intent);
                break;
            // Preview opens the mini program's activation page for this store through api. The
            // store id is appended as a query parameter, so a preview shows the store the merchant
            // has currently selected.
            case R.id.but_liebian_yulan:
                // 拉起小程序页面的可调用如下方法：
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = MyApplication.wxUserName; // 填小程序原始id
                req.path = "/pages/activation/activation?store_id="+store_id;                  //拉起小程序页面的可带参路径
                req.miniprogramType = MyApplication.wxMiniprogramType; // 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            // Opens the poster screen for the current store. This differs from the timeline share,
            // which builds its poster image in this activity.
            case R.id.but_haibao://跳转到海报页面
				intent = new Intent(this, PosterActivity.class);
                intent.putExtra("store_id",store_id);
                startActivity(intent);
                break;
            // Builds a share dialog on each tap. Its chat option sends a mini-program card at
            // once; its timeline option only starts the poster request, and the image is sent
            // later from the handler's case 2.
            case R.id.but_huiyuan_fenxiang :
                ShareDialog shareDialog = new ShareDialog.Builder(this)
                        .setHeight(1)
                        .setWidth(1)
                        .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                            @Override
                            public void clickWeixinButton(ShareDialog dialog, View view) {
                                // The card points at the same activation page and store_id as the
                                // preview button. This lets a friend who opens the card land on
                                // this store's activation page.
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://share.merchant.example/mp1f"; // 兼容低版本的网页链接
                                miniProgramObj.miniprogramType = MyApplication.wxMiniprogramType;
                                miniProgramObj.userName = MyApplication.wxUserName; // 小程序原始 id
                                miniProgramObj.path = "/pages/activation/activation?store_id="+ store_id; //小程序页面路径

                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                // Title and description both repeat the store name as it is
                                // currently shown in tvHuiyuanMendian. They therefore follow the
                                // latest store picked in onActivityResult rather than the name the
                                // screen started with.
                                msg.title = "【"+tvHuiyuanMendian.getText().toString()+"】邀你领取专属优惠券，自行激活会员吧！";// 小程序消息 title
                                msg.description = "【"+tvHuiyuanMendian.getText().toString()+"】邀你领取专属优惠券，自行激活会员吧！"; // 小程序消息desc

                                // The card thumbnail is the bundled drawable bg_fxhylb, converted
                                // to a Bitmap. It is the same for every store.
                                msg.setThumbImage(ConvertUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.bg_fxhylb)));

                                // The transaction tag is "miniProgram" followed by the current
                                // millisecond time, so each send gets its own tag.
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("miniProgram");
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 0（微信好友）
                                api.sendReq(req);

                                dialog.dismiss();
                            }

                            @Override
                            public void clickpengyouquanButton(ShareDialog dialog, View view) {

                               // Only starts the poster request and closes the dialog. The image
                               // is built and sent to the timeline once the reply reaches case 2
                               // of the handler, or not at all if dataStatus flags the reply.
                               fissionPoster();

                                dialog.dismiss();
                            }

                            @Override
                            public void clickCope(ShareDialog dialog, View view) {
                            }

                            // Hiding and cancelling only close the dialog; nothing is sent in
                            // either case.
                            @Override
                            public void clickHide(ShareDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickQuxiaoButton(ShareDialog dialog, View view) {

                                dialog.dismiss();
                            }


                        })
                        .build();
                shareDialog.show();
                break;
            // Shown by handleMessage whenever is_type is empty or not "1". Opens the same event
            // editor as but_liebian_huodong.
            case R.id.but_kq_huiyuan:
                Intent intentKQ = new Intent(this, EditEventActivity.class);
                intentKQ.putExtra("store_id",store_id);
                startActivity(intentKQ);
                break;
        }
    }
    /**
     * Handles the store picker's reply. Android calls this before onResume, so the fissionCount
     * call in onResume already uses the new store_id and the dashboard reloads for the picked
     * store.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any reply under code 6042 that carries data is applied; a
        // null data intent, for example after the user backs out of the picker, leaves the current
        // store unchanged.
        if (6042 ==requestCode ){
            if (data !=null){
                // The id is taken from the extra add_equ_Store_id as it arrives. If the picker
                // leaves that extra out, store_id becomes null for the next request.
                store_id = data.getStringExtra("add_equ_Store_id");
                String name = data.getStringExtra("add_equ_Store_name");
                if (StringUtils.isEmpty(data.getStringExtra("logo"))){
                    // Clearing the image first matters here: a logo loaded earlier by Glide would
                    // still cover the default background. Without this line, switching to a store
                    // that has no logo would keep showing the old store's logo.
                    tvTx.setImageDrawable(null);
                    tvTx.setBackgroundResource(R.drawable.icon_user_head);
                }else {
                    Glide.with(this).load(data.getStringExtra("logo")).into(tvTx);
                }
				// Defaults to 0 when the picker sends no position, which selects the first store
				// the next time the picker opens.
				store_positions =  data.getIntExtra("add_equ_Store_position_return",0);

                tvHuiyuanMendian.setText(name);
            }

        }
    }
    /**
     * Builds a WeChat transaction tag from a type prefix and the current time in milliseconds. For
     * example, type "img" at time 12345 gives "img12345"; a null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * Receives both network replies on the main thread. what 1 carries the dashboard data from
     * fissionCount and what 2 the poster data from fissionPoster; in each case msg.obj is a
     * ResponseBody whose obj field holds the typed bean.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hidden before the switch so the dialog closes for both reply types, including failed
            // ones.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // The bean is only read when CommonUtils.dataStatus returns false for the
                    // reply's status and message. Otherwise nothing on the screen changes and the
                    // previous values remain.
                    if (!CommonUtils.dataStatus(responseBody.base.status,responseBody.base.message)) {
                        MemberFissionBean memberFissionBean = (MemberFissionBean) responseBody.obj;

                        // fa_time is placed between "每月" and "日" as the day of the month. For
                        // example, fa_time "5" yields "每月5日自动发券…".
                        tvZidongfaquan.setText(Html.fromHtml("<font color = '#108EEF'>自动发券：</font>" +
                                "<font color = '#333333'>每月"+memberFissionBean.fa_time+"日自动发券到顾客的会员账户内(首次 激活立即到账)</font>"));
                        // An empty is_type and any value other than "1" give the same result: only
                        // but_kq_huiyuan shows. Only "1" swaps it for the poster and share
                        // buttons.
                        if (StringUtils.isEmpty(memberFissionBean.is_type)){
                            butKqHuiyuan.setVisibility(View.VISIBLE);
                            butHaibao.setVisibility(View.GONE);
                            butHuiyuanFenxiang.setVisibility(View.GONE);
                        }else {
                            if ("1".equals(memberFissionBean.is_type)) {
                                //通过
                                butKqHuiyuan.setVisibility(View.GONE);
                                butHaibao.setVisibility(View.VISIBLE);
                                butHuiyuanFenxiang.setVisibility(View.VISIBLE);
                            }else {
                                butKqHuiyuan.setVisibility(View.VISIBLE);
                                butHaibao.setVisibility(View.GONE);
                                butHuiyuanFenxiang.setVisibility(View.GONE);
                            }
                        }
                        // The six counters are shown exactly as the bean supplies them, with no
                        // formatting.
                        tvXzHuiyuan.setText(memberFissionBean.memberCount);
                        tvFqHuiyuan.setText(memberFissionBean.fission_issueCount);
                        tvYqHuiyuan.setText(memberFissionBean.fission_receiveCount);
                        tvXzZjHuiyuan.setText(memberFissionBean.member_totalCount);
                        tvFqZjHuiyuan.setText(memberFissionBean.fission_ticketCount);
                        tvYqZjHuiyuan.setText(memberFissionBean.fission_couponCount);
                        // All three member rows are hidden first, and each is shown again only if
                        // the list has that entry. This way a shorter list on a later refresh
                        // leaves no stale rows.
                        linVipOne.setVisibility(View.GONE);
                        linVipTwo.setVisibility(View.GONE);
                        linVipThree.setVisibility(View.GONE);
                        // Only the first three entries of member_list are shown, in list order.
                        // With a list of size 2, rows one and two become visible and row three
                        // stays hidden; with an empty list, all three stay hidden.
                        if (memberFissionBean.member_list.size() >= 1) {
                            Glide.with(MemberFissionActivity.this).load(memberFissionBean.member_list.get(0).mb_logo).into(ivMeIconOne);
                            tvNameOne.setText(memberFissionBean.member_list.get(0).mb_name);
                            tvDengjiOne.setText(memberFissionBean.member_list.get(0).mb_ver);
                            // The phone number is passed through CommonUtils.settingphone before
                            // it is displayed, in each of the three rows.
                            tvPhoneOne.setText(CommonUtils.settingphone(memberFissionBean.member_list.get(0).mb_phone));
                            tvYqShuliangOne.setText("邀请好友:" + memberFissionBean.member_list.get(0).invite_number+"位");
                            // An empty order_time is shown as "无" after the "最近消费:" label instead
                            // of a blank.
                            tvXfShijianOne.setText("最近消费:" + (StringUtils.isEmpty(memberFissionBean.member_list.get(0).order_time) ? "无" : memberFissionBean.member_list.get(0).order_time));
                            linVipOne.setVisibility(View.VISIBLE);
                        }
                        if (memberFissionBean.member_list.size() >= 2) {
                            Glide.with(MemberFissionActivity.this).load(memberFissionBean.member_list.get(1).mb_logo).into(ivMeIconTwo);
                            tvNameTwo.setText(memberFissionBean.member_list.get(1).mb_name);
                            tvDengjiTwo.setText(memberFissionBean.member_list.get(1).mb_ver);
                            tvPhoneTwo.setText(CommonUtils.settingphone(memberFissionBean.member_list.get(1).mb_phone));
                            tvYqShuliangTwo.setText("邀请好友:" + memberFissionBean.member_list.get(1).invite_number+"位");
                            tvXfShijianTwo.setText("最近消费:" + (StringUtils.isEmpty(memberFissionBean.member_list.get(1).order_time) ? "无" : memberFissionBean.member_list.get(1).order_time));
                            linVipTwo.setVisibility(View.VISIBLE);
                        }
                        if (memberFissionBean.member_list.size() >= 3) {
                            Glide.with(MemberFissionActivity.this).load(memberFissionBean.member_list.get(2).mb_logo).into(ivMeIconThree);
                            tvNameThree.setText(memberFissionBean.member_list.get(2).mb_name);
                            tvDengjiThree.setText(memberFissionBean.member_list.get(2).mb_ver);
                            tvPhoneThree.setText(CommonUtils.settingphone(memberFissionBean.member_list.get(2).mb_phone));
                            tvYqShuliangThree.setText("邀请好友:" + memberFissionBean.member_list.get(2).invite_number+"位");
                            tvXfShijianThree.setText("最近消费:" + (StringUtils.isEmpty(memberFissionBean.member_list.get(2).order_time) ? "无" : memberFissionBean.member_list.get(2).order_time));
                            linVipThree.setVisibility(View.VISIBLE);
                        }
                        // Level names come from the three active_* objects. Level one's condition
                        // is fixed text, while levels two and three show acquire_condition_one as
                        // the number of friends who must be invited to consume.
                        tvViponeName.setText(memberFissionBean.active_one.active_name);
                        tvViptwoName.setText(memberFissionBean.active_two.active_name);
                        tvVipthreeName.setText(memberFissionBean.active_three.active_name);
                        tvViponeTiaojian.setText("获得条件：店主送券激活会员 ");
                        tvViptwoTiaojian.setText("获得条件：邀请"+memberFissionBean. active_two.acquire_condition_one+"位好友消费");
                        tvVipthreeTiaojian.setText("获得条件：邀请"+memberFissionBean. active_three.acquire_condition_one+"位好友消费");
                        // Builds level one's monthly benefit from two coupon slots. For each slot,
                        // the first non-empty of coupon_money (shown as "元券"), coupon_name or
                        // discount (shown as "折券") wins, and the slots are joined with "，". For
                        // example, coupon_money_one "10", number_one "2", discount_two "8" and
                        // number_two "1" give "每月权益：10元券×2张，8折券×1张".
                        if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");

                            } else if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                            } else {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_money_one + "元券×" + memberFissionBean.active_one.number_one + "张");

                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                            } else {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_name_one + "×" + memberFissionBean.active_one.number_one + "张");

                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张，"
                                        + memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                            } else {
                                tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.discount_one + "折券×" + memberFissionBean.active_one.number_one + "张");
                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_money_two)) {
                            tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_money_two + "元券×" + memberFissionBean.active_one.number_two + "张");

                        } else if (!StringUtils.isEmpty(memberFissionBean.active_one.coupon_name_two)) {
                            tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.coupon_name_two + "×" + memberFissionBean.active_one.number_two + "张");
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_one.discount_two)) {
                            tvViponeQuanyi.setText("每月权益："+memberFissionBean.active_one.discount_two + "折券×" + memberFissionBean.active_one.number_two + "张");
                        } else {
                            // Both slots are empty, so the level has no monthly benefit to list.
                            tvViponeQuanyi.setText("每月权益：无");
                        }

                        // Level two uses the same two-slot precedence as level one and writes into
                        // tvViptwoQuanyi.
                        if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");

                            } else if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                            } else {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_money_one + "元券×" + memberFissionBean.active_two.number_one + "张");

                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                            } else {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_name_one + "×" + memberFissionBean.active_two.number_one + "张");

                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张，"
                                        + memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                            } else {
                                tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.discount_one + "折券×" + memberFissionBean.active_two.number_one + "张");
                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_money_two)) {
                            tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_money_two + "元券×" + memberFissionBean.active_two.number_two + "张");

                        } else if (!StringUtils.isEmpty(memberFissionBean.active_two.coupon_name_two)) {
                            tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.coupon_name_two + "×" + memberFissionBean.active_two.number_two + "张");
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_two.discount_two)) {
                            tvViptwoQuanyi.setText("每月权益："+memberFissionBean.active_two.discount_two + "折券×" + memberFissionBean.active_two.number_two + "张");
                        } else {
                            tvViptwoQuanyi.setText("每月权益：无");
                        }

                        // Level three repeats the same precedence again and writes into
                        // tvVipthreeQuanyi.
                        if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");

                            } else if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                            } else {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_money_one + "元券×" + memberFissionBean.active_three.number_one + "张");

                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                            } else {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_name_one + "×" + memberFissionBean.active_three.number_one + "张");

                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_one)) {
                            if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                            } else if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张，"
                                        + memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                            } else {
                                tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.discount_one + "折券×" + memberFissionBean.active_three.number_one + "张");
                            }
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_money_two)) {
                            tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_money_two + "元券×" + memberFissionBean.active_three.number_two + "张");

                        } else if (!StringUtils.isEmpty(memberFissionBean.active_three.coupon_name_two)) {
                            tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.coupon_name_two + "×" + memberFissionBean.active_three.number_two + "张");
                        } else if (!StringUtils.isEmpty(memberFissionBean.active_three.discount_two)) {
                            tvVipthreeQuanyi.setText("每月权益："+memberFissionBean.active_three.discount_two + "折券×" + memberFissionBean.active_three.number_two + "张");
                        } else {
                            tvVipthreeQuanyi.setText("每月权益：无");
                        }

                    }
                    break;
                // Poster reply for the timeline share. It goes on to rendering only if dataStatus
                // does not flag it.
                case 2 :
                    if (!CommonUtils.dataStatus(responseBody.base.status,responseBody.base.message)) {
                        PosterBean posterBean = (PosterBean) responseBody.obj;
                        toTakePictureAuthority(posterBean);
                    }
                    break;
            }

        }
    };

    /**
     * Fills an off-screen copy of view_poster with this store's QR code and level rules, then
     * hands it to layoutView to be drawn and sent. The local TextViews shadow the dashboard fields
     * with the same names, so every text set here goes into the poster and the dashboard is left
     * as it is.
     */
    private void toTakePictureAuthority(PosterBean posterBean) {
        DisplayMetrics metric = new DisplayMetrics();
        // The screen size in pixels gives the first layout pass its bounds; layoutView then
        // narrows the height to what the poster actually needs.
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;    // 屏幕高度（像素）

        // The view is inflated with no parent, so it is never shown on screen. It only exists to
        // be measured, laid out and drawn into a bitmap.
        View mingpianView = LayoutInflater.from(this).inflate(R.layout.view_poster, null, false);


        ImageView   imgQrcode               = mingpianView.findViewById(R.id.img_qrcode);
        TextView   tvViponeName = mingpianView.findViewById(R.id.tv_vipone_name);
        TextView   tvViponeTiaojian = mingpianView.findViewById(R.id.tv_vipone_tiaojian);
        TextView   tvViponeQuanyi = mingpianView.findViewById(R.id.tv_vipone_quanyi);
        TextView   tvViptwoName = mingpianView.findViewById(R.id.tv_viptwo_name);
        TextView   tvViptwoTiaojian = mingpianView.findViewById(R.id.tv_viptwo_tiaojian);
        TextView   tvViptwoQuanyi = mingpianView.findViewById(R.id.tv_viptwo_quanyi);
        TextView   tvVipthreeName = mingpianView.findViewById(R.id.tv_vipthree_name);
        TextView   tvVipthreeTiaojian = mingpianView.findViewById(R.id.tv_vipthree_tiaojian);
        TextView   tvVipthreeQuanyi = mingpianView.findViewById(R.id.tv_vipthree_quanyi);

        // The QR code encodes a link carrying store_id and type=2. If CodeCreator throws
        // WriterException, the stack trace is printed and the poster is still sent without a QR
        // image.
        try {
            //生成二维码
         Bitmap   qrCode = CodeCreator.createQRCode("https://qr.merchant.example/qr_store_fission?store_id=" + store_id+"&type=2");

            imgQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        tvViponeName.setText(posterBean. active_one.active_name);
        tvViptwoName.setText(posterBean. active_two.active_name);
        tvVipthreeName.setText(posterBean. active_three.active_name);
        // The poster condition texts are the same as on the dashboard but without the "获得条件："
        // prefix.
        tvViponeTiaojian.setText("店主送券激活会员");
        tvViptwoTiaojian.setText("邀请"+posterBean. active_two.acquire_condition_one + "位好友消费");
        tvVipthreeTiaojian.setText("邀请"+posterBean. active_three.acquire_condition_one + "位好友消费");
        // Same slot precedence as on the dashboard: money coupon, then named coupon, then
        // discount. Here the slots are joined by a line break and have no "每月权益：" prefix. For
        // example, coupon_name_one "X", number_one "1" and an empty second slot give "X×1张".
        if (!StringUtils.isEmpty(posterBean.active_one.coupon_money_one)) {
            if (!StringUtils.isEmpty(posterBean.active_one.coupon_money_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_money_one + "元券×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.coupon_money_two + "元券×" + posterBean.active_one.number_two + "张");

            } else if (!StringUtils.isEmpty(posterBean.active_one.coupon_name_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_money_one + "元券×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.coupon_name_two + "×" + posterBean.active_one.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_one.discount_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_money_one + "元券×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.discount_two + "折券×" + posterBean.active_one.number_two + "张");
            } else {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_money_one + "元券×" + posterBean.active_one.number_one + "张");

            }
        } else if (!StringUtils.isEmpty(posterBean.active_one.coupon_name_one)) {
            if (!StringUtils.isEmpty(posterBean.active_one.coupon_money_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_name_one + "×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.coupon_money_two + "元券×" + posterBean.active_one.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_one.coupon_name_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_name_one + "×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.coupon_name_two + "×" + posterBean.active_one.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_one.discount_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_name_one + "×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.discount_two + "折券×" + posterBean.active_one.number_two + "张");
            } else {
                tvViponeQuanyi.setText(posterBean.active_one.coupon_name_one + "×" + posterBean.active_one.number_one + "张");
            }
        } else if (!StringUtils.isEmpty(posterBean.active_one.discount_one)) {

            if (!StringUtils.isEmpty(posterBean.active_one.coupon_money_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.discount_one + "折券×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.coupon_money_two + "元券×" + posterBean.active_one.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_one.coupon_name_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.discount_one + "折券×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.coupon_name_two + "×" + posterBean.active_one.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_one.discount_two)) {
                tvViponeQuanyi.setText(posterBean.active_one.discount_one + "折券×" + posterBean.active_one.number_one + "张\n"
                        + posterBean.active_one.discount_two + "折券×" + posterBean.active_one.number_two + "张");
            } else {
                tvViponeQuanyi.setText(posterBean.active_one.discount_one + "折券×" + posterBean.active_one.number_one + "张");
            }
        } else if (!StringUtils.isEmpty(posterBean.active_one.coupon_money_two)) {
            tvViponeQuanyi.setText(posterBean.active_one.coupon_money_two + "元券×" + posterBean.active_one.number_two + "张");

        } else if (!StringUtils.isEmpty(posterBean.active_one.coupon_name_two)) {
            tvViponeQuanyi.setText(posterBean.active_one.coupon_name_two + "×" + posterBean.active_one.number_two + "张");
        } else if (!StringUtils.isEmpty(posterBean.active_one.discount_two)) {
            tvViponeQuanyi.setText(posterBean.active_one.discount_two + "折券×" + posterBean.active_one.number_two + "张");
        } else {
            // On the poster, a level with no coupons shows just "无".
            tvViponeQuanyi.setText("无");
        }

        // Level two on the poster uses the same two-slot precedence with a line-break separator.
        if (!StringUtils.isEmpty(posterBean.active_two.coupon_money_one)) {
            if (!StringUtils.isEmpty(posterBean.active_two.coupon_money_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_money_one + "元券×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.coupon_money_two + "元券×" + posterBean.active_two.number_two + "张");

            } else if (!StringUtils.isEmpty(posterBean.active_two.coupon_name_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_money_one + "元券×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.coupon_name_two + "×" + posterBean.active_two.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_two.discount_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_money_one + "元券×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.discount_two + "折券×" + posterBean.active_two.number_two + "张");
            } else {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_money_one + "元券×" + posterBean.active_two.number_one + "张");

            }
        } else if (!StringUtils.isEmpty(posterBean.active_two.coupon_name_one)) {
            if (!StringUtils.isEmpty(posterBean.active_two.coupon_money_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_name_one + "×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.coupon_money_two + "元券×" + posterBean.active_two.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_two.coupon_name_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_name_one + "×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.coupon_name_two + "×" + posterBean.active_two.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_two.discount_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_name_one + "×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.discount_two + "折券×" + posterBean.active_two.number_two + "张");
            } else {
                tvViptwoQuanyi.setText(posterBean.active_two.coupon_name_one + "×" + posterBean.active_two.number_one + "张");
            }
        } else if (!StringUtils.isEmpty(posterBean.active_two.discount_one)) {

            if (!StringUtils.isEmpty(posterBean.active_two.coupon_money_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.discount_one + "折券×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.coupon_money_two + "元券×" + posterBean.active_two.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_two.coupon_name_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.discount_one + "折券×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.coupon_name_two + "×" + posterBean.active_two.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_two.discount_two)) {
                tvViptwoQuanyi.setText(posterBean.active_two.discount_one + "折券×" + posterBean.active_two.number_one + "张\n"
                        + posterBean.active_two.discount_two + "折券×" + posterBean.active_two.number_two + "张");
            } else {
                tvViptwoQuanyi.setText(posterBean.active_two.discount_one + "折券×" + posterBean.active_two.number_one + "张");
            }
        } else if (!StringUtils.isEmpty(posterBean.active_two.coupon_money_two)) {
            tvViptwoQuanyi.setText(posterBean.active_two.coupon_money_two + "元券×" + posterBean.active_two.number_two + "张");

        } else if (!StringUtils.isEmpty(posterBean.active_two.coupon_name_two)) {
            tvViptwoQuanyi.setText(posterBean.active_two.coupon_name_two + "×" + posterBean.active_two.number_two + "张");
        } else if (!StringUtils.isEmpty(posterBean.active_two.discount_two)) {
            tvViptwoQuanyi.setText(posterBean.active_two.discount_two + "折券×" + posterBean.active_two.number_two + "张");
        } else {
            tvViptwoQuanyi.setText("无");
        }

        // Level three on the poster uses the same precedence again.
        if (!StringUtils.isEmpty(posterBean.active_three.coupon_money_one)) {
            if (!StringUtils.isEmpty(posterBean.active_three.coupon_money_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_money_one + "元券×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.coupon_money_two + "元券×" + posterBean.active_three.number_two + "张");

            } else if (!StringUtils.isEmpty(posterBean.active_three.coupon_name_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_money_one + "元券×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.coupon_name_two + "×" + posterBean.active_three.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_three.discount_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_money_one + "元券×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.discount_two + "折券×" + posterBean.active_three.number_two + "张");
            } else {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_money_one + "元券×" + posterBean.active_three.number_one + "张");

            }
        } else if (!StringUtils.isEmpty(posterBean.active_three.coupon_name_one)) {
            if (!StringUtils.isEmpty(posterBean.active_three.coupon_money_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_name_one + "×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.coupon_money_two + "元券×" + posterBean.active_three.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_three.coupon_name_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_name_one + "×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.coupon_name_two + "×" + posterBean.active_three.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_three.discount_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_name_one + "×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.discount_two + "折券×" + posterBean.active_three.number_two + "张");
            } else {
                tvVipthreeQuanyi.setText(posterBean.active_three.coupon_name_one + "×" + posterBean.active_three.number_one + "张");
            }
        } else if (!StringUtils.isEmpty(posterBean.active_three.discount_one)) {

            if (!StringUtils.isEmpty(posterBean.active_three.coupon_money_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.discount_one + "折券×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.coupon_money_two + "元券×" + posterBean.active_three.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_three.coupon_name_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.discount_one + "折券×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.coupon_name_two + "×" + posterBean.active_three.number_two + "张");
            } else if (!StringUtils.isEmpty(posterBean.active_three.discount_two)) {
                tvVipthreeQuanyi.setText(posterBean.active_three.discount_one + "折券×" + posterBean.active_three.number_one + "张\n"
                        + posterBean.active_three.discount_two + "折券×" + posterBean.active_three.number_two + "张");
            } else {
                tvVipthreeQuanyi.setText(posterBean.active_three.discount_one + "折券×" + posterBean.active_three.number_one + "张");
            }
        } else if (!StringUtils.isEmpty(posterBean.active_three.coupon_money_two)) {
            tvVipthreeQuanyi.setText(posterBean.active_three.coupon_money_two + "元券×" + posterBean.active_three.number_two + "张");

        } else if (!StringUtils.isEmpty(posterBean.active_three.coupon_name_two)) {
            tvVipthreeQuanyi.setText(posterBean.active_three.coupon_name_two + "×" + posterBean.active_three.number_two + "张");
        } else if (!StringUtils.isEmpty(posterBean.active_three.discount_two)) {
            tvVipthreeQuanyi.setText(posterBean.active_three.discount_two + "折券×" + posterBean.active_three.number_two + "张");
        } else {
            tvVipthreeQuanyi.setText("无");
        }

        // Rendering and sending happen right away on the main thread, inside the handler's call
        // chain.
        layoutView(mingpianView, width, height);
    }

   /**
    * Turns the inflated poster into a bitmap and sends it to the WeChat timeline. Any exception
    * thrown on the way is caught: its stack trace is printed and a short toast tells the user the
    * share image could not be made, so nothing is sent.
    */
   private  void layoutView(View v, int width, int height) {

        try {
            // 整个View的大小 参数是左上角 和右下角的坐标
            v.layout(0, 0, width, height);
            // Width is forced to the screen width, while height is allowed to be anything up to
            // the screen height. A short poster therefore measures to its content height instead
            // of filling the whole screen.
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

            /**
             * 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
             * 按示例调用layout函数后，View的大小将会变成你想要设置成的大小。
             */
            v.measure(measuredWidth, measuredHeight);
            // The second layout applies the measured size. Without it the view would keep the
            // full-screen bounds from the first layout call, and the bitmap would have that size.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            // ConvertUtils.view2Bitmap draws the laid-out view into a bitmap of the view's size.
            Bitmap bmp = ConvertUtils.view2Bitmap(v);
            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;


            // The 150 by 150 thumbnail must be scaled before bmp is recycled, because the pixels
            // of a recycled bitmap can no longer be read.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            // The thumbnail is turned into the byte array the message carries as its preview
            // image.
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            // The timeline scene sends the poster to the moments feed, unlike the chat card, which
            // uses the session scene.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("生成分享图片失败");
        }
    }

    /**
     * Reloads the dashboard each time the screen returns to the foreground. This covers the first
     * display, coming back from the store picker and coming back from the editing screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fissionCount();
    }

    /**
     * Requests the dashboard data for store_id. The message given to NetTask has what 1, so the
     * reply is handled by case 1 of the handler.
     */
    public void fissionCount() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/fissionCount";
        params.extras.put("store_id", store_id);
        // level_type is always sent as "1" from this screen.
        params.extras.put("level_type", "1");
        new NetTask(handler.obtainMessage(1),params,MemberFissionBean.class).execute();
    }

    /**
     * Requests poster data for store_id and shows the loading dialog, which the handler hides when
     * the reply arrives. The message has what 2, so the reply goes to case 2, which builds and
     * sends the timeline image.
     */
    public void fissionPoster() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/fission_poster";
        params.extras.put("store_id", store_id);
        new NetTask(handler.obtainMessage(2),params,PosterBean.class).execute();
    }

    /**
     * Binds the views after the base class's onCreate has returned. Any method that touches a
     * bound view must run only after this bind call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
