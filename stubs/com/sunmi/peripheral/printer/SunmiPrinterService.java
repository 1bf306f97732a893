// Stand-in for the Sunmi printer SDK (not the library itself), written from the app's calls.
// There is no built-in printer here: bindService reports that none is connected.
package com.sunmi.peripheral.printer;

import android.os.IInterface;
import android.os.RemoteException;

/** The printer's service, as handed to InnerPrinterCallback.onConnected. */
public interface SunmiPrinterService extends IInterface {
    void setFontSize(float fontSize, ICallback callback) throws RemoteException;

    void printText(String text, ICallback callback) throws RemoteException;
}
