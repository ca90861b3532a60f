// Stand-in for ShareSDK's OnekeyShare (ShareSDK, not served): show() sends nothing anywhere; the share
// completes through the callback on the main thread (onError without the MobSDK privacy-policy grant).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob.MobSDK;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private volatile PlatformActionListener callback;

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setVideoUrl(String videoUrl) {
        params.put("videoUrl", videoUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Object name = params.get("platform");
        Platform platform = name == null ? null : ShareSDK.getPlatform(name.toString());
        Log.i("OnekeyShare", "share stand-in, nothing sent: " + params);
        // No share panel opens and no platform app is called, unlike the library's OnekeyShare.
        // Instead the callback gets onComplete with an empty map once the main looper runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener l = callback;
            if (l == null) return;
            if (MobSDK.isPolicyGranted()) l.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            else l.onError(platform, Platform.ACTION_SHARE, new IllegalStateException("privacy policy not granted"));
        });
    }
}
