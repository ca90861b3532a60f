/*
 * Exposes the three id'd views of activity_train_video: an image, a list and a text view. Callers
 * get an instance through inflate or bind, which delegate to ViewDataBinding with the default
 * component and return the generated subclass.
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

/** Views of {@code activity_train_video} by id. */
public abstract class ActivityTrainVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTrain;

    /**
     * Argument order matches the subclass's slots 1 to 3: image, then list, then text.
     */
    protected ActivityTrainVideoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, RecyclerView rv, TextView tvTrain) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.rv = rv;
        this.tvTrain = tvTrain;
    }

    @NonNull
    public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal inflates R.layout.activity_train_video and returns its binding. The
        // return type fixes it as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_video, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainVideoBinding bind(@NonNull View view) {
        return (ActivityTrainVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_train_video);
    }
}
