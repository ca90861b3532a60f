/*
 * Gives typed access to eight views of layout_custom_chat_view through final fields: a
 * RecyclerView, two ImageViews and five TextViews. Its static factories inflate the layout or bind
 * an existing root with the default DataBindingComponent.
 */
package com.torletor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.lib_base.R;

/** Binding of R.layout.layout_custom_chat_view (data-binding layout, root tag "layout/layout_custom_chat_view_0"). */
public abstract class LayoutCustomChatViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView ivMakoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final TextView autograph;

  /**
   * Parameter order matches the subclass's casts of bindings slots 1 to 8; reordering only one
   * side assigns views to the wrong fields or fails a cast.
   */
  protected LayoutCustomChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainer,
      ImageView ivHead,
      TextView tvAge,
      ImageView ivMakoto,
      TextView tvDistance,
      TextView tvAddress,
      TextView btnSeeMore,
      TextView autograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.ivHead = ivHead;
    this.tvAge = tvAge;
    this.ivMakoto = ivMakoto;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.btnSeeMore = btnSeeMore;
    this.autograph = autograph;
  }

  @NonNull
  public static LayoutCustomChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The base fragment classes call this overload by reflection with attachToRoot false; the
    // concrete class comes from the mapper once the root's tag matches.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_chat_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCustomChatViewBinding bind(@NonNull View view) {
    // The view passed in must be an inflated layout_custom_chat_view root.
    return (LayoutCustomChatViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_custom_chat_view);
  }
}
