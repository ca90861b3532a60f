/*
 * A typed handle on activity_comment that holds its back image, SmartRefreshLayout and
 * RecyclerView, with static inflate and bind entry points. These go through ViewDataBinding with
 * the default DataBindingComponent. ActivityCommentBindingImpl resolves the views by id and passes
 * them to the protected constructor.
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

/** Views of {@code activity_comment} by id. */
public abstract class ActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    /**
     * The fields are final and assigned once here, in the same order in which the Impl casts its
     * array slots.
     */
    protected ActivityCommentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, SmartRefreshLayout refresh, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.refresh = refresh;
        this.rv = rv;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent, yet the binding returned is still
     * the one for the inflated root.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_comment, because the result is cast to
     * this type.
     */
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return (ActivityCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_comment);
    }
}
