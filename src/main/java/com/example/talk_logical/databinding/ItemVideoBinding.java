/*
 * Wraps one inflated item_video layout and holds typed references to its LinearLayout root and
 * nine children: a MyGSYVideoPlayer, three RoundedImageViews, an ImageView, three TextViews and a
 * ShapeView. The two-argument inflate inflates without attaching, adds the root to the parent only
 * on request, and passes it to bind. bind resolves each child by id in a fixed order and builds
 * the holder only once all nine are found. If any lookup fails, it throws a NullPointerException
 * naming the first id in that order that was not found. Instances never change after construction.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.example.talk_logical.ui.MyGSYVideoPlayer gsyPlayer;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivBg;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivZan;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvZanNum;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeView view1;

    /**
     * Private, so bind is the only path that creates an instance; every argument has already been
     * checked for null by the time this runs.
     */
    private ItemVideoBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                             @androidx.annotation.NonNull com.example.talk_logical.ui.MyGSYVideoPlayer gsyPlayer,
                             @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivBg,
                             @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivCover,
                             @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivHead,
                             @androidx.annotation.NonNull android.widget.ImageView ivZan,
                             @androidx.annotation.NonNull android.widget.TextView tvName,
                             @androidx.annotation.NonNull android.widget.TextView tvTitle,
                             @androidx.annotation.NonNull android.widget.TextView tvZanNum,
                             @androidx.annotation.NonNull com.hjq.shape.view.ShapeView view1) {
        this.rootView = rootView;
        this.gsyPlayer = gsyPlayer;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivZan = ivZan;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvZanNum = tvZanNum;
        this.view1 = view1;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attachment, the root gets no layout parameters from a container;
     * callers must attach it themselves.
     */
    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false is always passed here; a true attachToParent instead triggers an explicit addView,
        // which needs a non-null parent.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with id
        // still set to the view that was not found.
        missingId:
        {
            // Lookups run in this order: gsy_player, iv_bg, iv_cover, iv_head, iv_zan, tv_name,
            // tv_title, tv_zan_num, view1. If both iv_head and tv_name are missing, only iv_head
            // is reported, since the first break ends the search.
            id = com.example.talk_logical.R.id.gsy_player;
            com.example.talk_logical.ui.MyGSYVideoPlayer gsyPlayer = ViewBindings.findChildViewById(rootView, id);
            if (gsyPlayer == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.iv_bg;
            com.makeramen.roundedimageview.RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.iv_cover;
            com.makeramen.roundedimageview.RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.iv_head;
            com.makeramen.roundedimageview.RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.iv_zan;
            android.widget.ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
            if (ivZan == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_zan_num;
            android.widget.TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvZanNum == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.view1;
            com.hjq.shape.view.ShapeView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException even when all children exist.
            return new com.example.talk_logical.databinding.ItemVideoBinding((android.widget.LinearLayout) rootView,
                    gsyPlayer, ivBg, ivCover, ivHead, ivZan, tvName, tvTitle, tvZanNum, view1);
        }
        // The resource name is resolved from the id left by the failed step, so the message names
        // the layout entry, not a numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
