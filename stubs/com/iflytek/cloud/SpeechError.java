// Stand-in for the iFlytek speech SDK (com.iflytek.cloud; not the library itself), written from
// the app's calls. Nothing is spoken aloud here: speaking reports begin and completion.
package com.iflytek.cloud;

/** Why speaking failed: a code and its description. */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (code " + errorCode + ")" : getMessage();
    }
}
