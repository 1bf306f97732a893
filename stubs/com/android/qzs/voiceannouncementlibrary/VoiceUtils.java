// Stand-in for the voice announcement library's VoiceUtils
// (com.android.qzs.voiceannouncementlibrary; not the library itself), written from the app's
// calls. No sound is played here: an announcement is over as soon as it is made.
package com.android.qzs.voiceannouncementlibrary;

import android.content.Context;

public class VoiceUtils {
    private static VoiceUtils instance;
    private VoiceUtils() {
    }

    public static synchronized VoiceUtils with(Context context) {
        if (instance == null) {
            instance = new VoiceUtils();
        }
        return instance;
    }

    /** Whether an announcement is still playing: never, as none takes any time here. */
    public synchronized boolean GetIsPlay() {
        return false;
    }

    /** Announces the amount text (strAmount); isSuccess says it is a received payment. */
    public synchronized void Play(String strAmount, boolean isSuccess) {
    }
}
