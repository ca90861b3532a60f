/*
 * Holds typed references to the seven id'd views of activity_set: one image and six text views.
 * Instances come from either inflate overload or from bind, each delegating to ViewDataBinding
 * with the default binding component. The generated subclass passes the views it finds to the
 * protected constructor in field order.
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

/** Views of {@code activity_set} by id. */
public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final TextView tvXy;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvZx;

    @NonNull
    public final TextView tvExit;

    /**
     * Arguments are stored in the order the subclass casts them from its slots 1 to 7. Swapping
     * two TextView parameters would still compile but would bind the wrong views.
     */
    protected ActivitySetBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            TextView tvXy, TextView tvAbout, TextView tvContact, TextView tvProblem, TextView tvZx,
            TextView tvExit) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tvXy = tvXy;
        this.tvAbout = tvAbout;
        this.tvContact = tvContact;
        this.tvProblem = tvProblem;
        this.tvZx = tvZx;
        this.tvExit = tvExit;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is not added to any
        // view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return (ActivitySetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_set);
    }
}
