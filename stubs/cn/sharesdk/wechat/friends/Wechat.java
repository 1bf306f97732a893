// Stand-in for ShareSDK (cn.sharesdk; not the library itself), written from the app's calls. No
// sharing client is installed here: sharing reports an error to the listener.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
