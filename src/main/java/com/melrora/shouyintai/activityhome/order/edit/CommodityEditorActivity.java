/*
 * Loads one store's goods item from the server and shows its name, price, picture, recommend flag,
 * shelf state, categories, specifications and attributes. The user can edit and save the item, put
 * it on or take it off the shelf, or delete it. Store and goods ids come from the launching intent
 * and go with every request. Requests run through NetTask and return on the shared handler:
 * message 1 fills the form from the detail, 2 ends a save, and 3 ends a shelf change or a delete.
 * Specs and attributes are edited in child screens whose JSON results are kept in guige and
 * shuxing and sent later by editGoods, while a new picture is uploaded first and only its returned
 * URL is saved.
 */
package com.melrora.shouyintai.activityhome.order.edit;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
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
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.attributes.CommodityAttributesActivity;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityShangChuanBean;
import com.melrora.shouyintai.activityhome.order.edit.adapter.CommodityAttributesAdapter;
import com.melrora.shouyintai.activityhome.order.edit.adapter.CommodityCategoryAdapter;
import com.melrora.shouyintai.activityhome.order.edit.adapter.ProductSpecificationsAdapter;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityCategoryBean;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityEditorBean;
import com.melrora.shouyintai.activityhome.order.edit.bean.ProductSpecificationsBean;
import com.melrora.shouyintai.activityhome.order.specification.ProductSpecificationsActivity;
import com.melrora.shouyintai.activityhome.order.specification.bean.GuiGeShangChuanBean;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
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
import java.lang.reflect.Type;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 编辑商品
 */
