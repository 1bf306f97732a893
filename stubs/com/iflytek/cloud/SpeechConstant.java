// Stand-in for the iFlytek speech SDK (com.iflytek.cloud; not the library itself), written from
// the app's calls. Nothing is spoken aloud here: speaking reports begin and completion.
package com.iflytek.cloud;

/** Parameter names for setParameter. */
public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
}
