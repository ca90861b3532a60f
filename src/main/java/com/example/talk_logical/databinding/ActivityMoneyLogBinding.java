/*
 * Exposes activity_money_log's back ImageView, title TextView and RecyclerView as final fields.
 * The binding is obtained either by inflating the layout or by wrapping an already inflated root.
 * Both static paths use ViewDataBinding with the default DataBindingComponent and return the
 * concrete subclass, which assigns these fields in its constructor.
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

/** Views of {@code activity_money_log} by id. */
public abstract class ActivityMoneyLogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rv;

    protected ActivityMoneyLogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, TextView tvTitle, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvTitle = tvTitle;
        this.rv = rv;
    }

    @NonNull
    public static ActivityMoneyLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root, so the caller must attach binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoneyLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_log, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyLogBinding bind(@NonNull View view) {
        return (ActivityMoneyLogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_money_log);
    }
}
