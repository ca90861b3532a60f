/*
 * Wraps a text_search layout whose root is itself a ShapeTextView with no required children.
 * inflate inflates without attaching, optionally adds the root to the parent, and calls bind. bind
 * only checks the root for null and casts it, so the root and tv fields refer to the same view.
 */
package com.example.talk_logical.databinding;

public final class TextSearchBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.hjq.shape.view.ShapeTextView rootView;

    @androidx.annotation.NonNull
    public final com.hjq.shape.view.ShapeTextView tv;

    private TextSearchBinding(@androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView rootView,
                              @androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @androidx.annotation.NonNull
    public com.hjq.shape.view.ShapeTextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.TextSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.TextSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; attachToParent true calls addView directly, so
        // the parent must then be non-null.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.text_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.TextSearchBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With no child lookups, the root is the only thing that can be missing, so a null root is
        // rejected here with its own message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout's root is a ShapeTextView and throws ClassCastException if
        // it is not.
        com.hjq.shape.view.ShapeTextView tv = (com.hjq.shape.view.ShapeTextView) rootView;

        // The same object is passed twice, so getRoot() and tv return one view and changes through
        // either are visible through both.
        return new com.example.talk_logical.databinding.TextSearchBinding(tv, tv);
    }
}
