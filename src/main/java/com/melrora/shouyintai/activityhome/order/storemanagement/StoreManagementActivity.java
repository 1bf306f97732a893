/*
 * Loads one store's details from the server, lets the merchant edit them, and posts the whole set
 * back. quickStore runs from initView, and its reply arrives on the handler as message 3, which
 * fills the views and keeps the server record in quickStoreBean. Taps go through onViewClicked to
 * child screens (category 1000, business hours 1011, map 1001) or to camera and gallery pickers
 * (6000, 6001). onActivityResult then writes their results into the shared fields and into
 * quickStoreBean. A picked photo is compressed and uploaded, and its returned URL goes into
 * pic_url. addStore validates the fields, sends them, and finishes the screen when the reply on
 * message 1 succeeds.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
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
import com.melrora.shouyintai.activityhome.order.storemanagement.bean.ChooseCategoryBean;
import com.melrora.shouyintai.activityhome.order.storemanagement.businesshours.BusinessHoursActiviity;
import com.melrora.shouyintai.activityme.editstore.EditStoreContract;
import com.melrora.shouyintai.activityme.editstore.EditStorePresenter;
import com.melrora.shouyintai.activityme.editstore.bean.QuickStoreBean;
import com.melrora.shouyintai.activityme.realname.address.adapter.StoreAddressAdapter;
import com.melrora.shouyintai.activityme.realname.address.bean.StoreAddressBean;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.activityme.realname.bean.StoreCategoryBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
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
import retrofit2.Response;

/**
 * 店铺管理
 */
