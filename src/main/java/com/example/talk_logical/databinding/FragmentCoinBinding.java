/*
 * Gives typed access to four views of the fragment_coin layout: two text views, an image and a
 * RecyclerView. It creates a binding by inflating the layout or by wrapping an existing root. The
 * two inflate overloads route to ViewDataBinding.inflateInternal with the default component, and
 * bind routes to ViewDataBinding.bind. FragmentCoinBindingImpl supplies the views to the protected
 * constructor, which assigns them once to the final fields.
 */
package com.example.talk_logical.databinding;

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
import com.example.talk_logical.R;

/** Binding of R.layout.fragment_coin (data-binding layout, root tag "layout/fragment_coin_0"). */
public abstract class FragmentCoinBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1; the fields fill slots 1 to 4 in declaration order.
   */
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Only the view reference is exposed here; a layout manager and adapter are set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final TextView tvOk;

  /**
   * The four views are passed positionally, so this order must match the casts of slots 1 to 4 in
   * FragmentCoinBindingImpl.
   */
  protected FragmentCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin,
      ImageView ivDetail,
      RecyclerView rvCoin,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.ivDetail = ivDetail;
    this.rvCoin = rvCoin;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; in a fragment, the three-argument overload with attachToRoot
    // false lets the container supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCoinBinding bind(@NonNull View view) {
    // The layout id selects the binding class for this root, and the result is cast to
    // FragmentCoinBinding.
    return (FragmentCoinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coin);
  }
}
