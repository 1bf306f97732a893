/*
 * Shows a coupon card built from intent extras: spend threshold, discount amount, deadline, store
 * name, full address, and a QR code drawn from the "qrcode" extra. Save and the WeChat Moments
 * share both go through toTakePictureAuthority, which fills an off-screen copy of the card.
 * layoutView then renders it to a bitmap, and its isStr argument picks the path: empty writes a
 * JPEG to external storage, non-empty sends the image to the timeline. The WeChat chat option
 * sends a mini-program card instead. api is created in initView, and both share paths depend on
 * it.
 */
package com.melrora.shouyintai.activityhome.drainage.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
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
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Util;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SharePageActivity extends BaseAvtivity implements EasyPermissions.PermissionCallbacks {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and cleared by the binding's
     * unbind.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_manjian)
    TextView tvManjian;
    @BindView(R.id.tv_lingquan)
    TextView tvLingquan;
    @BindView(R.id.tv_shiyong)
    TextView tvShiyong;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_smquyouhuiquan)
    TextView tvSmquyouhuiquan;
    @BindView(R.id.tv_yhqmingcheng)
    TextView tvYhqmingcheng;
    @BindView(R.id.but_fenxiang)
    Button butFenxiang;
    /**
     * Holds the QR content from the "qrcode" extra. initView sets it, toTakePictureAuthority sets
     * it again, and the save button checks it.
     */
    String qrcode;
    /**
     * This is the WeChat API handle, null until initView runs.
     */
    private IWXAPI api;
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is used; everything is driven from extras inside the activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sharepage;
    }

    /**
     * One handler serves all three buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_bass_back, R.id.but_save,R.id.but_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_save:
                // Saving needs QR content. A null or empty value shows a toast and leaves the
                // switch without asking for permission.
                if (StringUtils.isEmpty(qrcode)){
                    ToastUtils.showShort("二维码获取失败");
                    break;
                }
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // With storage permission granted, the card is saved at once, since "" selects the
                // save branch. Otherwise request code 0 is asked for, and a grant comes back
                // through onPermissionsGranted.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    toTakePictureAuthority("");
                } else {
                    EasyPermissions.requestPermissions(this,"获取必要的权限", 0, perms);
                }
                break;
            case R.id.but_fenxiang:
                // The share sheet is sized to the full width and height of the window.
                new ShareDialog.Builder(this)
                        .setHeight(1.0f)
                        .setWidth(1.0f)
                        .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                            @Override
                            public void clickWeixinButton(ShareDialog shareDialog, View view) {
                                // The chat option sends a mini-program card that opens the coupon
                                // page, not an image.
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://miniprogram.example/mp1f"; // 低版本微信兼容
                                miniProgramObj.miniprogramType = MyApplication.wxMiniprogramType;// 正式版:0，测试版:1，体验版:2
                                miniProgramObj.userName = MyApplication.wxUserName;     // 小程序原始id
                                // The query is built from the store_id and id extras. For example,
                                // store_id "12" and id "34" give
                                // "/pages/freeCoupon/freeCoupon?store_id=12&coupon_id=34".
                                miniProgramObj.path = "/pages/freeCoupon/freeCoupon?"+"store_id="+getIntent().getStringExtra("store_id")+"&coupon_id="+getIntent().getStringExtra("id");;            //小程序页面路径
                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                // Title and description use the same text, built from the
                                // store_name and dis_money extras.
                                msg.title = "【"+getIntent().getStringExtra("store_name")+"】送你"+getIntent().getStringExtra("dis_money")+"元限量优惠券，消费直接抵扣现金！";                    // 小程序消息title
                                msg.description = "【"+getIntent().getStringExtra("store_name")+"】送你"+getIntent().getStringExtra("dis_money")+"元限量优惠券，消费直接抵扣现金！";               // 小程序消息desc
                                msg.setThumbImage(ConvertUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.bg_lqyhq)));
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The tag is "miniProgram" plus the current millis, so each
                                // request gets its own transaction.
                                req.transaction = buildTransaction("miniProgram");
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                                // The request is handed to WeChat; its return value and later
                                // result are not looked at here.
                                api.sendReq(req);
                                shareDialog.dismiss();
                            }
                            @Override
                            public void clickpengyouquanButton(ShareDialog shareDialog, View view) {
                                // Any non-empty argument selects the timeline branch in
                                // layoutView.
                                toTakePictureAuthority("1");
                                shareDialog.dismiss();
                            }

                            @Override
                            public void clickCope(ShareDialog shareDialog, View view) {

                            }

                            @Override
                            public void clickHide(ShareDialog shareDialog, View view) {
                                shareDialog.dismiss();
                            }

                            @Override
                            public void clickQuxiaoButton(ShareDialog shareDialog, View view) {
                                shareDialog.dismiss();
                            }
                        }).build().show();
                break;
            default:
                break;
        }
    }

    /**
     * Appends current millis to the type. Example: "img" at millis 1234 gives "img1234"; a null
     * type gives "1234" alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void initView() {
        // Fills the on-screen card from the extras.
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("推荐给朋友");
        Intent intent = getIntent();
        // With full_money "100", the text reads "满100元使用".
        tvManjian.setText("满" + intent.getStringExtra("full_money") + "元使用");
        tvShiyong.setText(intent.getStringExtra("dis_money"));
        tvLingquan.setText(intent.getStringExtra("end_time")+"前可领券");
        tvStoreName.setText(intent.getStringExtra("store_name"));
        // The four address parts are joined with no separator.
        tvDizhi.setText(intent.getStringExtra("province_name")+intent.getStringExtra("city_name")+intent.getStringExtra("area_name")+intent.getStringExtra("store_address"));
        qrcode = intent.getStringExtra("qrcode");
        try {
            // If encoding throws WriterException, the trace is printed and the QR image stays
            // empty.
            Bitmap qrCode = CodeCreator.createQRCode(qrcode);
            imgQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Registers with the app id from MyApplication. The false argument turns off the SDK's
        // signature check.
        api = WXAPIFactory.createWXAPI(this, MyApplication.wxAppid, false);
        // The share button shows only when the "type" extra is exactly "1". A missing, empty or
        // other value hides it.
        if (!StringUtils.isEmpty(intent.getStringExtra("type"))){
            if ("1".equals(intent.getStringExtra("type"))){
                butFenxiang.setVisibility(View.VISIBLE);
            }else {
                butFenxiang.setVisibility(View.GONE);
            }
        }else {
            butFenxiang.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Any grant leads to the save path. Only request code 0 is ever asked for here, so
        // requestCode is not checked.
        toTakePictureAuthority("");
    }

    /**
     * A denial does nothing: no toast, no save.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@io.reactivex.annotations.NonNull String[] permissions,@io.reactivex.annotations.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,grantResults,this);
    }

    /**
     * Builds a separate copy of the card from image_sharepage. Its local views hide the bound
     * fields of the same names, so the card on screen is not changed. It passes the screen size on
     * to layoutView.
     */
    private void toTakePictureAuthority(String isStr) {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        // The view is inflated with no parent and never attached to a window, so it must be
        // measured and laid out by hand before it can be drawn.
        View mingpianView = LayoutInflater.from(this).inflate(R.layout.image_sharepage, null, false);
        TextView tvManjian = mingpianView.findViewById(R.id.tv_manjian);
        TextView tvShiyong = mingpianView.findViewById(R.id.tv_shiyong);
        TextView tvLingquan = mingpianView.findViewById(R.id.tv_lingquan);
        TextView tvStoreName = mingpianView.findViewById(R.id.tv_store_name);
        TextView tvDizhi = mingpianView.findViewById(R.id.tv_dizhi);
        ImageView imgQrcode = mingpianView.findViewById(R.id.img_qrcode);
        Intent intent = getIntent();
        tvManjian.setText("满" + intent.getStringExtra("full_money") + "元使用");
        tvShiyong.setText(intent.getStringExtra("dis_money"));
        tvLingquan.setText(intent.getStringExtra("end_time")+"前可领券");
        tvStoreName.setText(intent.getStringExtra("store_name"));
        tvDizhi.setText(intent.getStringExtra("province_name")+intent.getStringExtra("city_name")+intent.getStringExtra("area_name")+intent.getStringExtra("store_address"));
        qrcode = intent.getStringExtra("qrcode");
        try {
            Bitmap qrCode = CodeCreator.createQRCode(qrcode);
            imgQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The screen size sets the width of the rendered card and caps its height.
        layoutView(mingpianView, width, height,isStr);
    }

    /**
     * An empty or null isStr saves the image to storage. Any other value shares it to the WeChat
     * timeline.
     */
    private void layoutView(View v, int width, int height,String isStr) {
        if (!StringUtils.isEmpty(isStr)) {
            try {
                v.layout(0, 0, width, height);
                // Width is EXACTLY the screen width and height is AT_MOST the screen height. On a
                // 1080x1920 screen, content needing 1500px gives a 1080x1500 bitmap, while content
                // needing 2500px is capped at 1920.
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                //只需要保证View的高度是正常的即可
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                v.measure(measuredWidth, measuredHeight);
                // Laying out again at the measured size makes the bitmap match the content, not
                // the full screen.
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                Bitmap bmp = ConvertUtils.view2Bitmap(v);
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The 150x150 thumbnail is scaled from bmp, so it must be made before bmp is
                // recycled.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // The timeline scene posts the image to Moments, not to a chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showShort("生成分享图片失败");
            }
        } else {
            // The save branch uses the same measure-and-layout steps, but without a catch.
            v.layout(0, 0, width, height);
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            //只需要保证View的高度是正常的即可
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            v.measure(measuredWidth, measuredHeight);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            saveScreenShot(ConvertUtils.view2Bitmap(v));
        }
    }

    //创建文件，并保存图片
    private void saveScreenShot(Bitmap bitmap) {
        //创建目录
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        // The pictures go in a "sharepics" folder under the external storage root. If the folder
        // can't be made, a toast reports it and the method goes on.
        if (!FileUtils.createOrExistsDir(extStorageDirectory+"/sharepics")) {
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());
        // The name is the time to the second. Two saves in the same second give the same name, and
        // FileOutputStream overwrites the first file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        File file = new File(extStorageDirectory+"/sharepics", filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            // 发送广播，通知刷新图库的显示
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
