/*
 * Exposes the back image and the tv_call text view of activity_kefu. It produces a binding by
 * inflating that layout or by wrapping an existing root, each time with the default
 * DataBindingComponent.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_kefu} by id. */
public abstract class ActivityKefuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvCall;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the only subclass
     * passes 0. Views arrive in field order.
     */
    protected ActivityKefuBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            TextView tvCall) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvCall = tvCall;
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, a non-null parent still supplies layout params for the root;
        // with it true, the root is also added to the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kefu, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKefuBinding bind(@NonNull View view) {
        // The cast expects view to be the root of activity_kefu.
        return (ActivityKefuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_kefu);
    }
}
