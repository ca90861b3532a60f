/*
 * Holds the single back image view of activity_income_intro. It creates a binding either by
 * inflating the layout or by wrapping an existing root view, each time with the default
 * DataBindingComponent.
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
import com.example.talk_logical.R;

/** Views of {@code activity_income_intro} by id. */
public abstract class ActivityIncomeIntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    protected ActivityIncomeIntroBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
    }

    @NonNull
    public static ActivityIncomeIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the root gets
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params for the inflated root, and attachToParent true
        // also adds the root to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_intro, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeIntroBinding bind(@NonNull View view) {
        // Expects view to be the root of activity_income_intro; the cast assumes the binding
        // returned for that layout is this type.
        return (ActivityIncomeIntroBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_income_intro);
    }
}
