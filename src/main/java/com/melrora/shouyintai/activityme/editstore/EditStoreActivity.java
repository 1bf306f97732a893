/*
 * Lets a merchant edit an existing store's profile, identified by the "store_id" intent extra, and
 * submit the changes to the server. On start it fetches the current store record and fills the
 * form. The user can then replace the logo with a camera shot or gallery pick, which is compressed
 * and uploaded before its URL is kept. The user can also choose a category from a server-fetched
 * list and choose a location on a map screen once location permission is granted. Server replies
 * come back as Messages to one shared handler, whose what code (1 save, 2 categories, 3 store
 * load) picks the branch. Fields such as pic_url, category_id/category_name, the coordinates and
 * the region names are written by the load, the pickers and the upload, and are read back by
 * addStore when the form is submitted.
 */
package com.melrora.shouyintai.activityme.editstore;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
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
import android.util.Log;
import android.view.Gravity;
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
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.editstore.bean.QuickStoreBean;
import com.melrora.shouyintai.activityme.realname.address.adapter.StoreAddressAdapter;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.activityme.realname.bean.StoreCategoryBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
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
import retrofit2.Response;

/**
 * Screen backed by an EditStoreContract presenter, used here only for region lookups; it also
 * receives EasyPermissions callbacks for the location permission requested before the map screen
 * opens.
 */
