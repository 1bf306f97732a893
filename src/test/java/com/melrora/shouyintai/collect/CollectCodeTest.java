/*
 * Robolectric test of collecting by QR code. The amount is set in shared preferences, the collect
 * screen opens the channel chooser, and the chosen channel opens the code screen. The code it
 * draws is decoded with ZXing to get the payment link. Fetching that link makes the server record
 * the payment. The code screen, polling the order on its clock, then starts the order details
 * screen, which the test builds and checks for amount and channel.
 */
package com.melrora.shouyintai.collect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityflowing.FlowingDetailsActivity;
import com.melrora.shouyintai.activityhome.collect.ChoiceChannelActivity;
import com.melrora.shouyintai.activityhome.collect.CollectMoneyActivity;
import com.melrora.shouyintai.activityhome.collect.code.CollectCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A collection QR code for an amount; the customer pays through it and the screen opens the paid order. */
@RunWith(RobolectricTestRunner.class)
public class CollectCodeTest extends Signed {

    /** What a customer's phone reads from the QR code on the screen. */
    static String scanned(ImageView iv) throws Exception {
        // The cast assumes the ImageView holds a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The ARGB pixels become luminance values, are binarized and handed to MultiFormatReader.
        // The reader tries each supported barcode format and throws NotFoundException when it
        // finds no code.
        RGBLuminanceSource src = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText();
    }

    @Test
    public void customerPaysTheAmountCode() throws Exception {
        signedIn();
        CollectMoneyActivity collect = Robolectric.buildActivity(CollectMoneyActivity.class).setup().get();
        // The amount is written after setup but before the click, so it is in place when the code
        // button is pressed.
        MyApplication.sp.edit().putString("amount", "20").commit();
        collect.findViewById(R.id.ll_coll_code).performClick();
        Intent channels = nextStarted();
        assertEquals(ChoiceChannelActivity.class.getName(), channels.getComponent().getClassName());
        ChoiceChannelActivity choice = Robolectric.buildActivity(ChoiceChannelActivity.class, channels).setup().get();
        ListView lv = choice.findViewById(R.id.lv_choice_channel);
        // The details later name 微信支付 for the channel chosen in row 1.
        lv.performItemClick(null, 1, 1);
        Intent codeIntent = nextStarted();
        assertEquals(CollectCodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        CollectCodeActivity code = Robolectric.buildActivity(CollectCodeActivity.class, codeIntent).setup().get();
        ImageView iv = code.findViewById(R.id.iv_code_icon);
        waitFor(() -> iv.getDrawable() != null);
        String url = scanned(iv);
        // The decoded text links to the server's pay path for store S10001 and the order number
        // the screen created.
        assertTrue(url, url.startsWith(server.url() + "pay/store?store_id=S10001&out_trade_no="));
        // Opening the link plays the customer's side of the payment, and the page answers 支付成功.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("支付成功"));
        }
        // the screen polls the order every 2 s of its clock
        waitFor(() -> {
            // Each pass advances the main looper by one second and runs whatever falls due, until
            // the screen starts its next activity.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null;
        });
        Intent paid = nextStarted();
        assertEquals(FlowingDetailsActivity.class.getName(), paid.getComponent().getClassName());
        FlowingDetailsActivity d = Robolectric.buildActivity(FlowingDetailsActivity.class, paid).setup().get();
        // The details load asynchronously and show the amount formatted as 20.00元.
        waitFor(() -> texts(d.getWindow().getDecorView()).contains("20.00元"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("微信支付"));
    }
}
