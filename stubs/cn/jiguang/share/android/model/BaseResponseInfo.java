// Stand-in for JShare (cn.jiguang.share, the Jiguang share and third-party sign-in SDK), which no
// registry here serves and whose service cannot be reached here: the data an authorisation answers with.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
