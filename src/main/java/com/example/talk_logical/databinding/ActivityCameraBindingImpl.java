/*
 * Builds the activity_camera binding. A static table maps 23 view ids to array slots, mapBindings
 * fills the array from the inflated tree, and the private constructor casts each slot into the
 * matching superclass field. The layout declares no variables or observed fields, so invalidation,
 * pending-binding checks, variable setting, field-change handling and executeBindings all do
 * nothing or return false.
 */
package com.example.talk_logical.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;
import com.example.talk_logical.ui.MyGSYVideoPlayer;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.youth.banner.Banner;

/** Binds {@code activity_camera}, which has no variables. */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    /**
     * Maps the 23 ids to slots 1 to 23 in constructor order. For example, R.id.seek goes to slot
     * 17, which the constructor casts to SeekBar for the seek field; a new view needs a new slot
     * here and a matching cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sufaceView, 1);
        sViewsWithIds.put(R.id.glSurfaceView, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.csl1, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.web, 6);
        sViewsWithIds.put(R.id.iv_beauty, 7);
        sViewsWithIds.put(R.id.ll_head, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.record_progress, 10);
        sViewsWithIds.put(R.id.iv_open, 11);
        sViewsWithIds.put(R.id.ll_reset, 12);
        sViewsWithIds.put(R.id.ll_ok, 13);
        sViewsWithIds.put(R.id.csl_finish, 14);
        sViewsWithIds.put(R.id.ll_play, 15);
        sViewsWithIds.put(R.id.iv_play, 16);
        sViewsWithIds.put(R.id.seek, 17);
        sViewsWithIds.put(R.id.ll_finish, 18);
        sViewsWithIds.put(R.id.iv_re_train, 19);
        sViewsWithIds.put(R.id.iv_confirm, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.ll_progress, 22);
        sViewsWithIds.put(R.id.tv_progress, 23);
    }

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the 23 mapped ids plus slot 0, which this class does not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's class at that id. A mismatch, such as a plain View at
        // slot 3 where MyGSYVideoPlayer is expected, throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (SurfaceView) bindings[1], (GLSurfaceView) bindings[2],
                (MyGSYVideoPlayer) bindings[3], (ConstraintLayout) bindings[4], (Banner) bindings[5],
                (WebView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8],
                (TextView) bindings[9], (CircularProgressBar) bindings[10], (ImageView) bindings[11],
                (LinearLayout) bindings[12], (LinearLayout) bindings[13], (ConstraintLayout) bindings[14],
                (LinearLayout) bindings[15], (ImageView) bindings[16], (SeekBar) bindings[17],
                (LinearLayout) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20],
                (ImageView) bindings[21], (FrameLayout) bindings[22], (TextView) bindings[23]);
        // Clears the root's layout tag before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Has no effect, because invalidateAll is overridden as empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Reports nothing pending, so executePendingBindings has no work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for any variable id, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
