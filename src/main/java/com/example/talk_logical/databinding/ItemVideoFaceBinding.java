/*
 * Wraps one inflated item_video_face layout, holding its LinearLayout root and a single ImageView
 * child iv. inflate inflates without attaching, optionally adds the root to the parent, then calls
 * bind. bind looks up iv under the root and throws a NullPointerException naming its resource if
 * it is absent.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoFaceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iv;

    private ItemVideoFaceBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                 @androidx.annotation.NonNull android.widget.ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoFaceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoFaceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; attachToParent true then calls addView on the
        // parent, so the parent must be non-null in that case.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.item_video_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.ItemVideoFaceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With only one required child, a plain null check replaces the labeled-block pattern,
        // since there is no earlier step whose id needs remembering.
        android.widget.ImageView iv =
                ViewBindings.findChildViewById(rootView, com.example.talk_logical.R.id.iv);
        if (iv == null) {
            // The id is reread here only so that the failing view's resource name can go into the
            // message.
            int id = com.example.talk_logical.R.id.iv;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's root is a LinearLayout; another root type throws
        // ClassCastException.
        return new com.example.talk_logical.databinding.ItemVideoFaceBinding((android.widget.LinearLayout) rootView,
                iv);
    }
}
