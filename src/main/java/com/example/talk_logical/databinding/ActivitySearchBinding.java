/*
 * Gives typed access to the seven id'd views of activity_search: an image, an edit text, two text
 * views, a linear layout, a tag flow layout and a list. Callers get an instance from either
 * inflate overload or from bind on an existing view. Both paths go through ViewDataBinding with
 * the default component, which creates the generated subclass that fills these fields.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Views of {@code activity_search} by id. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TagFlowLayout flowlayoutTop;

    @NonNull
    public final RecyclerView rv;

    /**
     * localFieldCount is passed straight to the framework. The subclass passes 0, so no observable
     * fields are tracked.
     */
    protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, EditText etSearch, TextView tvSearch, LinearLayout llSearch, TextView tvClear,
            TagFlowLayout flowlayoutTop, RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.llSearch = llSearch;
        this.tvClear = tvClear;
        this.flowlayoutTop = flowlayoutTop;
        this.rv = rv;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false. The inflated root comes back unattached,
        // and its layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // The cast assumes the view's tree was inflated from activity_search.
        return (ActivitySearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_search);
    }
}
