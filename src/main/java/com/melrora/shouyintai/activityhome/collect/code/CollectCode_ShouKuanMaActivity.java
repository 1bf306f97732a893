/*
 * Shows a payment QR code for a requested amount and channel, announces it by speech, and polls
 * the order until it is paid, fails or the countdown runs out. initData passes the intent extras
 * to the presenter. onCollectCodeSuccess draws the QR code from the returned URL and starts
 * polling with the returned trade number. onFlowerDetailsSuccess either opens a result screen or
 * schedules another poll through the shared handler, which also runs a once-a-second countdown in
 * number that starts in initView and stops polling at zero. Picking another channel requests a new
 * code and restarts polling, and a save button renders a separate layout to a JPEG once storage
 * permission is granted.
 */
package com.melrora.shouyintai.activityhome.collect.code;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.iflytek.cloud.SpeechSynthesizer;
import com.melrora.shouyintai.FlowingActivity;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.FlowingDetailsActivity;
import com.melrora.shouyintai.activityflowing.bean.FlowDetailsBean;
import com.melrora.shouyintai.activityhome.collect.CollectFailActivity;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.KDXFUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.CaptureActivity;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 收款码展示二维码
 */
public class CollectCode_ShouKuanMaActivity extends BaseAvtivity<CollectCodeContract.IPresenter>
        implements CollectCodeContract.IView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    /**
     * Store, channel type, channel-choice value, display name, amount and remarks come from the
     * launching intent; ways_type and name are replaced when another channel is picked, and the
     * rest are sent again with each new code request.
     */
    private String coll_store;
    private String ways_type;
    private String bean;
    private String name;
    private String amount;
    private String remarks;
    private AudioManager audioManager;
    private Bitmap bmp;
    private Bitmap saveBitmap;
    /**
     * Crop geometry filled by jietu; screenshot reads mCutLeft and mCutTop to place the cut-out.
     */
    private int mPicGetWidth, mPicGetHeight;
    private int mCutTop, mCutLeft;
    private int[] mSavePositions = new int[2];
    /**
     * Handler message codes for hiding the success icon and the failure text; codes 3 (poll the
     * order) and 4 (countdown tick) are used as literals.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;
    /**
     * Seconds left in the countdown; an unpaid order is only polled again while this is non-zero,
     * so about 120 seconds after initView the next unpaid result closes the screen.
     */
    private int number = 120;
    /**
     * Trade number of the current code, replaced on every new code so polls always ask about the
     * latest one.
     */
    private String out_trade_no;

    @Override
    protected CollectCodeContract.IPresenter createPresenter(IBaseView view) {
        return new CollectCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_code_shoukuanma;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText(getString(R.string.collect_money_code_title));
        // Starts the one-second countdown that limits how long the order is polled.
        handler.sendEmptyMessageDelayed(4, 1000);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        // An empty or missing amount hides the amount label; the same amount later decides which
        // spoken prompt is used.
        if (TextUtils.isEmpty(amount)) {
            tvCodeMoney.setVisibility(View.GONE);
        } else {
            tvCodeMoney.setText(amount);
        }
        ways_type = (String) intent.getSerializableExtra("collect_code_type");
        bean = (String) intent.getSerializableExtra("collect_choice_channel");
        remarks = (String) intent.getSerializableExtra("collect_code_remarks");
        name = (String) intent.getSerializableExtra("collect_code_name");
        coll_store = (String) intent.getSerializableExtra("collect_code_store");
        String title = (String) intent.getSerializableExtra("collect_code_title");
        tvCodeName.setText(title);

        // The result arrives in onCollectCodeSuccess or onCollectCodeError.
        mPresenter.requsetCollectCode(coll_store, ways_type, amount, remarks);
    }

    /**
     * 截屏
     */
    private void saveScreenShot(Bitmap bitmap) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        boolean result = FileUtils.createOrExistsDir(extStorageDirectory + "/zhixiaomi");
        // A failed directory creation only shows a toast; the write below is still tried and its
        // failure is reported by the catch.
        if (!result) {
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());
        // The file name is the current time to the second, so two saves within the same second
        // write to the same file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        File file = new File(extStorageDirectory + "/zhixiaomi", filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            //告诉手机有图片更新
            Intent intent1 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(file);
            intent1.setData(uri);
            CollectCode_ShouKuanMaActivity.this.sendBroadcast(intent1);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * 截屏
     */
    private void layoutView(View v, int width, int height) {
        // The inflated view is never attached to a window, so it is laid out and measured here to
        // get a size before being drawn into a bitmap; width is fixed to the screen width, height
        // may be at most the screen height, and the view is then laid out again at its measured
        // size.
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        saveScreenShot(ConvertUtils.view2Bitmap(v));
    }

    @OnClick({R.id.tv_code_channel, R.id.tv_code_record, R.id.tvQieHuan, R.id.tv_code_photo, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_channel://选择扫码通道
                mPresenter.choiceChannelDialog(CollectCode_ShouKuanMaActivity.this, bean, ways_type);
                break;
            case R.id.tv_code_record://查看交易记录
                // Sets the shared static flag before opening the transaction list.
                Constants.MAIN_RESUME = 2;
                Intent intent = new Intent(this, FlowingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_code_photo://保存到相册
                // Saving needs write access to external storage; without it EasyPermissions asks,
                // and onPermissionsGranted continues the save.
                String[] perms1 = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms1)) {
                    toTakePictureAuthority();
                } else {
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms1);
                }
                break;
            case R.id.tvQieHuan://切换自有收款码
                // Only this screen closes, returning to the one that opened it; the back button
                // below also closes CaptureActivity.
                finish();
                break;
            case R.id.ll_bass_back:
                ActivityUtils.finishActivity(CaptureActivity.class);
                finish();
                break;
        }
    }

    //截图
    private void toTakePictureAuthority() {
        //拿到手机屏幕像素
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;//宽度的像素
        int height = metric.heightPixels;//高度的像素

        // The image is drawn from a freshly inflated image_shoukuanma layout, not from the views
        // on screen, sized to the full display.
        View mingpianView = LayoutInflater.from(this)
                .inflate(R.layout.image_shoukuanma, null, false);
        layoutView(mingpianView, width, height);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        toTakePictureAuthority();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied; a denial does nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, CollectCode_ShouKuanMaActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending polls, countdown ticks and hide messages so none run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release also closes CaptureActivity before the default key handling.
        ActivityUtils.finishActivity(CaptureActivity.class);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onCollectCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(CollectCode_ShouKuanMaActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean) {
        String code_url = dataBean.code_url;
        try {
            // A WriterException leaves the image empty, but the spoken prompt and polling still go
            // ahead.
            Bitmap qrCode = CodeCreator.createQRCode(code_url);
            ivCodeIcon.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // In silent or vibrate mode, music volume is raised one step and then set to the voice
        // call stream's level so the spoken prompt can be heard; flag 0 shows no volume UI.
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }

        //播报设置--------------------
        boolean bobaoshezhi = SPUtils.getInstance().getBoolean("app_broadcast", true);
        if (bobaoshezhi) {
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(CollectCode_ShouKuanMaActivity.this);
            if (TextUtils.isEmpty(amount)) {
                mTts.startSpeaking("请使用" + name + "扫描屏幕二维码付款", KDXFUtils.mSynListener);
            } else {
                mTts.startSpeaking("请使用" + name + "扫描屏幕二维码付款" + amount + "元", KDXFUtils.mSynListener);
            }
        }
        out_trade_no = dataBean.out_trade_no;
        // Removing any pending poll first keeps a single poll chain, for the new trade number,
        // after a channel switch.
        handler.removeMessages(3);
        mPresenter.requestFlowerDetails(out_trade_no);

    }

    private boolean isSilentMode() {
        // Any ringer mode other than normal, that is silent or vibrate, counts as silent.
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    @Override
    public void onChoiceChannelDialog(String type, String way_name) {
        ways_type = type;
        // An unrecognised channel name gives an empty display name, which leaves the app name out
        // of the spoken prompt.
        if (way_name.equals("alipay")) {
            name = "支付宝";
        } else if (way_name.equals("weixin")) {
            name = "微信";
        } else if (way_name.equals("jd")) {
            name = "京东";
        } else if (way_name.equals("unionpay")) {
            name = "银联";
        } else {
            name = "";
        }
        // Requests a new code for the new channel with the same store, amount and remarks; its
        // success restarts polling.
        mPresenter.requsetCollectCode(coll_store, ways_type, amount, remarks);
    }

    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean) {
        int pay_status = dataBean.pay_status;
        // Status 1 is handled as paid, 2 as unpaid, 3 and 4 as failed; for any other status
        // nothing reschedules a poll, so polling stops.
        if (pay_status == 1) {
            //交易成功
            Intent intent = new Intent(this, FlowingDetailsActivity.class);
            intent.putExtra("flowing_water_details", dataBean.out_trade_no);
            intent.putExtra("shoukuan", 1);
            startActivityForResult(intent, 6036);
        } else if (pay_status == 2) {
            //交易未支付
            if (number != 0) {
                // While the countdown is non-zero, poll again in 2 seconds, giving at most about
                // 60 polls over the 120-second countdown; once it reaches zero the next unpaid
                // result closes the screen.
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 2000);
            } else {
                finish();
            }
        } else if (pay_status == 3 || pay_status == 4) {
            Intent intent = new Intent(this, CollectFailActivity.class);
            intent.putExtra("flower_scan_fail", "");
            startActivity(intent);
        }
    }

    private void jietu() {
        // Records the screen position of llCodeBack as the crop origin, along with llCode's size.
        llCodeBack.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];
        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();

        View dRView = getWindow().getDecorView();
        // Rebuilds the decor view's drawing cache so it reflects the current screen, and copies it
        // because the cache bitmap stays owned by the view.
        dRView.destroyDrawingCache();
        //获取截图相关设置
        dRView.setDrawingCacheEnabled(true);//开启截图
        dRView.buildDrawingCache();//初始化截图设置
        Bitmap cache = dRView.getDrawingCache();
        bmp = cache != null ? cache.copy(cache.getConfig(), false) : null;
        // Cropping and file writing run on a background thread; screenshot posts its view changes
        // back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();
    }

    private void screenshot() {
        if (bmp != null) {
            try {
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(), llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                //把图画画到画布上
                Canvas mCanvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                // Cuts out llCodeBack's on-screen area inset by 10 pixels on each side and
                // stretches it to the full view size: with llCodeBack at (40, 200) and 600 by 800
                // pixels, the source is (50, 210) to (630, 990), 580 by 780, drawn into 600 by
                // 800.
                mCanvas.drawBitmap(bmp,
                        new Rect(mCutLeft + 10, mCutTop + 10, mCutLeft + llCodeBack.getWidth() - 10, mCutTop + llCodeBack.getHeight() - 10),
                        new Rect(0, 0, llCodeBack.getWidth(), llCodeBack.getHeight()),
                        paint);
                // 保存至文件夹
                File fileImageDir = new File(Constants.IMAGE_DIR);
                // mkdir creates only the last folder, so the parent of IMAGE_DIR must exist;
                // otherwise opening the stream throws and the failure text is shown.
                if (!fileImageDir.exists()) {
                    fileImageDir.mkdir();
                }
                // A fixed name means each capture replaces the previous file.
                String picName = "code_me_s.png";
                File file = new File(fileImageDir, picName);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                //插入图库
                MediaStore.Images.Media.insertImage(
                        getContentResolver(), file.getAbsolutePath(), picName, null);
                //发送广播通知图片更新
                Intent intentBroadcast =
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(intentBroadcast);

                runOnUiThread(new Runnable() {//回到主线程操作
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        // The success icon is hidden again after 1.5 seconds by the CHNEGGONG
                        // message.
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {//回到主线程操作
                    @Override
                    public void run() {
                        tvCodeFail.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                    }
                });
            }
        } else {//失败
            runOnUiThread(new Runnable() {//回到主线程操作
                @Override
                public void run() {
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }
    }

    /**
     * Created on the main thread with the no-argument constructor, so its messages run on the main
     * looper and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHNEGGONG:
                    ivCodeSuccess.setVisibility(View.GONE);
                    break;
                case SHIBAI:
                    tvCodeFail.setVisibility(View.GONE);
                    break;
                case 3:
                    mPresenter.requestFlowerDetails(out_trade_no);
                    break;
                case 4:
                    // Counts down once per second and stops rescheduling at zero, which is what
                    // ends polling in onFlowerDetailsSuccess.
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
