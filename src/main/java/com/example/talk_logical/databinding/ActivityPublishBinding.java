/*
 * Gives typed access to the ten id-tagged views of activity_publish: back, background and cover
 * images, a RecyclerView, a text input, several TextViews, and a progress container with its
 * label. The binding is created by inflating the layout or by wrapping an existing root through
 * ViewDataBinding with the default DataBindingComponent. The concrete subclass supplies the views
 * in the constructor's parameter order.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/** Views of {@code activity_publish} by id. */
public abstract class ActivityPublishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCover;

    /**
     * etContent is an EditText, so it is the one view here that holds editable input rather than
     * display text.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvOk;

    /**
     * llProgress is typed as FrameLayout, not LinearLayout, so code that treats it as a
     * LinearLayout will not compile.
     */
    @NonNull
    public final FrameLayout llProgress;

    @NonNull
    public final TextView tvProgress;

    /**
     * Three ImageView parameters (ivBaseBack, ivBg, ivCover) and four TextView parameters share
     * types. Swapping two of them still compiles but binds the wrong view, so the order must match
     * the subclass's casts.
     */
    protected ActivityPublishBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, RecyclerView rv, ImageView ivBg, ImageView ivCover, EditText etContent,
            TextView tvTips, TextView tvSave, TextView tvOk, FrameLayout llProgress, TextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.rv = rv;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.etContent = etContent;
        this.tvTips = tvTips;
        this.tvSave = tvSave;
        this.tvOk = tvOk;
        this.llProgress = llProgress;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment produce a detached root that the caller must place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view) {
        return (ActivityPublishBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_publish);
    }
}
