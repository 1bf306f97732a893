/*
 * Converts a bitmap into PNG bytes, for example to use as a share thumbnail.
 */
package com.melrora.shouyintai.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享用的图片转换
 */
public class Util {

    /**
     * 图片转成 png 字节（微信分享的缩略图），needRecycle 为 true 时转换后回收图片
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bytes are already written when the bitmap is recycled, and the bitmap can't be
            // drawn afterwards.
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            CommonUtils.log(e);
        }
        return result;
    }
}
