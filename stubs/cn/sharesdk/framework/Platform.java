// Stand-in for ShareSDK (cn.sharesdk; not the library itself), written from the app's calls. No
// sharing client is installed here: sharing reports an error to the listener.
package cn.sharesdk.framework;

/** One sharing target (WeChat friends, WeChat moments). */
public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The target's app is not on this device, so the listener gets onError at once. */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(getName() + " 客户端未安装，无法分享"));
        }
    }

    /** What to share: type, title and address (nothing is shared, so none is kept). */
    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setUrl(String url) {
        }
    }
}
