/*
 * Runs the store information screen, showing the store name, merchant number, phone and logo, plus
 * the state of real-name verification, email binding and WeChat binding. initData asks the
 * presenter for the store check and the stored email, and the presenter's IView callbacks rewrite
 * the status labels from the answers. A tap is routed by view id to verification, signing rate,
 * email bind or change, phone dialling, or a WeChat SendAuth request; the binding name later comes
 * back as a broadcast to MyReceiver. A logo change goes through a camera-or-album dialog, then
 * onActivityResult compresses and saves a jpg, upLoadFile posts it, and on status 1 the presenter
 * is asked to set the new icon. The receiver is registered in initView and released in onDestroy.
 */
package com.melrora.shouyintai.activityme.storeinfo;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.Manifest;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.RealnameAttestationActivity;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.CheckStoreBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreEmailBean;
import com.melrora.shouyintai.activityme.storeinfo.bean.StoreWeixinBean;
import com.melrora.shouyintai.activityme.storeinfo.bindingemail.BindingEmailActivity;
import com.melrora.shouyintai.activityme.storeinfo.modifyemail.ModifyEmailActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.network.UploadApi;
import com.melrora.shouyintai.utils.BitmapFileSetting;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.ImageCompressUtil;
import com.melrora.shouyintai.utils.PhoneUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;
import com.melrora.shouyintai.view.PhotographDialog;
import com.melrora.shouyintai.view.RoundImageView;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View half of StoreInfoContract: mPresenter, supplied through createPresenter, does the network
 * work and answers through the on...Success and on...Error methods below.
 */
