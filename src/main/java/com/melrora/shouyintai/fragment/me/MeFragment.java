/*
 * Shows the signed-in user's profile page (store name, merchant name, role badge, avatar) above a
 * list of entries loaded from the server, and lets the user replace the avatar. Loading is asked
 * of the presenter, and results come back through the MeContract.IView callbacks; nothing is
 * requested while the network is down. isNowork records whether a load was started, so that
 * onHiddenChanged and the refresh button can retry. Changing the avatar runs photographDialog,
 * then a camera or gallery activity, then onActivityResult, which shrinks and saves the picture.
 * upLoadFile sends that picture, and on success the presenter's requestMedifyIcon is given the
 * returned URL, after which onMedifyIconSuccess shows the saved file. The camera path needs the
 * file name stored under "img" in the "cam" preferences before the camera starts, because
 * onActivityResult reads it back from there.
 */
package com.melrora.shouyintai.fragment.me;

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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.news.MyNewsActivity;
import com.melrora.shouyintai.activityme.channel.ApplyChannelActivity;
import com.melrora.shouyintai.activityme.equipment.EquipmentActivity;
import com.melrora.shouyintai.activityme.exercise.ExerciseCenterActivity;
import com.melrora.shouyintai.activityme.phone.ContactCustomerActivity;
import com.melrora.shouyintai.activityme.realname.bean.MeUploadBean;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.activityme.store.StoreManageActivity;
import com.melrora.shouyintai.activityme.storeinfo.StoreInfoActivity;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.me.adapter.MeListAdapter;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.fragment.webview.WebviewActivity;
import com.melrora.shouyintai.network.UploadApi;
import com.melrora.shouyintai.utils.BitmapFileSetting;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.ImageCompressUtil;
import com.melrora.shouyintai.utils.NetStateUtils;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.view.PhotographDialog;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeFragment extends BaseFragment<MeContract.IPresenter> implements MeContract.IView {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_me_icon)
    ImageView ivMeIcon;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.iv_me_boss)
    ImageView ivMeBoss;
    @BindView(R.id.me_listview)
    ListView meListview;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.linZiLiao)
    LinearLayout linZiLiao;
    @BindView(R.id.linGuanLi)
    LinearLayout linGuanLi;
    @BindView(R.id.linHuoDong)
    LinearLayout linHuoDong;
    @BindView(R.id.linKeFu)
    LinearLayout linKeFu;
    @BindView(R.id.linSheZhi)
    LinearLayout linSheZhi;
    @BindView(R.id.linSheBei)
    LinearLayout linSheBei;
    Unbinder unbinder;

    /**
     * True once a load of store and list data has been started with the network up, false after a
     * check found it down. onHiddenChanged reloads only while it is false, so showing this page
     * again does not refetch each time.
     */
    private boolean isNowork = false;//无网络错误
    /**
     * Root of external storage, where the camera picture is written. onActivityResult reads from
     * PhotographDialog.Image_SAVEDIR instead, so both must name the same folder for the camera
     * path to find its file.
     */
    private String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Target handed to the camera as EXTRA_OUTPUT: a MediaStore row from API 24 on, a file URI
     * below that.
     */
    private Uri pictureUri;
    /**
     * "cam" preferences holding the pending camera file name, fetched in photographDialog.
     * onActivityResult reads the same preferences itself, so it does not need this field.
     */
    private SharedPreferences mSp;
    /**
     * File of the last upload the server accepted. onMedifyIconSuccess loads it into the avatar,
     * so it must be set before requestMedifyIcon is called, as onResponse does.
     */
    private File iconFile;

    @Override
    protected MeContract.IPresenter createPresenter(IBaseView view) {
        return new MePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        // Hides the shared header's back button and shows its right-hand action, which opens
        // MyNewsActivity in onViewClicked.
        llBassBack.setVisibility(View.INVISIBLE);

        llCommonSetting.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        // Offline, only the no-network panel is shown; its refresh button later repeats these same
        // steps.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);

            // With no saved store, "" is sent as the store id.
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));

            mPresenter.requestMeList();
            isNowork = true;
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
            isNowork = false;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//只有在当前界面哦才刷新数据
            if (NetStateUtils.networkIsAvailable()) {
                // Reloads only if the last check left isNowork false, so a page that is already
                // loaded is not fetched again on every show.
                if (!isNowork) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
                    mPresenter.requestMeList();
                    isNowork = true;
                }
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
                isNowork = false;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after BaseFragment has built the view fills the @BindView fields. unbind in
        // onDestroyView nulls them again, which is why the result callbacks check getView() first.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // When Constants.APP_STORE_CALL is 2, the store header is fetched again. onMeStoreSuccess
        // sets it to 1, so later resumes skip the fetch until it is set to 2 again.
        if (Constants.APP_STORE_CALL == 2) {
            mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
        }
        super.onResume();
    }

    @OnClick({R.id.iv_home_refresh, R.id.ll_common_setting, R.id.iv_me_icon, R.id.linZiLiao, R.id.linGuanLi, R.id.linHuoDong, R.id.linKeFu, R.id.linSheBei, R.id.linSheZhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same steps as initData, run from the no-network panel.
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);

                    mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));

                    mPresenter.requestMeList();
                    isNowork = true;
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    isNowork = false;
                }
                break;
            case R.id.ll_common_setting:
                startActivity(new Intent(mContext, MyNewsActivity.class));
                break;
            case R.id.iv_me_icon:
                photographDialog();
                break;

            case R.id.linZiLiao:
                startActivity(new Intent(getActivity(), StoreInfoActivity.class));
                break;
            case R.id.linGuanLi:
                // Store management needs a saved store id; without one, the no-permission dialog
                // is shown instead.
                String sId = MyApplication.sp.getString("login_store_id", "");
                if (!TextUtils.isEmpty(sId)) {
                    startActivity(new Intent(getActivity(), StoreManageActivity.class));
                } else {
                    PublicDialog.getPublicDialog().noPermissions(((Activity) mContext));
                }
                break;

            case R.id.linHuoDong:
                startActivity(new Intent(getActivity(), ExerciseCenterActivity.class));
                break;

            case R.id.linKeFu:
                startActivity(new Intent(getActivity(), ContactCustomerActivity.class));
                break;

            case R.id.linSheZhi:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.linSheBei:
                startActivity(new Intent(getActivity(), EquipmentActivity.class));
                break;

        }
    }

    @Override
    public void onMeListError(String errResult) {
        // mContext still gives strings once the fragment is detached; show4Toast then shows nothing,
        // as getActivity() is null.
        PublicDialog.getPublicDialog().show4Toast(getActivity(), errResult, mContext.getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMeListSuccess(final List<MeListBean.DataBean> beanList) {
        // The answer can come after the views are gone.
        if (getView() == null) {
            return;
        }
        // Each successful load sets a new adapter, replacing any earlier list.
        MeListAdapter meListAdapter = new MeListAdapter(mContext, beanList);
        meListview.setAdapter(meListAdapter);
        meListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The entry's type code picks a native screen; any code not listed opens the
                // entry's url in WebviewActivity with its title. For example, "mdgl" opens
                // StoreManageActivity only when a store id is saved.
                String type = beanList.get(position).type;
                String sId = MyApplication.sp.getString("login_store_id", "");
                if (type.equals("mdzl")) {
                    startActivity(new Intent(getActivity(), StoreInfoActivity.class));
                } else if (type.equals("mdgl")) {
                    if (!TextUtils.isEmpty(sId)) {
                        startActivity(new Intent(getActivity(), StoreManageActivity.class));
                    } else {
                        PublicDialog.getPublicDialog().noPermissions(((Activity) mContext));
                    }

                } else if (type.equals("sqtd")) {
                    if (!TextUtils.isEmpty(sId)) {
                        startActivity(new Intent(getActivity(), ApplyChannelActivity.class));
                    } else {
                        PublicDialog.getPublicDialog().noPermissions(((Activity) mContext));
                    }

                } else if (type.equals("lxkf")) {
                    startActivity(new Intent(getActivity(), ContactCustomerActivity.class));

                } else if (type.equals("sbgl")) {
                    startActivity(new Intent(getActivity(), EquipmentActivity.class));

                } else if (type.equals("hdzx")) {// 活动中心
                    startActivity(new Intent(getActivity(), ExerciseCenterActivity.class));

                } else {
                    String title = beanList.get(position).title;
                    String url = beanList.get(position).url;
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("me_webview_title", title);
                    intent.putExtra("me_webview_url", url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        if (getView() == null) {
            return;
        }
        String merchant_logo = dataBean.merchant.merchant_logo;
        // An empty logo leaves whatever the avatar view already shows.
        if (!TextUtils.isEmpty(merchant_logo)) {
            Glide.with(this).load(merchant_logo).into(ivMeIcon);
        }

        // The short store name is kept in the static Constants.APP_STORE_NAME as well as shown in
        // the title.
        Constants.APP_STORE_NAME = dataBean.store.store_short_name;
        tvMeTitle.setText(Constants.APP_STORE_NAME);
        Constants.APP_STORE_CALL = 1;
        tvMeName.setText(dataBean.merchant.name);
        // Type "1" shows the manager badge and "2" the cashier badge; any other value leaves the
        // badge unchanged.
        String type = dataBean.merchant.type;
        if (type.equals("1")) {
            ivMeBoss.setImageResource(R.drawable.ico_manager);
        } else if (type.equals("2")) {
            ivMeBoss.setImageResource(R.drawable.ico_cashier);
        }

    }

    @Override
    public void onMedifyIconSuccess(String result) {
        if (getView() == null) {
            return;
        }
       // Shows the local file that was uploaded rather than fetching the server URL.
       Glide.with(mContext).load(iconFile).into(ivMeIcon);
        PublicDialog.getPublicDialog().show4Toast(getActivity(), result,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6000 comes from the camera button in photographDialog, 6001 from the album
        // button.
        if (requestCode == 6000) {
            // The camera writes to the EXTRA_OUTPUT target, so the picture is found by the file
            // name saved before launch, not through data.
            String cameraFile = mContext.getSharedPreferences("cam", Context.MODE_PRIVATE).getString("img", "");
            Bitmap bitmap = BitmapFactory.decodeFile(PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
            // If no picture can be decoded from that path, for example when no file was written,
            // nothing is uploaded.
            if (bitmap != null) {
                // The shrunk bitmap overwrites the original camera file, and that file is what
                // gets uploaded.
                Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);
                File file = BitmapFileSetting.saveBitmapFile(newbitmap,
                        PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                upLoadFile(file);
            }

        } else if (requestCode == 6001) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = ImageCompressUtil.getRealPathFromURI(getActivity(),uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    Bitmap newbitmap = ImageCompressUtil.compressBySize(bitmap, 800, 900);

                    // Gallery pictures are saved under a new name built from the current time down
                    // to the second, so the picked source image is not overwritten.
                    String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                    File file = BitmapFileSetting.saveBitmapFile(newbitmap, PhotographDialog.Image_SAVEDIR + "/" + cameraFile);
                    upLoadFile(file);
                }
            }

        }
    }

    /**
     * Sends the picture as a multipart form holding the login token and the file under
     * attach_name. On status 1 the returned img_url goes to the presenter; a null body or a
     * transport failure shows the upload prompt, and any other status shows the server's message.
     */
    private void upLoadFile(final File file) {
        String token = MyApplication.sp.getString("login_token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("token", token);
        // The content type comes from the file name's extension through getMediaType.
        RequestBody imageBody = RequestBody.create(MediaType.parse(getMediaType(file.getName())), file);

        builder.addFormDataPart("attach_name", file.getName(), imageBody);

        // The built body is split back into its parts, the form that UploadApi.uploadMemberIcon
        // takes.
        List<MultipartBody.Part> parts = builder.build().parts();

        Call<MeUploadBean> call = UploadApi.uploadMemberIcon(parts);
        call.enqueue(new Callback<MeUploadBean>() {
            @Override
            public void onResponse(Call<MeUploadBean> call, Response<MeUploadBean> response) {
                // The reply can come after the fragment is detached, so strings come from mContext
                // and show4Toast shows nothing then. The new icon is still saved.
                if (response.body() == null) {
                    PublicDialog.getPublicDialog().show4Toast(getActivity(), mContext.getString(R.string.app_upload_photo),mContext.getString(R.string.app_prompt_dialog_1));
                } else if (response.body().status == 1) {
                    iconFile = file;
                    String pic_url = response.body().data.img_url;
                    mPresenter.requestMedifyIcon(pic_url);
                } else {
                    PublicDialog.getPublicDialog().show4Toast(getActivity(), response.body().message,mContext.getString(R.string.app_prompt_dialog_1));
                }

            }

            @Override
            public void onFailure(Call<MeUploadBean> call, Throwable t) {
                PublicDialog.getPublicDialog().show4Toast(getActivity(), mContext.getString(R.string.app_upload_photo),mContext.getString(R.string.app_prompt_dialog_1));
            }
        });
    }

    /**
     * Looks up the MIME type from the file name in the JDK's file name map; for example, photo.jpg
     * gives image/jpeg. A name the map does not know falls back to application/octet-stream.
     */
    private String getMediaType(String fileName) {//文件的类型
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(fileName);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * Opens a full-width, full-height dialog that outside taps cannot close, with camera, album
     * and cancel buttons. Each button dismisses the dialog after acting.
     */
    private void photographDialog() {
        // Fetched on every dialog open.
        mSp = mContext.getSharedPreferences("cam", Context.MODE_PRIVATE);
        PhotoIDDialog dialog = new PhotoIDDialog.Builder(getActivity())
                .setHeight(1f).setWidth(1f).setCanceledOnTouchOutside(false)
                .setOnclickListener(
                        new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                            @Override
                            public void clickPaizhaoButton(
                                    PhotoIDDialog dialog, View view) {
                                Intent intent = null;
                                final String cameraFile = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";

                                // commit writes synchronously, so the name is stored before the
                                // camera app starts and onActivityResult can read it back.
                                mSp.edit().putString("img", cameraFile)
                                        .commit();
                                // Creates the save folder if it is missing, so the camera has
                                // somewhere to write.
                                File file = new File(Image_SAVEDIR);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                File pictureFile = new File(Image_SAVEDIR, cameraFile);
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    ContentValues contentValues = new ContentValues(1);
                                    contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                                    pictureUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                } else {
                                    intent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    pictureUri = Uri.fromFile(pictureFile);
                                }

                                if (intent != null) {
                                    try {
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                                        startActivityForResult(intent, 6000);
                                    } catch (ActivityNotFoundException e) {
                                        Exception e1 = e;
                                        e1.getMessage();
                                        ToastUtils.showShort("\u76f8\u673a\u542f\u52a8\u5931\u8d25");
                                    }
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void clickXiangceButton(
                                    PhotoIDDialog dialog, View view) {

                                // The picked item's URI comes back in data under request code
                                // 6001.
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("image/*");
                                startActivityForResult(intent, 6001);
                                dialog.dismiss();
                            }

                            @Override
                            public void clickQuxiaoButton(
                                    PhotoIDDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }).build();
        dialog.show();
    }

}
