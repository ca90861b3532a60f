// Stand-in for ARouter (com.alibaba:arouter-api), whose init scans APK dex files a JVM doesn't have:
// the routes come from @Route(path) on the activities the app's manifest declares.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application context;
    private final Map<String, Class<?>> routes = new HashMap<>();

    public static void init(Application application) {
        synchronized (INSTANCE) {
            INSTANCE.routes.clear();
            try {
                PackageInfo info = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        try {
                            Class<?> cls = Class.forName(activity.name, false, application.getClassLoader());
                            // Only the manifest's activities are scanned, so a @Route on a
                            // fragment or provider gets no route here. ARouter also routes those,
                            // and its navigation() returns their instances.
                            Route route = cls.getAnnotation(Route.class);
                            if (route != null) INSTANCE.routes.put(route.path(), cls);
                        } catch (Throwable e) {
                            Log.w(TAG, "Cannot load " + activity.name + ": " + e);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "Init failed", e);
            }
        }
        context = application;
    }

    public static ARouter getInstance() {
        // Throws IllegalStateException here, where ARouter throws its own InitException with this
        // message.
        if (context == null) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Object navigation(Postcard postcard) {
        Class<?> destination;
        synchronized (this) {
            destination = routes.get(postcard.getPath());
        }
        if (destination == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        // Started from the application context, as ARouter does when navigation() gets none.
        Intent intent = new Intent(context, destination).putExtras(postcard.getExtras())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }
        return null;
    }
}
