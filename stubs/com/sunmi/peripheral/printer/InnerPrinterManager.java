// Stand-in for the Sunmi printer SDK (not the library itself), written from the app's calls.
// There is no built-in printer here: bindService reports that none is connected.
package com.sunmi.peripheral.printer;

import android.content.Context;

/** Binds the app to the built-in printer's service. */
public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether a printer service was found to bind to. This device has none, so the answer
     * is false and the callback is never called.
     */
    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("parameter must not be null");
        }
        return false;
    }

    /** Nothing is ever bound, so there is nothing to undo. */
    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("parameter must not be null");
        }
    }
}
