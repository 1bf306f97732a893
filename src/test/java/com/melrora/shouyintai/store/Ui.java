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

    /** The text of the latest toast (utilcode's ToastUtils shows it in its own view). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        TextView m = v == null ? null : v.findViewById(android.R.id.message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Calls one of the stand-in server's customer-side paths (joining, recharging, paying) and returns its answer. */
    static String customer(String url, String path, String query) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + path + "?" + query).openConnection();
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }
}
