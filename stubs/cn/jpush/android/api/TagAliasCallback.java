// Stand-in for JPush (cn.jpush.android, the Jiguang push SDK; the served io.github.jpush:jiguang-sdk
// is a server-side REST SDK without this API): the answer to setting an alias or tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
