// Stand-in for the Sunmi printer SDK (not the library itself), written from the app's calls.
// There is no built-in printer here: bindService reports that none is connected.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
