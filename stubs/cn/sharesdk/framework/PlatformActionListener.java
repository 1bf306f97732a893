// Stand-in for ShareSDK (cn.sharesdk; not the library itself), written from the app's calls. No
// sharing client is installed here: sharing reports an error to the listener.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
