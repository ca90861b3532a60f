/*
 * Gives typed access to the 23 id-bearing views of activity_camera. These include a SurfaceView, a
 * GLSurfaceView, a MyGSYVideoPlayer, a Banner, a WebView, a CircularProgressBar and a SeekBar,
 * along with several layouts, images and texts. The static inflate and bind methods get the
 * binding through ViewDataBinding with the default DataBindingComponent. ActivityCameraBindingImpl
 * resolves the views by id and passes them to the protected constructor in field order. The
 * binding only holds the views; it attaches nothing to them.
 */
package com.example.talk_logical.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;
import com.example.talk_logical.ui.MyGSYVideoPlayer;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.youth.banner.Banner;

/** Views of {@code activity_camera} by id. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    /**
     * A plain SurfaceView. The GLSurfaceView below is a separate view with its own id.
     */
    @NonNull
    public final SurfaceView sufaceView;

    @NonNull
    public final GLSurfaceView glSurfaceView;

    /**
     * An app class from the ui package, so a change to MyGSYVideoPlayer's type hierarchy affects
     * the cast of slot 3 in the Impl.
     */
    @NonNull
    public final MyGSYVideoPlayer player;

    @NonNull
    public final ConstraintLayout csl1;

    /**
     * Banner comes from the youth banner library, and the layout must use that class at this id
     * for the cast to succeed.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final WebView web;

    @NonNull
    public final ImageView ivBeauty;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final TextView tvTime;

    /**
     * A CircularProgressBar from the mikhaellopez library.
     */
    @NonNull
    public final CircularProgressBar recordProgress;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final LinearLayout llReset;

    @NonNull
    public final LinearLayout llOk;

    @NonNull
    public final ConstraintLayout cslFinish;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final ImageView ivPlay;

    /**
     * A standard SeekBar; this binding attaches no listener to it.
     */
    @NonNull
    public final SeekBar seek;

    @NonNull
    public final LinearLayout llFinish;

    @NonNull
    public final ImageView ivReTrain;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as FrameLayout, so the view with id ll_progress must be a FrameLayout or a subclass
     * of it.
     */
    @NonNull
    public final FrameLayout llProgress;

    @NonNull
    public final TextView tvProgress;

    /**
     * Takes twenty-three view parameters in field order. Six ImageViews and five LinearLayouts
     * share types, so a reordering not mirrored in the Impl still compiles and assigns views to
     * the wrong fields.
     */
    protected ActivityCameraBinding(Object bindingComponent, View root, int localFieldCount,
            SurfaceView sufaceView, GLSurfaceView glSurfaceView, MyGSYVideoPlayer player, ConstraintLayout csl1,
            Banner banner, WebView web, ImageView ivBeauty, LinearLayout llHead, TextView tvTime,
            CircularProgressBar recordProgress, ImageView ivOpen, LinearLayout llReset, LinearLayout llOk,
            ConstraintLayout cslFinish, LinearLayout llPlay, ImageView ivPlay, SeekBar seek,
            LinearLayout llFinish, ImageView ivReTrain, ImageView ivConfirm, ImageView ivBack,
            FrameLayout llProgress, TextView tvProgress) {
        super(bindingComponent, root, localFieldCount);
        this.sufaceView = sufaceView;
        this.glSurfaceView = glSurfaceView;
        this.player = player;
        this.csl1 = csl1;
        this.banner = banner;
        this.web = web;
        this.ivBeauty = ivBeauty;
        this.llHead = llHead;
        this.tvTime = tvTime;
        this.recordProgress = recordProgress;
        this.ivOpen = ivOpen;
        this.llReset = llReset;
        this.llOk = llOk;
        this.cslFinish = cslFinish;
        this.llPlay = llPlay;
        this.ivPlay = ivPlay;
        this.seek = seek;
        this.llFinish = llFinish;
        this.ivReTrain = ivReTrain;
        this.ivConfirm = ivConfirm;
        this.ivBack = ivBack;
        this.llProgress = llProgress;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent, and the binding returned is still
     * the one for the inflated root.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be an activity_camera root, because the result is cast to this type.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View view) {
        return (ActivityCameraBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_camera);
    }
}
