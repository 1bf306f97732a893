/*
 * Shows a store's payment QR code and lets the user save it as an image. initData picks the store
 * id, either from a store bean in the intent or from the logged-in store in shared preferences,
 * and asks the presenter for the code URL, which comes back through onCollectCodeSuccess or
 * onCollectCodeError. Saving needs WRITE_EXTERNAL_STORAGE through EasyPermissions; once granted, a
 * separate layout is inflated with a new QR bitmap, laid out at screen size, drawn to a bitmap and
 * written as a timestamped JPEG. A second capture path, jietu and screenshot, crops the window's
 * drawing cache on a worker thread and shows a success or failure view that the handler hides
 * after 1.5 seconds.
 */
package com.melrora.shouyintai.activityme.store.storecode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.code.bean.CollectCodeBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 店铺收款码类
 */

public class StoreCodeActivity extends BaseAvtivity<StoreCodeContract.IPresenter>
        implements StoreCodeContract.IView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.tv_code_photo)
    TextView tv_code_photo;
    /**
     * Set only by onCollectCodeSuccess, so it stays null until a response arrives; the save path
     * encodes it again instead of reading the shown image.
     */
    String code_url;
    private String store_id;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;
    /**
     * Filled by getLocationOnScreen, with x at index 0 and y at index 1.
     */
    private int[] mSavePositions = new int[2];
    /**
     * 功能:截图所用的宽高
     */
    private int mPicGetHeight, mPicGetWidth;
    /**
     * Screen position of llCodeBack's top-left corner, used by screenshot as the pixel origin of
     * the crop inside the window bitmap.
     */
    private int mCutLeft, mCutTop;
    /**
     * bmp is a copy of the decor view's drawing cache taken on the UI thread; saveBitmap is the
     * cropped result built on the worker thread.
     */
    private Bitmap bmp, saveBitmap;
    /**
     * Message code that hides the success icon.
     */
    private final int CHNEGGONG = 1;
    /**
     * Message code that hides the failure text.
     */
    private final int SHIBAI = 2;
    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity;
     * screenshot posts the delayed hide messages here from runOnUiThread blocks.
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
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected StoreCodeContract.IPresenter createPresenter(IBaseView view) {
        return new StorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("收款码");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Only isstore == 1 reads a store bean from the intent; any other value, including a
        // missing extra (default 0), uses the logged-in store.
        if (getIntent().getIntExtra("isstore", 0) == 1) {
            // When isstore is 1 the caller must also put store_staff_content, or the next line
            // dereferences null.
            StoreManageBean.DataBean store_staff_content = (StoreManageBean.DataBean) intent.getSerializableExtra("store_staff_content");
            tvCodeName.setText(store_staff_content.store_short_name);
            store_id = store_staff_content.store_id;
        } else {
            tvCodeName.setText(Constants.APP_STORE_NAME);
            // Falls back to an empty string when no login store id is saved, and that value is
            // still sent.
            store_id = MyApplication.sp.getString("login_store_id", "");
        }
        // The answer arrives later through onCollectCodeSuccess or onCollectCodeError, called by
        // the presenter.
        mPresenter.requsetCollectCode(store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_code_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_code_photo:
                if (StringUtils.isEmpty(code_url)) {
                    ToastUtils.showShort("二维码获取失败");
                }
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // If the permission is already held, the save runs at once. Otherwise request code
                // 0 is used and the answer comes back through onRequestPermissionsResult to
                // onPermissionsGranted.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    toTakePictureAuthority();
                } else {
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms);
                }
                break;
        }
    }

    //------------------------二维码回调-----------------------------------
    @Override
    public void onCollectCodeError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message,
                getString(R.string.app_prompt_dialog_1));
        // Shows the image for an unavailable code, so the screen does not keep an empty image
        // view.
        ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
    }


    @Override
    public void onCollectCodeSuccess(CollectCodeBean.DataBean data) {
        // Kept even when empty, so the save path always reads the latest server value.
        code_url = data.code_url;
        if (TextUtils.isEmpty(code_url)) {
            ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
        } else {
            try {
                //扫码链接生成二维码
                Bitmap mQRCode = CodeCreator.createQRCode(code_url);
                // The save button is made visible only after a QR bitmap exists; with an empty URL
                // or a WriterException it keeps the visibility set in the layout.
                tv_code_photo.setVisibility(View.VISIBLE);
                ivCodeIcon.setImageBitmap(mQRCode);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    //---------------------------------------截图------------------------------------------
    private void jietu() {
        // All positions and sizes are read here on the UI thread, before the worker thread starts.
        llCodeBack.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];
        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();
        // 获取屏幕
        View dView = getWindow().getDecorView();
        // Dropping the old cache before rebuilding it makes the capture show the current frame.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap cache = dView.getDrawingCache();
        // The copy belongs to this activity, so the worker thread can read it even after the view
        // rebuilds its cache. It is null when no cache could be built, and screenshot shows the
        // failure text in that case.
        bmp = cache != null ? cache.copy(cache.getConfig(), false) : null;
        // Cropping, PNG encoding and file writing run off the UI thread; every view change goes
        // back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();
    }

    private void screenshot() {
        if (null != bmp) {
            try {
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(), llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                // The source rectangle is inset 10 px on each side and then stretched to the full
                // size. For example, llCodeBack at (40, 200) with size 600x800 reads (50, 210) to
                // (630, 990), an area of 580x780, and scales it to 600x800.
                canvas.drawBitmap(bmp, new Rect(mCutLeft + 10, mCutTop + 10,
                                mCutLeft + llCodeBack.getWidth() - 10, mCutTop + llCodeBack.getHeight() - 10),
                        new Rect(0, 0, llCodeBack.getWidth(), llCodeBack.getHeight()), paint);
                File dir = new File(Constants.IMAGE_DIR);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                // The name is fixed, so each capture replaces the previous file.
                String file_name = "store_code_me_s.png";
                File file = new File(dir, file_name);
                try {
                    // An IOException here is only logged; the FileOutputStream below still creates
                    // or truncates the file.
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException ie) {
                    ie.printStackTrace();
                }
                FileOutputStream foStream = null;
                // FileNotFoundException from here, for example when the directory could not be
                // made, goes to the outer catch and shows the failure text.
                foStream = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value 100 has no effect.
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream);
                    foStream.flush();
                } finally {
                    foStream.close();
                }
                // Copies the file into the MediaStore under the title file_name; the scan
                // broadcast below also indexes the file at its own path.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), file_name, null);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                StoreCodeActivity.this.sendBroadcast(intent);

                StoreCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The success icon stays for 1500 ms until CHNEGGONG hides it.
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });
            } catch (Exception e) {
                // Any failure in cropping, writing or the MediaStore insert ends here and shows
                // the failure text for 1500 ms.
                e.printStackTrace();
                StoreCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCodeFail.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                    }
                });
            }
        } else {
            // Runs when no window bitmap could be captured in jietu.
            StoreCodeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }
    }

    //--------------------------------权限Start-----------------------------------
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Called after a granted request; it runs the same save as the already-granted branch in
        // onViewClicked.
        toTakePictureAuthority();
    }

    /**
     * A denied request does nothing and shows no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 生成收款码图片并保存
     */
    private void toTakePictureAuthority() {
        // The screen size in pixels is used as the layout bounds for the view built off screen.
        DisplayMetrics metric = new DisplayMetrics();
        //获取Window当前属性，写入metric
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        //metric.widthPixels为屏幕宽度，单位为px（像素）
        int widthPixels = metric.widthPixels;
        int heightPixels = metric.heightPixels;
        // Inflated with no parent and never attached to a window, so layoutView has to measure and
        // lay it out by hand before it can be drawn.
        View mingpianView = (View) LayoutInflater.from(this).inflate(R.layout.image_shoukuanma, null, false);
        ImageView imgQRCode = (ImageView) mingpianView.findViewById(R.id.imgQRCode);
        Bitmap btp = null;
        try {
            // On a WriterException btp stays null, the image view is left empty, and the card is
            // still saved.
            btp = CodeCreator.createQRCode(code_url); //二维码生产
        } catch (WriterException e) {
            e.printStackTrace();
        }
        imgQRCode.setImageBitmap(btp);
        layoutView(mingpianView, widthPixels, heightPixels);//获取截屏
    }

    //-------------------------------二维码 截图 权限 end---------------------------------
    //根据视图设置布局
    private void layoutView(View v, int width, int height) {
        //指定整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        // The width is exactly the screen width. The height is AT_MOST the screen height, so the
        // view wraps its content up to that limit. Measuring and then calling layout with the
        // measured size gives the bitmap the view's real size; laying out with the screen bounds
        // alone could cut off content.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        /** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
         * 按示例调用layout函数后，View的大小将会变成你想要设置成的大小。
         */
        v.measure(measuredWidth, measuredHeight);
        //这个必须要写，不然还是显示不完全
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        //将视图转成图片并保存
        saveScreenShot(ConvertUtils.view2Bitmap(v));
    }

    //保存图片
    private void saveScreenShot(Bitmap bitmap) {
        //获取手机外部存储目录
        String savePath = Environment.getExternalStorageDirectory().toString();
        //创建文件路径
        if (!FileUtils.createOrExistsDir(savePath + "/zhixiaomi")) {
            // Failing to create the directory only shows a toast; the FileOutputStream below then
            // throws, and "保存失败" is shown as well.
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name uses 14 digits down to the second, so two saves within the same second write to
        // the same file.
        String filename = simpleDateFormat.format(date);
        //创建文件
        File file = new File(savePath + "/zhixiaomi", filename + ".JPEG");
        try {
            OutputStream fos = new FileOutputStream(file);
            //压缩图片为JPEG格式
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            //通知系统有新图片加入
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (Exception e) {
            // Any exception, including a missing directory or a null bitmap, ends up in this
            // single failure toast.
            ToastUtils.showShort("保存失败");
        }
    }
}
