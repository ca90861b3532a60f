/*
 * Exposes the back image, a SmartRefreshLayout and a RecyclerView of activity_black as final typed
 * fields. Static factories either inflate that layout or bind an existing root. Each factory
 * passes the default DataBindingComponent to ViewDataBinding, and ActivityBlackBindingImpl
 * supplies the views it finds by id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of {@code activity_black} by id. */
public abstract class ActivityBlackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    /**
     * The class comes from the SmartRefresh library. The view with this id in the layout must be
     * that class or a subclass, or the cast in the Impl fails.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    /**
     * localFieldCount is forwarded so the base class can size its table of observers; the Impl
     * passes 0.
     */
    protected ActivityBlackBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            SmartRefreshLayout refresh, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.refresh = refresh;
        this.rv = rv;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_black, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a root that was already inflated from activity_black and casts the binding
     * ViewDataBinding resolves for that layout id.
     */
    @NonNull
    public static ActivityBlackBinding bind(@NonNull View view) {
        return (ActivityBlackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_black);
    }
}
