// Stand-in for the Sunmi printer SDK (not the library itself), written from the app's calls.
// There is no built-in printer here: bindService reports that none is connected.
package com.sunmi.peripheral.printer;

import android.os.IInterface;
import android.os.RemoteException;

/** Results of one printer call. */
public interface ICallback extends IInterface {
    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    void onPrintResult(int code, String msg) throws RemoteException;
}
