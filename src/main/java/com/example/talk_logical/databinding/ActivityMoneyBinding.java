/*
 * Gives typed access to activity_money's back ImageView, DslTabLayout and ViewPager2. The binding
 * is created by inflating that layout, or by wrapping an existing root, through ViewDataBinding
 * with the default DataBindingComponent. The class does not connect the tab layout to the pager or
 * set up listeners on either view.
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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.example.talk_logical.R;

/** Views of {@code activity_money} by id. */
public abstract class ActivityMoneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final DslTabLayout tab;

    @NonNull
    public final ViewPager2 vp2;

    protected ActivityMoneyBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            DslTabLayout tab, ViewPager2 vp2) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.tab = tab;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment yields a detached root that the caller must add to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_money, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyBinding bind(@NonNull View view) {
        return (ActivityMoneyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_money);
    }
}