public class EditStoreActivity extends BaseAvtivity<EditStoreContract.IPresenter> implements EditStoreContract.IView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_dianpumingcheng)
    TextView tv_dianpumingcheng;
    /**
     * Step counter for the region popup: 1 means the list shows provinces, 2 cities, 3 districts;
     * onAddressSuccess advances it and resets it to 1 after a district is picked.
     */
    private int addressType = 1;
    /**
     * Names and area codes picked at each popup step; the codes are only kept, while the names
     * build the tvDizhi label.
     */
    private String shengAddress;
    private String shengCode;
    private String shiAddress;
    private String shiCode;
    private String quAddress;
    private String quCode;
    private PopupWindow popWindow;
    private TextView tv_choice_address;
    private TextView tv_choice_sheng;
    private TextView tv_choice_line1;
    private TextView tv_choice_shi;
    private TextView tv_choice_line2;
    private LinearLayout ll_choice_qu;
    private ListView choice_listview;
    private File iconFile;
    private SharedPreferences mSp;
    private Uri pictureUri;
    /**
     * Directory where the camera capture file is created, read once when the activity object is
     * built.
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Category labels for the picker, kept in the same order as dataBeanList because the picked
     * index is used to look up the bean in that list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    List<StoreCategoryBean.DataBean> dataBeanList;
    /**
     * Default coordinates, sent by addStore unless a store load with a non-empty slon or a map
     * result replaces them.
     */
    double latitude = 39.90923;
    double longitude = 116.397428;
    /**
     * Only a map result overwrites this; if that result has no "address" extra, getStringExtra
     * gives null and addStore then refuses to save.
     */
    String address = "北京";
    String province_name = "北京";
    String city_name = "北京";
    String area_name = "北京";
    /**
     * Set by the store load and the map result and copied into the detail-address field; addStore
     * sends that edit text, not this field.
     */
    String title = "详细地址";
    /**
     * Logo URL sent as store_logo; it comes from the store load and is replaced after each
     * successful upload.
     */
    String pic_url;
    /**
     * Category id and name are always assigned together, by the store load or by the picker
     * callback.
     */
    String category_id;
    String category_name;


    @BindView(R.id.img_dianpulogo)
    ImageView imgDianpulogo;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.edt_dianpudizhi)
    EditText edtDianpudizhi;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_kefudianhua)
    EditText edtKefudianhua;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_two)
    RelativeLayout topBackTwo;
    @BindView(R.id.but_baocun)
    Button butBaocun;

    /**
     * The presenter gets this view so its address replies reach onAddressError and
     * onAddressSuccess.
     */
    @Override
    protected EditStorePresenter createPresenter(IBaseView iBaseView) {
        return new EditStorePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editstore;
    }

    @Override
    public void initView() {
        // Starts the store fetch first; its reply arrives later in handler case 3, so the header
        // setup below runs before the form is filled.
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("编辑门店");
        quickStore();
        // Missing extra defaults to 2; only 1 selects the first header bar with a "save" label,
        // and any other value shows the second bar with "confirm submit".
        int istype = getIntent().getIntExtra("istype", 2);
        if (istype == 1) {
            topBackOne.setVisibility(View.VISIBLE);
            topBackTwo.setVisibility(View.GONE);
            butBaocun.setText("保存");
        } else {
            topBackOne.setVisibility(View.GONE);
            topBackTwo.setVisibility(View.VISIBLE);
            butBaocun.setText("确认提交");
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Both back buttons just finish without saving; edits not yet submitted are lost.
     */
    @OnClick({R.id.ll_bass_back, R.id.img_dianpulogo, R.id.tv_leimu, R.id.tv_dizhi, R.id.ll_bass_back_two, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
            case R.id.ll_bass_back_two:
                finish();
                break;
            case R.id.img_dianpulogo:
                photographDialog();
                break;
            case R.id.tv_leimu:
                // The category list is fetched lazily; when the fetch succeeds, handler case 2
                // opens the picker itself, so this branch needs no second tap.
                if (dataBeanList == null || dataBeanList.size() == 0 || options1Items.size() == 0) {
                    storeCategory();
                } else {
                    categoryDialog(this, options1Items, dataBeanList);
                }
                break;
            case R.id.tv_dizhi:
                // Coarse location is required before the map screen. If already granted it
                // proceeds at once; otherwise request code 0 is used and onPermissionsGranted
                // continues the same path.
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    toTakePictureAuthority();
                } else {
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms);
                }
                break;
            case R.id.but_baocun:
                addStore();
                break;
        }
    }

    /**
     * Checks run in order (network, name, category, region, detail address, service phone) and the
     * first empty value shows a toast and stops the save; the name is read from the
     * tv_dianpumingcheng view.
     */
    public void addStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
            return;
        }
        String dianpuming = tv_dianpumingcheng.getText().toString().trim();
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


        // The reply comes back as message what 1, where a successful status shows "saved" and
        // closes the screen.
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/n_merchant/quick_add_store";
        clientParams.extras.put("store_logo", pic_url);
        clientParams.extras.put("store_name", dianpuming);/*店铺名称*/
        // Coordinates go out as doubles, from the defaults, the store load or the map result,
        // whichever wrote last.
        clientParams.extras.put("slon", longitude);/*经度*/
        clientParams.extras.put("slat", latitude);/*纬度*/
        clientParams.extras.put("category_name", category_name);/*主营类目*/
        clientParams.extras.put("category_id", category_id);/*主营类目*/
        clientParams.extras.put("store_address", dizhi);/*门店的具体地址*/
        clientParams.extras.put("city_name", city_name);/*门店地址市*/
        clientParams.extras.put("area_name", area_name);/*门店地址的县*/
        clientParams.extras.put("province_name", province_name);/*门店地址的省*/
        clientParams.extras.put("sphone", phone);/*客服电话*/
        // Same store_id extra that quickStore used to load the record, so the save targets the
        // loaded store.
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(1), clientParams).execute();

    }


    /**
     * Unlike quickStore, no loading dialog is shown here; the reply type token makes the category
     * list readable as responseBody.list in handler case 2.
     */
    public void storeCategory() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
            return;
        }
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/merchant/store_category";
        new NetTask(handler.obtainMessage(2), clientParams,
                new TypeToken<List<StoreCategoryBean.DataBean>>() {
                }.getType()).execute();
    }

    /**
     * The loading dialog is shown only when connected; every handler branch calls
     * hideLoadingDialog first.
     */
    public void quickStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
            return;
        } else {
            showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        }
        ClientParams clientParams = new ClientParams();
        clientParams.getMethod = "api/n_merchant/quick_store";
        clientParams.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(3), clientParams, QuickStoreBean.class).execute();
    }

    /**
     * Shows a one-column picker; the chosen index options1 reads dataBeen directly, so the label
     * list must match its order, as the case 2 loop guarantees.
     */
    public void categoryDialog(Activity activity, ArrayList<String> options1Items, List<StoreCategoryBean.DataBean> dataBeen) {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                StoreCategoryBean.DataBean dataBean = dataBeen.get(options1);
                tvLeimu.setText(dataBean.category_name);
                category_name = dataBean.category_name;
                category_id = dataBean.category_id;
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))/*对话框背景色*/
                .build();
        // Only one level is set, so options2 and options3 in the callback carry nothing used here.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        //监听Dialog消失事件
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity. Every reply first hides the loading dialog, then casts obj to
     * ResponseBody; each branch acts only when CommonUtils.dataStatus returns false for the status
     * and message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;
                case 2:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // Labels are appended in list order, keeping options1Items and
                        // dataBeanList index-aligned for the picker.
                        dataBeanList = responseBody.list;
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            options1Items.add(dataBeanList.get(i).category_name);
                        }
                        categoryDialog(EditStoreActivity.this, options1Items, dataBeanList);
                    }
                    break;
                case 3:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        QuickStoreBean quickStoreBean = (QuickStoreBean) responseBody.obj;
                        pic_url = quickStoreBean.logo;
                        province_name = quickStoreBean.province_name;
                        city_name = quickStoreBean.city_name;
                        area_name = quickStoreBean.area_name;
                        title = quickStoreBean.store_address;
                        category_id = quickStoreBean.category_id;
                        category_name = quickStoreBean.category_name;
                        // Both coordinates are replaced only when slon is non-empty;
                        // Double.valueOf throws NumberFormatException on non-numeric text.
                        if (!StringUtils.isEmpty(quickStoreBean.slon)) {
                            longitude = Double.valueOf(quickStoreBean.slon);
                            latitude = Double.valueOf(quickStoreBean.slat);
                        }
                        tvLeimu.setText(quickStoreBean.category_name == null ? "" : quickStoreBean.category_name);
                        edtKefudianhua.setText(quickStoreBean.sphone == null ? "" : quickStoreBean.sphone);
                        // Region names are joined without separators, e.g. "A", "B", "C" gives
                        // "ABC"; the region popup joins with spaces instead.
                        tvDizhi.setText(province_name == null ? "" : province_name + city_name + area_name);
                        edtDianpudizhi.setText(quickStoreBean.store_address == null ? "" : quickStoreBean.store_address);
                        tv_dianpumingcheng.setText(quickStoreBean.store_name == null ? "" : quickStoreBean.store_name);
                        // If the logo URL fails to load, a plain color drawable fills the image
                        // view.
                        Glide.with(EditStoreActivity.this).load(pic_url).error(new ColorDrawable(getResources().getColor(R.color.common_line_background))).into(imgDianpulogo);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Opens a full-screen region popup and asks the presenter for the top level with code "1"; the
     * list is filled when onAddressSuccess receives the reply.
     */
    private void showPopwindow() {
        mPresenter.requestAddress("1");
        // Anchors the popup to the first child of the activity's content view.
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.store_address_popwindow, null);
        tv_choice_address = (TextView) popView.findViewById(R.id.tv_choice_address);
        tv_choice_sheng = (TextView) popView.findViewById(R.id.tv_choice_sheng);
        tv_choice_line1 = (TextView) popView.findViewById(R.id.tv_choice_line1);
        tv_choice_shi = (TextView) popView.findViewById(R.id.tv_choice_shi);
        tv_choice_line2 = (TextView) popView.findViewById(R.id.tv_choice_line2);
        ll_choice_qu = (LinearLayout) popView.findViewById(R.id.ll_choice_qu);
        choice_listview = (ListView) popView.findViewById(R.id.choice_listview);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        popWindow = new PopupWindow(popView, width, height);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //设置popView获取焦点
        popWindow.setFocusable(true);
        // Focusable but not outside-touchable, so taps behind the translucent background do not
        // reach the form.
        popWindow.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onAddressError(String errorMessage) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, errorMessage, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddressSuccess(final List<StoreAddressBean.DataBean> dataBeen) {
        StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (addressType == 1) {
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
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
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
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
                    StoreAddressBean.DataBean dataBean = dataBeen.get(position);
                    String area_code = dataBean.area_code;
                    quAddress = dataBean.area_name;
                    quCode = area_code;
                    // This path writes only the label and the popup fields; province_name,
                    // city_name and area_name, which addStore sends, stay as the store load or map
                    // result left them.
                    tvDizhi.setText(shengAddress + " " + shiAddress + " " + quAddress);
                    addressType = 1;
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows the presenter's message in the same single-button prompt used for address errors.
     */
    @Override
    public void onApplyEquipmentSuccess(String errorMessage) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, errorMessage, getString(R.string.app_prompt_dialog_1));
    }


    /**
     * Opens a three-button dialog: camera, gallery or cancel; the camera path saves the target
     * file name in preferences before launching.
     */
    private void photographDialog() {
        mSp = getSharedPreferences("cam", Context.MODE_PRIVATE);
        PhotoIDDialog dialog1 = new PhotoIDDialog.Builder(this).setHeight(1.0f).setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View contentView) {
                        // Timestamp file name down to the second, e.g. "24-05-01-13-20-45.jpg"; it
                        // is committed synchronously to the "cam" preferences so onActivityResult
                        // can find it even if the activity is recreated.
                        String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        mSp.edit().putString("img", cameraFile).commit();
                        //没有就创建  有了：false
                        File file = new File(Image_SAVEDIR);
                        // Creates the save directory if needed, since the camera app writes into
                        // it.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File pictureFile = new File(Image_SAVEDIR, cameraFile);
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                            pictureUri = EditStoreActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    contentValues);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(pictureFile);
                        }
                        if (intent != null) {
                            try {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                // Request code 6000 routes the result to the camera branch of
                                // onActivityResult; a missing camera app only shows a toast.
                                startActivityForResult(intent, 6000);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                                ToastUtils.showShort("相机启动失败");
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View contentView) {
                        // Gallery pick restricted to images; request code 6001 routes to the
                        // gallery branch.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");//设置类型:图片
                        startActivityForResult(intent, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View contentView) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog1.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and gallery branches do not check resultCode; they rely on a null bitmap or
        // null data to do nothing after a cancel.
        if (requestCode == 6000) {
            // 拿到之前存储的图片路径
            mSp = getSharedPreferences("cam", Context.MODE_PRIVATE);
            String cameraFile = mSp.getString("img", "");
            // 进行图片转化
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            if (bitmap != null) {
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                // The compressed bitmap is written back under the same name, and that file is what
                // gets uploaded.
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);

            }
        } else if (requestCode == 6001) {
            // A cancelled pick returns no intent, so there is nothing to read.
            if (data == null) {
                return;
            }
            // 获取图片路径
            Uri uri = data.getData();
            if (uri != null) {
                String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                // A fresh timestamp name is used, so the picked original is not overwritten by the
                // compressed copy.
                String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        }
        // Map result from request 1001 is applied only on RESULT_OK; missing coordinate extras
        // fall back to the same defaults as the fields.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            latitude = data.getDoubleExtra("latitude", 39.90923);
            longitude = data.getDoubleExtra("longitude", 116.397428);
            address = data.getStringExtra("address");
            province_name = data.getStringExtra("province_name");
            city_name = data.getStringExtra("city_name");
            area_name = data.getStringExtra("area_name");
            title = data.getStringExtra("title");
            Log.w("csss", title + "  ");
            // The region label is joined without separators, and the map's title becomes the
            // editable detail address.
            tvDizhi.setText(province_name + city_name + area_name);
            edtDianpudizhi.setText(title);
        }
    }

    /**
     * 上传
     */
    private void upLoadFile(final File file) {
        // Sends the saved login token and the image as a multipart form with part names "token"
        // and "attach_name", then handles the reply asynchronously through the Retrofit callback.
        final String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        // 压缩之后的 参数1 ： key 参数2 ：文件名字 ，参数3图片文件
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())),
                file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<MeUploadBean> decorationCall = UploadApi.uploadMemberIcon(parts);
        decorationCall.enqueue(new retrofit2.Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A null body shows the generic upload-failure prompt, status 1 means success, and
                // any other status shows the server's own message.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(EditStoreActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                } else if (response.body().status == 1) {
                    iconFile = file;
                    // Replacing pic_url here is what makes the new logo part of the next addStore
                    // request.
                    pic_url = response.body().data.img_url;
                    Glide.with(EditStoreActivity.this).load(pic_url).error(new ColorDrawable(getResources().getColor(R.color.common_line_background))).into(imgDianpulogo);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(EditStoreActivity.this, response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // A network or parse failure shows the same generic prompt as an empty body.
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(EditStoreActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /****
     * 获取文件的type
     * @param filePath
     * @return
     */
    private String getMediaType(final String filePath) {
        // 通过文件名获取相应的MediaType
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // Looks up the MIME type by file extension in the JDK file-name map, and any extension it
        // does not know is sent as application/octet-stream.
        String contentType = fileNameMap.getContentTypeFor(filePath);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    /**
     * Opens the map screen for request 1001 when the device's location service is on; otherwise it
     * asks whether to open the location settings.
     */
    private void toTakePictureAuthority() {
        if (CommonUtils.isLocationEnabled(this)) {
            ActivityUtils.startActivityForResult(this, GDMapActivity.class, 1001);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去开启", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // After returning from settings, nothing reopens the map; the user
                            // must tap the address field again.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Continues to the map once the permission requested with code 0 is granted; a denial does
        // nothing.
        toTakePictureAuthority();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
