// Stand-in for DialogV3's MessageDialog (com.kongzue.dialog_v3x:dialog): an android.app.AlertDialog
// with a title, a message and an OK button.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton) {
        MessageDialog messageDialog = new MessageDialog();
        AlertDialog alert = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null).create();
        messageDialog.dialog = alert;
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (messageDialog.okListener == null || !messageDialog.okListener.onClick(messageDialog, v)) {
                messageDialog.doDismiss();
            }
        });
        return messageDialog;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog setButtonTextInfo(TextInfo textInfo) {
        Button ok = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        // Only the font colour is applied, and 1 counts as unset. DialogV3's TextInfo also carries
        // size, bold and gravity, which this stub lacks.
        if (textInfo.getFontColor() != 1) ok.setTextColor(textInfo.getFontColor());
        return this;
    }
}
