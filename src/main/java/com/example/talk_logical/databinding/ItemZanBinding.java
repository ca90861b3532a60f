/*
 * Wraps one inflated item_zan layout and holds typed references to its LinearLayout root, the
 * RoundedImageViews ivHead and ivPic, and the TextViews tvName and tvTime. The two-argument
 * inflate inflates without attaching, adds the root to the parent only on request, then calls
 * bind. bind resolves the four children by id in a fixed order and builds the holder only when all
 * are found. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemZanBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivPic;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    /**
     * Private, so bind is the only caller, and every argument reaching it has already passed a
     * null check.
     */
    private ItemZanBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                           @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivHead,
                           @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivPic,
                           @androidx.annotation.NonNull android.widget.TextView tvName,
                           @androidx.annotation.NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached root without parent layout parameters; the caller must attach it.
     */
    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemZanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemZanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; with attachToParent true the explicit addView
        // requires a non-null parent.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_zan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemZanBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Lookups run in the order iv_head, iv_pic, tv_name, tv_time, each storing its id first.
        // If iv_pic and tv_time are both absent, the break after iv_pic ends the search and only
        // iv_pic is reported.
        missingId:
        {
            id = com.example.talk_logical.R.id.iv_head;
            com.makeramen.roundedimageview.RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.iv_pic;
            com.makeramen.roundedimageview.RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_time;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new com.example.talk_logical.databinding.ItemZanBinding((android.widget.LinearLayout) rootView,
                    ivHead, ivPic, tvName, tvTime);
        }
        // The numeric id left by the failed step is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
