/*
 * Exposes activity_sale's back ImageView, SmartRefreshLayout and RecyclerView as final fields. The
 * binding is created either by inflating that layout or by wrapping an already inflated root. Both
 * static paths go through ViewDataBinding with the default DataBindingComponent and return the
 * concrete subclass, which assigns the three fields in its constructor.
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

/** Views of {@code activity_sale} by id. */
public abstract class ActivitySaleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    protected ActivitySaleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            SmartRefreshLayout refresh, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.refresh = refresh;
        this.rv = rv;
    }

    @NonNull
    public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false yields a detached root that the caller must add
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sale, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleBinding bind(@NonNull View view) {
        // The cast relies on the given view being the root of an activity_sale inflation, so that
        // the lookup returns a binding for that layout.
        return (ActivitySaleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_sale);
    }
}
