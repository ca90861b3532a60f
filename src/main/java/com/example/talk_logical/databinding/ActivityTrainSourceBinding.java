/*
 * Holds the four id'd views of activity_train_source: an image, two lists and a refresh layout
 * between them. Callers obtain it through inflate or bind, which delegate to ViewDataBinding with
 * the default component. The generated subclass supplies the views in slot order to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of {@code activity_train_source} by id. */
public abstract class ActivityTrainSourceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvTrainSource;

    /**
     * The two RecyclerView parameters are told apart only by position: rvType comes before refresh
     * and rvTrainSource after it.
     */
    protected ActivityTrainSourceBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, RecyclerView rvType, SmartRefreshLayout refresh, RecyclerView rvTrainSource) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.rvType = rvType;
        this.refresh = refresh;
        this.rvTrainSource = rvTrainSource;
    }

    @NonNull
    public static ActivityTrainSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_source, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainSourceBinding bind(@NonNull View view) {
        // The returned object is cast, so the view must come from activity_train_source.
        return (ActivityTrainSourceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_train_source);
    }
}
