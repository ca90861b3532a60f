/*
 * Holds final references to four views of activity_xie_yi and offers static factories that either
 * inflate the layout or bind a tree that already exists. All three factories go through
 * ViewDataBinding with the default binding component, which builds ActivityXieYiBindingImpl. That
 * subclass finds the views and passes them to the protected constructor, which only stores them.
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

/** Views of {@code activity_xie_yi} by id. */
public abstract class ActivityXieYiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvPt;

    @NonNull
    public final TextView tvYinsi;

    @NonNull
    public final TextView tvYh;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    protected ActivityXieYiBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            TextView tvPt, TextView tvYinsi, TextView tvYh) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvPt = tvPt;
        this.tvYinsi = tvYinsi;
        this.tvYh = tvYh;
    }

    @NonNull
    public static ActivityXieYiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout_ attributes are not applied, and the
        // caller must add the returned root to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXieYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal is generic, so no cast is needed here, unlike in bind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_xie_yi, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXieYiBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_xie_yi tree for the cast to hold.
        return (ActivityXieYiBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_xie_yi);
    }
}
