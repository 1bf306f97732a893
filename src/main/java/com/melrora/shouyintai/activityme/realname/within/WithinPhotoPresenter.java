/*
 * Shows a full-screen photo dialog on the given activity, where the user can take a picture, pick
 * one from the gallery or cancel. The picture comes back through that activity's onActivityResult,
 * with request code 6000 for the camera and 6001 for the gallery. For the camera path it builds a
 * file name from the current time and saves it in the "cam" preferences under "img", so the result
 * handler can find the name again. It then gives the camera a content URI from MediaStore on
 * Android 7.0 and up, or a plain file URI below that.
 */
package com.melrora.shouyintai.activityme.realname.within;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.melrora.shouyintai.base.BasePresenter;

import java.io.File;
import java.util.Date;

public class WithinPhotoPresenter extends BasePresenter<WithinPhotoContract.IModel, WithinPhotoContract.IView> implements WithinPhotoContract.IPresenter {

    /**
     * Root of external storage, read once when the class loads; every camera shot is written
     * directly into this folder.
     */
    public static String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    private SharedPreferences mSp;
    private Uri pictureUri;

    public WithinPhotoPresenter(WithinPhotoContract.IView iView) {
        super(iView);
    }

    @Override
    protected WithinPhotoContract.IModel createModel() {
        return new WithinPhotoModel();
    }

    @Override
    public void withinPhotoDialog(final Activity activity) {//弹出照片选择框

        // Set before the dialog is shown because the camera handler below writes the file name
        // through mSp.
        mSp = activity.getSharedPreferences("cam", Context.MODE_PRIVATE);

        PhotoIDDialog builder = new PhotoIDDialog.Builder(activity)
                .setHeight(1f)//屏幕高度比例
                .setWidth(1f)//屏幕宽度比例
                .setCanceledOnTouchOutside(false)//点击周围取消  默认false
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View v) {//拍照
                        // The name has one-second resolution, so two shots taken in the same
                        // second get the same file name.
                        String fileName = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        // commit() writes synchronously, so the name is stored before the camera
                        // activity starts.
                        mSp.edit().putString("img", fileName).commit();
                        File outDir = new File(Image_SAVEDIR);//定义输出目录
                        if (!outDir.exists()) {
                            outDir.mkdirs();
                        }
                        File outFile = new File(Image_SAVEDIR, fileName);//定义输出文件，以时间命名
                        Intent intent;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, outFile.getAbsolutePath());
                            pictureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(outFile);
                        }
                        if (intent != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                            activity.startActivityForResult(intent, 6000);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View v) {//相册
                        // The chosen image comes back as a URI in the result intent, not as a file
                        // under Image_SAVEDIR.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        activity.startActivityForResult(intent, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View v) {//取消 关闭dialog
                        dialog.dismiss();
                    }
                }).build();//根据参数创建dialog
        builder.show();//显示dialog
    }
}
