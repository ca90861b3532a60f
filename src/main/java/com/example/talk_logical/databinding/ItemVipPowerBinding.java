/*
 * Wraps one inflated item_vip_power layout and holds typed references to its ConstraintLayout
 * root, the ImageView iv and the TextView tv. The two-argument inflate inflates without attaching,
 * adds the root to the parent only on request, and passes it to bind. bind looks up iv and then tv
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVipPowerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iv;

    @androidx.annotation.NonNull
    public final android.widget.TextView tv;

    private ItemVipPowerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                @androidx.annotation.NonNull android.widget.ImageView iv,
                                @androidx.annotation.NonNull android.widget.TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVipPowerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVipPowerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false is always passed here; attachToParent true calls addView directly and therefore
        // needs a non-null parent.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_vip_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVipPowerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // id is set before each search, so a break leaves the failing id in place. If iv exists
        // but tv does not, the message names tv; if iv is missing, tv is never searched.
        missingId:
        {
            id = com.example.talk_logical.R.id.iv;
            android.widget.ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv;
            android.widget.TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Both children were found; the cast assumes the layout's root is a ConstraintLayout
            // and throws ClassCastException otherwise.
            return new com.example.talk_logical.databinding.ItemVipPowerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    iv, tv);
        }
        // Converts the remembered id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
