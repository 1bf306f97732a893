// Stand-in for the iFlytek speech SDK (com.iflytek.cloud; not the library itself), written from
// the app's calls. Nothing is spoken aloud here: speaking reports begin and completion.
package com.iflytek.cloud;

public interface InitListener {
    /** code is ErrorCode.SUCCESS when the engine is ready. */
    void onInit(int code);
}
