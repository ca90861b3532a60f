// Stand-in for AndroidPicker's ModalDialog (com.github.gzuliyujiang:Dialog): a bottom dialog with a
// cancel / title / ok header above a body view; ok calls onOk() and dismisses.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final LinearLayout root;
    private final TextView titleView;
    private View bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout header = new LinearLayout(activity);
        int pad = dp(12);
        TextView cancel = headerText("取消", pad);
        titleView = headerText("", pad);
        TextView ok = headerText("确定", pad);
        // Cancel only dismisses here; the library's ModalDialog first calls its onCancel() hook.
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(ok);
        root.addView(header);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView headerText(String text, int pad) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected final int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    protected void setBodyView(View body) {
        bodyView = body;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(body, lp);
    }

    public void setBodyWidth(int widthInDp) {
        bodyView.getLayoutParams().width = dp(widthInDp);
        bodyView.requestLayout();
    }

    public TextView getTitleView() {
        return titleView;
    }

    protected abstract void onOk();
}
