/*
 * Gives typed access to the SmartRefreshLayout, Banner, two ImageViews and RecyclerView of
 * fragment_train. Static inflate and bind entry points go through the default
 * DataBindingComponent, and FragmentTrainBindingImpl decides which views fill the fields.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** Binding of R.layout.fragment_train (data-binding layout, root tag "layout/fragment_train_0"). */
public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final ImageView ivPublish;

  /**
   * ivVideo and ivPublish are both ImageViews, so swapping their order here or in the
   * implementation's casts would still compile but exchange the two views.
   */
  protected FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      Banner banner,
      ImageView ivVideo,
      RecyclerView rvTrain,
      ImageView ivPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.banner = banner;
    this.ivVideo = ivVideo;
    this.rvTrain = rvTrain;
    this.ivPublish = ivPublish;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    // The view must come from fragment_train, or the cast to this type fails.
    return (FragmentTrainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_train);
  }
}
