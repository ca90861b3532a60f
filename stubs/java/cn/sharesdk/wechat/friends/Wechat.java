// Stand-in for ShareSDK's WeChat platform (ShareSDK, not served): its name.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
