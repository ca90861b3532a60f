/*
 * Exposes the six id-tagged views of activity_report: a back ImageView, a RecyclerView, a text
 * input, a count TextView, a second ImageView and a confirm TextView. The binding is created by
 * inflating the layout or by wrapping an existing root through ViewDataBinding with the default
 * DataBindingComponent. The concrete subclass passes the views in the constructor's parameter
 * order.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/** Views of {@code activity_report} by id. */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final RecyclerView rvReport;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvOk;

    /**
     * ivBaseBack and iv are both ImageView, and tvNum and tvOk are both TextView. Passing either
     * pair in swapped order compiles but binds the wrong view.
     */
    protected ActivityReportBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, RecyclerView rvReport, EditText etContent, TextView tvNum, ImageView iv,
            TextView tvOk) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.rvReport = rvReport;
        this.etContent = etContent;
        this.tvNum = tvNum;
        this.iv = iv;
        this.tvOk = tvOk;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root, so the caller must attach binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        return (ActivityReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_report);
    }
}
