/*
 * Gives typed access to the refresh container and the two RecyclerViews of the
 * fragment_home_video_list layout. A binding comes from inflating the layout through
 * ViewDataBinding.inflateInternal, or from an already inflated root through ViewDataBinding.bind.
 * Both paths use the default binding component. FragmentHomeVideoListBindingImpl resolves the
 * views by id and passes them to the protected constructor, which fills the final fields once.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of R.layout.fragment_home_video_list (data-binding layout, root tag "layout/fragment_home_video_list_0"). */
public abstract class FragmentHomeVideoListBinding extends ViewDataBinding {
  /**
   * The library's SmartRefreshLayout, from slot 1; callers attach refresh and load listeners to it
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * One of two RecyclerViews, from slot 2; rvVideo comes from slot 3, and the binding configures
   * neither.
   */
  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Both RecyclerView parameters share a type, so swapping their order would compile but wire
   * rvTop and rvVideo to the wrong views.
   */
  protected FragmentHomeVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvTop,
      RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvTop = rvTop;
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeVideoListBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding class matches the root; the result is cast to
    // this type.
    return (FragmentHomeVideoListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video_list);
  }
}
