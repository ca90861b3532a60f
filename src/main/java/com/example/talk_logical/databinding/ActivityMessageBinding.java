/*
 * Gives typed access to the nineteen id-tagged views of activity_message and creates the binding
 * by inflating that layout or by wrapping an existing root. Fields are declared in a fixed order:
 * the back ImageView first, then each LinearLayout followed by the text views that share its
 * numeric suffix. The protected constructor receives the views in that same order. The concrete
 * subclass fills them from a mapped array.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Views of {@code activity_message} by id. */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    /**
     * llGg, llSystem and llOrder each come before three TextViews with a matching suffix, 1, 2 or
     * 3 (content, time and num), and the constructor takes them in that order.
     */
    @NonNull
    public final LinearLayout llGg;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final LinearLayout llSystem;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvNum3;

    /**
     * llZan, llFollow and llPinglun are each paired with one count view only, tvNum4 to tvNum6,
     * with no content or time view.
     */
    @NonNull
    public final LinearLayout llZan;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final LinearLayout llPinglun;

    @NonNull
    public final TextView tvNum6;

    /**
     * The subclass must pass arguments in exactly this order. Swapping two TextView arguments
     * still compiles but wires the wrong view to the field, for example tvTime1 receiving the view
     * meant for tvNum1.
     */
    protected ActivityMessageBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBaseBack, LinearLayout llGg, TextView tvContent1, TextView tvTime1, TextView tvNum1,
            LinearLayout llSystem, TextView tvContent2, TextView tvTime2, TextView tvNum2, LinearLayout llOrder,
            TextView tvContent3, TextView tvTime3, TextView tvNum3, LinearLayout llZan, TextView tvNum4,
            LinearLayout llFollow, TextView tvNum5, LinearLayout llPinglun, TextView tvNum6) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.llGg = llGg;
        this.tvContent1 = tvContent1;
        this.tvTime1 = tvTime1;
        this.tvNum1 = tvNum1;
        this.llSystem = llSystem;
        this.tvContent2 = tvContent2;
        this.tvTime2 = tvTime2;
        this.tvNum2 = tvNum2;
        this.llOrder = llOrder;
        this.tvContent3 = tvContent3;
        this.tvTime3 = tvTime3;
        this.tvNum3 = tvNum3;
        this.llZan = llZan;
        this.tvNum4 = tvNum4;
        this.llFollow = llFollow;
        this.tvNum5 = tvNum5;
        this.llPinglun = llPinglun;
        this.tvNum6 = tvNum6;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place
        // binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        // The cast relies on the binding lookup returning a binding for activity_message, which
        // means the given view should be the root of that layout.
        return (ActivityMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_message);
    }
}
