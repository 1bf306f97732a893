// Stand-in for the iFlytek speech SDK (com.iflytek.cloud; not the library itself), written from
// the app's calls. Nothing is spoken aloud here: speaking reports begin and completion.
package com.iflytek.cloud;

/** Why speaking failed (speaking never fails here). */
public class SpeechError extends Exception {
    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
