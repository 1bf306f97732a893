/*
 * Collects the data for a new store (logo, name, main category, map location, detailed address and
 * service phone) and submits it to the server. Each tap goes through onViewClicked. The logo path
 * runs through photographDialog, the camera or gallery, onActivityResult and upLoadFile, and ends
 * with pic_url set. The category path runs from storeCategory to handler case 2 and then
 * categoryDialog, which fills category_name and category_id. The location path runs from the
 * permission check to toTakePictureAuthority and the map screen (request 1001), which overwrites
 * the coordinates and region names. addStore validates the fields and sends them through NetTask,
 * whose reply is handled in handler case 1. The intent extra "type" (default 1) picks the title,
 * the button text and what back does.
 */
package com.melrora.shouyintai.login.openshop;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.realname.address.adapter.StoreAddressAdapter;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.activityme.realname.bean.StoreCategoryBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.login.login.LoginActivity;
import com.melrora.shouyintai.login.openshop.bean.OpenShopBean;
import com.melrora.shouyintai.map.GDMapActivity;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.network.UploadApi;
import com.melrora.shouyintai.regiondialog.OptionsPickerView;
import com.melrora.shouyintai.regiondialog.view.BasePickerView;
import com.melrora.shouyintai.utils.BitmapFileSetting;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.ImageCompressUtil;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.PhotographDialog;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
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
 * 快速开店
 */

