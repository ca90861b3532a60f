/*
 * Builds an ActivityHomeVideoDetailBinding by finding the 28 id-bearing views of the layout in one
 * pass over the view tree. It casts each view to its declared type and passes it to the superclass
 * constructor. The static id-to-slot table drives that pass: the public constructor computes the
 * slot array and the private one consumes it, so the lookup happens once per instance. With
 * nothing to observe, the overridden binding hooks do nothing and report no pending work.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;
import com.example.talk_logical.ui.MyGSYVideoPlayer;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binds {@code activity_home_video_detail}, which has no variables. */
public class ActivityHomeVideoDetailBindingImpl extends ActivityHomeVideoDetailBinding {
    /**
     * Shared by all instances. Keys are view ids and values are slots 1 to 28, in the order the
     * superclass constructor takes its views. Adding a view means adding an entry here, adding a
     * cast below and raising the slot count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.playerThumb, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.iv_download2, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_follow, 11);
        sViewsWithIds.put(R.id.iv_zan, 12);
        sViewsWithIds.put(R.id.tv_zan_num, 13);
        sViewsWithIds.put(R.id.iv_collect, 14);
        sViewsWithIds.put(R.id.tv_collect_num, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.tv_comment_num, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.iv_play, 21);
        sViewsWithIds.put(R.id.seek, 22);
        sViewsWithIds.put(R.id.tv_download_progress, 23);
        sViewsWithIds.put(R.id.tv, 24);
        sViewsWithIds.put(R.id.tv_comment, 25);
        sViewsWithIds.put(R.id.ll_more, 26);
        sViewsWithIds.put(R.id.tv_add_black, 27);
        sViewsWithIds.put(R.id.tv_report, 28);
    }

    public ActivityHomeVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 28 mapped views plus slot 0, which no entry uses. A view id absent from the
        // inflated tree leaves its slot null, and that null reaches a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ActivityHomeVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; for example, slot 2 must hold a
        // MyGSYVideoPlayer, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MyGSYVideoPlayer) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (RoundedImageView) bindings[10], (ImageView) bindings[11],
                (ImageView) bindings[12], (TextView) bindings[13], (ImageView) bindings[14],
                (TextView) bindings[15], (ImageView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (ImageView) bindings[21], (SeekBar) bindings[22], (TextView) bindings[23],
                (TextView) bindings[24], (TextView) bindings[25], (FrameLayout) bindings[26],
                (TextView) bindings[27], (TextView) bindings[28]);
        // Clears the layout tag on the root before setRootTag stores this binding there, so later
        // lookups of a binding from the root view return this instance.
        root.setTag(null);
        setRootTag(root);
        // Calls the empty override below, so no binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables, which tells the
        // caller the value was not taken.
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
