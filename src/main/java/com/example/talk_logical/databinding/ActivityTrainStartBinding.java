/*
 * Gives typed access to the four id'd views of activity_train_start: an image, two text views and
 * a banner between them. Instances come from the inflate overloads or from bind, which all pass
 * through ViewDataBinding with the default binding component.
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
import com.youth.banner.Banner;

/** Views of {@code activity_train_start} by id. */
public abstract class ActivityTrainStartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvTrain;

    /**
     * Fields are assigned in parameter order, which follows the subclass's slots 1 to 4.
     */
    protected ActivityTrainStartBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, TextView tvTitle, Banner banner, TextView tvTrain) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvTitle = tvTitle;
        this.banner = banner;
        this.tvTrain = tvTrain;
    }

    @NonNull
    public static ActivityTrainStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the returned root where it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_start, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainStartBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from activity_train_start.
        return (ActivityTrainStartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_train_start);
    }
}
