// Stand-in for the Sunmi printer SDK (not the library itself), written from the app's calls.
// There is no built-in printer here: bindService reports that none is connected.
package com.sunmi.peripheral.printer;

import android.os.IBinder;

/** An ICallback that lives in the app's own process. */
public abstract class InnerResultCallbcak implements ICallback {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
