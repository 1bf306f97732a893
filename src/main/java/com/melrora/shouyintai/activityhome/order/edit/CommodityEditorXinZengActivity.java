/*
 * Screen for adding a new goods item to a store. It loads the store's category list into a grid,
 * lets the user take or pick a picture, uploads it and shows the returned URL, and collects
 * specification and attribute JSON from two child screens. Network calls go through NetTask, which
 * is given a message from the shared handler; the message's what code (1 categories, 2 save, 3
 * shelf or delete) selects how the reply is handled. State gathered across callbacks (pic_url,
 * guige, shuxing, is_recommended and the chosen category in the category adapter) is read only
 * when editGoods builds the save request. The launching intent's store_id extra goes to every
 * request and child screen.
 */
package com.melrora.shouyintai.activityhome.order.edit;

import android.app.Activity;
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
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.attributes.CommodityAttributesActivity;
import com.melrora.shouyintai.activityhome.order.attributes.bean.CommodityShangChuanBean;
import com.melrora.shouyintai.activityhome.order.edit.adapter.CommodityAttributesAdapter;
import com.melrora.shouyintai.activityhome.order.edit.adapter.CommodityCategoryXinZengAdapter;
import com.melrora.shouyintai.activityhome.order.edit.adapter.ProductSpecificationsAdapter;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityCategoryBean;
import com.melrora.shouyintai.activityhome.order.edit.bean.CommodityEditorBean;
import com.melrora.shouyintai.activityhome.order.edit.bean.ProductSpecificationsBean;
import com.melrora.shouyintai.activityhome.order.list.bean.ProductListLeftBean;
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
 * Relies on BaseAvtivity for the layout and view hooks, and for the full-screen, status bar and
 * loading-dialog helpers used below.
 */
