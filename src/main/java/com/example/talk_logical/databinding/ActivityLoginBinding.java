/*
 * Exposes 13 views of activity_login as typed fields: two edit texts, several text views, a check
 * box, an image and the rootView FrameLayout. Bindings come from inflating the layout or from
 * wrapping an existing root, both with the default DataBindingComponent. The constructor takes the
 * views in the same order the subclass fills its slots, and that order must stay aligned with the
 * field list.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_login} by id. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Bound to the view with id et_num, typed as EditText so its text can be read without a cast.
     */
    @NonNull
    public final EditText etNum;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvXy1;

    @NonNull
    public final TextView tvXy2;

    @NonNull
    public final ImageView ivWx;

    /**
     * Filled from the view with id rootView, not from getRoot(); the two are separate references
     * even when they point to the same view.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvNeirong;

    @NonNull
    public final TextView tvTuichu;

    @NonNull
    public final TextView tvSure;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 0.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, EditText etNum,
            EditText etCode, TextView tvCode, TextView tvConfirm, CheckBox cb, TextView tv, TextView tvXy1,
            TextView tvXy2, ImageView ivWx, FrameLayout rootView, TextView tvNeirong, TextView tvTuichu,
            TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.etNum = etNum;
        this.etCode = etCode;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.cb = cb;
        this.tv = tv;
        this.tvXy1 = tvXy1;
        this.tvXy2 = tvXy2;
        this.ivWx = ivWx;
        this.rootView = rootView;
        this.tvNeirong = tvNeirong;
        this.tvTuichu = tvTuichu;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params; attachToParent true also adds the root to the
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_login; the cast assumes the binding returned for
        // it is this type.
        return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_login);
    }
}
