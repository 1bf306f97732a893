// Stand-in for the iFlytek speech SDK (com.iflytek.cloud; not the library itself), written from
// the app's calls. Nothing is spoken aloud here: speaking reports begin and completion.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
