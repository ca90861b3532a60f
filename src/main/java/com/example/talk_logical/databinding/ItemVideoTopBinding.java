/*
 * Wraps one inflated item_video_top layout and holds typed references to its LinearLayout root and
 * seven children: three RoundedImageViews, two ImageViews, a TextView and a ShapeView. The
 * two-argument inflate inflates without attaching, adds the root to the parent only on request,
 * then passes it to bind. bind resolves the children by id in a fixed order and creates the holder
 * only once all are present. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoTopBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivBg;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;

    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPlay;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTop;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeView view;

    /**
     * Private, so instances come only from bind, which has already confirmed that every reference
     * is non-null.
     */
    private ItemVideoTopBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivBg,
                                @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivCover,
                                @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivHead,
                                @androidx.annotation.NonNull android.widget.ImageView ivPlay,
                                @androidx.annotation.NonNull android.widget.ImageView ivTop,
                                @androidx.annotation.NonNull android.widget.TextView tvName,
                                @androidx.annotation.NonNull com.hjq.shape.view.ShapeView view) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivPlay = ivPlay;
        this.ivTop = ivTop;
        this.tvName = tvName;
        this.view = view;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent layout parameters; the caller is responsible for
     * adding it to a container.
     */
    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoTopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoTopBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true the explicit addView
        // below runs and requires a non-null parent.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_video_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoTopBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each step records its id before searching, so a break leaves id pointing at the failed
        // view. For example, if iv_bg, iv_cover and iv_head are found but iv_play is not, the
        // error names iv_play.
        missingId:
        {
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

            id = com.example.talk_logical.R.id.iv_play;
            android.widget.ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.iv_top;
            android.widget.ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.tv_name;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The field for this ShapeView is named view, the same as its id, so it shares its
            // name with the android.view package only textually.
            id = com.example.talk_logical.R.id.view;
            com.hjq.shape.view.ShapeView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // All seven lookups succeeded; the cast requires the layout's root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new com.example.talk_logical.databinding.ItemVideoTopBinding((android.widget.LinearLayout) rootView,
                    ivBg, ivCover, ivHead, ivPlay, ivTop, tvName, view);
        }
        // The numeric id is converted to its resource name so the message identifies the missing
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
