/*
 * Inserts an account whose store_id is empty, signs in, and expects the app to start the open-shop
 * screen. The test enters a shop name, confirms the category dialog, and calls the map screen's
 * search callback with one place. It then hands the map's result back to the shop screen as the
 * answer to its request. Saving must reach the main screen titled with the shop name and store a
 * row holding the entered values. Signing in again then reaches the main screen directly.
 */
package com.melrora.shouyintai.login;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.google.gson.JsonObject;
import com.melrora.shouyintai.MainActivity;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.login.openshop.OpenShopActivity;
import com.melrora.shouyintai.map.GDMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.Db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An account with no store signs in, opens its shop, and then signs in to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopTest extends Screens {

    @Test
    public void newAccountOpensItsShop() throws Exception {
        JsonObject acc = new JsonObject();
        // With store_id empty, sign-in is expected to start the open-shop screen rather than the
        // main screen.
        for (String[] kv : new String[][]{{"merchant_id", "20001"}, {"boss_id", "20001"}, {"phone", "13700000001"},
                {"password", "abc12345"}, {"type", "0"}, {"store_id", ""}}) {
            acc.addProperty(kv[0], kv[1]);
        }
        db().insert("account", acc);
        OpenShopActivity shop = next(signIn("13700000001", "abc12345"));

        ((EditText) shop.findViewById(R.id.edt_dianpumingcheng)).setText("街角面馆");
        click(shop, R.id.tv_leimu);
        // Waits until the category dialog shows its confirm label; confirming without a choice is
        // expected to store 餐饮, as checked at the end.
        waitFor(() -> dialogText().contains("确定"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.LOCATION_HARDWARE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        click(shop, R.id.rela_dizhi);
        // The intent is only peeked, so next can still take it; it is kept to answer this same
        // request with the map's result.
        Intent toMap = shadowOf(shop).peekNextStartedActivity();
        GDMapActivity map = next(shop);
        // the map search service answers with one place
        PoiItem place = new PoiItem("p1", new LatLonPoint(30.27, 120.15), "文三路100号", "文三路");
        place.setProvinceName("浙江省");
        place.setCityName("杭州市");
        place.setAdName("西湖区");
        ArrayList<PoiItem> places = new ArrayList<>();
        places.add(place);
        // Hands the map screen a one-page result holding the single place, as its search callback
        // would receive it.
        map.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 1, 1, places), 1000);
        clickText(map.getWindow().getDecorView(), "确定");
        // Passes the map's result code and intent to the shop screen as the answer to the request
        // peeked above.
        shadowOf(shop).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // the map's place fills the detailed address, which the user then completes
        EditText address = shop.findViewById(R.id.edt_dianpudizhi);
        // Only the place's title fills the field; province, city and district are not part of it.
        assertEquals("文三路100号", address.getText().toString());
        address.setText("文三路100号2楼");

        ((EditText) shop.findViewById(R.id.edt_kefudianhua)).setText("057188886666");
        click(shop, R.id.but_baocun);
        TextView title = ((MainActivity) next(shop)).findViewById(R.id.tv_home_title);
        waitFor(() -> "街角面馆".equals(title.getText().toString()));

        // The store id saved after the shop was opened is the key for reading the new row from the
        // store table.
        String storeId = MyApplication.sp.getString("login_store_id", "");
        JsonObject store = db().by("store", "store_id", storeId);
        assertEquals("街角面馆", Db.str(store, "store_name"));
        assertEquals("餐饮", Db.str(store, "category_name"));
        assertEquals("文三路100号2楼", Db.str(store, "store_address"));
        assertEquals("20001", Db.str(store, "merchant_id"));
        // Now that the account has a store, the same sign-in goes straight to the main screen.
        assertEquals(MainActivity.class, next(signIn("13700000001", "abc12345")).getClass());
    }
}
