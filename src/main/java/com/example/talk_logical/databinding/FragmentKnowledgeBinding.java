/*
 * Holds the DslTabLayout, SmartRefreshLayout and RecyclerView of the fragment_knowledge layout as
 * final fields. Static helpers either inflate a new view tree or bind one already inflated, both
 * through the default DataBindingComponent; the concrete class chooses which views fill the
 * fields.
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
import com.angcyo.tablayout.DslTabLayout;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of R.layout.fragment_knowledge (data-binding layout, root tag "layout/fragment_knowledge_0"). */
public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tab,
      SmartRefreshLayout smart,
      RecyclerView recyclerview) {
    // The local field count is how many observable objects the base class watches;
    // FragmentKnowledgeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.smart = smart;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_knowledge layout, because the result is cast
    // straight to this type.
    return (FragmentKnowledgeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_knowledge);
  }
}