public class CommodityEditorActivity extends BaseAvtivity {
    /**
     * The view fields below are bound by ButterKnife in onCreate, so their ids must exist in
     * activity_commodityeditor.
     */
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_shuxing)
    TextView tvShuxing;
    /**
     * This text doubles as the shelf state: it reads 下架 for goods that are on the shelf and 上架 for
     * goods that are off it, and upOrOffShelf reads it back to choose the status it sends.
     */
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;
    @BindView(R.id.tv_shangchu)
    TextView tvShangchu;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.edt_spname)
    EditText edtSpname;
    @BindView(R.id.edt_spjiage)
    EditText edtSpjiage;
    @BindView(R.id.img_tjsp)
    ImageView imgTjsp;
    @BindView(R.id.lin_tuijianshangpin)
    LinearLayout linTuijianshangpin;
    @BindView(R.id.img_goodstp)
    ImageView imgGoodstp;
    @BindView(R.id.edt_goodsmiaoshu)
    EditText edtGoodsmiaoshu;
    /**
     * The single stock row is shown only when the goods has no specification rows, because each
     * spec row carries its own stock.
     */
    @BindView(R.id.lin_kucun)
    LinearLayout linKucun;
    @BindView(R.id.edt_goodskucun)
    EditText edtGoodskucun;
    @BindView(R.id.recycler_spsz)
    RecyclerView recyclerSpsz;
    @BindView(R.id.recycler_spsx)
    RecyclerView recyclerSpsx;
    @BindView(R.id.recycler_spgg)
    RecyclerView recyclerSpgg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodityeditor;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("编辑商品");

        // Vertical scrolling is turned off on all three lists, so they do not take vertical drags;
        // the category grid places three items per row.
        recyclerSpsz.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerSpgg.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerSpsx.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The attribute adapter is made here, before showGoods, because handler case 1 and the
        // attribute result only call setNewData on it. The category and spec adapters are instead
        // created when the detail arrives.
        commodityAttributesAdapter = new CommodityAttributesAdapter(this, R.layout.adapter_commodityattributes);
        recyclerSpsx.setAdapter(commodityAttributesAdapter);

        // The form stays empty until handler message 1 delivers the detail.
        showGoods();
    }

    @Override
    public void initData() {

    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    /**
     * This value is sent as is_recommend. It starts true, is overwritten from the loaded detail,
     * and is flipped by the recommend row or its icon.
     */
    boolean is_recommended = true;
    /**
     * Created in handler case 1 from the loaded categories; editGoods reads the selected category
     * from it.
     */
    CommodityCategoryAdapter commodityCategoryAdapter;
    /**
     * Also created in handler case 1; a spec result under request 1001 replaces its data.
     */
    ProductSpecificationsAdapter productSpecificationsAdapter;
    CommodityAttributesAdapter commodityAttributesAdapter;

    @OnClick({R.id.ll_bass_back, R.id.lin_tuijianshangpin, R.id.img_goodstp, R.id.tv_guige, R.id.tv_shuxing, R.id.tv_xiajia, R.id.tv_shangchu, R.id.tv_baocun, R.id.img_tjsp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.img_tjsp:
            case R.id.lin_tuijianshangpin:
                // Flips the flag and swaps the icon: bj_icon_gx means recommended and bj_icon_wgx
                // means not recommended.
                if (is_recommended) {
                    is_recommended = false;
                    imgTjsp.setImageResource(R.drawable.bj_icon_wgx);
                } else {
                    is_recommended = true;
                    imgTjsp.setImageResource(R.drawable.bj_icon_gx);
                }
                break;
            case R.id.img_goodstp:
                photographDialog();
                break;
            case R.id.tv_guige:
                // The current guige JSON is passed along, and it is empty if specs were not edited
                // yet; the result comes back as request 1001 in onActivityResult.
                Intent mainIntent = new Intent(this, ProductSpecificationsActivity.class);
                mainIntent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                mainIntent.putExtra("goods_id", getIntent().getStringExtra("goods_id"));
                mainIntent.putExtra("guige", guige);
                startActivityForResult(mainIntent, 1001);
                break;
            case R.id.tv_shuxing:
                // The current shuxing JSON is passed the same way; the result comes back as
                // request 1002.
                Intent shuxingintent = new Intent(this, CommodityAttributesActivity.class);
                shuxingintent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                shuxingintent.putExtra("goods_id", getIntent().getStringExtra("goods_id"));
                shuxingintent.putExtra("shuxing", shuxing);
                startActivityForResult(shuxingintent, 1002);
                break;
            case R.id.tv_xiajia:
                // The title, message and confirm button all use the button's current text, so one
                // dialog serves both shelving and unshelving. The goods name is read from
                // commodityEditorBean, so this needs the detail to have loaded.
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
                normalDialog.setTitle("确定" + tvXiajia.getText().toString());
                normalDialog.setMessage("确定" + tvXiajia.getText().toString() + commodityEditorBean.goods_detail.goods_name + "吗？");
                normalDialog.setPositiveButton(tvXiajia.getText().toString(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                upOrOffShelf();
                            }
                        });
                normalDialog.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                normalDialog.show();
                break;
            case R.id.tv_shangchu:
                // Confirming calls delGoods and cancelling only closes the dialog; the goods name
                // again comes from the loaded detail.
                new AlertDialog.Builder(this)
                        .setTitle("确定删除")
                        .setMessage("确定删除" + commodityEditorBean.goods_detail.goods_name + "吗？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                delGoods();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//响应事件
                            }
                        }).show();
                break;
            case R.id.tv_baocun:
                editGoods();
                break;
        }
    }

    private SharedPreferences mSp;//"cam"中保存拍照时指定的照片文件名
    private Uri pictureUri;//发送指定路径相机以后的返回图片Uri

    /**
     * Shows the photo source picker with camera, gallery and cancel choices. Camera and gallery
     * results come back to onActivityResult under TAKE_PICTURE and PICK_PICTURE_FROM_GALLERY.
     */
    private void photographDialog() {//拍照
        mSp = getSharedPreferences("cam", MODE_PRIVATE);
        PhotoIDDialog photoDialog = new PhotoIDDialog.Builder(this).setHeight(1f).setWidth(1f).setCanceledOnTouchOutside(false).setOnclickListener(new com.wevey.selector.dialog.DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
            @Override
            public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {//拍照的点击事件
                // The name is built from the current time down to the second, so two shots in the
                // same second share one name. It is written with commit so that onActivityResult
                // can read it back after the camera returns.
                String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss",
                        new Date()) + ".jpg";
                mSp.edit().putString("img", cameraFile).commit();
                Intent intent = null;
                // Creates the save folder if it does not exist yet, so the camera has somewhere to
                // write the file.
                File file = new File(Image_SAVEDIR);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File pictureFile = new File(Image_SAVEDIR, cameraFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                    pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    pictureUri = Uri.fromFile(pictureFile);
                }
                if (intent != null) {
                    // If no app can handle the capture intent, a toast is shown instead and the
                    // dialog still closes.
                    try {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);//这样就将文件的存储方式和uri指定到了Intent中
                        startActivityForResult(intent, TAKE_PICTURE);
                    } catch (ActivityNotFoundException e) {
                        e.getMessage();
                        ToastUtils.showShort("相机启动失败");
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void clickXiangceButton(PhotoIDDialog dialog, View view) {//相册的点击事件
                // Opens the system image picker limited to images; the chosen Uri arrives in
                // data.getData().
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
                dialog.dismiss();
            }

            @Override
            public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {//取消的点击事件
                dialog.dismiss();
            }
        }).build();
        photoDialog.show();
    }

    CommodityEditorBean commodityEditorBean;
    String pic_url;//图片
    private File iconFile;//图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);// 绑定到Activity


    }

    /**
     * Requests the detail for the intent's store and goods ids. The reply is parsed as
     * CommodityEditorBean and handled as message 1, where the loading dialog is also closed.
     */
    public void showGoods() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/showGoods";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("goods_id", getIntent().getStringExtra("goods_id"));
        new NetTask(handler.obtainMessage(1), params, CommodityEditorBean.class).execute();
    }

    /**
     * Posts the file as multipart form data together with the stored login token, using the part
     * name attach_name. On status 1 it keeps the returned img_url as pic_url and shows that image.
     * The goods only points at this picture after a later save sends pic_url as goods_picture.
     */
    private void upLoadFile(final File file) {
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);

        // The content type comes from the file name, so a .jpg name gets an image type rather than
        // a generic one.
        RequestBody rb1 = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);

        mBuilder.addFormDataPart("attach_name", file.getName(), rb1);

        List<MultipartBody.Part> parts = mBuilder.build().parts();

        UploadApi.uploadMemberIcon(parts).enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // A reply with no body is handled like a network failure, so both show the same
                // upload-failed prompt.
                if (response.body() == null) {
                    onFailure(call, new Throwable());
                    return;
                }
                // Status 1 means the upload worked; any other status shows the server's message in
                // a prompt dialog.
                if (response.body().status == 1) {
                    iconFile = file;
                    pic_url = response.body().data.img_url;

                    Glide.with(CommodityEditorActivity.this).load(pic_url)
                            .error(R.color.common_line_background)
                            .into(imgGoodstp);

                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(CommodityEditorActivity.this,
                            response.body().message, getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(CommodityEditorActivity.this,
                        getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * Looks up the MIME type for the file name's extension in the JDK file name map. When the
     * extension is unknown or absent it falls back to application/octet-stream, so a type string
     * is always returned.
     */
    private String getMediaType(String filename) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String mediaType = fileNameMap.getContentTypeFor(filename);
        if (mediaType == null) {
            mediaType = "application/octet-stream";
        }
        return mediaType;
    }

    private static final int TAKE_PICTURE = 6000;//拍照的请求码
    private static final int PICK_PICTURE_FROM_GALLERY = 6001;//相册选图的请求码

    /**
     * This is the root of external storage, and camera shots are written directly into it under
     * their timestamp name.
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();//拍照的文件在SD卡上保存路径

    /**
     * Handles four request codes. Camera and gallery pictures are shrunk and uploaded, request
     * 1001 returns spec JSON and request 1002 returns attribute JSON. The camera branch runs for
     * any resultCode and does nothing if the file cannot be decoded; the spec and attribute
     * branches act only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PICTURE) {//当requestCode等于6000时
            // The file name is read back from the cam prefs written before the camera started; the
            // Intent the camera returns is not used here.
            String fileName = getSharedPreferences("cam", MODE_PRIVATE).getString("img", "");
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + fileName);
            if (bitmap != null) {
                // compressBySize is given 800 by 900 as its target size, and the result is saved
                // under the same name before upload.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + fileName);
                upLoadFile(file);
            }
        } else if (requestCode == PICK_PICTURE_FROM_GALLERY) {//相册信号
            // A cancelled pick brings no data. Returning here also skips the 1001 and 1002 checks,
            // which cannot match this request code anyway.
            if (null == data) {
                return;
            }
            Uri selectedImageUri = data.getData();//获得图片的uri
            if (selectedImageUri != null) {
                // The content Uri is turned into a file path so the image can be decoded, shrunk
                // to the same 800 by 900 target, and re-saved under a new timestamp name before
                // upload.
                String filepath = ImageCompressUtil.getRealPathFromURI(this, selectedImageUri);
                Bitmap bitmap = BitmapFactory.decodeFile(filepath);
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                String fileName = DateFormat.format("yy-MM-dd-kk-mm-ss",
                        new Date()) + ".jpg";
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + fileName);
                upLoadFile(file);
            }
        }

        // A non-empty result other than the 空 marker is spec JSON. Either 空 or an empty string
        // means there are no specs, so the spec list is cleared and the stock row is shown.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            guige = data.getStringExtra("guige");
            if (!StringUtils.isEmpty(guige) && !"空".equals(guige)) {
                linKucun.setVisibility(View.GONE);

                GuiGeShangChuanBean guiGeShangChuanBean = CommonUtils.gson.fromJson(guige, GuiGeShangChuanBean.class);

                List<ProductSpecificationsBean> listSpgg = new ArrayList<>();
                // Index -1 adds one header row of type 1 before the value rows of type 2; for
                // example, 3 spec values give 4 rows.
                for (int i = -1; i < guiGeShangChuanBean.attr_value.size(); i++) {
                    ProductSpecificationsBean productSpecificationsBean = new ProductSpecificationsBean();
                    if (i == -1) {
                        productSpecificationsBean.setItemType(1);
                    } else {
                        productSpecificationsBean.setItemType(2);
                        productSpecificationsBean.id = guiGeShangChuanBean.attr_value.get(i).id;
                        productSpecificationsBean.value = guiGeShangChuanBean.attr_value.get(i).value;
                        productSpecificationsBean.goods_stock = guiGeShangChuanBean.attr_value.get(i).goods_stock;
                        productSpecificationsBean.goods_price = guiGeShangChuanBean.attr_value.get(i).goods_price;
                    }
                    listSpgg.add(productSpecificationsBean);
                }

                // This adapter exists only after the detail has loaded, because it is created in
                // handler case 1.
                productSpecificationsAdapter.setNewData(listSpgg);
            } else {
                if (productSpecificationsAdapter != null){
                    productSpecificationsAdapter.getData().clear();
                    productSpecificationsAdapter.notifyDataSetChanged();
                }
                linKucun.setVisibility(View.VISIBLE);
            }
        }

        if (resultCode == RESULT_OK && requestCode == 1002) {
            shuxing = data.getStringExtra("shuxing");

            // The attribute result follows the same rules: a non-empty string other than 空 is
            // JSON, while 空 or an empty string clears the list.
            if (!StringUtils.isEmpty(shuxing) && !"空".equals(shuxing)) {

                Type type = new TypeToken<ArrayList<CommodityShangChuanBean>>() {}.getType();
                List<CommodityShangChuanBean> list = CommonUtils.gson.fromJson(shuxing, type);

                List<CommodityEditorBean.GoodsDetail.GoodsAttr> goodsAttrList = new ArrayList<>();
                // Each attribute keeps only the values whose is_selected is 1. For example, a
                // color attribute with red selected and blue not selected becomes a color
                // attribute with only red. An attribute with nothing selected is still added, with
                // no values added to it.
                for (int i = 0; i < list.size(); i++) {
                    CommodityEditorBean.GoodsDetail.GoodsAttr goods_attr = new CommodityEditorBean.GoodsDetail.GoodsAttr();
                    goods_attr.attr_name = list.get(i).attr_name;
                    for (int j = 0; j < list.get(i).attr_value.size(); j++) {

                        if ("1".equals(list.get(i).attr_value.get(j).is_selected)) {
                            CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue attrValue = new CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue();
                            attrValue.value = list.get(i).attr_value.get(j).value;
                            goods_attr.attr_value.add(attrValue);
                        }
                    }
                    goodsAttrList.add(goods_attr);
                }
                commodityAttributesAdapter.setNewData(goodsAttrList);
            } else {
                if (commodityAttributesAdapter != null){
                    commodityAttributesAdapter.getData().clear();
                    commodityAttributesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Spec JSON from the spec screen. An empty string means specs were not edited on this screen
     * and 空 means they were cleared; editGoods chooses what to send from these three cases.
     */
    String guige = "";
    /**
     * Attribute JSON, using the same three cases as guige.
     */
    String shuxing = "";
    /**
     * Built with no Looper argument while the activity is constructed, so it is tied to the main
     * thread and NetTask replies update views there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Every reply closes the loading dialog first, whatever the outcome.
            hideLoadingDialog();

            ResponseBody responseBody = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1://商品详情
                    // A false result from dataStatus is treated as success here; only then is the
                    // detail stored and the form filled.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {//成功获取
                        commodityEditorBean = (CommodityEditorBean) responseBody.obj;

                        edtSpname.setText(commodityEditorBean.goods_detail.goods_name);
                        edtSpjiage.setText(commodityEditorBean.goods_detail.goods_price);

                        if ("1".equals(commodityEditorBean.goods_detail.is_recommend)) {//是否推荐商品   1推荐 0不推荐
                            is_recommended = true;
                            imgTjsp.setImageResource(R.drawable.bj_icon_gx);
                        } else {
                            is_recommended = false;
                            imgTjsp.setImageResource(R.drawable.bj_icon_wgx);
                        }
                        // The button shows the action that is available: goods on the shelf offer
                        // 下架 and all others offer 上架.
                        if ("1".equals(commodityEditorBean.goods_detail.goods_status)) {//商品状态  1上架 2下架
                            tvXiajia.setText("下架");
                        } else {
                            tvXiajia.setText("上架");
                        }
                        // The loaded picture URL becomes pic_url, so saving without a new upload
                        // keeps the current picture.
                        pic_url = commodityEditorBean.goods_detail.goods_picture;
                        Glide.with(CommodityEditorActivity.this).load(pic_url).into(imgGoodstp);

                        edtGoodsmiaoshu.setText(commodityEditorBean.goods_detail.goods_description);
                        edtGoodskucun.setText(commodityEditorBean.goods_detail.goods_stock);

                        List<CommodityCategoryBean> list = new ArrayList<>();
                        int i;
                        // One extra slot is added after the categories for a type 2 settings item.
                        // For example, 2 categories give 3 items: indices 0 and 1 are type 1 and
                        // index 2 is type 2.
                        for (i = 0; i < commodityEditorBean.goods_detail.categorys.size() + 1; i++) {//+1是为了添加最后的商品设置
                            CommodityCategoryBean commodityCategoryBean = new CommodityCategoryBean();
                            if (i == commodityEditorBean.goods_detail.categorys.size()) {
                                commodityCategoryBean.setItemType(2);
                            } else {
                                commodityCategoryBean.setItemType(1);
                                commodityCategoryBean.id = commodityEditorBean.goods_detail.categorys.get(i).id;
                                commodityCategoryBean.store_id = commodityEditorBean.goods_detail.categorys.get(i).store_id;
                                commodityCategoryBean.category_name = commodityEditorBean.goods_detail.categorys.get(i).category_name;
                                commodityCategoryBean.sort = commodityEditorBean.goods_detail.categorys.get(i).sort;
                                commodityCategoryBean.is_selected = commodityEditorBean.goods_detail.categorys.get(i).is_selected;
                            }
                            list.add(commodityCategoryBean);
                        }
                        commodityCategoryAdapter = new CommodityCategoryAdapter(CommodityEditorActivity.this, list);
                        recyclerSpsz.setAdapter(commodityCategoryAdapter);

                        List<ProductSpecificationsBean> listSpgg = new ArrayList<>();
                        // With no sale attribute the spec list stays empty. Otherwise index -1
                        // adds a header row, so even an empty value list yields one row and hides
                        // the stock row.
                        if (commodityEditorBean.goods_detail.goods_sale_attr != null) {
                            for (i = -1; i < commodityEditorBean.goods_detail.goods_sale_attr.attr_value.size(); i++) {
                                ProductSpecificationsBean productSpecificationsBean = new ProductSpecificationsBean();
                                if (i == -1) {
                                    productSpecificationsBean.setItemType(1);
                                } else {
                                    productSpecificationsBean.setItemType(2);
                                    productSpecificationsBean.id = commodityEditorBean.goods_detail.goods_sale_attr.attr_value.get(i).id;
                                    productSpecificationsBean.value = commodityEditorBean.goods_detail.goods_sale_attr.attr_value.get(i).value;
                                    productSpecificationsBean.goods_price = commodityEditorBean.goods_detail.goods_sale_attr.attr_value.get(i).goods_price;
                                    productSpecificationsBean.goods_stock = commodityEditorBean.goods_detail.goods_sale_attr.attr_value.get(i).goods_stock;
                                    productSpecificationsBean.is_stock = commodityEditorBean.goods_detail.goods_sale_attr.attr_value.get(i).is_stock;
                                    productSpecificationsBean.goods_num = commodityEditorBean.goods_detail.goods_sale_attr.attr_value.get(i).goods_num;
                                }
                                listSpgg.add(productSpecificationsBean);
                            }
                        }
                        if (listSpgg.size() == 0) {
                            linKucun.setVisibility(View.VISIBLE);
                        } else {
                            linKucun.setVisibility(View.GONE);
                        }

                        productSpecificationsAdapter = new ProductSpecificationsAdapter(CommodityEditorActivity.this, listSpgg);
                        recyclerSpgg.setAdapter(productSpecificationsAdapter);

                        // Fills the attribute list from the detail; this works because the adapter
                        // was created in initView.
                        commodityAttributesAdapter.setNewData(commodityEditorBean.goods_detail.goods_attr);
                    }
                    break;
                case 2://编辑商品
                    // On a successful save a toast is shown and the screen closes; on failure the
                    // screen stays open with the form as it was.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {//成功获取
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;
                case 3://上下架&删除
                    // A shelf change and a delete share this case; either one closes the screen on
                    // success.
                    if (!CommonUtils.dataStatus(responseBody.base.status, responseBody.base.message)) {//成功获取
                        finish();
                    }
                    break;

            }

        }

    };

    /**
     * Validates the name and price, then sends the whole form. If the detail never loaded it
     * reloads instead of saving, because the category, attribute and spec steps below read the
     * loaded data.
     */
    public void editGoods() {
        if (commodityEditorBean == null) {//商品详情未读到，重新读取
            showGoods();
            return;
        }
        String goods_name = edtSpname.getText().toString().trim();
        if (StringUtils.isEmpty(goods_name)) {
            ToastUtils.showShort("请填写商品名称");
        } else {
            String goods_price = edtSpjiage.getText().toString().trim();
            if (StringUtils.isEmpty(goods_price)) {
                ToastUtils.showShort("请填写商品价格");
            } else {
                // The saving dialog is shown only after both checks pass; it is closed by handler
                // message 2.
                showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));

                ClientParams params = new ClientParams();
                params.getMethod = "api/orderWork/editGoods";
                params.extras.put("store_id", getIntent().getStringExtra("store_id"));
                params.extras.put("goods_id", getIntent().getStringExtra("goods_id"));

                boolean bol = true;
                // The first category whose is_selected is 1 is sent; if none is selected,
                // category_id is 0.
                for (CommodityCategoryBean commodityCategoryBean : commodityCategoryAdapter.getData()) {
                    if ("1".equals(commodityCategoryBean.is_selected)) {
                        bol = false;//已选择分类
                        params.extras.put("category_id", commodityCategoryBean.id);
                        break;
                    }
                }
                if (bol) {
                    params.extras.put("category_id", "0");
                }
                params.extras.put("is_recommend", is_recommended ? "1" : "0");//是否推荐商品   1推荐 0不推荐
                params.extras.put("goods_name", goods_name);
                params.extras.put("goods_price", goods_price);
                params.extras.put("goods_picture", pic_url);

                // For goods_attr, edited JSON is sent as is, 空 sends an empty string, and an
                // unedited value resends the loaded attributes as JSON.
                if (!StringUtils.isEmpty(shuxing) && !"空".equals(shuxing)) {
                    params.extras.put("goods_attr", shuxing);
                } else {
                    if ("空".equals(shuxing)) {
                        params.extras.put("goods_attr", "");
                    } else {
                        params.extras.put("goods_attr", CommonUtils.gson.toJson(commodityEditorBean.goods_detail.goods_attr));
                    }
                }

                // The same rule applies to goods_sale_attr, except that an unedited value with no
                // loaded sale attribute sends no goods_sale_attr key at all.
                if (!StringUtils.isEmpty(guige) && !"空".equals(guige)) {
                    params.extras.put("goods_sale_attr", guige);
                } else {
                    if ("空".equals(guige)) {
                        params.extras.put("goods_sale_attr", "");
                    } else {
                        if (commodityEditorBean.goods_detail.goods_sale_attr != null) {
                            params.extras.put("goods_sale_attr", CommonUtils.gson.toJson(commodityEditorBean.goods_detail.goods_sale_attr));
                        }
                    }
                }

                // Stock and description are always sent, even when the stock row is hidden because
                // specs exist.
                params.extras.put("goods_stock", edtGoodskucun.getText().toString().trim());
                params.extras.put("goods_description", edtGoodsmiaoshu.getText().toString().trim());

                new NetTask(handler.obtainMessage(2), params).execute();
            }
        }
    }

    /**
     * Sends status 1 when the button reads 上架 and 2 otherwise, matching goods_status, where 1
     * means on the shelf and 2 means off. The status is put as an int while the ids are strings.
     * The reply shares message 3 with delGoods.
     */
    public void upOrOffShelf() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/upOrOffShelf";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("goods_id", getIntent().getStringExtra("goods_id"));

        if ("上架".equals(tvXiajia.getText().toString())) {
            params.extras.put("status", 1);
        } else {
            params.extras.put("status", 2);
        }

        new NetTask(handler.obtainMessage(3), params).execute();
    }

    /**
     * Deletes the goods for the intent's ids; a successful reply closes the screen through handler
     * message 3.
     */
    public void delGoods() {
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/orderWork/delGoods";
        params.extras.put("store_id", getIntent().getStringExtra("store_id"));
        params.extras.put("goods_id", getIntent().getStringExtra("goods_id"));

        new NetTask(handler.obtainMessage(3), params).execute();
    }
}