public class CommodityEditorXinZengActivity extends BaseAvtivity {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;
    @BindView(R.id.tv_shangchu)
    TextView tvShangchu;
    @BindView(R.id.edt_spname)
    EditText edtSpname;
    @BindView(R.id.edt_spjiage)
    EditText edtSpjiage;
    @BindView(R.id.recycler_spsz)
    RecyclerView recyclerSpsz;
    @BindView(R.id.img_goodstp)
    ImageView imgGoodstp;
    @BindView(R.id.lin_tuijianshangpin)
    LinearLayout linTuijianshangpin;
    @BindView(R.id.img_tjsp)
    ImageView imgTjsp;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.recycler_spgg)
    RecyclerView recyclerSpgg;
    @BindView(R.id.lin_kucun)
    LinearLayout linKucun;
    @BindView(R.id.edt_goodskucun)
    EditText edtGoodskucun;
    @BindView(R.id.tv_shuxing)
    TextView tvShuxing;
    @BindView(R.id.recycler_spsx)
    RecyclerView recyclerSpsx;
    @BindView(R.id.edt_goodsmiaoshu)
    EditText edtGoodsmiaoshu;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;


    /**
     * Sent as is_recommend "1" or "0". Starts true and flips on each tap of the row or its icon.
     */
    boolean is_recommended = true;
    /**
     * Specification JSON returned under the extra "guige". An empty value or the literal "空" means
     * no specification. It is sent back to the specification screen on each launch.
     */
    String guige = "";
    /**
     * Attribute JSON returned under the extra "shuxing". An empty value or "空" means no
     * attributes. It is passed back to the attribute screen on each launch.
     */
    String shuxing = "";

    /**
     * Stays null until the first category reply succeeds, and is replaced by a new instance on
     * every reload. editGoods falls back to an empty list while it is null.
     */
    CommodityCategoryXinZengAdapter commodityCategoryAdapter;
    CommodityAttributesAdapter commodityAttributesAdapter;
    ProductSpecificationsAdapter productSpecificationsAdapter;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter; requests are made directly with NetTask and answered through the handler.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodityeditor;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("添加商品");

        // The shelf toggle and delete views are hidden on this add screen.
        tvXiajia.setVisibility(View.GONE);
        tvShangchu.setVisibility(View.GONE);

        // All three lists return false from canScrollVertically, so a drag never scrolls a list by
        // itself. Categories are shown three per row.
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
        //属性
        commodityAttributesAdapter = new CommodityAttributesAdapter(this, R.layout.adapter_commodityattributes);
        recyclerSpsx.setAdapter(commodityAttributesAdapter);
        //规格
        productSpecificationsAdapter = new ProductSpecificationsAdapter(this, null);
        recyclerSpgg.setAdapter(productSpecificationsAdapter);


        // The category grid is filled only when this request's reply reaches handler case 1.
        orderDetail();
    }

    @Override
    public void initData() {


    }

    /**
     * One click handler for the bound views. The id switch routes to back, the recommend toggle,
     * the picture picker, the two child screens (request codes 1001 and 1002) and save.
     */
    @OnClick({2131755734, 2131755748, 2131755747, 2131755751, 2131755753, 2131755758, 2131755759, 2131755760,
            2131755750})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lin_tuijianshangpin:
            case R.id.img_tjsp:
                // The flag and the icon change together, so the shown state always matches what is
                // sent. The row and the icon both toggle.
                if (is_recommended) {
                    is_recommended = false;
                    //未点击
                    imgTjsp.setImageResource(R.drawable.bj_icon_wgx);
                } else {
                    //点击
                    is_recommended = true;
                    imgTjsp.setImageResource(R.drawable.bj_icon_gx);
                }
                break;
            case R.id.img_goodstp:
                photographDialog();
                break;
            case R.id.tv_guige:
                // goods_id is empty because the item is new. The current guige JSON goes along,
                // and the reply arrives in onActivityResult under 1001.
                Intent intent = new Intent(this, ProductSpecificationsActivity.class);
                intent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                intent.putExtra("goods_id", "");
                intent.putExtra("guige", guige);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_shuxing:
                // Same pattern as the specification screen, with shuxing as the extra and 1002 as
                // the request code.
                Intent shuxingintent = new Intent(this, CommodityAttributesActivity.class);
                shuxingintent.putExtra("store_id", getIntent().getStringExtra("store_id"));
                shuxingintent.putExtra("goods_id", "");
                shuxingintent.putExtra("shuxing", shuxing);
                startActivityForResult(shuxingintent, 1002);
                break;
            case R.id.tv_baocun:
                editGoods();
                break;
        }
    }

    /**
     * Holds the camera file name under key "img" in the "cam" preferences. onActivityResult reads
     * it back from there after the camera returns.
     */
    private SharedPreferences mSp;
    /**
     * Output URI given to the camera intent; it is set again on every camera tap.
     */
    private  Uri pictureUri;
    /**
     * Directory for camera output: the root of external storage.
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Shows a full-size dialog that cannot be dismissed by touching outside, with camera, gallery
     * and cancel buttons. The camera starts request 6000 and the gallery request 6001; both finish
     * in onActivityResult.
     */
    private void photographDialog() {
        mSp = getSharedPreferences("cam", Context.MODE_PRIVATE);

        PhotoIDDialog photoDialog = new PhotoIDDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {

                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View confirm) {
                        // The name is built from year, month, day, hour, minute and second, so two
                        // shots within the same second share one name.
                        String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";

                        // commit writes synchronously, so the name is stored before the camera
                        // activity starts.
                        mSp.edit().putString("img" , cameraFile).commit();

                        // Creates the save directory if it does not exist yet.
                        File file = new File(Image_SAVEDIR);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File pictureFile = new File(Image_SAVEDIR, cameraFile);
                        Intent captureIntent = null;
                        if (Build.VERSION.SDK_INT >= 24) {
                            captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                            pictureUri = Uri.fromFile(pictureFile);
                        }
                        if (captureIntent != null) {
                            // If no app handles the capture intent, a toast is shown instead. The
                            // dialog is dismissed in either case.
                            try {
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                startActivityForResult(captureIntent, 6000);
                            } catch (ActivityNotFoundException ex) {
                                ex.getMessage();
                                ToastUtils.showShort("相机启动失败");
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View cancel) {
                        // The picker is limited to images; the chosen URI comes back in data for
                        // request 6001.
                        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setType("image/*");
                        startActivityForResult(pickIntent, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View cancel) {
                        dialog.dismiss();
                    }
                }).build();
        photoDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void orderDetail() {
        // Loads the store's categories. The loading dialog shown here is hidden by the handler
        // when the reply arrives. This also runs again after an OK result for 1110.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams client = new ClientParams();
        client.getMethod = "api/orderWork/categoryList";
        client.extras.put("store_id", getIntent().getStringExtra("store_id"));
        new NetTask(handler.obtainMessage(1), client, ProductListLeftBean.class).execute();
    }

    /**
     * Uploads one image as a multipart form carrying the login token, with the file under
     * attach_name. On status 1 the returned img_url becomes pic_url and is shown in the picture
     * view. Otherwise a dialog shows the server message, or a generic upload text when there is no
     * body.
     */
    private void upLoadFile(final File file) {
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);

            // The content type is looked up from the file name, e.g. a .jpg name gives image/jpeg.
            RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);
            builder.addFormDataPart("attach_name", file.getName(), imageBody);

        // Only the list of parts from the built body is passed to UploadApi.
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        // The call runs asynchronously. Retrofit delivers callbacks on the Android main thread, so
        // the views can be updated directly.
        call.enqueue(new Callback<MeUploadBean>() {

            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                if (response.body() != null && response.body().status == 1) {
                    // These are set only on success, so a failed upload keeps any earlier pic_url
                    // for the save request.
                    iconFile = file;
                    pic_url = response.body().data.img_url;
                    Glide.with(CommodityEditorXinZengActivity.this).load(pic_url)
                            .error(R.color.common_line_background)
                            .into(imgGoodstp);

                } else {
                    PublicDialog.getPublicDialog().show4Toast(CommodityEditorXinZengActivity.this, response.body() != null ? response.body().message : getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
                }
            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                PublicDialog.getPublicDialog().show4Toast(CommodityEditorXinZengActivity.this, getString(R.string.app_upload_photo), getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * Falls back to application/octet-stream when the name's extension is not known, e.g. a name
     * with no extension.
     */
    private String getMediaType(String string) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(string);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    //商品图片
    String pic_url;
    /**
     * Local file of the last successful upload; set in the upload callback.
     */
    private File iconFile;
    /**
     * Photo results (6000, 6001) are handled whatever the resultCode. Specification (1001),
     * attribute (1002) and category-refresh (1110) results are handled only with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera, the name saved in preferences finds the photo. If decoding gives null,
        // e.g. because nothing was written, nothing is uploaded.
        if (requestCode == 6000) {
            //拍照
            String cameraFile=getSharedPreferences("cam", Context.MODE_PRIVATE).getString("img" , "");
            Bitmap bit = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            if (bit != null) {
                // Passed through compressBySize with 800 and 900, then written back over the same
                // path before the upload.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bit, 800, 900);//对bitmap对象进行压缩
                File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }

        } else if (requestCode == 6001) {
            //相册
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The picked image is resolved to a file path, compressed and saved as a new
                    // time-named JPEG in the save directory. That new file is what gets uploaded.
                    String path = ImageCompressUtil.getRealPathFromURI(this, uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                    String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                    upLoadFile(file);

                }
            }

        }
        //规格
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // guige is replaced even when the new value is empty. An empty or "空" result clears
            // the list and shows the stock field again.
            guige = data.getStringExtra("guige");
            //不为空并且不等于（空）
            if (!StringUtils.isEmpty(guige) && !"空".equals(guige)) {
                // When specifications exist, each specification row carries its own stock and
                // price, so the single stock field is hidden.
                linKucun.setVisibility(View.GONE);

                GuiGeShangChuanBean guiGeShangChuanBean = CommonUtils.gson.fromJson(guige, GuiGeShangChuanBean.class);

                List<ProductSpecificationsBean> listSpgg = new ArrayList<>();
                // Starting at -1 puts one header row (item type 1) before the value rows (type 2).
                // For example, 3 attr_value entries give 4 rows.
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
                productSpecificationsAdapter.setNewData(listSpgg);
            } else {
                // Clearing the adapter's own list and notifying keeps the same adapter but shows
                // no rows.
                if (productSpecificationsAdapter != null) {
                    productSpecificationsAdapter.getData().clear();
                    productSpecificationsAdapter.notifyDataSetChanged();
                }
                linKucun.setVisibility(View.VISIBLE);
            }
        }
        //属性
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            shuxing = data.getStringExtra("shuxing");
            //不为空并且不等于（空）
            if (!StringUtils.isEmpty(shuxing) && !"空".equals(shuxing)) {
                // The JSON is parsed as a list of attribute groups. Each group becomes one
                // GoodsAttr holding only the values whose is_selected is "1", so a group with
                // nothing selected still appears, with an empty value list.
                List<CommodityShangChuanBean> list = CommonUtils.gson.fromJson(shuxing, new TypeToken<ArrayList<CommodityShangChuanBean>>() {
                }.getType());

                List<CommodityEditorBean.GoodsDetail.GoodsAttr> goodsAttrList=new ArrayList<>();

                for (int i=0;i<list.size();i++){
                    CommodityEditorBean.GoodsDetail.GoodsAttr goods_attr=new CommodityEditorBean.GoodsDetail.GoodsAttr();
                    goods_attr.attr_name=list.get(i).attr_name;

                    for (int j=0;j<list.get(i).attr_value.size();j++){
                        if ("1".equals(list.get(i).attr_value.get(j).is_selected)){
                            CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue attrValue=new CommodityEditorBean.GoodsDetail.GoodsAttr.AttrValue();
                            attrValue.value=list.get(i).attr_value.get(j).value;
                            goods_attr.attr_value.add(attrValue);
                        }
                    }

                    goodsAttrList.add(goods_attr);
                }
                commodityAttributesAdapter.setNewData(goodsAttrList);
            } else {
                if (commodityAttributesAdapter != null) {
                    commodityAttributesAdapter.getData().clear();
                    commodityAttributesAdapter.notifyDataSetChanged();
                }
            }
        }
        //刷新类目
        if (resultCode == Activity.RESULT_OK && requestCode == 1110) {
            // An OK result for 1110 reloads the category grid.
            orderDetail();
        }
    }

    /**
     * Created on the main thread, so it handles NetTask replies there. msg.what tells which
     * request finished, and the loading dialog is hidden for every reply before the switch.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            ResponseBody body = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // A false result from dataStatus is treated as success here.
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        ProductListLeftBean productListBean = (ProductListLeftBean) body.obj;
                        final List<CommodityCategoryBean> list = new ArrayList<>();

                        // Loops one past the end to append a trailing item of type 2 after the
                        // category items (type 1). For example, 2 categories give 3 items, and the
                        // last has no id.
                        for (int i = 0; i < productListBean.list.size() + 1; i++) {
                            CommodityCategoryBean commodityCategoryBean = new CommodityCategoryBean();
                            if (i == productListBean.list.size()) {
                                commodityCategoryBean.setItemType(2);
                            } else {
                                commodityCategoryBean.setItemType(1);
                                commodityCategoryBean.id = productListBean.list.get(i).id;
                                commodityCategoryBean.store_id = productListBean.list.get(i).store_id;
                                commodityCategoryBean.category_name = productListBean.list.get(i).category_name;
                                commodityCategoryBean.sort = productListBean.list.get(i).sort;
                            }
                            list.add(commodityCategoryBean);
                        }
                        // A new adapter replaces any earlier one, so a category chosen before a
                        // reload is lost.
                        commodityCategoryAdapter = new CommodityCategoryXinZengAdapter(CommodityEditorXinZengActivity.this, list);
                        recyclerSpsz.setAdapter(commodityCategoryAdapter);



                    }
                    break;
                // Save succeeded: show a toast, then close the screen.
                case 2:
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                    break;
                // A shelf change or delete succeeded: close the screen.
                case 3:
                    if (!CommonUtils.dataStatus(body.base.status, body.base.message)) {
                        finish();
                    }
                    break;

            }
        }
    };

    //保存
    public void editGoods() {
        // Name and price are required and checked in that order, with a toast for the first one
        // missing. Only when both are present is the request built and sent with message 2.
        String goods_name = edtSpname.getText().toString().trim();
        if (StringUtils.isEmpty(goods_name)) {
            ToastUtils.showShort("请填写商品名称");
        } else {
            String goods_price = edtSpjiage.getText().toString().trim();
            if (StringUtils.isEmpty(goods_price)) {
                ToastUtils.showShort("请填写商品价格");
            } else {
                showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
                ClientParams client = new ClientParams();
                client.getMethod = "api/orderWork/manualAddGoods";
                client.extras.put("store_id", getIntent().getStringExtra("store_id"));


                // The first category with is_selected "1" gives category_id. If none is selected,
                // bol stays true and "0" is sent.
                boolean bol=true;
                for (CommodityCategoryBean commodityCategoryBean : commodityCategoryAdapter != null ? commodityCategoryAdapter.getData() : new ArrayList<CommodityCategoryBean>()) {
                    if ("1".equals(commodityCategoryBean.is_selected)) {
                        bol=false;
                        client.extras.put("category_id", commodityCategoryBean.id);
                        break;
                    }
                }
                if (bol){
                    client.extras.put("category_id", "0");
                }


                client.extras.put("is_recommend", is_recommended ? "1" : "0");
                client.extras.put("goods_name", goods_name);
                client.extras.put("goods_price", goods_price);
                // Sent as it stands; it stays null until an upload succeeds.
                client.extras.put("goods_picture", pic_url);
                // An empty string is sent when there is no attribute or specification JSON; "空"
                // counts as empty.
                if (!StringUtils.isEmpty(shuxing) && !"空".equals(shuxing)) {
                    client.extras.put("goods_attr", shuxing);
                } else {
                    client.extras.put("goods_attr", "");
                }
                if (!StringUtils.isEmpty(guige) && !"空".equals(guige)) {
                    client.extras.put("goods_sale_attr", guige);
                } else {
                    client.extras.put("goods_sale_attr", "");
                }
                // Stock is read from the field even while that field is hidden because
                // specifications exist.
                client.extras.put("goods_stock", edtGoodskucun.getText().toString().trim());
                client.extras.put("goods_description", edtGoodsmiaoshu.getText().toString().trim());

                new NetTask(handler.obtainMessage(2), client).execute();
            }
        }
    }



    //商品下架或上架
    public void upOrOffShelf() {
        // Sends status 1 when the toggle's text is "上架", otherwise 2. The reply closes the screen
        // through handler case 3.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams client = new ClientParams();
        client.getMethod = "api/orderWork/upOrOffShelf";
        client.extras.put("store_id", getIntent().getStringExtra("store_id"));
        client.extras.put("goods_id", getIntent().getStringExtra("goods_id"));
        if ("上架".equals(tvXiajia.getText().toString())) {
            client.extras.put("status", 1);
        } else {
            client.extras.put("status", 2);
        }
        new NetTask(handler.obtainMessage(3), client).execute();
    }

    //删除商品
    public void delGoods() {
        // Deletes the goods named by the intent's goods_id extra. The reply uses case 3, the same
        // as the shelf change.
        showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
        ClientParams client = new ClientParams();
        client.getMethod = "api/orderWork/delGoods";
        client.extras.put("store_id", getIntent().getStringExtra("store_id"));
        client.extras.put("goods_id", getIntent().getStringExtra("goods_id"));

        new NetTask(handler.obtainMessage(3), client).execute();
    }
}
