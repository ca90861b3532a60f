// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions): called with
// the granted permissions and whether all requested ones are granted (onDenied has a default body).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
