/*
 * Exposes the 28 id-bearing views of activity_home_video_detail as final public fields. Three
 * static entry points produce such a binding: two inflate overloads that create the view tree, and
 * bind, which wraps a tree that already exists. The subclass passes every view to the protected
 * constructor in a fixed parameter order that follows the field list. Swapping two arguments of
 * the same type still compiles but attaches the wrong view to a field. All entry points use the
 * default DataBindingComponent, so a component set through DataBindingUtil applies here too.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;
import com.example.talk_logical.ui.MyGSYVideoPlayer;
import com.makeramen.roundedimageview.RoundedImageView;

/** Views of {@code activity_home_video_detail} by id. */
public abstract class ActivityHomeVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    /**
     * Typed as the app's MyGSYVideoPlayer, so the element with id player in the layout must be
     * that class or a subclass, or the cast that fills this field fails.
     */
    @NonNull
    public final MyGSYVideoPlayer player;

    @NonNull
    public final ImageView playerThumb;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivDownload2;

    @NonNull
    public final ImageView ivMore;

    /**
     * Declared as RoundedImageView rather than ImageView, so the element with id iv_head must be
     * that class for the binding to build.
     */
    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final TextView tvZanNum;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Typed as SeekBar, so callers can attach its change listener and set progress without
     * casting.
     */
    @NonNull
    public final SeekBar seek;

    @NonNull
    public final TextView tvDownloadProgress;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvComment;

    /**
     * A FrameLayout despite the ll prefix; code that casts this field to LinearLayout will fail.
     */
    @NonNull
    public final FrameLayout llMore;

    @NonNull
    public final TextView tvAddBlack;

    @NonNull
    public final TextView tvReport;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the only subclass
     * passes 0.
     */
    protected ActivityHomeVideoDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBg, MyGSYVideoPlayer player, ImageView playerThumb, ImageView ivBack,
            ImageView ivDownload, ImageView ivDelete, ImageView ivShare, ImageView ivDownload2, ImageView ivMore,
            RoundedImageView ivHead, ImageView ivFollow, ImageView ivZan, TextView tvZanNum, ImageView ivCollect,
            TextView tvCollectNum, ImageView ivComment, TextView tvCommentNum, TextView tvName,
            TextView tvContent, TextView tvTime, ImageView ivPlay, SeekBar seek, TextView tvDownloadProgress,
            TextView tv, TextView tvComment, FrameLayout llMore, TextView tvAddBlack, TextView tvReport) {
        // The base constructor runs first and records the root and component before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.player = player;
        this.playerThumb = playerThumb;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivDelete = ivDelete;
        this.ivShare = ivShare;
        this.ivDownload2 = ivDownload2;
        this.ivMore = ivMore;
        this.ivHead = ivHead;
        this.ivFollow = ivFollow;
        this.ivZan = ivZan;
        this.tvZanNum = tvZanNum;
        this.ivCollect = ivCollect;
        this.tvCollectNum = tvCollectNum;
        this.ivComment = ivComment;
        this.tvCommentNum = tvCommentNum;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.ivPlay = ivPlay;
        this.seek = seek;
        this.tvDownloadProgress = tvDownloadProgress;
        this.tv = tv;
        this.tvComment = tvComment;
        this.llMore = llMore;
        this.tvAddBlack = tvAddBlack;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivityHomeVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no layout params
        // from a container; use the three-argument form when a parent exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal inflates the layout through DataBindingUtil with the default component
        // and returns the binding built for the new root. A non-null parent supplies layout
        // params, and attachToParent true also adds the root to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_video_detail, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeVideoDetailBinding bind(@NonNull View view) {
        // Wraps an existing tree; the view is expected to be the root of
        // activity_home_video_detail, and the cast assumes the binding produced for it is this
        // type.
        return (ActivityHomeVideoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_home_video_detail);
    }
}
