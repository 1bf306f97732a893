/*
 * Turns a text string into a square black-and-white QR code bitmap. ZXing's QRCodeWriter produces
 * a bit matrix at the requested size. Each set module becomes a black pixel and every other pixel
 * becomes white, and the pixels are copied row by row into an ARGB_8888 bitmap.
 */
package com.melrora.shouyintai.zxings.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class CodeCreator {

    //二维码图片的边长（像素）
    private static final int QR_SIZE = 500;

    /**
     * 把 content 生成黑白二维码图片（UTF-8，容错等级 H，边距 1 格）
     */
    public static Bitmap createQRCode(String content) throws WriterException {
        // Null and empty input are rejected up front with a WriterException, so callers handle one
        // exception type for every failure.
        if (content == null || content.isEmpty()) {
            throw new WriterException("二维码内容为空");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        // The matrix dimensions are read back from the encoder instead of being assumed to equal
        // QR_SIZE.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row-major, so pixel (x, y) lands at y * width + x. For example,
            // (3, 2) in a 500-wide matrix goes to index 1003, which matches the stride of width
            // passed to setPixels.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
