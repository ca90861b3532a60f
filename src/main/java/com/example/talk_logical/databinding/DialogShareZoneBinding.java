/*
 * Exposes the two image views of the dialog_share_zone layout as final typed fields. It creates
 * bindings by inflating the layout or by wrapping an already inflated root view. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal with the default component, and bind uses
 * ViewDataBinding.bind. DialogShareZoneBindingImpl is the subclass that supplies the views to the
 * constructor.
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
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_share_zone (data-binding layout, root tag "layout/dialog_share_zone_0"). */
public abstract class DialogShareZoneBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of DialogShareZoneBindingImpl's bindings array; slot 2 goes to ivZone.
   */
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZone;

  /**
   * The argument order must match the slot order the subclass casts, or the fields would point at
   * the wrong image views.
   */
  protected DialogShareZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWx,
      ImageView ivZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.ivZone = ivZone;
  }

  @NonNull
  public static DialogShareZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_zone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareZoneBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding to build for the given root, and the result is
    // cast to DialogShareZoneBinding.
    return (DialogShareZoneBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_zone);
  }
}
