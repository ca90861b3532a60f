/*
 * Wraps the fragment_follow layout and exposes a SmartRefreshLayout and a RecyclerView as final
 * fields. It builds the binding either by inflating the layout through
 * ViewDataBinding.inflateInternal, or from an inflated root through ViewDataBinding.bind, both
 * using the default binding component. FragmentFollowBindingImpl passes the two views, found by
 * id, into the protected constructor.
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

/** Binding of R.layout.fragment_follow (data-binding layout, root tag "layout/fragment_follow_0"). */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  /**
   * Typed as the library's SmartRefreshLayout so refresh and load callbacks can be set without a
   * cast; taken from slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Taken from slot 2; the binding only hands out the view and sets no adapter.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments are positional: refresh must come before rv to match the subclass casts.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    // The layout id picks the binding class for this root; the result is cast to this type.
    return (FragmentFollowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_follow);
  }
}
