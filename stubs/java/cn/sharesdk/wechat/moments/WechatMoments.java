// Stand-in for ShareSDK's WeChat Moments platform (ShareSDK, not served): its name.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
