// Stand-in for MobSDK (MobSDK, not served): keeps the privacy-policy answer that ShareSDK checks.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
