/*
 * Wraps the fragment_integral layout, exposing a TextView and a RecyclerView as final fields.
 * Instances are produced by inflating the layout through ViewDataBinding.inflateInternal, or by
 * binding an existing root through ViewDataBinding.bind. Both paths use the default binding
 * component. The protected constructor receives the views from a subclass and stores each one
 * once.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/** Binding of R.layout.fragment_integral (data-binding layout, root tag "layout/fragment_integral_0"). */
public abstract class FragmentIntegralBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the first view argument.
   */
  @NonNull
  public final TextView tvIntegral;

  /**
   * Set from the second argument; the binding only exposes the list and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Views are assigned by position, so a subclass must pass the text view first and the list
   * second.
   */
  protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIntegral,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntegral = tvIntegral;
    this.rv = rv;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout resource id is what ties this binding class to fragment_integral.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntegralBinding bind(@NonNull View view) {
    // The layout id lets the mapper choose the binding for this root, and the cast narrows the
    // result to this type.
    return (FragmentIntegralBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_integral);
  }
}
