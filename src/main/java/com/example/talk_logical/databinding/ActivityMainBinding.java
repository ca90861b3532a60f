/*
 * Holds references to the five id-tagged views of activity_main: a ViewPager2 and four tab
 * TextViews. Static factories either inflate the layout or wrap a root that is already inflated.
 * Both factories go through ViewDataBinding with the default DataBindingComponent, and the object
 * they return is the concrete subclass, which fills these final fields in its constructor. Callers
 * read the public fields and do not construct this class themselves.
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
import androidx.viewpager2.widget.ViewPager2;
import com.example.talk_logical.R;

/** Views of {@code activity_main} by id. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public final TextView tabStudents;

    @NonNull
    public final TextView tabTrain;

    @NonNull
    public final TextView tabKnowledge;

    @NonNull
    public final TextView tabMy;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager2,
            TextView tabStudents, TextView tabTrain, TextView tabKnowledge, TextView tabMy) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager2 = viewPager2;
        this.tabStudents = tabStudents;
        this.tabTrain = tabTrain;
        this.tabKnowledge = tabKnowledge;
        this.tabMy = tabMy;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false produces a detached root, so the caller must add
        // binding.getRoot() to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_main);
    }
}
