/*
 * Shows the collection codes bound to the logged-in store in a two-column grid and lets the user
 * unbind one, save one as a QR image, or bind a new one. List and unbind requests go through
 * NetTask, which answers on the shared Handler; the message number (1 for the list, 2 for unbind)
 * picks the branch. Binding runs in order: the add button asks the presenter for branch data,
 * onBranchSearchSuccess opens a picker, the chosen ids are kept in fields, and a scanner started
 * with request 6030 returns the code. Saving a QR code keeps its URL in a field until storage
 * permission is settled.
 */
package com.melrora.shouyintai.activityme.equipment.ccode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.wevey.selector.dialog.BangdingCodeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.ccode.adapter.CollectionCodeListAdapter;
import com.melrora.shouyintai.activityme.equipment.ccode.bean.CollectionCodeListBean;
import com.melrora.shouyintai.activityme.setting.SettingContract;
import com.melrora.shouyintai.activityme.setting.SettingPresenter;
import com.melrora.shouyintai.activityme.setting.bean.CheckPayBean;
import com.melrora.shouyintai.activityme.setting.bean.CheckWeixinBean;
import com.melrora.shouyintai.activityme.setting.bean.StoreCallBean;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.zxings.Capture2Activity;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CollectionCodeListActivity extends BaseAvtivity<SettingContract.IPresenter> implements SettingContract.IView, SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled only in the Handler's list branch, where setNewData swaps in the whole fetched list.
     */
    CollectionCodeListAdapter collectionCodeListAdapter;
    /**
     * The store and merchant chosen in the bind dialog, kept across the scanner activity; they
     * stay null until that dialog's button is clicked and are read in onActivityResult.
     */
    private String store_ids, merchant_ids;
    /**
     * Set by bcQrCode so the image can still be built when onPermissionsGranted resumes the save,
     * since that callback carries no URL.
     */
    String code_url;
    @Override
    protected SettingContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new SettingPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_collectioncodelist;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("收款码列表");
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(this, 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        // Two spans per row, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        collectionCodeListAdapter = new CollectionCodeListAdapter(this, R.layout.adapter_collectioncodelist);
        recyclerView.setAdapter(collectionCodeListAdapter);
        // The Handler hides this dialog when the first list response arrives.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        deviceList();
    }

    /**
     * Receives every NetTask reply on the thread that built the activity. Before branching it
     * always hides the loading dialog and stops the refresh spinner, so neither stays stuck
     * whichever request answered. msg.obj is cast to ResponseBody, and both branches act only when
     * CommonUtils.dataStatus returns false for the reply's status and message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // This unchecked cast holds because deviceList hands NetTask a TypeToken
                        // for ArrayList of CollectionCodeListBean.
                        List<CollectionCodeListBean> listBeans = (List<CollectionCodeListBean>) responseBody.list;
                        collectionCodeListAdapter.setNewData(listBeans);
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("解绑成功");
                        // Fetches the list again so the unbound code drops out of the grid.
                        deviceList();
                    }
                    break;
            }

        }
    };

    /**
     * A null or empty URL only shows a toast. Otherwise the URL is stored first; with write
     * permission already granted the image is built at once, else EasyPermissions asks with
     * request code 0 and onPermissionsGranted carries on later.
     */
    public void bcQrCode(String code_url) {
        if (StringUtils.isEmpty(code_url)) {
            ToastUtils.showShort("二维码获取失败");
        } else {
            this.code_url = code_url;
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(CollectionCodeListActivity.this, perms)) {
                toTakePictureAuthority();
            } else {
                EasyPermissions.requestPermissions(CollectionCodeListActivity.this, "获取必要的权限", 0, perms);
            }
        }
    }

    /**
     * Only the right button sends the unbind request; the left one just closes the dialog. The two
     * arguments are captured by the anonymous listener and posted as extras, and the reply arrives
     * as message 2.
     */
    public void unbindQr(String code_number, String store_id) {
        new TuikuanDialog.Builder(CollectionCodeListActivity.this)
                .setHeight(0.2f)
                .setWidth(1f)
                .setTitle("提示")
                .setContentText("确定要解绑吗？")
                .setContentTextSize(14)
                .setContentTextColor(R.color.biaoti)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.bbbbb)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.bbbbb)
                .setButtonTextSize(17)
                .setOnclickListener(new com.wevey.selector.dialog.DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                    @Override
                    public void clickLeftButton(final TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(TuikuanDialog dialog, View view) {
                        dialog.dismiss();
                        // Hidden again by the Handler when message 2 comes back.
                        showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
                        ClientParams token = new ClientParams();
                        token.getMethod = "api/merchant_device/unbindQr";
                        token.extras.put("code_number", code_number);
                        token.extras.put("store_id", store_id);
                        new NetTask(handler.obtainMessage(2), token).execute();
                    }
                }).build().show();
    }

    /**
     * Inflates the QR layout with no parent so it never appears on screen, draws code_url into its
     * image view, hides the amount text, and passes the view on to be rendered and saved. If
     * createQRCode throws, qrCode stays null, the image view gets no bitmap, and the save still
     * goes ahead.
     */
    private void toTakePictureAuthority() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // The screen size only bounds the off-screen layout; it does not fix the bitmap's height.
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        View mingpianView = LayoutInflater.from(this).inflate(R.layout.image_shoukuanma, null, false);
        ImageView imgQRCode = mingpianView.findViewById(R.id.imgQRCode);
        Bitmap qrCode = null;
        try {
            qrCode = CodeCreator.createQRCode(code_url);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        imgQRCode.setImageBitmap(qrCode);
        TextView tvJinE = mingpianView.findViewById(R.id.tvJinE);
        tvJinE.setVisibility(View.GONE);
        layoutView(mingpianView, width, height);
    }

    /**
     * A detached view has no size, so it is measured with an exact width and at most the given
     * height, then laid out again at its measured size before view2Bitmap draws it. For example,
     * on a 1080 by 1920 screen with content needing 1400 pixels, the bitmap comes out 1080 by
     * 1400.
     */
    private void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bitmap = ConvertUtils.view2Bitmap(v);
        saveScreenShot(bitmap);
    }

    /**
     * Writes into a folder under the external storage root. A failure to create the folder only
     * shows a toast; the write is still tried, and any exception from opening, compressing or
     * closing ends in the failure toast.
     */
    private void saveScreenShot(Bitmap bitmap) {
        File file;
        String path = Environment.getExternalStorageDirectory().toString();
        if (!FileUtils.createOrExistsDir(path + "/zhixiaomi")) {
            ToastUtils.showShort("创建目录失败");
        }
        Date date = new Date(System.currentTimeMillis());
        // Names resolve to the second, so two saves within the same second write to the same file
        // name, and the later one replaces the earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(date);
        file = new File(path + "/zhixiaomi", filename + ".JPEG");
        OutputStream outStream;
        try {
            outStream = new FileOutputStream(file);
            // 100 is the top JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            // The scan broadcast lets the gallery and other media apps list the new file.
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
     * The store id comes from shared preferences and is an empty string when none was saved. The
     * TypeToken tells NetTask to parse the reply's list into CollectionCodeListBean objects, which
     * branch 1 casts and shows.
     */
    public void deviceList() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/merchant_device/lists";
        params.extras.put("type", "q");
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        new NetTask(handler.obtainMessage(1), params, new TypeToken<ArrayList<CollectionCodeListBean>>() {
        }.getType()).execute();
    }

    @OnClick({R.id.ll_bass_back, R.id.but_add_shoukuanma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_add_shoukuanma:
                // Starts the bind flow; the branch data comes back through onBranchSearchSuccess.
                mPresenter.requestBankBranch();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStoreCallSuccess(StoreCallBean.DataBean data) {

    }

    @Override
    public void onStoreCallError(String ex) {
        // Shows the presenter's error text in a prompt dialog.
        PublicDialog.getPublicDialog().show4Toast(this, ex, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCheckPaySuccess(CheckPayBean.DataBean data) {

    }

    @Override
    public void onCheckWeixinSuccess(CheckWeixinBean.DataBean data) {

    }

    /**
     * The branch data arrives as a string and goes to the picker dialog as is, with the saved
     * login token, or null when none is stored. Tapping outside cannot close the dialog.
     */
    @Override
    public void onBranchSearchSuccess(String beanList) {
        new BangdingCodeDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(beanList)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View view, String store_id, String merchant_id, String store_name, String merchant_name) {
                        // Kept in fields because the scanned code arrives later, in
                        // onActivityResult, with no other way to get the picked ids back.
                        store_ids = store_id;
                        merchant_ids = merchant_id;
                        Intent intent = new Intent(CollectionCodeListActivity.this, Capture2Activity.class);
                        // The request code 6030 must match the check in onActivityResult.
                        startActivityForResult(intent, 6030);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void onBindCodeSuccess(String entity) {
        // Shows the presenter's bind message in a prompt dialog.
        PublicDialog.getPublicDialog().show4Toast(CollectionCodeListActivity.this, entity, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccessJHM(List<StoreManageBean.DataBean> list) {

    }

    @Override
    public void onUpDataSuccess(String response) {

    }

    @Override
    public void onUpDataError(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the scanner started from the bind picker, and only when it finished with
        // RESULT_OK.
        if (requestCode == 6030) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // 用户没有扫描到！
                    return;
                }
                // The scanner puts the decoded text under codedContent; it is bound with the store
                // and merchant picked before the scan.
                String code = data.getStringExtra("codedContent");
                mPresenter.requestBingCode(code, store_ids,merchant_ids);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh fetches the list again; the Handler stops the spinner when the reply
        // comes in.
        deviceList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @io.reactivex.annotations.NonNull String[] permissions, @io.reactivex.annotations.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions so it can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Continues the save bcQrCode began, using the code_url it stored.
        toTakePictureAuthority();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
