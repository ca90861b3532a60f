/*
 * Gives typed access to the ten id'd views of activity_vip: an image, a rounded image, five text
 * views, two lists and a check box. Callers get an instance from either inflate overload or from
 * bind, all of which go through ViewDataBinding with the default component. The generated subclass
 * passes the views to the protected constructor in field order.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Views of {@code activity_vip} by id. */
public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseBack;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final RecyclerView rvMoney;

    @NonNull
    public final RecyclerView rvVipPower;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tvXy;

    @NonNull
    public final TextView tvOpen;

    /**
     * The five TextView parameters and the two RecyclerView parameters differ only by position.
     * Any reorder here must be matched in the subclass's casts, or views would land in the wrong
     * fields, for example tvName holding the view meant for tvState.
     */
    protected ActivityVipBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBaseBack,
            RoundedImageView ivHead, TextView tvName, TextView tvState, TextView tvTime, RecyclerView rvMoney,
            RecyclerView rvVipPower, CheckBox cb, TextView tvXy, TextView tvOpen) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseBack = ivBaseBack;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.rvMoney = rvMoney;
        this.rvVipPower = rvVipPower;
        this.cb = cb;
        this.tvXy = tvXy;
        this.tvOpen = tvOpen;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View view) {
        // The cast assumes the view came from activity_vip.
        return (ActivityVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_vip);
    }
}
