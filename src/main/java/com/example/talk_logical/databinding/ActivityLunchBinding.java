/*
 * Exposes the tv_skip text view of activity_lunch. It builds a binding by inflating that layout or
 * by wrapping an existing root, each time with the default DataBindingComponent.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_lunch} by id. */
public abstract class ActivityLunchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSkip;

    /**
     * localFieldCount is the number of observed fields the base class tracks for this binding.
     */
    protected ActivityLunchBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSkip) {
        super(bindingComponent, root, localFieldCount);
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal inflates activity_lunch and returns the binding for its root. A non-null
        // parent supplies layout params, and attachToParent true also adds the root to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lunch, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLunchBinding bind(@NonNull View view) {
        // The cast expects view to be the root of activity_lunch.
        return (ActivityLunchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_lunch);
    }
}
