/*
 * Wraps one inflated item_train_video layout and holds typed references to its root
 * ConstraintLayout, the RoundedImageView ivCover and the TextView tvTitle. The two-argument
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, then
 * hands the root to bind. bind finds each child by id under that root and builds the immutable
 * holder. If a required child is absent, bind stops at the first one missing and throws a
 * NullPointerException naming that id's resource.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemTrainVideoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    private ItemTrainVideoBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                  @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivCover,
                                  @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemTrainVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemTrainVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the parent only supplies layout
        // parameters here; a true flag requires a non-null parent, because addView is then called
        // on it directly.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_train_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemTrainVideoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so a break leaves id holding the
        // first view not found. For example, if iv_cover is found but tv_title is not, id is
        // R.id.tv_title and the message names tv_title.
        missingId:
        {
            id = com.example.talk_logical.R.id.iv_cover;
            com.makeramen.roundedimageview.RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching this line means both lookups succeeded; the cast assumes the layout's root
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new com.example.talk_logical.databinding.ItemTrainVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivCover, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name, such as
        // package:id/entry, so the error points at the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
