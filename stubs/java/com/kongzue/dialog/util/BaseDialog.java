// Stand-in for DialogV3's BaseDialog (com.kongzue.dialog_v3x:dialog): the shown Android dialog behind
// a MessageDialog or CustomDialog.
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {
    public enum ALIGN {
        DEFAULT, TOP, BOTTOM
    }

    protected Dialog dialog;

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
