/*
 * Exposes five views of activity_invite as typed fields: the back image, the ll_code LinearLayout,
 * the iv_code image and two text views. Bindings come from inflating the layout or from wrapping
 * an existing root, both with the default DataBindingComponent. The constructor's parameter order
 * must match the order in which the subclass casts its slots.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_invite} by id. */
public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    /**
     * Declared as LinearLayout, so the view with id ll_code must be a LinearLayout or a subclass
     * for the binding to build.
     */
    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvSave;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 0.
     */
    protected ActivityInviteBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, LinearLayout llCode, ImageView ivCode, TextView tv, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.llCode = llCode;
        this.ivCode = ivCode;
        this.tv = tv;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is used to create layout params for the inflated root; the root is
        // added to the parent only when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        // The cast assumes view is the root of activity_invite and that the binding found for it
        // is this type.
        return (ActivityInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_invite);
    }
}
