// Stand-in for Qiniu PLDroidShortVideo's PLShortVideoEnv: SDK initialisation (keeps the app context).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoEnv {
    static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
