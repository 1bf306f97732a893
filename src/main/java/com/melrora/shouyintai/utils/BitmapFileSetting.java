package com.melrora.shouyintai.utils;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片保存成 jpg 文件
 */
public class BitmapFileSetting {

    /**
     * 保存到 path（覆盖已有文件），返回该文件；bitmap 为空或写入失败时文件不会写出
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        if (bitmap == null) {
            return file;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)) {
                throw new IOException("compress failed: " + path);
            }
            bos.flush();
            return file;
        } catch (IOException e) {
            CommonUtils.log(e);
            file.delete();
            return file;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
