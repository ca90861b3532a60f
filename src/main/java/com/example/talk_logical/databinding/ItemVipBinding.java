/*
 * Wraps one inflated item_vip layout and holds typed references to its ConstraintLayout root, the
 * LinearLayout ll, and the TextViews tvMoney and tvTitle. The two-argument inflate inflates
 * without attaching, optionally adds the root to the parent, and calls bind. bind finds the three
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVipBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * ll is exposed as a container, so callers can reach views inside it through it even though
     * bind does not resolve them separately.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout ll;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvMoney;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    private ItemVipBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                           @androidx.annotation.NonNull android.widget.LinearLayout ll,
                           @androidx.annotation.NonNull android.widget.TextView tvMoney,
                           @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ll = ll;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; a true attachToParent leads to a direct addView,
        // so the parent must be non-null then.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVipBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Lookups run in the order ll, tv_money, tv_title; id keeps the last id tried, so a break
        // reports exactly the view that was not found. If only tv_money is missing, tv_money is
        // named and tv_title is never searched.
        missingId:
        {
            id = com.example.talk_logical.R.id.ll;
            android.widget.LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_money;
            android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new com.example.talk_logical.databinding.ItemVipBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ll, tvMoney, tvTitle);
        }
        // The resource name gives the error a readable id instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
