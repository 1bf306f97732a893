// Stand-in for the JPush SDK's TagAliasCallback (cn.jpush.android.api; not the library itself),
// written from the app's calls.
package cn.jpush.android.api;

import java.util.Set;

/** Outcome of setting the push alias and tags: code 0 is success. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
