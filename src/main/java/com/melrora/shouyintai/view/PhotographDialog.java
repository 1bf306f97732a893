/*
 * Shows a full-screen photo dialog with camera, gallery and cancel buttons, and hands the chosen
 * action to the given activity through startActivityForResult. The camera path saves a timestamped
 * file name in the "cam" preferences under "img", builds an output Uri in the static pictureUri,
 * and launches capture with request code 6000. The gallery path launches an image picker with
 * request code 6001. The activity's result handler reads pictureUri or the stored name, so
 * photographDialog must have run first. Each call overwrites these static fields.
 */
package com.melrora.shouyintai.view;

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

import java.io.File;
import java.util.Date;

public class PhotographDialog {
    /**
     * Photos are written straight into the root of external storage; no subfolder is added.
     */
    public static String Image_SAVEDIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static SharedPreferences mSp;
    public static Uri pictureUri;


    /***
     *  拍照dialog
     *
     */
    public static void photographDialog(final Activity activity) {
        // Reassigned on every call so that the click handler below writes with the current
        // activity's preferences.
        mSp = activity.getSharedPreferences("cam", Context.MODE_PRIVATE);
        PhotoIDDialog photoDialog = new PhotoIDDialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {
                        // Two-digit year, month, day, 24-hour hour, minute and second, so two
                        // shots taken in the same second get the same name.
                        String photoFileName = DateFormat.format("yy-MM-dd-kk-mm-ss", new Date()) + ".jpg";
                        // commit() writes synchronously, so the name is stored before the camera
                        // app starts and can be read back when the result arrives.
                        mSp.edit().putString("img",photoFileName).commit();
                        File vFile = new File(Image_SAVEDIR);
                        if (!vFile.exists()) {
                            vFile.mkdirs();
                        }
                        File vPictureFile = new File(Image_SAVEDIR, photoFileName);
                        Intent intent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            ContentValues value = new ContentValues(1);
                            value.put(MediaStore.Images.Media.DATA, vPictureFile.getAbsolutePath());
                            pictureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);
                        } else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            pictureUri = Uri.fromFile(vPictureFile);
                        }
                        if (intent != null) {
                            // The camera writes the full image to this Uri rather than returning a
                            // thumbnail in the result data.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                            activity.startActivityForResult(intent, 6000);
                        }
                        dialog.dismiss();
                    }

                    /* 相册获取照片 */
                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {
                        Intent intent1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent1.setType("image/*");
                        // Request code 6001 lets the activity's result handler tell a gallery pick
                        // from a camera shot (6000).
                        activity.startActivityForResult(intent1, 6001);
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        dialog.dismiss();
                    }

                })
                .build();
        photoDialog.show();
    }

}
