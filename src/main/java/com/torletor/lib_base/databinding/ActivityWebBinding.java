/*
 * Exposes the three id-tagged views of activity_web as final fields. Its static factories either
 * inflate the layout or attach to an already inflated root, both with the default
 * DataBindingComponent.
 */
package com.torletor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torletor.lib_base.R;

/** Binding of R.layout.activity_web (data-binding layout, root tag "layout/activity_web_0"). */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout webContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved by the
   * subclass.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseBack,
      TextView tvTitle,
      ConstraintLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument overload matches the inflate(LayoutInflater) signature that
    // BaseVmDbActivity looks up by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal gets the concrete class through the data-binding mapper, which checks the
    // root's tag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // The view must be the root of activity_web; the ViewDataBinding result is cast to this type.
    return (ActivityWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
