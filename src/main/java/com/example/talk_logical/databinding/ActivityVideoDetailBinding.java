/*
 * Exposes the single id'd view of activity_video_detail, a video player. The inflate overloads and
 * bind delegate to ViewDataBinding with the default component, which creates the generated
 * subclass that passes the player in.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Views of {@code activity_video_detail} by id. */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final StandardGSYVideoPlayer video;

    /**
     * The subclass passes 0 for localFieldCount and the player from slot 1.
     */
    protected ActivityVideoDetailBinding(Object bindingComponent, View root, int localFieldCount,
            StandardGSYVideoPlayer video) {
        super(bindingComponent, root, localFieldCount);
        this.video = video;
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        // The cast requires the view to come from activity_video_detail.
        return (ActivityVideoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_video_detail);
    }
}