public class OpenShopActivity extends BaseAvtivity<OpenShopContract.IPresenter> implements OpenShopContract.IView, EasyPermissions.PermissionCallbacks {


    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.img_dianpulogo)
    ImageView imgDianpulogo;
    @BindView(R.id.edt_dianpumingcheng)
    EditText edtDianpumingcheng;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.edt_dianpudizhi)
    EditText edtDianpudizhi;
    @BindView(R.id.edt_kefudianhua)
    EditText edtKefudianhua;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.rela_dizhi)
    RelativeLayout relaDizhi;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;

    /**
     * Current step of the province/city/district popup: 1 picks a province, 2 a city, 3 a
     * district. The list click listener in onAddressSuccess advances it and sets it back to 1
     * after a district is picked.
     */
    private int addressType = 1;//开店地址选择类型
    private PopupWindow popWindow;//开店地址的选择
    private TextView tv_choice_address;//选择地址
    private TextView tv_choice_sheng;//显示选择的地址
    private TextView tv_choice_line1;//横线
    private TextView tv_choice_shi;//显示选择的市区
    private TextView tv_choice_line2;//横线
    private LinearLayout ll_choice_qu;//区
    private ListView choice_listview;//地址的选择listview
    private String shengAddress;//省名称
    private String shiAddress;//市名称
    private String quAddress;//区名称
    private String shengCode;//省的CODE码
    private String shiCode;//市的CODE码
    private String quCode;//区的CODE码
    /**
     * Preferences file "cam" holding the name of the last camera shot, so onActivityResult can
     * find the file after the camera app returns.
     */
    private SharedPreferences mSp;
    private File iconFile;
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    private Uri pictureUri;
    /**
     * URL returned by a successful logo upload; it stays null until one succeeds and is sent as
     * store_logo.
     */
    String pic_url;
    /**
     * Kept parallel to options1Items: picker row i shows the category_name of dataBeanList.get(i).
     * Both are filled in handler case 2.
     */
    List<StoreCategoryBean.DataBean> dataBeanList;
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Default coordinates, used until the map screen returns a location; onActivityResult also
     * uses them as fallbacks for missing extras.
     */
    double latitude = 39.90923, longitude = 116.397428;
    /**
     * addStore refuses to submit while address is empty. The map result overwrites these values
     * with getStringExtra, which yields null for a missing extra.
     */
    String address = "北京", province_name = "北京", city_name = "北京", area_name = "北京", title = "详细地址";

    /**
     * The presenter returned here is the mPresenter that showPopwindow and the address list
     * listener call requestAddress on.
     */
    @Override
    protected OpenShopPresenter createPresenter(IBaseView iBaseView) {
        return new OpenShopPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_openshop;
    }

    /**
     * Type 1 (also the default when the extra is absent) is the quick shop opening flow; any other
     * value shows the add-store texts.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        if (getIntent().getIntExtra("type", 1) == 1) {
            tvBaseTitle.setText("快速开店");
            butBaocun.setText("提交申请");
        } else {
            tvBaseTitle.setText("添加门店");
            butBaocun.setText("确认添加");
        }
    }

    @Override
    public void initData() {

    }


    /**
     * In type 1, back finishes the activities stacked above LoginActivity while keeping
     * LoginActivity, and returns false without calling super. Otherwise the default key handling
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ifIntercept = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getIntExtra("type", 1) == 1) {
                ActivityUtils.finishToActivity(LoginActivity.class, false);
            } else {
                ifIntercept = super.onKeyDown(keyCode, event);
            }
        } else {
            ifIntercept = super.onKeyDown(keyCode, event);
        }
        return ifIntercept;
    }


    @OnClick({R.id.ll_bass_back, R.id.but_baocun, R.id.img_dianpulogo, R.id.tv_leimu, R.id.rela_dizhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                if (getIntent().getIntExtra("type", 1) == 1) {
                    ActivityUtils.finishToActivity(LoginActivity.class, false);
                } else {
                    finish();
                }
                break;
            case R.id.img_dianpulogo:
                photographDialog();
                break;
            case R.id.tv_leimu:
                // The category list is fetched lazily. The first tap calls storeCategory, and its
                // reply opens the dialog from handler case 2; later taps reuse the cached lists.
                if (dataBeanList == null || dataBeanList.size() == 0 || options1Items.size() == 0) {
                    storeCategory();
                } else {
                    categoryDialog(OpenShopActivity.this, options1Items, dataBeanList);
                }

                break;
            case R.id.rela_dizhi:
                //定位权限
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                // When coarse location is already granted, the map opens straight away. Otherwise
                // EasyPermissions asks with request code 0, and onPermissionsGranted resumes the
                // same path.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    toTakePictureAuthority();
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms);
                }


                break;
            case R.id.but_baocun:
                addStore();
                break;
        }
    }

    /**
     * 添加门店网络请求
     */
    public void addStore() {
        // Checks run in order: network, store name, category, address, detailed address, phone.
        // The first failure shows a toast and stops, so only one message appears per tap.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
        } else {
            String dianpuming = edtDianpumingcheng.getText().toString().trim();
            if (StringUtils.isEmpty(dianpuming)) {
                ToastUtils.showShort("请输入店铺名称");
                return;
            }
            if (StringUtils.isEmpty(category_name)) {
                ToastUtils.showShort("请选择主营类目");
                return;
            }
            if (StringUtils.isEmpty(address)) {
                ToastUtils.showShort("请选择店铺地址");
                return;
            }
            String dizhi = edtDianpudizhi.getText().toString().trim();
            if (StringUtils.isEmpty(dizhi)) {
                ToastUtils.showShort("请输入店铺详细地址");
                return;
            }
            String phone = edtKefudianhua.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入客服电话");
                return;
            }
            // The request is sent as "api/n_merchant/quick_add_store" with the collected values.
            // pic_url is sent as is, and the reply arrives in handler case 1.
            ClientParams httpParams = new ClientParams();
            httpParams.getMethod = "api/n_merchant/quick_add_store";
            httpParams.extras.put("store_logo", pic_url);
            httpParams.extras.put("store_name", dianpuming);
            httpParams.extras.put("store_address", dizhi);
            // The longitude and latitude come from the map result, or from the defaults when no
            // location was picked.
            httpParams.extras.put("slon", longitude);
            httpParams.extras.put("slat", latitude);
            httpParams.extras.put("category_name", category_name);
            httpParams.extras.put("category_id", category_id);
            httpParams.extras.put("store_address", dizhi);
            httpParams.extras.put("city_name", city_name);
            httpParams.extras.put("area_name", area_name);
            httpParams.extras.put("province_name", province_name);
            httpParams.extras.put("sphone", phone);
            new NetTask(handler.obtainMessage(1), httpParams, OpenShopBean.class).execute();
        }
    }


    /**
     * 经营类目列表
     */
    public void storeCategory() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
        } else {
            // The Gson TypeToken subclass captures the generic type
            // List<StoreCategoryBean.DataBean> at runtime, and handler case 2 casts
            // responseBody.list back to that type.
            ClientParams httpParams = new ClientParams();
            httpParams.getMethod = "api/merchant/store_category";
            new NetTask(handler.obtainMessage(2), httpParams, new TypeToken<List<StoreCategoryBean.DataBean>>() {
            }.getType()).execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because ButterKnife can only find the @BindView ids
        // once the layout is in place.
        ButterKnife.bind(this);
    }

    /**
     * Asks the presenter for the top-level areas with code "1", then builds and shows the popup.
     * Its list stays empty until onAddressSuccess receives that reply.
     */
    private void showPopwindow() {
        mPresenter.requestAddress("1");
        // The first child of the content frame serves only as the anchor that showAtLocation
        // needs.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);
        tv_choice_address = popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng = popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1 = popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi = popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2 = popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu = popView.findViewById(R.id.ll_choice_qu);
        choice_listview = popView.findViewById(R.id.choice_listview);

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup covers the full display width and height, so the translucent background below
        // dims the whole screen behind the list.
        popWindow = new PopupWindow(popView, width, height);
        popWindow.setAnimationStyle(R.style.AnimBottom);

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        // 0x30000000 is black with low alpha. A background drawable is also what lets a
        // PopupWindow react to touch and back-key dismissal.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);

        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void onAddressError(String string) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, string, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen) {
        StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (addressType == 1) {
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean dataBean = dataBeen.get(i);
                    String area_code = dataBean.area_code;
                    tv_choice_sheng.setText(dataBean.area_name);
                    shengAddress = dataBean.area_name;
                    shengCode = area_code;
                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);

                    addressType = 2;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 2) {
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean dataBean = dataBeen.get(i);
                    String area_code = dataBean.area_code;
                    tv_choice_shi.setText(dataBean.area_name);
                    shiAddress = dataBean.area_name;
                    shiCode = area_code;
                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);
                    addressType = 3;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 3) {
                    StoreAddressBean.DataBean dataBean = dataBeen.get(i);
                    String area_code = dataBean.area_code;
                    quAddress = dataBean.area_name;
                    quCode = area_code;
                    tvDizhi.setText(shengAddress + " " + shiAddress + " " + quAddress);
                    // Resetting to 1 before dismissing means the next popup starts again at the
                    // province level.
                    addressType = 1;
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * 申请设备成功提示
     *
     * @param string 提示内容
     */
    @Override
    public void onApplyEquipmentSuccess(String string) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, string, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 拍照或从相册选择店铺logo
     */
    private void photographDialog() {
        // The preferences are opened here so the camera click listener below can persist the file
        // name before the camera starts.
        mSp = getSharedPreferences("cam", 0);
        PhotoIDDialog dialog1 = new PhotoIDDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {


                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {
                        // The file name comes from the current time to the second, plus ".jpg".
                        String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        // 持久化图片名字
                        mSp.edit().putString("img", cameraFile)
                                .commit();
                        File file = new File(Image_SAVEDIR);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File pictureFile = new File(Image_SAVEDIR, cameraFile);
                        Intent cameraintent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, pictureFile
                                    .getAbsolutePath());
                            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(pictureFile);
                        }
                        // 照相输出
                        if (cameraintent != null) {
                            try {
                                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                // Request code 6000 marks camera results, and 6001 below marks
                                // gallery results; onActivityResult branches on them.
                                startActivityForResult(cameraintent, 6000);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                                ToastUtils.showShort("相机启动失败");
                            }
                        }
                        dialog.dismiss();

                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        Intent ittt = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        ittt.setType("image/*");
                        startActivityForResult(ittt, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).build();
        dialog1.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6000) {
            //拍照
            String cameraFile = getSharedPreferences("cam", 0).getString("img", "");
            // 压缩
            Bitmap bitmap = BitmapFactory
                    .decodeFile(PhotographDialog.Image_SAVEDIR + "/"
                            + cameraFile);
            if (bitmap != null) {
                // The image is shrunk with compressBySize (800, 900) and saved back under the same
                // name before upload.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap,
                        800, 900);
                //上传到服务器
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/"
                        + cameraFile);
                upLoadFile(file);
            }

        } else if (requestCode == 6001) {
            //相册
            if (null == data) {
                // A cancelled gallery pick gives null data or a null Uri; either one ends the
                // handling here.
                return;
            }
            Uri uri = data.getData();
            if (null == uri) {
                return;
            }
            // The content Uri is turned into a file path so BitmapFactory can decode it. The
            // compressed copy is then saved under a new time-based name.
            String path = ImageCompressUtil.getRealPathFromURI(this, uri);

            // 压缩
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800,
                    900);
            String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss",
                    new Date()) + ".jpg";
            //上传到服务器
            File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            upLoadFile(file);
        }
        // The map result is only used on RESULT_OK. Coordinates fall back to the defaults, while
        // the string extras can come back null. The region is shown joined without spaces, and the
        // place title fills the detailed-address field.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            latitude = data.getDoubleExtra("latitude", 39.90923);// 纬度
            longitude = data.getDoubleExtra("longitude", 116.397428);// 经度
            address = data.getStringExtra("address");
            province_name = data.getStringExtra("province_name");
            city_name = data.getStringExtra("city_name");
            area_name = data.getStringExtra("area_name");
            title = data.getStringExtra("title");
            tvDizhi.setText(province_name + city_name + area_name);
            edtDianpudizhi.setText(title);
        }
    }

    private void upLoadFile(final File file) {
        // The login token from the application-wide preferences goes in as an ordinary form field
        // next to the file part "attach_name".
        String token = MyApplication.sp.getString("login_token", "");
        //创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token); //添加其它信息
        final RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);
        // The whole multipart body is built only to take its parts, because
        // UploadApi.uploadMemberIcon accepts a list of parts.
        List<MultipartBody.Part> parts = builder.build().parts();
        UploadApi.uploadMemberIcon(parts).enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A null body and a network failure show the same upload message. Status 1 stores
                // the file and URL and shows the logo with Glide. Any other status shows the
                // server's message.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(OpenShopActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                } else if (response.body().status == 1) {
                    iconFile = file;
                    pic_url = response.body().data.img_url;
                    Glide.with(OpenShopActivity.this).load(pic_url).error(R.color.common_line_background).into(imgDianpulogo);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(OpenShopActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(OpenShopActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * Guesses the content type from the file extension, so "a.jpg" usually maps to image/jpeg. An
     * unknown extension yields null, which is replaced by application/octet-stream, so
     * MediaType.parse always gets a value.
     */
    private String getMediaType(String imageName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(imageName);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * When the device location service is on, the map screen opens with request code 1001.
     * Otherwise a dialog offers the system location settings; coming back from there does not
     * reopen the map, so the user has to tap the address row again.
     */
    private void toTakePictureAuthority() {
        if (CommonUtils.isLocationEnabled(this)) {
            ActivityUtils.startActivityForResult(this, GDMapActivity.class,1001);
        } else {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去开启", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialogInterface, int i) {
                            //跳转GPS设置界面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only request code 0 is issued in this screen, so any grant reported here continues
        // straight to the location check.
        toTakePictureAuthority();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Both values are set together by the category picker and stay null until a category is
     * chosen; addStore requires category_name to be non-empty.
     */
    String category_id;
    String category_name;

    /**
     * Only the first picker level is used. options1 indexes into dataBeen, which works because
     * list and dataBeen are built in the same order in handler case 2.
     */
    public void categoryDialog(Activity context, ArrayList<String> list, final List<StoreCategoryBean.DataBean> dataBeen) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                StoreCategoryBean.DataBean dataBean = dataBeen.get(options1);

                tvLeimu.setText(dataBean.category_name);
                category_name = dataBean.category_name;
                category_id = dataBean.category_id;

            }
        }).setTitleText("").setTitleBgColor(context.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15).setLineSpacingMultiplier(2f)
                .setDividerColor(context.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(context.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(context.getResources().getColor(R.color.real_category_content_out)).setContentTextSize(18)
                .setOutSideCancelable(true).setBgColor(context.getResources().getColor(R.color.common_white)).build();
        // With a single list, the picker shows one column.
        pvOptions.setPicker(list);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        });
    }

    /**
     * Created on the main thread with the activity, so NetTask replies are handled on the UI
     * thread. msg.what chooses the branch: 1 for the store submission, 2 for the category list.
     * msg.obj is the ResponseBody.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    //开店结果
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("提交申请成功");
                        OpenShopBean openShopBean = (OpenShopBean) responseBody.obj;
                        // The new store id is saved under "login_store_id" with a synchronous
                        // commit before MainActivity starts, so it is in place when the main
                        // screen opens.
                        MyApplication.sp.edit().putString("login_store_id", openShopBean.store_id).commit();
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                    break;
                case 2:
                    //经营类目列表
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        dataBeanList = (List<StoreCategoryBean.DataBean>) responseBody.list;
                        // Labels are appended in list order, so picker row i keeps matching
                        // dataBeanList.get(i).
                        for (int i = 0; i < dataBeanList.size(); i++){
                            options1Items.add(dataBeanList.get(i).category_name);
                        }
                        categoryDialog(OpenShopActivity.this, options1Items, dataBeanList);
                    }
                    break;

            }
        }
    };

}
