/*
 * Code-entry page with no camera. It builds its layout in code, and both of its paths end in
 * returnResult: typed text through the confirm button, or a picked image through loadBitmap and
 * then decode. Subclasses supply the title and an optional subtitle, which are read once in
 * onCreate. Leaving with the back key sets no result, so the opener gets RESULT_CANCELED with no
 * data.
 */
package com.melrora.shouyintai.zxings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melrora.shouyintai.utils.CommonUtils;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码页的共同部分。这里没有相机，改为从相册选一张二维码/条码图片识别，或手动输入码的内容；
 * 得到的内容以 "codedContent" 放进结果（RESULT_OK）交还给打开本页的页面。
 */
abstract class ScanActivity extends Activity {

    //结果里码内容的键
    public static final String EXTRA_CODED_CONTENT = "codedContent";

    /**
     * Request code that ties the picker launch to its result. Results for other request codes are
     * ignored here.
     */
    private static final int REQUEST_PICK_IMAGE = 7001;

    private EditText etCode;

    /**
     * 页面标题
     */
    protected abstract String titleText();

    /**
     * 标题下的说明（可为空）
     */
    protected String subtitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base spacing of 16dp. The root gets twice that at the top.
        int pad = CommonUtils.dip2px(this, 16);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad * 2, pad, pad);

        TextView title = new TextView(this);
        title.setText(titleText());
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        String subtitle = subtitleText();
        if (!TextUtils.isEmpty(subtitle)) {
            TextView sub = new TextView(this);
            sub.setText(subtitle);
            sub.setGravity(Gravity.CENTER);
            sub.setPadding(0, pad / 2, 0, 0);
            root.addView(sub);
        }

        TextView hint = new TextView(this);
        hint.setText("请从相册选择二维码/条码图片，或输入码的内容");
        hint.setPadding(0, pad, 0, pad / 2);
        root.addView(hint);

        etCode = new EditText(this);
        etCode.setSingleLine(true);
        etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        etCode.setHint("码的内容");
        root.addView(etCode);

        Button sure = new Button(this);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so text of only whitespace counts as empty, and outer spaces
                // never reach the caller.
                String text = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(ScanActivity.this, "请输入码的内容", Toast.LENGTH_SHORT).show();
                } else {
                    returnResult(text);
                }
            }
        });
        root.addView(sure);

        Button album = new Button(this);
        album.setText("从相册选择");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an image picker, whose content Uri arrives in onActivityResult under
                // REQUEST_PICK_IMAGE.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
        root.addView(album);

        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, another request, or a result without a Uri does nothing, and the page stays
        // open.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A failed load returns null and decode maps null to null, so an unreadable file shows
            // the same toast as an image with no code.
            String text = decode(loadBitmap(data.getData()));
            if (text == null) {
                Toast.makeText(this, "未识别到二维码/条码", Toast.LENGTH_SHORT).show();
            } else {
                returnResult(text);
            }
        }
    }

    /**
     * 把码的内容交回并关闭本页
     */
    protected void returnResult(String text) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CODED_CONTENT, text);
        // The result is set before finish so that it reaches the opener.
        setResult(RESULT_OK, intent);
        finish();
    }

    private Bitmap loadBitmap(Uri uri) {
        InputStream in = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the image size, without allocating pixels.
            opts.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, opts);
            // The stream is closed and the Uri reopened for the second pass, because the bounds
            // pass has already consumed the stream.
            in.close();
            int max = Math.max(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            int sample = 1;
            // Doubles the sample size until both sides fit within the larger screen side. For
            // example, a 4000×3000 image with a 1920 limit goes 1 → 2 (2000 is still too big) → 4,
            // and decodes at about 1000×750. Unknown bounds (-1) leave the sample at 1.
            while (opts.outWidth / sample > max || opts.outHeight / sample > max) {
                sample *= 2;
            }
            // New Options, so inJustDecodeBounds is false again and real pixels are decoded.
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (Exception e) {
            CommonUtils.log(e);
            return null;
        } finally {
            // Closes whichever stream in points to last, including one left open when decoding
            // throws. Closing an already closed stream is harmless.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 识别图片里的二维码或条码，识别不到返回 null
     */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel. For example, a 1000×750 image needs 750,000 ints, about 3 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching the image. UTF-8 sets the text encoding ZXing uses
        // for the code's bytes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries
            // each supported barcode format in turn.
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            // No code found in the image gives null, the same value as a missing bitmap.
            return null;
        }
    }
}
