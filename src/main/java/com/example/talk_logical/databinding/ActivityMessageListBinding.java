/*
 * Exposes the four id-tagged views of activity_message_list: a back ImageView, a title TextView, a
 * SmartRefreshLayout and a RecyclerView. The binding is created either by inflating the layout or
 * by wrapping an existing root. Both static paths use the default DataBindingComponent, and the
 * object returned is the concrete subclass, which assigns these final fields in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of {@code activity_message_list} by id. */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    protected ActivityMessageListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, TextView tvTitle, SmartRefreshLayout refresh, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvTitle = tvTitle;
        this.refresh = refresh;
        this.rv = rv;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root, so the caller must attach binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View view) {
        // The cast relies on the given view being the root of an activity_message_list inflation,
        // so that the lookup returns a binding for that layout.
        return (ActivityMessageListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_message_list);
    }
}
