// Stand-in for ShareSDK (cn.sharesdk; not the library itself), written from the app's calls. No
// sharing client is installed here: sharing reports an error to the listener.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
