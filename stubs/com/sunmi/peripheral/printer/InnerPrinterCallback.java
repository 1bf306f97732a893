// Stand-in for the Sunmi printer SDK (not the library itself), written from the app's calls.
// There is no built-in printer here: bindService reports that none is connected.
package com.sunmi.peripheral.printer;

/** Told when the printer service connects or goes away. */
public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
