// Stand-in for JShare (cn.jiguang.share, the Jiguang share and third-party sign-in SDK), which no
// registry here serves and whose service cannot be reached here: the answer to a sign-in (authorisation) or to its removal.
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

public interface AuthListener {
    void onComplete(Platform platform, int action, BaseResponseInfo data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
