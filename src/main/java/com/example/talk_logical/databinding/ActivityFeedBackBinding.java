/*
 * Exposes the back ImageView, an EditText, an add ImageView and a TextView from activity_feed_back
 * as final fields. Static inflate and bind methods get the binding through ViewDataBinding with
 * the default DataBindingComponent. ActivityFeedBackBindingImpl finds the views by id and passes
 * them to the protected constructor in field order.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_feed_back} by id. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    /**
     * The only text input in this layout.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView tvOk;

    /**
     * ivBaseBack and ivAdd are both ImageViews, so their order here must match the Impl's slots 1
     * and 3; otherwise the two fields swap silently.
     */
    protected ActivityFeedBackBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, EditText etContent, ImageView ivAdd, TextView tvOk) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.etContent = etContent;
        this.ivAdd = ivAdd;
        this.tvOk = tvOk;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated activity_feed_back, because the result is cast to this type.
     */
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return (ActivityFeedBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_feed_back);
    }
}
