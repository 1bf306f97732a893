/*
 * Shows one staff member's details and payment QR code, lets the user delete that staff member,
 * and saves the code card to the gallery. initData reads the store id, store name and staff record
 * from the launching Intent, then asks the presenter for the code. The answer arrives in
 * onModifyStaffCodeSuccess or onModifyStaffCodeError. Saving captures the window on the UI thread
 * into bmp. A background thread then crops the llCodeBack area, writes a PNG and posts a success
 * or failure hint, which the handler hides 1.5 seconds later. Deletion asks for confirmation first
 * and, on success, returns result code 6028 and finishes.
 */
package com.melrora.shouyintai.activityme.store.staffcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.activityme.store.staffcode.bean.StaffCodeBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StaffCodeActivity extends BaseAvtivity<StaffCodeContract.IPresenter> implements StaffCodeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.lt_staff_code_remove)
    LinearLayout lt_staff_code_remove;
    @BindView(R.id.tv_code_photo)
    TextView tv_code_photo;
    @BindView(R.id.tv_staff_code_staffname)
    TextView tv_staff_code_staffname;
    @BindView(R.id.tv_staff_code_storename)
    TextView tv_staff_code_storename;
    @BindView(R.id.iv_staff_code_type)
    ImageView iv_staff_code_type;
    @BindView(R.id.tv_staff_code_staff_whoma)
    TextView tv_staff_code_staff_whoma;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;
    @BindView(R.id.iv_staff_code_pic)
    ImageView iv_staff_code_pic;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_code_back)
    LinearLayout llCodeBack;
    @BindView(R.id.tv_code_fail)
    TextView tvCodeFail;
    @BindView(R.id.iv_code_success)
    ImageView ivCodeSuccess;

    private String store_name;
    private String store_id;
    private String merchant_id;

    private Bitmap bmp;
    /**
     * Starts as "2" and is overwritten from the staff record in initData.
     */
    private String cashierType = "2";//类型

    private Bitmap saveBitmap;//是要保存的图
    //保存的图像实际像素
    private int mCutTop;//上边距
    private int mCutLeft;//左边距
    private int mPicGetWidth;//图片宽度
    private int mPicGetHeight;//图片高度
    /**
     * Receives llCodeBack's on-screen x and y in jietu. Those values become mCutLeft and mCutTop,
     * which the worker thread later reads.
     */
    private int[] mSavePositions = new int[2];
    /**
     * These message codes tell the handler to hide the success icon or the failure text.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;


    @Override
    protected StaffCodeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new StaffCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("店员详情");

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The "store_staff_id" extra holds the store id that both the code request and the delete
        // request send.
        store_id = (String) intent.getSerializableExtra("store_staff_id");
        store_name = (String) intent.getSerializableExtra("store_name");
        // The staff record extra and its type must be non-null. Otherwise the next lines throw
        // NullPointerException.
        StoreStaffBean.DataBean dataBean = (StoreStaffBean.DataBean) intent.getSerializableExtra("store_staff_details");
        //收银员类型（1:店长。2：收银员）
        cashierType = dataBean.type;
        // A type other than "1" or "2" leaves the layout's default type image in place.
        if (cashierType.equals("1")) {
            iv_staff_code_type.setImageResource(R.drawable.store_dianzhang);
        } else if (cashierType.equals("2")) {
            iv_staff_code_type.setImageResource(R.drawable.store_cashier);
        }
        // The concatenation turns a null merchant_id into the string "null".
        merchant_id = dataBean.merchant_id + "";
        tv_staff_code_staffname.setText(dataBean.name);
        tv_staff_code_storename.setText(store_name);
        tv_staff_code_staff_whoma.setText(dataBean.name + "的收款码");

        // The request is sent last because it needs store_id and merchant_id, which are set just
        // above.
        mPresenter.requestModifyStaffCode(store_id, merchant_id);
    }


    @OnClick({R.id.ll_bass_back, R.id.tv_code_photo, R.id.lt_staff_code_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_photo:
                //保存图片
                jietu();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lt_staff_code_remove:

                deteleStaff();

                break;
        }
    }

    private void deteleStaff() {
        // The left button only dismisses the dialog. The right button sends the delete request and
        // then dismisses. The outcome comes back through onDeteleStaffCodeSuccess.
        new PromptShuangDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentTitle("提示")
                .setContentText("您确定删除该员工吗？")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        mPresenter.requestDeteleStaffCode(store_id, merchant_id);
                        dialog.dismiss();
                    }

                }).build().show();
    }

    @Override
    public void onModifyStaffCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));

    }

    @Override
    public void onModifyStaffCodeSuccess(StaffCodeBean.DataBean dataBean) {
        String code_url = dataBean.pay_qr;
        String staff_pic = dataBean.logo;
        // For an empty or null pay_qr, the unavailable image is shown and the save button keeps
        // its layout visibility. Only a successfully generated code makes saving visible.
        if (TextUtils.isEmpty(code_url)) {
            ivCodeIcon.setImageResource(R.drawable.erweima_bukeyong);
        } else {
            try {
                Bitmap bitmap = CodeCreator.createQRCode(code_url);
                tv_code_photo.setVisibility(View.VISIBLE);
                ivCodeIcon.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(staff_pic)) {
            iv_staff_code_pic.setImageResource(R.drawable.moren_touxiang);
        } else {
            // Glide loads the logo URL and fills the image once it arrives.
            Glide.with(this).load(staff_pic).into(iv_staff_code_pic);
        }
    }


    @Override
    public void onDeteleStaffCodeSuccess() {
        ToastUtil.showToast(this,"删除成功");
        Intent intent = getIntent();
        // The launching Intent is returned as result data with one extra added, under result code
        // 6028.
        intent.putExtra("SGSF", "FDSGS");
        setResult(6028,intent);
        finish();
    }


    //点击截图
    private void jietu() {
        // llCodeBack's screen position is the crop origin. The crop size is read from llCodeBack
        // again in screenshot.
        llCodeBack.getLocationOnScreen(mSavePositions);
        mCutLeft = mSavePositions[0];
        mCutTop = mSavePositions[1];
        mPicGetHeight = llCode.getHeight();
        mPicGetWidth = llCode.getWidth();

        View dView = getWindow().getDecorView();
        // The cache is destroyed before being rebuilt so the capture shows the current screen
        // rather than an earlier one.
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap cache = dView.getDrawingCache();
        // The worker draws from a private copy, so a later capture cannot recycle it mid-draw.
        bmp = cache != null ? cache.copy(Bitmap.Config.ARGB_8888, false) : null;


        // Cropping and file writing run off the UI thread. Every UI change made from there goes
        // back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                screenshot();
            }
        }).start();

    }

    /**
     * This handler is created on the main thread and hides the success or failure hint after the
     * 1500 ms delay set in screenshot.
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


    /**
     * If the earlier capture produced no bitmap, nothing is written and the failure text is shown.
     */
    private void screenshot() {
        if (bmp != null) {
            try {
                // The output has llCodeBack's size. The source rectangle is inset 10 px on every
                // side and stretched to fill it. For example, with llCodeBack at (0, 300) and
                // 600x800, the source is (10,310)-(590,1090), so a 580x780 area is scaled up to
                // 600x800.
                saveBitmap = Bitmap.createBitmap(llCodeBack.getWidth(),
                        llCodeBack.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                canvas.drawBitmap(bmp, new Rect(mCutLeft + 10, mCutTop + 10, mCutLeft + llCodeBack.getWidth() - 10, mCutTop + llCodeBack.getHeight() - 10), new Rect(0, 0, llCodeBack.getWidth(), llCodeBack.getHeight()), paint);

                // mkdir creates only the last directory level. If a parent is missing, the later
                // open fails and the failure path runs.
                File fileDir = new File(Constants.IMAGE_DIR);
                if (!fileDir.exists()) {
                    fileDir.mkdir();
                }
                // The file name is fixed, so each save replaces the previous file: it is deleted
                // and then created again.
                String timeStamp = "staff_code_me_s.png";
                File file = new File(fileDir, timeStamp);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream fos = new FileOutputStream(file);
                // The stream closes even if compress throws. The exception then reaches the outer
                // catch and shows the failure text.
                try {
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                //插入到系统图库
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), timeStamp, null);
                //通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(intent);


                // The success icon is shown on the main thread. The handler hides it 1500 ms later
                // with CHNEGGONG.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivCodeSuccess.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
                    }
                });

            } catch (Exception e) {
                // A failure after a successful capture is logged and the failure text is shown.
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
            // With no capture to work from, the failure text is shown directly and hidden after
            // the same delay.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvCodeFail.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(SHIBAI, 1500);
                }
            });
        }
    }
}
