// Stand-in for ShareSDK's Platform (ShareSDK, not served): a sign-in (authorize/showUser) completes on the
// main thread with a stand-in WeChat identity from the system properties talk.wechat.openid,
// talk.wechat.nickname and talk.wechat.headimgurl; nothing is contacted. Calls made while one sign-in
// is pending join it. Without the MobSDK privacy-policy grant it ends in onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private volatile PlatformActionListener listener;
    private int pendingAction;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private synchronized void signIn(int action) {
        boolean start = pendingAction == 0;
        if (pendingAction != ACTION_USER_INFOR) pendingAction = action;
        if (start) new Handler(Looper.getMainLooper()).post(this::completeSignIn);
    }

    private void completeSignIn() {
        int action;
        synchronized (this) {
            action = pendingAction;
            pendingAction = 0;
        }
        PlatformActionListener l = listener;
        if (l == null) return;
        if (!MobSDK.isPolicyGranted()) {
            l.onError(this, action, new IllegalStateException("privacy policy not granted"));
            return;
        }
        String openid = System.getProperty("talk.wechat.openid", "wx-standin-openid");
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", openid);
        user.put("unionid", openid);
        user.put("nickname", System.getProperty("talk.wechat.nickname", "微信用户"));
        user.put("headimgurl", System.getProperty("talk.wechat.headimgurl", ""));
        l.onComplete(this, action, user);
    }
}
