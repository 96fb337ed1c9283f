// Stand-in for JShare (cn.jiguang.share, the Jiguang share and third-party sign-in SDK), which no
// registry here serves and whose service cannot be reached here: the name of a platform, for JShareInterface.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
