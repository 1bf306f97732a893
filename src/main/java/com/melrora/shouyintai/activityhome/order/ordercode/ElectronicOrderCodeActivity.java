/*
 * Shows a store's member-card QR code and lets the user save it as an image or share it through
 * WeChat. initView draws the on-screen code from the store_id and store_name intent extras, while
 * the share dialog either sends a mini-program card to a chat or, like the save button, goes
 * through toTakePictureAuthority, which inflates a separate poster layout and hands it to
 * layoutView. layoutView measures and lays out that detached view, turns it into a bitmap, then
 * branches on its string flag: empty saves a JPEG through saveScreenShot, non-empty posts the
 * image to the WeChat timeline. The api field set in initView must exist before any share runs.
 */
package com.melrora.shouyintai.activityhome.order.ordercode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ElectronicOrderCodeActivity extends BaseAvtivity implements EasyPermissions.PermissionCallbacks {
    /**
     * WeChat SDK handle created in initView and used by both share paths; a share before initView
     * would hit a null field.
     */
    private IWXAPI api;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rela_baocun)
    RelativeLayout relaBaocun;
    @BindView(R.id.but_baocun)
    TextView butBaocun;
    @BindView(R.id.but_fenxiang)
    TextView butFenxiang;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;

    /**
     * No presenter is used; all work happens directly in this activity.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicordercode;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("电子点单码");
        api = WXAPIFactory.createWXAPI(this, MyApplication.wxAppid, false);
        try {
            // If the store_id extra is missing, getStringExtra returns null and string
            // concatenation puts the text "null" into the encoded path. A WriterException is only
            // logged, leaving the image view empty.
            Bitmap qrCode = CodeCreator.createQRCode("/pages/memberCard/memberCard?store_id=" + getIntent().getStringExtra("store_id"));
            imgQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvName.setText(getIntent().getStringExtra("store_name"));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.but_baocun, R.id.ll_bass_back, R.id.but_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                // An empty flag selects the save-to-file branch of layoutView.
                toTakePictureAuthority("");
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_fenxiang:
                new ShareDialog.Builder(this).setHeight(1).setWidth(1).setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View view) {
                        /**
                         * 微信分享
                         */
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        // The mini-program object is filled with a fallback web link, the program
                        // type and id from MyApplication, and the same page path as the on-screen
                        // QR code but without the type parameter.
                        miniProgramObj.webpageUrl = "http://share.example/mp1f"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = MyApplication.wxMiniprogramType;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = MyApplication.wxUserName;     // 小程序原始id
                        miniProgramObj.path = "/pages/memberCard/memberCard?store_id=" + getIntent().getStringExtra("store_id");            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "【" + getIntent().getStringExtra("store_name") + "】邀你领取会员卡，享会员特权！";
                        msg.description = "【" + getIntent().getStringExtra("store_name") + "】邀你领取会员卡，享会员特权！";
                        msg.setThumbImage(ConvertUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.bg_fxlqhyk)));
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Transaction is "miniProgram" plus the current milliseconds, for example
                        // miniProgram123456, so each request gets its own id.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // WXSceneSession sends the card to a single chat, unlike the timeline
                        // scene used for the image share.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                        dialog.dismiss();


                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog dialog, View view) {
                        // Non-empty flag makes layoutView send the rendered poster to the timeline
                        // instead of saving it.
                        toTakePictureAuthority("1");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog dialog, View view) {

                        dialog.dismiss();
                    }

                    @Override
                    public void clickCope(ShareDialog dialog, View view) {

                    }

                    @Override
                    public void clickHide(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build().show();
                break;
        }
    }

    /**
     * Prefixes the current millisecond count with the type, so "img" gives something like
     * img123456; a null type yields just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Despite the name, this requests no permission; it builds the poster view and forwards the
     * flag unchanged. Screen width and height bound the poster's size. Its QR path adds type=3, so
     * the poster code differs from the one shown on screen.
     */
    private void toTakePictureAuthority(String isStr) {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        // Inflated with no parent, so the view has no size until layoutView measures and lays it
        // out.
        View mingpianView = LayoutInflater.from(this).inflate(R.layout.view_zaixiandiandanma, null, false);
        ImageView img_qrcode = mingpianView.findViewById(R.id.img_qrcode);
        TextView tv_name = mingpianView.findViewById(R.id.tv_name);
        tv_name.setText(getIntent().getStringExtra("store_name"));
        try {
            Bitmap qrCode = CodeCreator.createQRCode("/pages/memberCard/memberCard?store_id=" + getIntent().getStringExtra("store_id") + "&type=3");
            img_qrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        layoutView(mingpianView, width, height, isStr);
    }

    /**
     * Both branches size the detached view the same way: an initial layout at screen size, then a
     * measure with exact width and at-most height, then a second layout at the measured size so
     * view2Bitmap draws the content at its real height rather than zero or full screen.
     */
    private void layoutView(View v, int width, int height, String isStr) {
        // Empty or null flag means save; any other text means share to the timeline.
        if (!StringUtils.isEmpty(isStr)) {
            try {
                v.layout(0, 0, width, height);
                int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                v.measure(measuredWidth, measuredHeight);
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                Bitmap bmp = ConvertUtils.view2Bitmap(v);
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // The full bitmap is recycled only after both the image object and the 150 by 150
                // thumbnail have been built from it; recycling earlier would leave them built from
                // a freed bitmap.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("生成分享图片失败");
            }

        } else {
            v.layout(0, 0, width, height);
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            v.measure(measuredWidth, measuredHeight);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            saveScreenShot(ConvertUtils.view2Bitmap(v));
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a folder under external storage root, then
     * broadcasts a media-scan request so gallery apps list the new file.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        // A failed directory creation only shows a toast; the method still goes on, and the write
        // below then fails into the save-failed toast.
        if (!FileUtils.createOrExistsDir(extStorageDirectory + "/zhixiaomi")) {
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Name has second resolution, so two saves within the same second use the same file name
        // and the later write replaces the earlier file.
        String filename = sdf.format(date);
        File file = new File(extStorageDirectory + "/zhixiaomi", filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * EasyPermissions reports grants through this callback, whatever the request code, and it
     * reruns the save path, never the share path.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        toTakePictureAuthority("");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the raw result lets EasyPermissions decide whether to call
        // onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