public class StoreInfoActivity extends BaseAvtivity<StoreInfoContract.IPresenter> implements
        StoreInfoContract.IView {

    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.iv_me_icon)
    RoundImageView ivMeIcon;
    @BindView(R.id.tv_me_name1)
    TextView tvMeName1;
    @BindView(R.id.linear_me_icon)
    LinearLayout linearMeIcon;

    /**
     * Created along with the activity, so initView registers and onDestroy unregisters the very
     * same instance.
     */
    MyReceiver myReceiver = new MyReceiver();
    @BindView(R.id.linQYFL)
    LinearLayout linQYFL;
    @BindView(R.id.linDZXY)
    LinearLayout linDZXY;
    @BindView(R.id.linShouKuanZhangHao)
    LinearLayout linShouKuanZhangHao;
    @BindView(R.id.linFuWuShangDianHua)
    LinearLayout linFuWuShangDianHua;
    @BindView(R.id.tv_real_click)
    TextView tvRealClick;
    @BindView(R.id.lin_real_click)
    LinearLayout lin_real_click;
    @BindView(R.id.tv_mailbox_content)
    TextView tvMailboxContent;
    @BindView(R.id.tv_mailbox_click)
    TextView tvMailboxClick;
    @BindView(R.id.linBDYX)
    LinearLayout linBDYX;
    @BindView(R.id.tv_weixin_content)
    TextView tvWeixinContent;
    @BindView(R.id.tv_weixin_click)
    TextView tvWeixinClick;
    @BindView(R.id.tv_real_content)
    TextView tvRealContent;
    @BindView(R.id.tv_mendian_name)
    TextView tvMendianName;
    @BindView(R.id.tv_shanghuhao)
    TextView tvShanghuhao;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    /**
     * URL returned by the upload server for the last image accepted with status 1; it is passed on
     * to requestMedifyIcon.
     */
    String pic_url;
    /**
     * Local file of the last upload accepted with status 1.
     */
    private File iconFile;
    /**
     * Preferences file "cam", which holds the name of the pending camera shot between the capture
     * request and onActivityResult.
     */
    private SharedPreferences mSp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected StoreInfoContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new StoreInfoPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.store_info_title));
        // Only broadcasts with this action reach MyReceiver, which turns them into a WeChat
        // binding request.
        IntentFilter filter = new IntentFilter("dayin_message_s");
        // From API 33 a runtime receiver can declare its export state. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from this app; below 33 the app's own signature
        // permission does the same.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, filter, Manifest.permission.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, null);
        }
        tvMendianName.setText(Constants.APP_STORE_NAME);
        // An empty string is the fallback when "login_store_id" is missing, and then only the
        // "商户号：" prefix shows.
        tvShanghuhao.setText("商户号："+MyApplication.sp.getString("login_store_id", ""));
        tvDianhua.setText(Constants.APP_STORE_PHONE);
    }

    @Override
    public void onResume() {
        // The logo is reloaded on every resume, so a value written to "login_store_logo" while
        // another screen was open shows on return. A failed load shows icon_user_head, and an
        // empty value sets that drawable as the background.
        String ig = MyApplication.sp.getString("login_store_logo", "");
        if (!StringUtils.isEmpty(ig)) {
            Glide.with(this).load(ig).error(R.drawable.icon_user_head).into(ivMeIcon);
        } else {
            ivMeIcon.setBackgroundResource(R.drawable.icon_user_head);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(myReceiver);
    }

    @Override
    public void initData() {
        // Both requests are in flight at once. onCheckStoreSuccess and onStoreEmailSuccess both
        // set the email label, so the response that arrives last decides its text.
        mPresenter.requestCheckStore();
        mPresenter.requestStoreEmail();
    }

    /**
     * Every listed view sends its tap here, and the switch below dispatches on view.getId(); a
     * view that matches no case does nothing.
     */
    @OnClick({2131755734, 2131756735, 2131756742, 2131756744, 2131756731, 2131756733, 2131756736, 2131756737,
            2131756738, 2131756163, 2131756728})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // The icon and the row that holds it both open the photo picker.
            case R.id.iv_me_icon:
            case R.id.linear_me_icon:
                photographDialog();
                break;
            case R.id.linFuWuShangDianHua:
                // With no store phone configured, the tap is ignored.
                if (!StringUtils.isEmpty(Constants.APP_STORE_PHONE)) {
                    PhoneUtils.dialogPhone(StoreInfoActivity.this, Constants.APP_STORE_PHONE);
                }
                break;
            case R.id.lin_real_click:
                String newIdType = MyApplication.sp.getString("new_id_type", "");
                // When CommonUtils.jsCashierType accepts the stored "new_id_type", the screen
                // shows a no-permission toast and opens nothing. The same gate guards the linQYFL
                // and linDZXY rows.
                if (CommonUtils.jsCashierType(newIdType)) {
                    ToastUtils.showShort("没有该权限");
                } else {
                    Intent intent = new Intent(StoreInfoActivity.this, RealnameAttestationActivity.class);
                    // The value 2 is read by RealnameAttestationActivity, which uses it to decide
                    // how to return.
                    intent.putExtra("attestation_return", 2);
                    startActivity(intent);
                }
                break;
            case R.id.linBDYX:
                // The action depends on the label text that the email callbacks set. "绑定" (bind)
                // opens BindingEmailActivity under 6033, "更换" (change) opens ModifyEmailActivity
                // under 6034, and any other text does nothing.
                String sss_email = tvMailboxClick.getText().toString().trim();
                if(sss_email.equals("绑定")){
                    startActivityForResult(new Intent(StoreInfoActivity.this, BindingEmailActivity.class), 6033);
                }else  if(sss_email.equals("更换")){
                    Intent intent = new Intent(StoreInfoActivity.this, ModifyEmailActivity.class);
                    // email is set only by onStoreEmailSuccess. If onCheckStoreSuccess wrote "更换"
                    // before the email response arrived, this extra is null.
                    intent.putExtra("store_query_email", email);
                    startActivityForResult(intent, 6034);
                }
                break;
            // This row opens SigningRateActivity once the cashier check passes.
            case R.id.linQYFL:
                String newIdType1 = MyApplication.sp.getString("new_id_type", "");
                if (CommonUtils.jsCashierType(newIdType1)) {
                    ToastUtils.showShort("没有该权限");
                } else {
                    // 签约费率
                    ActivityUtils.startActivity(SigningRateActivity.class);
                }
                break;
            case R.id.linDZXY:
                String newIdType2 = MyApplication.sp.getString("new_id_type", "");
                if (CommonUtils.jsCashierType(newIdType2)) {
                    ToastUtils.showShort("没有该权限");
                }
                break;
            case R.id.tv_weixin_click:
                // The label, whether it reads bind or unbind, is not consulted here: every tap
                // without the client installed gets a toast, and every tap with it sends the same
                // auth request.
                if (!MyApplication.mWxApi.isWXAppInstalled()) {
                    ToastUtil.showToast(this, "您还未安装微信客户端");
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The scope and state travel with the auth request. The name used for binding
                    // later comes back through the "dayin_message_s" broadcast.
                    req.state = "diandi_wx_login";
                    MyApplication.mWxApi.sendReq(req);
                }
                break;
            case R.id.tv_mailbox_click:
                // Same label-driven dispatch as the linBDYX row, using the same request codes.
                String ss_email = tvMailboxClick.getText().toString().trim();
                if(ss_email.equals("绑定")){
                    startActivityForResult(new Intent(StoreInfoActivity.this, BindingEmailActivity.class), 6033);
                }else  if(ss_email.equals("更换")){
                    Intent intent = new Intent(StoreInfoActivity.this, ModifyEmailActivity.class);
                    intent.putExtra("store_query_email", email);
                    startActivityForResult(intent, 6034);
                }
                break;
        }
    }

    //拍照
    private void photographDialog() {
        // The "cam" preferences are opened on each dialog, before any capture can save a name into
        // them.
        mSp = getSharedPreferences("cam", Context.MODE_PRIVATE);
        PhotoIDDialog photoDialog = new PhotoIDDialog.Builder(this)
                .setHeight(1f)//屏幕高度
                .setWidth(1f)//屏幕宽度
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    //单击的是拍照按钮
                    @Override
                    public void clickPaizhaoButton(final PhotoIDDialog dialog, View view) {
                        // The file name has one-second resolution, so two shots taken in the same
                        // second share a name.
                        String img = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        // commit() writes synchronously, so the name is on disk before the camera
                        // starts. onActivityResult reads it back from preferences rather than from
                        // a field, so it still finds it if the activity was recreated during
                        // capture.
                        mSp.edit().putString("img", img).commit();
                        // The target directory is created if absent, before the camera is asked to
                        // write into it.
                        File file1 = new File(Image_SAVEDIR);
                        if (!file1.exists()) {
                            file1.mkdirs();
                        }
                        File file = new File(Image_SAVEDIR, img);
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                            pictureUri = StoreInfoActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(file);
                        }

                        if (intent != null) {
                            try {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                // 6000 marks a camera result in onActivityResult. If no app can
                                // handle the capture intent, a toast reports the failure and the
                                // dialog still closes.
                                startActivityForResult(intent, 6000);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                                ToastUtils.showShort("相机启动失败");
                            }
                        }
                        dialog.dismiss();
                    }

                    //单击的是选择照片
                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        // 6001 marks an album result. The chosen image's Uri comes back in
                        // data.getData().
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(intent, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        dialog.dismiss();
                    }

                }).build();
        photoDialog.show();
    }

    /**
     * Root of external storage. The camera shot is written here under the timestamp name saved in
     * "cam".
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    private Uri pictureUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a ModifyEmailActivity return that carries data triggers a fresh email query.
        // onStoreEmailSuccess then resets the label and the email field.
        if (requestCode == 6034 && data != null) {
            mPresenter.requestStoreEmail();
        }

        // resultCode is not checked here. A cancelled capture usually leaves no file, so
        // decodeFile returns null and nothing is uploaded.
        if (requestCode == 6000) {
            //拍照回来逻辑
            String img = getSharedPreferences("cam", Context.MODE_PRIVATE).getString("img", "");
            //获取SD卡指定目录下的图片
            Bitmap bm = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + img);
            // Compression and upload run only when the saved name points at a decodable image.
            if (bm != null) {
                //调用压缩图片的方法
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bm, 800, 900);

                //把压缩后的图片保存到指定目录
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + img);
                // The compressed bitmap overwrites the same path that was decoded, and that file
                // is what gets uploaded.
                upLoadFile(file);
            }
        } else if (requestCode == 6001 && data != null) {
            //从相册回来逻辑
            Uri uri = data.getData();
            if (uri != null) {
                // The content Uri is resolved to a file path so that BitmapFactory can decode it
                // directly.
                String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                Bitmap bm = BitmapFactory.decodeFile(path);
                //调用压缩图片的方法
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bm, 800, 900);
                // The compressed copy gets a new timestamp name, so the picked original is left as
                // it is.
                String img = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                //把压缩后的图片保存到指定目录
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + img);
                upLoadFile(file);
            }
        }
    }

    /**
     * Sends the image as a multipart form with a "token" field from "login_token" and an
     * "attach_name" file part. The call is asynchronous, and its callback decides whether the icon
     * change goes on to the presenter.
     */
    private void upLoadFile(final File file) {
        String login_token = MyApplication.sp.getString("login_token", "");
        // A missing "login_token" still sends the field, with an empty value.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", login_token);
        //根据文件的后缀名，获得文件类型
        RequestBody image = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        // The server receives the file under its own name, for example the timestamp .jpg name
        // built above.
        builder.addFormDataPart("attach_name", file.getName(), image);
        // Only the parts are passed on, and UploadApi.uploadMemberIcon builds the call from them.
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        call.enqueue(new retrofit2.Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A response with no parsable body is reported with the same generic upload
                // message as a network failure.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(StoreInfoActivity.this,getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                // Status 1 means the upload was accepted. Only then are iconFile and pic_url
                // updated and the icon change requested; any other status shows the server's
                // message.
                if (response.body().status == 1) {
                    iconFile = file;
                    pic_url = response.body().data.img_url;
                    mPresenter.requestMedifyIcon(pic_url);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(StoreInfoActivity.this,response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            // Network or conversion failures land here and show the generic upload-failed dialog.
            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(StoreInfoActivity.this,getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * 根据文件的后缀名获得MediaType
     */
    private String getMediaType(String name) {
        // Looks the type up from the file name's extension in the JDK's FileNameMap.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(name);
        // A name whose extension the map does not know is sent as application/octet-stream.
        if (contentTypeFor == null)
            contentTypeFor = "application/octet-stream";
        return contentTypeFor;
    }

    /**
     * Stored email from the last onStoreEmailSuccess, passed to ModifyEmailActivity. It is null
     * until that first response arrives.
     */
    private String email;

    @Override
    public void onStoreEmailError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreEmailSuccess(StoreEmailBean.DataBean data) {
        // Both null and "" count as unbound, so either sets the "绑定" label and makes the next tap
        // open BindingEmailActivity.
        email = data.email;
        if (!TextUtils.isEmpty(email)) {
            tvMailboxClick.setText("更换");
            tvMailboxContent.setText("邮箱绑定成功，如有门店相关信息我们会及时发送至邮箱。");
        } else {
            tvMailboxClick.setText("绑定");
            tvMailboxContent.setText("绑定邮箱，便于我们及时通知您有关信息。");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    public void onBindWeixinSuccess() {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, "微信绑定成功", getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMedifyIconSuccess(String message) {
        // The logo is read back from "login_store_logo" rather than from pic_url, so the view
        // shows whatever that key holds when the success arrives.
        String ig = MyApplication.sp.getString("login_store_logo", "");
        if (!StringUtils.isEmpty(ig)) {
            Glide.with(this).load(ig).error(R.drawable.icon_user_head).into(ivMeIcon);
        } else {
            ivMeIcon.setBackgroundResource(R.drawable.icon_user_head);
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreWeixinSuccess(StoreWeixinBean.DataBean data) {
        // An empty or null openid counts as unbound and sets the "绑定" label.
        String wx_openid = data.wx_openid;
        if (!TextUtils.isEmpty(wx_openid)) {
            tvWeixinClick.setText("解绑");
            tvWeixinContent.setText("微信已绑定，下次登录App时，可进行微信快速登录。");
        } else {
            tvWeixinClick.setText("绑定");
            tvWeixinContent.setText("绑定微信之后，下次登录时可使用微信快速登录。");
        }
    }

    @Override
    public void onCheckStoreSuccess(CheckStoreBean.DataBean data) {
        // Each flag is read as 1 or 0. Any other value leaves the matching label and text as they
        // were.
        int is_store = data.is_store;
        int is_email = data.is_email;
        int is_wx_open_id = data.is_wx_open_id;

        // 1 means verification is under review and 0 means not yet verified.
        if(is_store == 1){
            tvRealContent.setText("资料认证审核中，请耐心等待，小店即将开启运营。");
        }else  if(is_store == 0){
            tvRealContent.setText("完成实名认证，提升门店信用度，才可以使用更多功能。");
        }

        // These email branches write the same texts as onStoreEmailSuccess, so whichever of the
        // two runs last wins.
        if(is_email == 1){
            tvMailboxClick.setText("更换");
            tvMailboxContent.setText("邮箱绑定成功，如有门店相关信息我们会及时发送至邮箱。");
        }else  if(is_email == 0){
            tvMailboxClick.setText("绑定");
            tvMailboxContent.setText("绑定邮箱，便于我们及时通知您有关信息。");
        }

        if(is_wx_open_id == 1){
            tvWeixinClick.setText("解绑");
            tvWeixinContent.setText("微信已绑定，下次登录App时，可进行微信快速登录。");
        }else  if(is_wx_open_id == 0){
            tvWeixinClick.setText("绑定");
            tvWeixinContent.setText("绑定微信之后，下次登录时可使用微信快速登录。");
        }
    }


    /**
     * 收到广播后请求绑定微信
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "dayin_name_s" extra from the broadcast and hands it to requestBindWeixin.
            // A successful bind is reported through onBindWeixinSuccess.
            String name = intent.getExtras().getString("dayin_name_s");
            mPresenter.requestBindWeixin(name);
        }
    }
}
