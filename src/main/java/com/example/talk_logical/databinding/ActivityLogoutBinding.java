/*
 * Exposes five views of activity_logout: the back image, two edit texts and two text views. It
 * builds a binding by inflating that layout or by wrapping an existing root, each time through the
 * default DataBindingComponent. The constructor's parameter order must match the slot order its
 * subclass uses.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_logout} by id. */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    /**
     * Shares its name with a field in ActivityLoginBinding but refers only to this layout's et_num
     * view.
     */
    @NonNull
    public final EditText etNum;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvConfirm;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 0.
     */
    protected ActivityLogoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, EditText etNum, EditText etCode, TextView tvSend, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.etNum = etNum;
        this.etCode = etCode;
        this.tvSend = tvSend;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params; the root is attached only when attachToParent
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View view) {
        // The cast expects view to be the root of activity_logout.
        return (ActivityLogoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_logout);
    }
}
