/*
 * Accepts any broadcast delivered to it and takes no action on it.
 */
package com.melrora.shouyintai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Receiver1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
