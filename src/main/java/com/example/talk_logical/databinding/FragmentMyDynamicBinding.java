/*
 * Exposes the SmartRefreshLayout and RecyclerView of fragment_my_dynamic as final fields. Static
 * helpers either inflate that layout or bind an existing root, both via the default
 * DataBindingComponent.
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

/** Binding of R.layout.fragment_my_dynamic (data-binding layout, root tag "layout/fragment_my_dynamic_0"). */
public abstract class FragmentMyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rvDynamic;

  protected FragmentMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srl,
      RecyclerView rvDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
    this.rvDynamic = rvDynamic;
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false still supplies layout params for the new tree without
    // adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyDynamicBinding bind(@NonNull View view) {
    // The cast assumes the view's layout is fragment_my_dynamic.
    return (FragmentMyDynamicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_dynamic);
  }
}
