// Stand-in for DialogV3's OnDismissListener (com.kongzue.dialog_v3x:dialog): told when a dialog closes.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
