// Stand-in for DialogV3's OnDialogButtonClickListener (com.kongzue.dialog_v3x:dialog): returning true
// keeps the dialog open, false closes it.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
