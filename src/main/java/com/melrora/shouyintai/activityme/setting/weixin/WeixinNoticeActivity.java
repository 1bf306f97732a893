/*
 * Shows one of two panels, chosen by the check_weixin extra. In the "0" panel the presenter
 * fetches a link, which is drawn as a QR code into ivWeiCode. A cancel button asks for
 * confirmation, calls requestCancel, and closes the screen when that succeeds. Saving the code
 * copies the window's drawing cache on the UI thread, then crops the code's area and writes it as
 * a PNG and into the system gallery on a worker thread. Afterwards it shows a success image, which
 * a Handler hides 1.5 seconds later.
 */
package com.melrora.shouyintai.activityme.setting.weixin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.WeixinTishiDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.setting.bean.WeixinCodeBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WeixinNoticeActivity extends BaseAvtivity<WeixinNoticeContract.IPresenter> implements WeixinNoticeContract.IView{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_wei_yikai)
    LinearLayout llWeiYikai;
    @BindView(R.id.iv_wei_code)
    ImageView ivWeiCode;
    @BindView(R.id.iv_wei_success)
    ImageView ivWeiSuccess;
    @BindView(R.id.tv_wei_color1)
    TextView tvWeiColor1;
    @BindView(R.id.tv_wei_color2)
    TextView tvWeiColor2;
    @BindView(R.id.tv_wei_color3)
    TextView tvWeiColor3;
    @BindView(R.id.ll_wei_weikai)
    FrameLayout llWeiWeikai;
    private Bitmap saveBitmap;
    /**
     * A copy of the whole window taken in jietu on the UI thread; it is set before the worker
     * thread starts, and that thread reads it.
     */
    private Bitmap bmp;
    /**
     * Screen position of ivWeiCode's top-left corner, used by screenshot as the crop origin.
     */
    private int mCutLeft;
    private int mCutTop;
    private int[] mSavePositions = new int[2];
    private final int CHNEGGONG = 1;
    /**
     * Created on the activity's thread, so it may change views; message CHNEGGONG hides the
     * success image.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case CHNEGGONG:
                    ivWeiSuccess.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected WeixinNoticeContract.IPresenter createPresenter(IBaseView iView) {
        return new WeixinNoticePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weixin_notice;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.weixin_notice_title));

    }

    @Override
    public void initData() {
        // "1" shows llWeiYikai, and "0" shows llWeiWeikai with instructions and fetches the code;
        // any other value leaves both panels as the layout sets them.
        String check_weixin = getIntent().getStringExtra("check_weixin");
        if (check_weixin.equals("1")){
            llWeiYikai.setVisibility(View.VISIBLE);
        }else if (check_weixin.equals("0")){
            llWeiWeikai.setVisibility(View.VISIBLE);
            String str1 = "点击下方“<font color = '#ffac19'>保存二维码</font>”按钮，系统将会自动保存二维码至相册";
            tvWeiColor1.setText(Html.fromHtml(str1));
            String str2 = "打开微信“<font color = '#ffac19'>扫一扫</font>”，点击左上角的<font color = '#ffac19'>相册</font>，选取二维码后进行自动识别";
            tvWeiColor2.setText(Html.fromHtml(str2));
            mPresenter.requestWeixinCode();
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.but_wei_cancel, R.id.but_wei_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_wei_cancel:
                // Cancel is not requested directly: only the dialog's single button calls
                // requestCancel, and then it dismisses the dialog.
                WeixinTishiDialog build = new WeixinTishiDialog.Builder(this)
                        .setHeight(1f)
                        .setWidth(1f)
                        .setSingleListener(new DialogInterface.OnSingleClickListener<WeixinTishiDialog>() {
                            @Override
                            public void clickSingleButton(WeixinTishiDialog dialog, View view) {
                                mPresenter.requestCancel();
                                dialog.dismiss();
                            }
                        }).build();
                build.show();
                break;
            case R.id.but_wei_conserve:
                jietu();
                break;
        }
    }

    @Override
    public void onWeixinCodeError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this,msg,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onWeixinCodeSuccess(WeixinCodeBean.DataBean data) {
        String str = "识别成功后，关注<font color = '#ffac19'>"+data.name+"</font>公众号，即可开通微信收款通知服务";
        tvWeiColor3.setText(Html.fromHtml(str));
        try {
            // Encodes data.url as a QR image; on WriterException the view keeps whatever image it
            // had before.
            Bitmap bitmap = CodeCreator.createQRCode(data.url);
            ivWeiCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelSuccess(String msg) {
        ToastUtil.showToast(this,msg);
        finish();
    }


    /**
     * Runs on the UI thread, where the view position and window cache are read; the crop and file
     * work then moves to a new thread.
     */
    private void jietu() {
        ivWeiCode.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];
        View dView = getWindow().getDecorView();
        // Dropping any old cache first makes buildDrawingCache render the current screen rather
        // than an earlier one.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap cache = dView.getDrawingCache();
        // The immutable copy gives the worker its own bitmap, separate from the view's cache; a
        // null cache leaves bmp null, and then nothing is saved.
        bmp = cache != null ? cache.copy(cache.getConfig(), false) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();
    }

    private void screenshot() {
        if (bmp != null){
            try {
                // The output has ivWeiCode's size. For example, a 400x400 view at screen position
                // (100, 300) gives source Rect(100, 300, 500, 700), drawn into Rect(0, 0, 400,
                // 400).
                saveBitmap = Bitmap.createBitmap(ivWeiCode.getWidth(), ivWeiCode.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                canvas.drawBitmap(bmp, new Rect(mCutLeft, mCutTop, mCutLeft + ivWeiCode.getWidth(), mCutTop + ivWeiCode.getHeight()),
                        new Rect(0, 0, ivWeiCode.getWidth(), ivWeiCode.getHeight()), paint);

                //创建文件夹
                File imageDir = new File(Constants.IMAGE_DIR);
                if (!imageDir.exists()) {
                    imageDir.mkdir();
                }
                String imageName = "code_me_s.png";
                File file = new File(imageDir, imageName);
                try {
                    // Because the name is fixed, each save replaces the earlier code_me_s.png.
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //保存图片至文件
                FileOutputStream os = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value of 100 has no effect; the finally
                    // block closes the stream even if compress throws.
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }
                //插入系统相册
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), imageName, null);
                Uri uri = Uri.fromFile(file);
                //发送广播通知相册更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);
                // Views may only be changed on the UI thread, so the success image is shown there,
                // and the Handler hides it after 1500 ms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivWeiSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG,1500);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
