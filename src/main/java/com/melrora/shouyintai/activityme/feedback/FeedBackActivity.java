/*
 * Runs the feedback form: the user picks a feedback type, writes up to 300 characters, gives a
 * contact phone and attaches up to four images, then submits everything in one request. Each image
 * is taken with the camera or picked from the gallery, saved as a JPEG file, and uploaded on its
 * own first. The returned URL is stored both in pic_url_one to pic_url_four and in the img field
 * of the matching adapter bean. addAdvice later reads the adapter beans, not the pic_url fields,
 * to build the image list for submission. The submit result comes back as message 1 on the
 * handler, which closes the screen when the response status allows it.
 */
package com.melrora.shouyintai.activityme.feedback;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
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
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.feedback.adapter.FeedBackAdapter;
import com.melrora.shouyintai.activityme.feedback.bean.FeedBackBean;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.map.GDMapActivity;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.network.UploadApi;
import com.melrora.shouyintai.utils.BitmapFileSetting;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.ImageCompressUtil;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.PhotographDialog;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity implements EasyPermissions callbacks so that permission results forwarded from
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied.
 */
public class FeedBackActivity extends BaseAvtivity implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.lin_baocun)
    LinearLayout linBaocun;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tvJiLu)
    TextView tvJiLu;
    @BindView(R.id.tv_cxbug)
    TextView tvCxbug;
    @BindView(R.id.tv_gnjianyi)
    TextView tvGnjianyi;
    @BindView(R.id.tv_qita)
    TextView tvQita;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Shows the styled customer-service hint that initView builds from HTML.
     */
    @BindView(R.id.tv_zxkk)
    TextView tvZxkk;

    /**
     * No presenter is used by this screen, so the base class receives null here.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Holds exactly four FeedBackBean entries, one per image slot. The code indexes them as 0 to 3
     * without checking size, so the list built in initView must keep all four.
     */
    FeedBackAdapter feedBackAdapter;

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("建议反馈");
        tvBaseGuanli.setVisibility(View.VISIBLE);
        tvBaseGuanli.setText("历史反馈");

        // Html.fromHtml turns the two font tags into two colour spans: dark grey for the
        // explanation and blue for the trailing link-like text.
        tvZxkk.setText(Html.fromHtml(
                "<font color = '#333333'>如遇到紧急处理的问题(如：提现到账异常、交易出现异常、无法联系到业务员等)可联系“在线客服”" +
                        "处理，以便快速解决您的问题。 </font><font color = '#108EEF'>联系在线客服>></font>"));

        // The filter runs before an edit is applied. It refreshes the counter with the projected
        // length and blocks inserts that would pass 300 characters, so pasted text is rejected
        // whole rather than cut to fit.
        etInfo.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The inserted text is rejected once the length after the edit exceeds 300. For
                // example, at 299 characters a one-character insert gives 300 and is kept; at 300
                // it gives 301 and the insert is dropped. The replaced range and the whole insert
                // are both counted.
                int length = etInfo.getText().length() - (dend - dstart) + (end - start);
                if (length > 300) {
                    source = "";
                } else {
                    tvJiLu.setText(length + "/300");
                }
                return source;
            }
        }});

        // The watcher refreshes the counter again after the text has actually changed. This covers
        // edits the filter does not count, such as deletions that the filter lets through.
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvJiLu.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // A horizontal layout puts the image slots in one row.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layout);

        // Only the first bean starts with type 1 and the other three with -1. After a successful
        // upload, the callback sets the next bean's type to 1, so each new image marks the slot
        // after it.
        List<FeedBackBean> list = new ArrayList<>();
        FeedBackBean feedBackBeanOne = new FeedBackBean();
        feedBackBeanOne.type = 1;
        list.add(feedBackBeanOne);
        FeedBackBean feedBackBeanTwo = new FeedBackBean();
        feedBackBeanTwo.type = -1;
        list.add(feedBackBeanTwo);
        FeedBackBean feedBackBeanThree = new FeedBackBean();
        feedBackBeanThree.type = -1;
        list.add(feedBackBeanThree);
        FeedBackBean feedBackBeanFour = new FeedBackBean();
        feedBackBeanFour.type = -1;
        list.add(feedBackBeanFour);
        feedBackAdapter = new FeedBackAdapter(this, this,
                R.layout.adapter_feedback);
        recyclerView.setAdapter(feedBackAdapter);
        feedBackAdapter.setNewData(list);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A single handler covers the back button, the history link, the three type buttons, the
     * delete button and the submit button, switching on the view id.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_base_guanli, R.id.tv_cxbug, R.id.tv_gnjianyi, R.id.tv_qita,
            R.id.img_del_one, R.id.img_del_two, R.id.img_del_three, R.id.img_del_four,
            R.id.img_one, R.id.img_two, R.id.img_three, R.id.img_four, R.id.but_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_guanli:
                ActivityUtils.startActivity(FeedBackListActivity.class);
                break;
            case R.id.tv_cxbug:
                // iswt is the feedback type sent with the submission: 1, 2 or 3 for tv_cxbug,
                // tv_gnjianyi and tv_qita. fkwt then repaints the buttons to match.
                iswt = 1;
                fkwt();
                break;
            case R.id.tv_gnjianyi:
                iswt = 2;
                fkwt();
                break;
            case R.id.tv_qita:
                iswt = 3;
                fkwt();
                break;
            // Deleting the first image shifts the remaining images one slot left so filled slots
            // stay at the front. For example, with A, B, C in slots one to three, slot one becomes
            // B, slot two becomes C, and slot three is reset to the placeholder because slot four
            // is empty.
            case R.id.img_del_one:
                if (StringUtils.isEmpty(pic_url_two)) {
                    imgOne.setImageResource(R.drawable.btn_tpsc);
                    imgDelOne.setVisibility(View.GONE);
                    pic_url_one = "";
                } else if (StringUtils.isEmpty(pic_url_three)) {
                    pic_url_one = pic_url_two;
                    Glide.with(this).load(pic_url_one).into(imgOne);
                    imgTwo.setImageResource(R.drawable.btn_tpsc);
                    imgDelTwo.setVisibility(View.GONE);
                    pic_url_two = "";
                } else {
                    pic_url_one = pic_url_two;
                    Glide.with(this).load(pic_url_one).into(imgOne);
                    if (!StringUtils.isEmpty(pic_url_three)) {
                        pic_url_two = pic_url_three;
                        Glide.with(this).load(pic_url_two).into(imgTwo);
                    }
                    if (!StringUtils.isEmpty(pic_url_four)) {
                        pic_url_three = pic_url_four;
                        Glide.with(this).load(pic_url_three).into(imgThree);
                        imgFour.setImageResource(R.drawable.btn_tpsc);
                        imgDelFour.setVisibility(View.GONE);
                        pic_url_four = "";
                    } else {
                        imgThree.setImageResource(R.drawable.btn_tpsc);
                        imgDelThree.setVisibility(View.GONE);
                        pic_url_three = "";
                    }
                }
                // The adapter beans are updated after the shift because addAdvice reads the images
                // from the beans. Without this, the deleted image would still be submitted.
                feedBackAdapter.getData().get(0).img = pic_url_one;
                feedBackAdapter.getData().get(1).img = pic_url_two;
                feedBackAdapter.getData().get(2).img = pic_url_three;
                feedBackAdapter.getData().get(3).img = pic_url_four;
                feedBackAdapter.notifyDataSetChanged();
                break;
            case R.id.but_queding:
                addAdvice();
                break;
        }
    }

    /**
     * Checks the inputs and builds the request. A blank description or a blank phone shows a toast
     * and stops before any request is made; both values are trimmed, so whitespace-only input
     * counts as blank.
     */
    public void addAdvice() {
        String content = etInfo.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写问题或意见");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写联系方式");
            return;
        }
        // Images are collected in slot order and empty slots are skipped, so gaps do not produce
        // empty entries.
        List<String> list = new ArrayList();
        if (!StringUtils.isEmpty(feedBackAdapter.getData().get(0).img))
            list.add(feedBackAdapter.getData().get(0).img);
        if (!StringUtils.isEmpty(feedBackAdapter.getData().get(1).img))
            list.add(feedBackAdapter.getData().get(1).img);

        if (!StringUtils.isEmpty(feedBackAdapter.getData().get(2).img))
            list.add(feedBackAdapter.getData().get(2).img);
        if (!StringUtils.isEmpty(feedBackAdapter.getData().get(3).img))
            list.add(feedBackAdapter.getData().get(3).img);
        ClientParams params = new ClientParams();
        params.getMethod = "api/merchant/add_advice";
        params.extras.put("store_id", MyApplication.sp.getString("login_store_id", ""));
        params.extras.put("merchant_id", MyApplication.sp.getString("login_merchant_id", ""));
        params.extras.put("content", content);
        params.extras.put("phone", phone);
        params.extras.put("type", iswt);
        // issue_image is only added when at least one image exists. With no images the parameter
        // is left out entirely.
        if (list.size() != 0) {
            String[] obImages = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                obImages[i] = list.get(i);
            }
            // Arrays.toString joins the URLs into one bracketed, comma-separated string. For
            // example, the URLs u1 and u2 become "[u1, u2]".
            String imgURls = Arrays.toString(obImages);
            params.extras.put("issue_image", imgURls);
        }
        // The network task reports back through this message, whose what value is 1. That matches
        // the only case the handler processes.
        new NetTask(handler.obtainMessage(1), params).execute();
    }

    /**
     * Defaults to 1, so a submission made without tapping a type button is sent as type 1.
     */
    int iswt = 1;

    /**
     * Resets all three type buttons to the unselected colour and background first, then highlights
     * the one matching iswt. A value other than 1, 2 or 3 leaves all three unselected.
     */
    public void fkwt() {
        tvCxbug.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        tvGnjianyi.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        tvQita.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        tvCxbug.setBackgroundResource(R.drawable.jianyifankui_weixuanzhong);
        tvGnjianyi.setBackgroundResource(R.drawable.jianyifankui_weixuanzhong);
        tvQita.setBackgroundResource(R.drawable.jianyifankui_weixuanzhong);

        if (iswt == 1) {
            tvCxbug.setTextColor(getResources().getColor(R.color.white));
            tvCxbug.setBackgroundResource(R.drawable.jianyifankui_xuanzhong);
        } else if (iswt == 2) {
            tvGnjianyi.setTextColor(getResources().getColor(R.color.white));
            tvGnjianyi.setBackgroundResource(R.drawable.jianyifankui_xuanzhong);
        } else if (iswt == 3) {
            tvQita.setTextColor(getResources().getColor(R.color.white));
            tvQita.setBackgroundResource(R.drawable.jianyifankui_xuanzhong);
        }
    }

    @BindView(R.id.img_one)
    ImageView imgOne;

    @BindView(R.id.img_two)
    ImageView imgTwo;

    @BindView(R.id.img_three)
    ImageView imgThree;

    @BindView(R.id.img_four)
    ImageView imgFour;


    @BindView(R.id.img_del_one)
    ImageView imgDelOne;

    @BindView(R.id.img_del_two)
    ImageView imgDelTwo;

    @BindView(R.id.img_del_three)
    ImageView imgDelThree;

    @BindView(R.id.img_del_four)
    ImageView imgDelFour;


    /**
     * Records which slot, from 1 to 4, started the pick before any result arrives. The upload
     * callback reads imgType to decide where the returned URL goes, so a second pick before the
     * first upload finishes changes the target slot.
     */
    public void photographDialog(int type) {
        imgType = type;
        // The camera file name is written to the "cam" preferences and read back from them in
        // onActivityResult. This still works if the activity instance was recreated while the
        // camera app was open.
        mSp = getSharedPreferences("cam", Context.MODE_PRIVATE);


        PhotoIDDialog dialog = new PhotoIDDialog.Builder(this)
                .setHeight(1.0f)//设置屏幕高度正常
                .setWidth(1.0f)//设置屏幕宽度正常
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {
                        // The name has second resolution. Two photos taken in the same second get
                        // the same name and overwrite each other.
                        String cameraPath = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        // 存储图片名字
                        mSp.edit().putString("img", cameraPath).commit();
                        // Creates the target directory if it is missing, so the camera app has
                        // somewhere to write the file.
                        File cameraFile = new File(Image_SAVEDIR);
                        if (!cameraFile.exists()) {
                            cameraFile.mkdirs();
                        }
                        // 存储路径
                        File pictureFile = new File(Image_SAVEDIR, cameraPath);
                        Intent takePictureIntent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //>7.0系统
                            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            //<7.0系统
                            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(pictureFile);
                        }
                        if (takePictureIntent != null) {
                            try {
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                // Request code 6000 marks a camera result and 6001 a gallery
                                // result in onActivityResult. When no camera app can handle the
                                // intent, a toast is shown instead of crashing.
                                startActivityForResult(takePictureIntent, 6000);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                                ToastUtils.showShort("相机启动失败");
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        // The gallery pick returns a content Uri in the result data rather than a
                        // file. onActivityResult converts it to a file path before decoding.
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
        dialog.show();
    }

    /**
     * Read once when the activity is constructed: the absolute path of the external storage root,
     * used as the directory for camera output.
     */
    private String Image_SAVEDIR = Environment
            .getExternalStorageDirectory().getAbsolutePath();
    /**
     * Only the camera branch sets this, as the EXTRA_OUTPUT target for the captured image.
     */
    private Uri pictureUri;
    private SharedPreferences mSp;

    /**
     * Neither branch checks resultCode. Instead, each branch only uploads when it has something to
     * work with: a decodable file in the camera case, and a non-null Uri in the gallery case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照
        if (requestCode == 6000) {
            // Rebuilds the camera file path from the stored name and
            // PhotographDialog.Image_SAVEDIR, then decodes it. A missing or unreadable file gives
            // a null bitmap, and nothing is uploaded.
            mSp = getSharedPreferences("cam", Context.MODE_PRIVATE);
            String cameraPath = mSp.getString("img", "");
            Bitmap bitmap = BitmapFactory
                    .decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraPath);
            Bitmap newbitmap = null;
            if (bitmap != null) {
                // The photo is scaled with the bounds 800 and 900 and written back over the same
                // path, so the smaller file is the one uploaded.
                newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);//调用图片压缩方法
                File cameraFile = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraPath);//调用保存文件方法
                // 上传图片
                upLoadFile(cameraFile);
            }
        } else if (requestCode == 6001) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String oldPath = ImageCompressUtil.getRealPathFromURI(this, uri);//相册图片路径
                    Bitmap bitmap = BitmapFactory
                            .decodeFile(oldPath);
                    // The picked image is decoded from its real path and saved under a new
                    // timestamped name in the same directory. Unlike the camera branch, it is not
                    // compressed first.
                    String cameraPath = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                    File changfieFIle = BitmapFileSetting.saveBitmapFile(bitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraPath);//创建文件

                    upLoadFile(changfieFIle);
                }
            }
        }
    }

    /**
     * 获取上传的文件类型
     */
    private String getMediaType(String filename) {
        // The MIME type is looked up from the file extension, so a ".jpg" name gives an image
        // type. Unknown extensions fall back to the generic binary type.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(filename);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    private File iconFile;

    /**
     * Builds a multipart form with the stored login token and the file under "attach_name". Only
     * the list of parts is passed to UploadApi, which sends them asynchronously.
     */
    private void upLoadFile(final File file) {
        String mToken = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", mToken);
        // The content type comes from getMediaType using the file name, not from the file
        // contents.
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        // Retrofit delivers these callbacks on the main thread on Android, so the adapter and
        // views can be updated directly in them.
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // An empty body and a network failure show the same upload prompt. Neither changes
                // any slot.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog().show4Toast(FeedBackActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                    return;
                }
                int status = response.body().status;
                // Status 1 is the only value treated as success. Any other status shows the
                // server's message instead.
                if (status == 1) {
                    iconFile = file;
                    // Stores the URL in the field and the bean for the slot that started the pick,
                    // and sets the next bean's type to 1. Slot four has no next bean, so only its
                    // image is stored.
                    if (imgType == 1) {
                        pic_url_one = response.body().data.img_url;
                        feedBackAdapter.getData().get(1).type = 1;
                        feedBackAdapter.getData().get(0).img = pic_url_one;
                    } else if (imgType == 2) {
                        pic_url_two = response.body().data.img_url;
                        feedBackAdapter.getData().get(2).type = 1;
                        feedBackAdapter.getData().get(1).img = pic_url_two;
                    } else if (imgType == 3) {
                        pic_url_three = response.body().data.img_url;
                        feedBackAdapter.getData().get(3).type = 1;
                        feedBackAdapter.getData().get(2).img = pic_url_three;
                    } else if (imgType == 4) {
                        pic_url_four = response.body().data.img_url;
                        feedBackAdapter.getData().get(3).img = pic_url_four;
                    }
                    feedBackAdapter.notifyDataSetChanged();
                } else {
                    PublicDialog.getPublicDialog().show4Toast(FeedBackActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                PublicDialog.getPublicDialog().show4Toast(FeedBackActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    // 定位服务已开启则打开地图，否则引导用户去开启
    private void toTakePictureAuthority() {
        // The map screen opens with request code 1001 only when location is enabled. Otherwise a
        // dialog offers to open the system location settings, and declining just closes the
        // dialog.
        if (CommonUtils.isLocationEnabled(this)) {
            ActivityUtils.startActivityForResult(this, GDMapActivity.class, 1001);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去开启", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialogInterface, int i) {
                            Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(locationIntent);
                            dialogInterface.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * EasyPermissions calls this once the requested permissions are granted, and it continues
     * straight to the location check.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        toTakePictureAuthority();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Which slot, from 1 to 4, the next upload result belongs to. It is set by photographDialog
     * and read in the upload callback.
     */
    int imgType = 1;
    /**
     * The four slot URLs start as null. StringUtils.isEmpty treats null and "" alike, so both mean
     * an empty slot in the delete and submit logic.
     */
    String pic_url_one;
    String pic_url_two;
    String pic_url_three;
    String pic_url_four;

    /**
     * Hands the system permission result to EasyPermissions, which then calls onPermissionsGranted
     * or onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Created as a field, so it is bound to the thread that constructs the activity, which is the
     * main thread. The NetTask result is therefore handled where views can be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is hidden for every message before the response is examined.
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A success toast is shown and the screen closes only when
                    // CommonUtils.dataStatus returns false for the response's status and message.
                    // Otherwise the form stays open with its content intact.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }

                    break;
            }
        }
    };

}
