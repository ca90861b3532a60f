/*
 * Wraps one inflated video_layout_normal layout and holds typed references to its RelativeLayout
 * root and sixteen children: six ImageViews, two ProgressBars, a SeekBar, three TextViews, two
 * LinearLayouts, a FrameLayout and a RelativeLayout. The two-argument inflate inflates without
 * attaching, adds the root to the parent only on request, then hands it to bind. bind resolves
 * every child by id in a fixed order and builds the holder only once all sixteen are found.
 * Otherwise it throws a NullPointerException naming the first id in that order that was not found.
 */
package com.example.talk_logical.databinding;

import androidx.viewbinding.ViewBindings;

public final class VideoLayoutNormalBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView back;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backTiny;

    /**
     * A separate ProgressBar from loading; both have the same type, so they are told apart only by
     * their ids, bottom_progressbar and loading.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar bottomProgressbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView current;

    @androidx.annotation.NonNull
    public final android.widget.ImageView fullscreen;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutBottom;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTop;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loading;

    @androidx.annotation.NonNull
    public final android.widget.ImageView lockScreen;

    /**
     * Declared as SeekBar, so the view with id progress in the layout must be a SeekBar or a
     * subclass of it.
     */
    @androidx.annotation.NonNull
    public final android.widget.SeekBar progress;

    @androidx.annotation.NonNull
    public final android.widget.ImageView smallClose;

    @androidx.annotation.NonNull
    public final android.widget.ImageView start;

    /**
     * A FrameLayout, so the view with id surface_container in the layout must be a FrameLayout or
     * a subclass.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout surfaceContainer;

    /**
     * thumb is a RelativeLayout container rather than an image view, so callers place content
     * inside it.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout thumb;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final android.widget.TextView total;

    /**
     * Private, so instances come only from bind, after all sixteen lookups have returned non-null
     * views.
     */
    private VideoLayoutNormalBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                                     @androidx.annotation.NonNull android.widget.ImageView back,
                                     @androidx.annotation.NonNull android.widget.ImageView backTiny,
                                     @androidx.annotation.NonNull android.widget.ProgressBar bottomProgressbar,
                                     @androidx.annotation.NonNull android.widget.TextView current,
                                     @androidx.annotation.NonNull android.widget.ImageView fullscreen,
                                     @androidx.annotation.NonNull android.widget.LinearLayout layoutBottom,
                                     @androidx.annotation.NonNull android.widget.LinearLayout layoutTop,
                                     @androidx.annotation.NonNull android.widget.ProgressBar loading,
                                     @androidx.annotation.NonNull android.widget.ImageView lockScreen,
                                     @androidx.annotation.NonNull android.widget.SeekBar progress,
                                     @androidx.annotation.NonNull android.widget.ImageView smallClose,
                                     @androidx.annotation.NonNull android.widget.ImageView start,
                                     @androidx.annotation.NonNull android.widget.FrameLayout surfaceContainer,
                                     @androidx.annotation.NonNull android.widget.RelativeLayout thumb,
                                     @androidx.annotation.NonNull android.widget.TextView title,
                                     @androidx.annotation.NonNull android.widget.TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Yields a detached root with no parent layout parameters; the caller must add it to a
     * container.
     */
    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.VideoLayoutNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.VideoLayoutNormalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true the addView call below
        // runs and needs a non-null parent.
        android.view.View root = inflater.inflate(com.example.talk_logical.R.layout.video_layout_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.example.talk_logical.databinding.VideoLayoutNormalBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labeled block groups the sixteen lookups; a break from any of them skips
        // construction and falls through to the error, with id holding the id that was not found.
        missingId:
        {
            // Lookups run in declaration order, from back through total. If loading and title are
            // both missing, only loading is reported, because its break ends the search before
            // title is tried.
            id = com.example.talk_logical.R.id.back;
            android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.back_tiny;
            android.widget.ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.bottom_progressbar;
            android.widget.ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.current;
            android.widget.TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.fullscreen;
            android.widget.ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.layout_bottom;
            android.widget.LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.layout_top;
            android.widget.LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.loading;
            android.widget.ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.lock_screen;
            android.widget.ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.progress;
            android.widget.SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.small_close;
            android.widget.ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.start;
            android.widget.ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.surface_container;
            android.widget.FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.thumb;
            android.widget.RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.example.talk_logical.R.id.total;
            android.widget.TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // All sixteen children exist; the cast requires the layout's root to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new com.example.talk_logical.databinding.VideoLayoutNormalBinding((android.widget.RelativeLayout) rootView,
                    back, backTiny, bottomProgressbar, current, fullscreen, layoutBottom, layoutTop,
                    loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, title,
                    total);
        }
        // The remembered id is turned into its resource name so the exception names the missing
        // entry, such as the one for lock_screen, instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