public class StoreManagementActivity extends BaseAvtivity<EditStoreContract.IPresenter> implements EditStoreContract.IView, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_dianpumingcheng)
    TextView tvDianpumingcheng;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.edt_dianpudizhi)
    EditText edtDianpudizhi;
    @BindView(R.id.edt_kefudianhua)
    EditText edtKefudianhua;
    @BindView(R.id.edt_gonggao)
    EditText edtGonggao;
    @BindView(R.id.tv_yingyeshijian)
    TextView tvYingyeshijian;
    @BindView(R.id.switch_dianneidiandan)
    Switch switchDianneidiandan;
    @BindView(R.id.tvJiLu)
    TextView tvJiLu;
    @BindView(R.id.img_dianpulogo)
    ImageView imgDianpulogo;
    @BindView(R.id.but_baocun)
    Button butBaocun;

    /**
     * Preferences file "cam", whose "img" key holds the name of the last camera file so the 6000
     * result can find it.
     */
    private SharedPreferences mSp;

    private PopupWindow popWindow;
    private TextView tv_choice_address;
    private TextView tv_choice_sheng;
    private TextView tv_choice_shi;
    private TextView tv_choice_line1;
    private TextView tv_choice_line2;

    private LinearLayout ll_choice_qu;
    private ListView choice_listview;

    private String shengAddress;//省
    private String shengCode;

    private String shiAddress;//市
    private String shiCode;

    private String quAddress;//区
    private String quCode;

    /**
     * Step of the province/city/district drill-down in onAddressSuccess; it advances 1→2→3 on each
     * pick and returns to 1 after the district is chosen.
     */
    private int addressType = 1;//1、选择省份  2、选择市  3、选择区县

    /**
     * Directory where the camera is told to write its photo; it is created on demand before the
     * camera starts.
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();

    //三级类目相关
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Output location handed to the camera: a MediaStore content URI from API 24, a file URI below
     * that.
     */
    private Uri pictureUri;
    /**
     * Last photo file that uploaded successfully; set only in upLoadFile's success branch.
     */
    private File iconFile;
    /**
     * Flat category list from message 2; its order matches options1Items so a picker index selects
     * the same entry in both.
     */
    List<StoreCategoryBean.DataBean> dataBeanList;
    /**
     * The coordinates and region names start with the defaults here. They are replaced by the
     * server record (coordinates only when slon is non-empty) or by the map result, and addStore
     * sends whatever they hold.
     */
    double latitude = 39.90923; //纬度
    double longitude = 116.397428;//经度
    String address = "北京";
    String province_name = "北京";
    String city_name = "北京";
    String area_name = "北京";
    String title = "详细地址";

    /**
     * Server record of the store; null until message 3 succeeds, which is why the category and
     * hours taps do nothing before then.
     */
    QuickStoreBean quickStoreBean = null;
    /**
     * Set from the server record or from categoryDialog; category_name must be non-empty for
     * addStore to proceed.
     */
    String category_id;
    String category_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storemanagement;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("店铺管理");
        // Shows the name passed by the caller at once; message 3 later replaces it with the
        // server's store_name.
        tvDianpumingcheng.setText(getIntent().getStringExtra("store_name"));
        // Limits the notice to 140 characters.
        edtGonggao.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Input is cut so the note never holds more than 140 characters; returning
                // "" drops the insertion. The counter set here is overwritten by onTextChanged
                // with the real length.
                int keep = 140 - (dest.length() - (dend - dstart));
                // Worked case: with 138 characters present and nothing selected, keep is 2, so
                // pasting 5 characters keeps only the first 2, and any insertion at 140 is
                // refused.
                if (keep <= 0) {
                    return "";
                } else if (keep < end - start) {
                    return source.subSequence(start, start + keep);
                } else {
                    tvJiLu.setText((edtGonggao.getText().length() + 1) + "/140");
                    return source;
                }
            }
        }});
        // Only onTextChanged acts, so the counter also follows text set in code, such as the
        // notice loaded in message 3.
        edtGonggao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvJiLu.setText(s.length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the store-details request; the form fills in later, when message 3 arrives.
        quickStore();
    }

    @Override
    public void initData() {

    }

    /**
     * Receives every NetTask reply for this screen, keyed by what: 1 save, 2 category list, 3
     * store details. Each branch does its work only when CommonUtils.dataStatus returns false for
     * the reply's status and message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hides the loading dialog first for every message, including replies whose status
            // check fails.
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
                        // Names are appended in list order so categoryDialog can map the chosen
                        // index straight back into dataBeanList.
                        dataBeanList = responseBody.list;
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            options1Items.add(dataBeanList.get(i).category_name);
                        }
                        categoryDialog(StoreManagementActivity.this, options1Items, dataBeanList);
                    }
                    break;
                case 3:
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {
                        // Copies server values into the fields addStore sends, so an unchanged
                        // form resends them. pic_url keeps the current logo unless a new upload
                        // replaces it.
                        quickStoreBean = (QuickStoreBean) responseBody.obj;
                        pic_url = quickStoreBean.logo;
                        province_name = quickStoreBean.province_name;
                        city_name = quickStoreBean.city_name;
                        area_name = quickStoreBean.area_name;
                        title = quickStoreBean.store_address;
                        category_id = quickStoreBean.category_id;
                        category_name = quickStoreBean.category_name;

                        // When slon is empty, the coordinates keep their current values, the
                        // defaults on first load.
                        if (!StringUtils.isEmpty(quickStoreBean.slon)) {
                            longitude = Double.valueOf(quickStoreBean.slon);
                            latitude = Double.valueOf(quickStoreBean.slat);
                        }

                        tvLeimu.setText(quickStoreBean.three_category == null ? "" : quickStoreBean.three_category);
                        edtKefudianhua.setText(quickStoreBean.sphone == null ? "" : quickStoreBean.sphone);
                        // Region parts are joined without separators here, while the address popup
                        // joins them with spaces.
                        tvDizhi.setText(province_name == null ? "" : (province_name + city_name + area_name));
                        edtDianpudizhi.setText(quickStoreBean.store_address == null ? "" : quickStoreBean.store_address);
                        tvDianpumingcheng.setText(quickStoreBean.store_name == null ? "" : quickStoreBean.store_name);
                        edtGonggao.setText(quickStoreBean.notice == null ? "" : quickStoreBean.notice);

                        // Shows the existing logo; if loading fails, the view gets the
                        // line-background colour instead.
                        Glide.with(StoreManagementActivity.this).load(pic_url).error(R.color.common_line_background).into(imgDianpulogo);

                        // The switch is inverted against the value: "1" leaves it off and any
                        // other value turns it on. addStore maps it back, with checked sent as "2"
                        // and unchecked as "1".
                        if ("1".equals(quickStoreBean.is_open_business)) {
                            switchDianneidiandan.setChecked(false);
                        } else {
                            switchDianneidiandan.setChecked(true);
                        }

                        // "1" shows the all-day label; otherwise the start and end are joined with
                        // a dash, e.g. "09:00" and "21:00" give "09:00-21:00".
                        if ("1".equals(quickStoreBean.business_time)) {
                            tvYingyeshijian.setText("全天营业");
                        } else {
                            tvYingyeshijian.setText(quickStoreBean.business_stime + "-" + quickStoreBean.business_etime);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 类目
     */
    public void storeCategory() {
        // Requests the flat category list; the reply arrives as message 2 and opens
        // categoryDialog. No loading dialog is shown for this request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
        } else {
            ClientParams params = new ClientParams();
            params.getMethod = "api/merchant/store_category";
            NetTask task = new NetTask(handler.obtainMessage(2), params, new TypeToken<List<StoreCategoryBean.DataBean>>() {
            }.getType());
            task.execute();
        }
    }

    /**
     * 获取门店信息
     */
    public void quickStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
        } else {
            // This loading dialog stays up until the handler receives message 3.
            showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            ClientParams params = new ClientParams();
            params.getMethod = "api/n_merchant/quick_store";
            // The store to load is identified by the "store_id" extra of the launching intent, and
            // the same extra is sent again when saving.
            params.extras.put("store_id", getIntent().getStringExtra("store_id"));
            NetTask task = new NetTask(handler.obtainMessage(3), params, QuickStoreBean.class);
            task.execute();
        }
    }


    /**
     * Routes the bound views' taps to the save request, the child screens and the logo picker.
     */
    @OnClick({R.id.ll_bass_back, R.id.img_dianpulogo, R.id.tv_leimu, R.id.tv_dizhi, R.id.tv_yingyeshijian, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_baocun:
                addStore();
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.img_dianpulogo:
                photographDialog();
                break;
            case R.id.tv_leimu:
                if (quickStoreBean != null) {
                    Intent intentchoo = new Intent(this, ChooseCategoryActiviity.class);
                    // The category tree travels as JSON. ChooseCategoryActiviity returns the names
                    // of the chosen levels under request 1000.
                    intentchoo.putExtra("orderwork_categorys", CommonUtils.gson.toJson(quickStoreBean.orderwork_categorys));
                    startActivityForResult(intentchoo, 1000);
                }
                break;
            case R.id.tv_dizhi:
                // The map needs coarse location. When it is already granted the map opens now;
                // otherwise the request uses code 0 and onPermissionsGranted continues the flow.
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    // Have permissions, do the thing!
                    toTakePictureAuthority();
                } else {
                    // Ask for one permission
                    EasyPermissions.requestPermissions(this, "获取必要的权限", 0, perms);
                }

                break;
            case R.id.tv_yingyeshijian:
                if (quickStoreBean != null) {
                    // Passes the current hours so that screen can show them; its answer comes back
                    // under 1011 and is written into quickStoreBean.
                    Intent intent = new Intent(this, BusinessHoursActiviity.class);
                    intent.putExtra("business_time", quickStoreBean.business_time);
                    intent.putExtra("business_stime", quickStoreBean.business_stime);
                    intent.putExtra("business_etime", quickStoreBean.business_etime);
                    startActivityForResult(intent, 1011);
                }
                break;
        }
    }

    /**
     * Category names chosen in ChooseCategoryActiviity; they stay null until a 1000 result
     * arrives, and addStore sends them only then.
     */
    String one_category;
    String two_category;
    String three_category;

    /**
     * 保存门店信息
     */
    public void addStore() {
        // The checks run in form order and the first empty field stops the save with its own
        // toast, so only one message shows per tap.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络未连接");
        } else {
            String dianpuming = tvDianpumingcheng.getText().toString().trim();
            if (StringUtils.isEmpty(dianpuming)) {
                ToastUtils.showShort("请输入店铺名称");
                return;
            }
            if (StringUtils.isEmpty(category_name)) {
                ToastUtils.showShort("请选择主营类目");
                return;
            }

            // address starts from a default and is replaced only by the map result. This check
            // fails only when that result carries no address.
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
            // Hidden again by the handler when message 1 arrives.
            showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
            ClientParams params = new ClientParams();
            params.getMethod = "api/n_merchant/quick_add_store";
            params.extras.put("store_id", getIntent().getStringExtra("store_id"));
            params.extras.put("store_logo", pic_url);//门店logo
            params.extras.put("store_name", dianpuming);//门店名称
            params.extras.put("store_address", dizhi);// 详细地址
            // Coordinates come from the server record, the map result, or the field defaults, in
            // that order of precedence over time.
            params.extras.put("slon", longitude);//门店经度
            params.extras.put("slat", latitude);// 门店纬度
            params.extras.put("city_name", city_name);//地区市
            params.extras.put("area_name", area_name);// 地区县
            params.extras.put("province_name", province_name);//地区省份
            params.extras.put("sphone", phone);//客服电话
            params.extras.put("notice", edtGonggao.getText().toString().trim());// 门店公告
            //店内点单
            params.extras.put("is_open_business", switchDianneidiandan.isChecked() ? "2" : "1");//  1:未开通，2：开通

            //营业时间
            if ("1".equals(quickStoreBean.business_time)) {
                params.extras.put("business_time", "1");//  1:全天，2：自定义
            } else {
                // Any value other than "1" is sent as custom hours with the stored start and end,
                // which a 1011 result may have replaced.
                params.extras.put("business_time", "2");//  1:全天，2：自定义
                params.extras.put("business_stime", quickStoreBean.business_stime);//营业开始时间
                params.extras.put("business_etime", quickStoreBean.business_etime);//营业结束时间
            }
            // The three levels are sent together and only after a category was picked in this
            // session; otherwise the server receives no category fields.
            if (!StringUtils.isEmpty(one_category)) {
                params.extras.put("one_category", one_category);//一级类目
                params.extras.put("two_category", two_category);//二级类目
                params.extras.put("three_category", three_category);//三级类目
            }

            // On success the handler shows a toast and closes the screen; on failure the form
            // stays open.
            NetTask task = new NetTask(handler.obtainMessage(1), params, OpenShopBean.class);
            task.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected EditStoreContract.IPresenter createPresenter(IBaseView view) {
        // The presenter delivers address lookups back through onAddressSuccess or onAddressError.
        return new EditStorePresenter(this);
    }

    @Override
    public void onAddressError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Each lookup replaces the list's adapter and click listener. The listener holds this call's
     * list, so a tapped position always refers to the level just loaded.
     */
    @Override
    public void onAddressSuccess(final List<StoreAddressBean.DataBean> dataBeen) {
        StoreAddressAdapter addressAdapter = new StoreAddressAdapter(this, dataBeen);
        choice_listview.setAdapter(addressAdapter);
        choice_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Province picked: its name and code are kept, the header switches to city, and
                // the city list is requested with the province's area_code.
                if (addressType == 1) {
                    tv_choice_address.setText("选择市");
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    String area_code = bean.area_code;

                    tv_choice_sheng.setText(bean.area_name);
                    shengAddress = bean.area_name;
                    shengCode = area_code;

                    tv_choice_sheng.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line1.setVisibility(View.GONE);
                    tv_choice_shi.setVisibility(View.VISIBLE);
                    tv_choice_line2.setVisibility(View.VISIBLE);

                    addressType = 2;
                    // The reply calls onAddressSuccess again, now with addressType 2.
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 2) {
                    tv_choice_address.setText("选择区");
                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    String area_code = bean.area_code;

                    tv_choice_shi.setText(bean.area_name);
                    shiAddress = bean.area_name;
                    shiCode = area_code;

                    tv_choice_shi.setTextColor(getResources().getColor(R.color.login_name));
                    tv_choice_line2.setVisibility(View.GONE);
                    ll_choice_qu.setVisibility(View.VISIBLE);

                    // City picked: the district row is shown and the districts are requested with
                    // the city's code.
                    addressType = 3;
                    mPresenter.requestAddress(area_code);
                } else if (addressType == 3) {

                    StoreAddressBean.DataBean bean = dataBeen.get(position);
                    String area_code = bean.area_code;
                    quAddress = bean.area_name;
                    quCode = area_code;
                    // District picked: the label shows the three names separated by spaces.
                    tvDizhi.setText(shengAddress + " " + shiAddress + " " + quAddress);

                    // Reset to 1 so the next opening of the popup starts again at provinces.
                    addressType = 1;
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows the message in the same prompt dialog used for address errors.
     */
    @Override
    public void onApplyEquipmentSuccess(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }


    private void photographDialog() {
        // mSp is assigned here and again in the 6000 branch of onActivityResult, which reads the
        // file name back from it.
        mSp = getSharedPreferences("cam", 0);

        PhotoIDDialog dialog1 = new PhotoIDDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {
                        // The name is built from the current time; it is stored before the camera
                        // starts because the 6000 result reads it back from preferences rather
                        // than from memory.
                        String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        // commit writes synchronously, so the name is saved before the camera
                        // activity takes over.
                        mSp.edit().putString("img", cameraFile).commit();

                        File imgFile = new File(Image_SAVEDIR);
                        if (!imgFile.exists()) {
                            imgFile.mkdirs();
                        }

                        File file = new File(Image_SAVEDIR, cameraFile);
                        Intent intent = null;
                        // From API 24 a file URI handed to another app is rejected, so a
                        // MediaStore entry pointing at the same path is inserted and its content
                        // URI is used instead.
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(file);
                        }
                        if (intent != null) {
                            try {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                // The photo is picked up under request 6000 in onActivityResult.
                                startActivityForResult(intent, 6000);
                            } catch (ActivityNotFoundException e) {
                                e.getMessage();
                                ToastUtils.showShort("相机启动失败");
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        // Gallery choice returns its URI in the result intent under request 6001.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(intent, 6001);

                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog1.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The photo branches run before the resultCode check, so they act on any result code.
        File file = null;
        if (requestCode == 6000) {//拍照
            mSp = getSharedPreferences("cam", 0);
            String cameraFile = mSp.getString("img", "");
            // The path uses PhotographDialog.Image_SAVEDIR and the name stored in preferences
            // under "img".
            String file_path = PhotographDialog.Image_SAVEDIR + "/" + cameraFile;
            // decodeFile returns null when nothing readable was written, e.g. after a cancelled
            // capture, and then nothing is uploaded.
            Bitmap bitmap = BitmapFactory.decodeFile(file_path);
            if (bitmap != null) {
                //图片存储位置以及压缩
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                // The compressed bitmap is written back over the same path before upload.
                file = BitmapFileSetting.saveBitmapFile(newbitmap,
                        PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }
        } else if (requestCode == 6001) {//照片
            // A cancelled pick gives no data, so nothing happens.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String file_path = ImageCompressUtil.getRealPathFromURI(StoreManagementActivity.this, uri);//获取图片路径
                    Bitmap bitmap = BitmapFactory.decodeFile(file_path);
                    //图片压缩
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    // The compressed copy gets a new timestamped name, so the picked original is
                    // not overwritten.
                    String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                    file = BitmapFileSetting.saveBitmapFile(newbitmap,
                            PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                    //上传图片到服务器
                    upLoadFile(file);
                }
            }
        }

        // Map and hours results are applied only on RESULT_OK; a cancel keeps the previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Missing coordinates fall back to the same values the fields start with.
                latitude = data.getDoubleExtra("latitude", 39.90923); //纬度
                longitude = data.getDoubleExtra("longitude", 116.397428);//经度
                address = data.getStringExtra("address");
                province_name = data.getStringExtra("province_name");
                city_name = data.getStringExtra("city_name");
                area_name = data.getStringExtra("area_name");
                title = data.getStringExtra("title");
                Log.w("csss", title + "  ");
                // The region label and the detailed-address field are both replaced by the map's
                // choice.
                tvDizhi.setText(province_name + city_name + area_name);
                edtDianpudizhi.setText(title);
            } else if (requestCode == 1011) {
                // Written into the server record itself, so addStore sends these values and the
                // next hours screen opens with them.
                quickStoreBean.business_time = data.getStringExtra("business_time");
                quickStoreBean.business_stime = data.getStringExtra("business_stime");
                quickStoreBean.business_etime = data.getStringExtra("business_etime");
                if ("1".equals(quickStoreBean.business_time)) {
                    tvYingyeshijian.setText("全天营业");
                } else {
                    tvYingyeshijian.setText(quickStoreBean.business_stime + "-" + quickStoreBean.business_etime);
                }
            }
        }

        // Category result: the chosen names are kept for addStore, and every is_selected flag in
        // the tree is cleared. Then the path is marked again, so the next launch of the chooser
        // shows it.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            one_category = data.getStringExtra("one_category");
            two_category = data.getStringExtra("two_category");
            three_category = data.getStringExtra("three_category");
            tvLeimu.setText(three_category);


            //先把所有类目的选中状态清空
            for (int i = 0; i < quickStoreBean.orderwork_categorys.size(); i++) {
                quickStoreBean.orderwork_categorys.get(i).is_selected = false;
                for (int j = 0; j < quickStoreBean.orderwork_categorys.get(i).child.size(); j++) {
                    quickStoreBean.orderwork_categorys.get(i).child.get(j).is_selected = false;
                    for (int z = 0; z < quickStoreBean.orderwork_categorys.get(i).child.get(j).child.size(); z++) {
                        ((ChooseCategoryBean.Child.ChildTwo) quickStoreBean.orderwork_categorys.get(i).child.get(j).child.get(z)).is_selected = false;
                    }
                }
            }


            // Marks the first node matching by name at each level, then stops. E.g. one "A", two
            // "B", three "C" marks the first top-level "A", its first child "B" and that child's
            // first "C".
            for (int i = 0; i < quickStoreBean.orderwork_categorys.size(); i++) {
                if (quickStoreBean.orderwork_categorys.get(i).name.equals(one_category)) {
                    quickStoreBean.orderwork_categorys.get(i).is_selected = true;
                    for (int j = 0; j < quickStoreBean.orderwork_categorys.get(i).child.size(); j++) {
                        if (quickStoreBean.orderwork_categorys.get(i).child.get(j).name.equals(two_category)) {
                            quickStoreBean.orderwork_categorys.get(i).child.get(j).is_selected = true;
                            for (int z = 0; z < quickStoreBean.orderwork_categorys.get(i).child.get(j).child.size(); z++) {
                                // Third-level entries are cast to
                                // ChooseCategoryBean.Child.ChildTwo to reach their name and flag.
                                if (((ChooseCategoryBean.Child.ChildTwo) quickStoreBean.orderwork_categorys.get(i).child.get(j).child.get(z)).name.equals(three_category)) {
                                    ((ChooseCategoryBean.Child.ChildTwo) quickStoreBean.orderwork_categorys.get(i).child.get(j).child.get(z)).is_selected = true;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }

        }

    }

    private void upLoadFile(File file) {
        // The login token from the shared preferences goes with the file as a form field.
        String token = MyApplication.sp.getString("login_token", "");
        //上传的参数
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        //创建RequestBody，封装上传的文件信息。这里需要拿到文件名和文件类型
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
        builder.addFormDataPart("attach_name", file.getName(), imageBody);//每一次这块传的file文件名不同
        // Only the parts are passed on; UploadApi.uploadMemberIcon builds the request from them.
        List<MultipartBody.Part> parts = builder.build().parts();
        // enqueue runs the upload in the background, and Retrofit delivers the callbacks on the
        // main thread, where they update the views.
        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        call.enqueue(new retrofit2.Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                MeUploadBean body = response.body();
                // Only status 1 with a body counts as success; anything else leaves pic_url at its
                // previous value.
                if (body != null && body.status == 1) {//上传图片成功
                    iconFile = file;
                    // The new URL becomes the store_logo that addStore sends.
                    pic_url = response.body().data.img_url;

                    Glide.with(StoreManagementActivity.this).load(pic_url).error(R.color.common_line_background).into(imgDianpulogo);
                } else {
                    // Shows the server's message, or a generic upload-failure text when there is
                    // no body.
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(StoreManagementActivity.this, body != null ? body.message : getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                // Network failure: the previous logo and pic_url stay in place.
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(StoreManagementActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * Looks up the content type from the file name's extension through the JDK map, e.g. "a.jpg"
     * gives "image/jpeg".
     */
    private String getMediaType(String name) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(name);
        // Unknown extensions fall back to a generic binary type so the upload still has a media
        // type.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * Logo URL: set from the server record on load, replaced after each successful upload, and
     * sent as store_logo.
     */
    String pic_url;

    /*申请权限成功
     *   权限申请结果回调处理
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Location is the only permission this screen requests, so a grant continues straight to
        // the map.
        toTakePictureAuthority();
    }

    /**
     * Opens the map under request 1001 when location services are on. Otherwise it offers to open
     * the system location settings, and the user must tap the address again afterwards.
     */
    private void toTakePictureAuthority() {
        if (CommonUtils.isLocationEnabled(this)) {
            ActivityUtils.startActivityForResult(this, GDMapActivity.class, 1001);
        } else {
            // "取消" only closes the dialog; "去开启" opens the location settings screen.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去开启", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // 转到手机设置界面，用户设置GPS
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Nothing reopens the map on return from settings.
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }).show();
        }

    }

    /*
  *   申请权限失败
  */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * 将权限申请结果交给EasyPermissions处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @io.reactivex.annotations.NonNull String[] permissions, @io.reactivex.annotations.NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


    /**
     * 类目选择
     * OptionsPickerView配置
     */
    public void categoryDialog(Activity activity, ArrayList<String> options1Items, final List<StoreCategoryBean.DataBean> dataBeen) {
        // Single-column picker over options1Items; the chosen index reads the matching entry from
        // dataBeen, so both lists must be in the same order.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options2 and options3 are ignored because only one column is set.
                StoreCategoryBean.DataBean dataBean = dataBeen.get(options1);
                tvLeimu.setText(dataBean.category_name);
                category_name = dataBean.category_name;
                category_id = dataBean.category_id;

            }
        }).setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content)) //设置选中项文字颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // The picker shows only the top-level category names.
        pvOptions.setPicker(options1Items); //一级选择器
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }


}
