/*
 * Holds the back image and the RecyclerView of activity_fans as final fields. Static inflate and
 * bind methods go through ViewDataBinding with the default DataBindingComponent. No refresh layout
 * is declared here, so the list is the only other view exposed.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/** Views of {@code activity_fans} by id. */
public abstract class ActivityFansBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final RecyclerView rv;

    /**
     * ActivityFansBindingImpl calls this with a local field count of 0.
     */
    protected ActivityFansBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.rv = rv;
    }

    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, the root is added to parent; the binding still refers to the
     * inflated root.
     */
    @NonNull
    public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects an activity_fans root, because the resolved binding is cast to this type.
     */
    @NonNull
    public static ActivityFansBinding bind(@NonNull View view) {
        return (ActivityFansBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_fans);
    }
}
