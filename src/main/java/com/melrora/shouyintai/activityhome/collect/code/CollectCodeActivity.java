/*
 * Shows a payment QR code for the given store, channel type, amount and remarks, then watches the
 * resulting order until it is paid or closed. initData reads the extras and asks the presenter for
 * a code. onCollectCodeSuccess draws the code, may raise the media volume and speak a prompt, then
 * asks for the order's details. onFlowerDetailsSuccess re-polls every two seconds through handler
 * message 3 while the counter kept by message 4 is above zero; that counter starts at 120 and
 * drops once a second. Switching channel returns through onChoiceChannelDialog and fetches a new
 * code.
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
import com.blankj.utilcode.util.StringUtils;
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

public class CollectCodeActivity extends BaseAvtivity<CollectCodeContract.IPresenter>
        implements CollectCodeContract.IView, EasyPermissions.PermissionCallbacks{


    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;

    /**
     * Fetched only when a code arrives. isSilentMode reads it, so it must be set before that call.
     */
    private AudioManager audioManager;
    /**
     * These come from the launching screen's extras. amount and remarks go into every code
     * request, ways_type changes when the channel is switched, and bean is the channel list handed
     * to the switch dialog.
     */
    private String amount,ways_type,bean,coll_store,name,remarks;

    @Override
    protected CollectCodeContract.IPresenter createPresenter(IBaseView view) {
        return new CollectCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_code;
    }

    @Override
    public void initView() {

        fullScreen();
        tvBaseTitle.setText(getString(R.string.collect_money_code_title));

        // Starts the one-second countdown that limits how long an unpaid order is polled.
        handler.sendEmptyMessageDelayed(4, 1000);

    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");

        // With no amount, the money line is hidden. The code is then requested without a sum, and
        // the spoken prompt and the saved image leave it out too.
        if(TextUtils.isEmpty(amount)){
            tvCodeMoney.setVisibility(View.GONE);
        }else{
            tvCodeMoney.setText(amount);
        }
        // Each extra is cast to String. A missing extra gives null, and a non-String value throws
        // ClassCastException.
        ways_type = (String) intent.getSerializableExtra("collect_code_type");
        bean = (String) intent.getSerializableExtra("collect_choice_channel"); //通道列表

        remarks = (String) intent.getSerializableExtra("collect_code_remarks"); //备注

        name = (String) intent.getSerializableExtra("collect_code_name");

        coll_store = (String) intent.getSerializableExtra("collect_code_store");//门店号


        String title = (String) intent.getSerializableExtra("collect_code_title");
        tvCodeName.setText(title);

        //请求二维码数据
        mPresenter.requsetCollectCode(coll_store, ways_type, amount, remarks);
    }


    /**
     * Screen position and size of the area that jietu crops. They are filled on the UI thread and
     * read by screenshot on a worker thread.
     */
    private  int [] mSavePositions = new int[2];
    private int mCutLeft,mCutTop;
    private Bitmap bmp;
    private Bitmap saveBitmap;
    private int mPicGetHeight,mPicGetWidth;
    /**
     * Handler codes: 1 hides the success icon, 2 hides the failure text, 3 polls the order details
     * and 4 is the countdown tick.
     */
    private final int CHNEGGONG = 1;  //成功
    private final int SHIBAI = 2 ;   //失败
    /**
     * Countdown ticks left, one per second. Once it reaches zero, the next unpaid poll result
     * closes the screen.
     */
    private int number = 120;

    /**
     * Created with the activity on the main thread, so every message below runs there and may
     * touch views.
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
                // Each poll asks for the details of the order number saved from the most recent
                // code.
                case 3: //获取流水详情

                    mPresenter.requestFlowerDetails(other_no);
                    break;
                case 4:

                    // Reschedules itself until number reaches 0. Starting from 120, the countdown
                    // lasts about two minutes and then stops sending messages.
                    if (number!=0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Writes the bitmap as a full-quality JPEG into a folder under external storage. It then
     * broadcasts a media scan so the gallery lists the file. Any exception while writing shows the
     * failure toast instead.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString();
        boolean isSuccessCrateDir = FileUtils.createOrExistsDir(path + "/zhixiaomi");
        // A failed folder creation only shows a warning. The write below still runs, and if the
        // folder is missing, opening the stream throws into the catch.
        if (!isSuccessCrateDir) {
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());   //获取当前时间
        // The file is named by the time to the second, which gives a 14-digit name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        File destFile = new File(path + "/zhixiaomi", filename + ".JPEG");
        try {
            OutputStream outStream = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            // 最后通知图库更新;
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(destFile);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Lays out a detached view at full screen width and at most screen height. It then re-lays the
     * view at its measured size so the rendered bitmap fits the content before saving it.
     */
    private void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap shareBitmap = ConvertUtils.view2Bitmap(v);
        saveScreenShot(shareBitmap);

    }

    @OnClick({R.id.tv_code_photo, R.id.tv_code_channel,
            R.id.tvQieHuan,
            R.id.tv_code_record, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        // Only the flow-record case uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Opens the channel picker. The user's choice comes back through
            // onChoiceChannelDialog.
            case R.id.tv_code_channel:////收款码-切换通道
                mPresenter.choiceChannelDialog(this,bean,ways_type);
                break;
            case R.id.tv_code_photo:   //保存图片

                // An empty code_url means no code request has succeeded yet, so there is nothing
                // to draw.
                if (StringUtils.isEmpty(code_url)) {
                    ToastUtils.showShort("二维码获取失败");
                    return;
                }
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Without the storage permission, it is requested with code 0. A grant arrives in
                // onPermissionsGranted, which saves in the same way.
                if (EasyPermissions.hasPermissions(this, perms)) {

                    toTakePictureAuthority();

                } else {
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms);
                }
                break;
            case R.id.tvQieHuan:
                finish();
                break;
            case R.id.tv_code_record:  //流水记录
                // Sets a shared static flag to 2 before opening the flow list.
                Constants.MAIN_RESUME = 2;
                intent.setClass(this, FlowingActivity.class);
                startActivity(intent);

                break;

            case R.id.ll_bass_back:

                // Closes any open scanning screen as well as this one.
                ActivityUtils.finishActivity(CaptureActivity.class);  //关闭之前的activity
                finish();
                break;
        }
    }

    /**
     * 保存图片
     */
    private void toTakePictureAuthority() {
        // Renders a separate layout rather than the visible screen. It holds a freshly encoded QR
        // of code_url and the amount with a currency sign, is sized to the display, and is handed
        // to layoutView to save.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;

        View mingpianView = LayoutInflater.from(this).inflate(R.layout.image_shoukuanma, null, false);
        ImageView imgQRCode =  mingpianView.findViewById(R.id.imgQRCode);
        Bitmap qrCode = null;
        try {
            // If encoding throws, qrCode stays null and the saved image has no code in it.
            qrCode = CodeCreator.createQRCode(code_url);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        imgQRCode.setImageBitmap(qrCode);

        TextView tvJinE = (TextView) mingpianView.findViewById(R.id.tvJinE);
        tvJinE.setVisibility(View.VISIBLE);
        tvJinE.setText(TextUtils.isEmpty(amount) ? "" : "￥" + amount);

        layoutView(mingpianView, width, height);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        toTakePictureAuthority();
    }

    /**
     * A refusal does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending polls and countdown ticks so that no message reaches a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Runs on every key release, before the default handling such as back.
        ActivityUtils.finishActivity(CaptureActivity.class);  //关闭之前的activity

        return super.onKeyUp(keyCode, event);
    }

    /*
     *  获取收款码数据失败时
     * */
    @Override
    public void onCollectCodeError(String message) {

        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }


    String code_url;

    /**
     * 获取收款码数据成功时
     */
    @Override
    public void onCollectCodeSuccess(CollectCodeBean.DataBean dataBean) {
        // Kept for the save button, which rebuilds the QR code from it.
        code_url = dataBean.code_url;

        // If encoding fails, the previous image stays in place and only a stack trace is printed.
        try {
            Bitmap qrCode = CodeCreator.createQRCode(code_url);
            ivCodeIcon.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }


        audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);

        // When the ringer is on silent or vibrate, the media volume is raised one step and then
        // set to the voice-call stream's current level. The final level is therefore the call
        // stream's.
        if(isSilentMode()){

            //非普通铃声模式时调高媒体音量,保证语音播报能听到
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }

        // Speech is on unless the app_broadcast preference is false. With an amount of 10, the
        // prompt ends in 10 followed by the currency unit.
        boolean bobaoshezhi = SPUtils.getInstance().getBoolean("app_broadcast", true);

        if (bobaoshezhi) {  //语音播报开关

            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(this);
            if (TextUtils.isEmpty(amount)) {
                mTts.startSpeaking("请扫描屏幕二维码付款", KDXFUtils.mSynListener);
            } else {
                mTts.startSpeaking("请扫描屏幕二维码付款" + amount + "元", KDXFUtils.mSynListener);
            }
        }

        other_no = dataBean.other_no;

        // Clears a poll still pending from an earlier code, then checks the new order at once.
        // This starts a single fresh polling chain.
        handler.removeMessages(3);
        mPresenter.requestFlowerDetails(other_no);
    }


    /**
     *  是否为静音模式
     */
    private boolean isSilentMode(){
        // True for silent and vibrate modes alike.
        return (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
    }

    /**
     * 切换通道时回调到这里
     */
    @Override
    public void onChoiceChannelDialog(String type, String way_name) {

        ways_type = type;  //切换通道的type

        // Maps the chosen source to a display name, using an empty name for unknown sources. It
        // then requests a new code for the new type with the same store, amount and remarks. A
        // null way_name throws here.
        if(way_name.equals("alipay")){
            name = "支付宝";
        }else if(way_name.equals("weixin")){
            name = "微信";
        }else if(way_name.equals("jd")){
            name = "京东";
        }else if(way_name.equals("unionpay")){
            name = "银联";
        }else{
            name = "";
        }

        mPresenter.requsetCollectCode(coll_store,type,amount,remarks);

    }


    private String other_no;
    /**
     *  获取流水详情成功时
     */
    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean) {

        int pay_status = dataBean.pay_status;  //(1已支付，2未支付,3交易关闭，4已关闭,5已付款（待上传小票）)

        ToastUtils.showShort("pay_status："+pay_status);

        // Paid opens the order details for a result. Unpaid, or awaiting a receipt, keeps polling.
        // Closed opens the failure screen. Any other code simply stops polling.
        if (pay_status == 1) {

            Intent intent = new Intent(this, FlowingDetailsActivity.class);
            intent.putExtra("flowing_water_details", dataBean.other_no);
            intent.putExtra("shoukuan", 1);
            startActivityForResult(intent, 6036);

        } else if (pay_status == 2 || pay_status == 5) {


            // Removing message 3 first keeps only one polling chain alive. For example, with
            // number still at 40, the next check comes in 2 s; once number is 0, the next unpaid
            // result closes the screen.
            if (number!=0) {
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 2000);
            }else{
                finish();
            }

        } else if (pay_status == 3 || pay_status == 4) {   //交易关闭 3 和已经关闭4

            Intent intent = new Intent(this, CollectFailActivity.class);
            intent.putExtra("flower_scan_fail", "");
            startActivity(intent);


        }

    }

    /**
     *  截图
     */
    private void jietu() {
        //保存view的根布局位置
        llCodeBack.getLocationOnScreen(mSavePositions);

        // The crop is based on llCodeBack's on-screen position. The llCode size is stored but not
        // used by screenshot.
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];

        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();

        //获取当前Activity的view
        View dView = getWindow().getDecorView();

        // The window's drawing cache is rebuilt and copied so the worker thread gets its own
        // full-screen bitmap.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true); // 允许当前窗口保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
        dView.buildDrawingCache();
        Bitmap cache = dView.getDrawingCache();
        // A null cache leaves bmp null, and screenshot then shows the failure text.
        bmp = cache != null ? cache.copy(cache.getConfig(), false) : null;

        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();

    }

    private void screenshot() {
        // Copies llCodeBack's area, inset 10 px on each side, stretched to that view's full size.
        // For a view at (0, 200) sized 1080×1500, the source (10, 210)–(1070, 1690) is drawn into
        // (0, 0)–(1080, 1500).
        if (bmp != null) {
            try {
                // 需要截屏的长和高
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(), llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                // 把整屏截图中的目标区域画到新位图上
                canvas.drawBitmap(bmp, new Rect(mCutLeft + 10, mCutTop + 10, mCutLeft + llCodeBack.getWidth() - 10, mCutTop + llCodeBack.getHeight() - 10), new Rect(0, 0, llCodeBack.getWidth(), llCodeBack.getHeight()),
                        paint);

                File f = new File(Constants.IMAGE_DIR);
                if (!f.exists()) {
                    f.mkdir();
                }
                // The name is fixed, so each capture replaces the previous file.
                String imageName = "code_me_s.png";
                File file = new File(f, imageName);

                try {
                    //如果文件存在删除它
                    if (file.exists()) {
                        file.delete();
                    }
                    //创建新的文件
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                FileOutputStream os = new FileOutputStream(file);// 文件输出流
                try {
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);// 压缩后输出到os文件流

                    os.flush();// 清空缓冲
                } finally {
                    os.close(); // 关闭
                }

                // Inserts a copy into the media store and also broadcasts a scan of the file.
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), imageName, null);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                this.sendBroadcast(intent);

                // View changes are posted back to the UI thread. The handler hides the result mark
                // after 1.5 s.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 成功
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCodeFail.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 失败
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }
    }
}
