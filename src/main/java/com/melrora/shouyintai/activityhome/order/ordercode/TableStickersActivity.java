/*
 * Requests table order-code stickers for a store and saves their images to external storage. The
 * user picks a count from 1 to 6 with the plus and minus icons. Saving first needs storage read
 * and write permissions; addOrderCode runs at once if they are held, or from EasyPermissions'
 * granted callback, and posts the request. The reply arrives on the handler as message 1, which
 * hands the returned image paths to a worker thread. getBitmap and getNetBitmap download, write
 * and media-scan each image, and the worker posts one success or failure toast back on the UI
 * thread while closing the loading dialog.
 */
package com.melrora.shouyintai.activityhome.order.ordercode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ordercode.bean.TableStickersBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class TableStickersActivity extends BaseAvtivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.img_jia)
    ImageView imgJia;
    /**
     * Holds the sticker count as text; the click handler parses and rewrites it, and addOrderCode
     * sends it as num.
     */
    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;
    @BindView(R.id.img_jian)
    ImageView imgJian;
    @BindView(R.id.but_baocunzt)
    Button butBaocunzt;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablestickers;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("点单码");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.img_jian, R.id.img_jia, R.id.but_baocunzt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                this.finish();
                break;
            case R.id.img_jian:
                // Minus stops at 1: for "3" the label becomes "2", and for "1" nothing changes.
                // The text must hold an integer or parseInt throws.
                String s = tvFenshu.getText().toString().trim();
                if(!"1".equals(s)){
                    s = ""+(Integer.parseInt(s)-1);
                    tvFenshu.setText(s);
                }
                break;
            case R.id.img_jia:
                // Plus stops at 6, so together with the minus branch the count stays within 1 to 6
                // as long as the layout starts it in that range.
                String s1 = tvFenshu.getText().toString().trim();
                if(!"6".equals(s1)){
                    s1 = ""+(Integer.parseInt(s1)+1);
                    tvFenshu.setText(s1);
                }
                break;
            case R.id.but_baocunzt:
                // Both storage permissions are needed before image files can be written under the
                // external storage directory.
                String[] valuePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

                if (EasyPermissions.hasPermissions(TableStickersActivity.this, valuePermission)) {
                    addOrderCode();
                } else {
                    // The result comes back through onRequestPermissionsResult below with request
                    // code 0.
                    EasyPermissions.requestPermissions(TableStickersActivity.this, "获取必要的权限", 0, valuePermission);
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reached after the user grants the request, so saving resumes without a second tap.
        addOrderCode();
    }

    /**
     * A denial does nothing here, so no request is sent.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied; without it neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            ResponseBody responseBody = (ResponseBody) message.obj;
            switch (message.what) {
                case 1:
                    // When dataStatus returns true the dialog is closed and nothing is downloaded;
                    // otherwise responseBody.list holds the beans parsed through the TypeToken
                    // given in addOrderCode.
                    if (CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        hideLoadingDialog();
                    }else{
                        List<TableStickersBean> list = responseBody.list;
                        // download and save every sticker image off the UI thread
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // saved turns false if any image fails, but the loop keeps going
                                // so the rest are still tried; an empty list leaves it true and
                                // shows the success toast.
                                boolean saved = true;
                                for(int i=0;i<list.size();i++){
                                    if(!getBitmap(list.get(i).path,TableStickersActivity.this)){
                                        saved = false;
                                    }
                                }
                                final boolean allSaved = saved;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(allSaved ? "保存成功" : "保存失败");
                                        // The loading dialog stays up until every download has
                                        // finished.
                                        hideLoadingDialog();
                                    }
                                });
                            }
                        }).start();
                    }
                    break;
            }
        }
    };

    public void addOrderCode() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/addOrderCode";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        // type is always "1" here, and num is the current count label.
        params.extras.put("type", "1");
        params.extras.put("num", tvFenshu.getText().toString().trim());
        // The TypeToken makes NetTask parse the reply into a List<TableStickersBean>, which is
        // delivered to handler as message 1.
        new NetTask(handler.obtainMessage(1), params,new TypeToken<List<TableStickersBean>>(){}.getType()).execute();
    }

    public Boolean getBitmap(final String path,Context context) {
        // Takes the text after the last slash as the file name, so a path ending in "/a/b.png"
        // gives "b.png"; with no slash lastIndexOf gives -1 and the whole path is used.
        String stringFrom = path.substring(path.lastIndexOf("/") + 1, path.length());
        // getPath is called once per image, so each file lands in its own timestamped folder, and
        // images saved within the same second share one.
        File file = new File(getPath(), stringFrom);
        return getNetBitmap(path,file,context);
    }

    /**
     * Builds <external storage>/zhixiaomi/<yyyyMMddHHmmss>.JPEG and creates it with mkdirs, so
     * that name is a directory that getBitmap then places the image file inside.
     */
    private static String getPath(){
        String path = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        File file = new File(path + "/zhixiaomi", filename + ".JPEG");
        boolean isExist = file.exists();
        if(!isExist){
            file.mkdirs();
        }
        return file.getPath();
    }


    private Boolean getNetBitmap(String strUrl, File file, Context context){
        HttpURLConnection con = null;
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(strUrl);
            con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.connect();
            in = con.getInputStream();
            // A null decode means the body could not be decoded as an image; that counts as a
            // failure and nothing is written.
            Bitmap bmpDefaultPic = BitmapFactory.decodeStream(in);
            if (bmpDefaultPic == null) {
                return false;
            }
            fos = new FileOutputStream(file.getPath());
            // The bitmap is re-encoded as PNG whatever the source format or file name.
            bmpDefaultPic.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            in.close();
            // let the media scanner pick up the saved image
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block releases the file stream, the input stream and the connection on
            // every path, including the null-decode return and both catch branches; close errors
            // are ignored.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
            if (con != null) {
                con.disconnect();
            }
        }
        // True only when the image was decoded, written and announced to the media scanner.
        return true;
    }
}
