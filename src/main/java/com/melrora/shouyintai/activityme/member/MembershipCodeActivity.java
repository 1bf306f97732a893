/*
 * Shows a store's membership QR code and lets the user share or save it. initView draws a QR image
 * from the store_id intent extra. The share button opens a dialog. Its WeChat choice sends a
 * mini-program card, and its timeline choice goes through toTakePictureAuthority, as the save
 * button does. That method inflates a separate layout, draws the same QR code into it, and passes
 * it to layoutView. layoutView either sends the rendered bitmap to the WeChat timeline or writes
 * it to external storage through saveScreenShot.
 */
package com.melrora.shouyintai.activityme.member;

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

/**
 * 门店会员码
 */

public class MembershipCodeActivity extends BaseAvtivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;

    /**
     * WeChat API handle used by both sharing paths; it is assigned only in initView, so it stays
     * null until initView has run.
     */
    private IWXAPI api;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is created; the activity does its QR, sharing and saving work itself.
        return null;
    }

    @Override
    public void initData() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_membershipcode;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("门店会员码");

        api = WXAPIFactory.createWXAPI(this, MyApplication.wxAppid, false);

        try {
            // The QR payload is the store URL with the store_id extra and type=3 appended, and a
            // missing extra joins in as the text "null". If encoding throws WriterException, the
            // image view is left without a bitmap.
            Bitmap qrCode = CodeCreator.createQRCode("https://ss.store.example/qr_store?store_id="+getIntent().getStringExtra("store_id")+"&type=3");
            imgQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.but_fenxiang, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_fenxiang:
                // Every dialog callback dismisses the dialog itself except clickCope, which does
                // nothing and leaves the dialog open.
                new ShareDialog.Builder(this).setHeight(1).setWidth(1).setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog dialog, View view) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://ll.store.example/mp1f"; // 兼容低版本的网页链接 正式
                        miniProgramObj.miniprogramType = MyApplication.wxMiniprogramType;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = MyApplication.wxUserName;     // 小程序原始id
                        // The page path carries the same store_id extra as the QR code, so the
                        // card opens this store's member card.
                        miniProgramObj.path = "/pages/memberCard/memberCard?store_id=" + getIntent().getStringExtra("store_id");            //小程序页面路径

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        // Title and description are the same text, built from the store_name
                        // extra.
                        msg.title = "【"+getIntent().getStringExtra("store_name")+"】邀你领取会员卡，享会员特权！";       // 小程序消息title
                        msg.description = "【"+getIntent().getStringExtra("store_name")+"】邀你领取会员卡，享会员特权！";        // 小程序消息desc

                        msg.setThumbImage(ConvertUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.bg_fxlqhyk)));                 // 小程序消息封面图片，小于128k

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // The scene is set as the literal 0 here, while the timeline path in
                        // layoutView uses the named WXSceneTimeline constant.
                        req.scene = 0;
                        api.sendReq(req);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog dialog, View view) {
                        // Passes the non-empty flag "1", which makes layoutView share the rendered
                        // image instead of saving it.
                        toTakePictureAuthority("1");
                        dialog.dismiss();
                    }

                    @Override
                    public void clickCope(ShareDialog dialog, View view) {

                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickHide(ShareDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build().show();
                break;
            case R.id.but_baocun:
                // An empty flag selects the save-to-storage branch of layoutView.
                toTakePictureAuthority("");
                break;
        }
    }
    // 构造一个唯一标识
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type. For example, "img" at 1234 ms gives
        // "img1234", and a null type gives only the digits. Two calls with the same type in the
        // same millisecond return equal strings.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

// 生成会员码图片，isStr 非空时分享到朋友圈，否则保存到本地
    private void toTakePictureAuthority(String isStr) {
        // The full display size is used as the bounds for laying out the off-screen view.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;

        // The view is inflated with no parent, so it is never attached to the window and must be
        // measured and laid out by hand in layoutView before it can be drawn.
        final View mingpianView = LayoutInflater.from(this).inflate(R.layout.view_membershipcode, null, false);
        //绑定数据
        ImageView img_qrcode = (ImageView) mingpianView.findViewById(R.id.img_qrcode);
        try {
            // Same payload as the on-screen QR code; it is encoded again rather than taken from
            // imgQrcode.
            Bitmap qrCode = CodeCreator.createQRCode("https://ss.store.example/qr_store?store_id="+getIntent().getStringExtra("store_id")+"&type=3");
            img_qrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        layoutView(mingpianView, width, height, isStr);
    }


    /**
     * Renders v to a bitmap, then shares it when isStr is non-empty and saves it when isStr is
     * empty. Both branches measure v at exactly the screen width, with the screen height as the
     * upper limit, and then lay it out to the measured size so view2Bitmap draws it at real
     * dimensions. On a 1080x1920 screen, for example, the width is fixed at 1080 and 1920 is the
     * height limit.
     */
    private void layoutView(View v, int width, int height, String isStr) {
        if (!StringUtils.isEmpty(isStr)) {
            try {
                v.layout(0, 0, width, height);

                int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

                int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

                v.measure(measuredWidth, measuredHeight);

                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

                Bitmap bmp = ConvertUtils.view2Bitmap(v);

                // The WXImageObject and the 150x150 thumbnail are both built from bmp before
                // bmp.recycle(). Moving the recycle earlier would make createScaledBitmap fail on
                // a recycled bitmap. The thumbnail is forced square, so a non-square card is
                // stretched in it.
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);

            } catch (Exception e) {
                // Any failure while rendering or sending ends in a toast and nothing else.
                e.printStackTrace();
                ToastUtils.showShort("生成分享图片失败");
            }
        } else {
            v.layout(0, 0, width, height);

            int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

            int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

            v.measure(measuredWidth, measuredHeight);

            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

            // This branch has no catch of its own; saveScreenShot reports file errors by toast.
            saveScreenShot(ConvertUtils.view2Bitmap(v));
        }

    }



// 保存截屏的图片到本地
    private void saveScreenShot(Bitmap bitmap) {
        // Writes bitmap as a JPEG at quality 100 into a folder under the external storage root,
        // named with the time to the second in the pattern yyyyMMddHHmmss plus ".JPEG". Two saves
        // within the same second get the same name, and FileOutputStream replaces the earlier
        // file.
        String extStorageDirectory = Environment.getExternalStorageDirectory().
                toString();
        // A failed directory creation only shows a toast. The write is still attempted and then
        // fails into the catch below.
        if (FileUtils.createOrExistsDir(extStorageDirectory + "/zhixiaomi")) {
        } else {
            ToastUtils.showShort("创建目录失败");
        }
//图片名字设置
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        File file = new File(extStorageDirectory + "/zhixiaomi", filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            // 其次把文件插入到系统图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast with the file URI lets the gallery list the new image; the stream
            // is already closed at this point.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);

            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }


// ---------------------- 权限 ---------------------------------------------------------------------------------------------------------------------

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Any granted result, whatever its requestCode, takes the save path with an empty flag.
        toTakePictureAuthority("");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @io.reactivex.annotations.NonNull String[] permissions, @io.reactivex.annotations.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

// ---------------------- 权限 ---------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
