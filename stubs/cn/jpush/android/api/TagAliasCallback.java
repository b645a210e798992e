// Stand-in for the JPush SDK (cn.jpush.android; not served by any registry here): only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

/** Told the outcome of {@link JPushInterface#setAliasAndTags}: code 0 = success. */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
