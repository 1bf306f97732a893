package com.melrora.shouyintai.store;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.MyApplication;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Small readers the store, member and feedback tests share. */
final class Ui {

    private Ui() {
    }

    /** Calls one of the stand-in server's customer-side paths (joining, recharging, paying) and returns its answer. */
    static String customer(String url, String path, String query) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + path + "?" + query).openConnection();
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }
}
