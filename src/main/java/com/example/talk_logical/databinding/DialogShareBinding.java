/*
 * Gives typed access to the views of the dialog_share layout: one image and two text views. It
 * builds instances either by inflating that layout or by wrapping a root that was already
 * inflated. Both inflate overloads end in ViewDataBinding.inflateInternal with the default binding
 * component, and bind goes through ViewDataBinding.bind. The concrete object is a
 * DialogShareBindingImpl, whose constructor fills the final fields.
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
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_share (data-binding layout, root tag "layout/dialog_share_0"). */
public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array that DialogShareBindingImpl builds, and final, so it
   * names the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only subclasses build this; the view arguments must arrive in the same order as the fields,
   * because the subclass passes them positionally.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated tree detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // The layout id tells the data-binding mapper which binding class to create for this view, and
    // the result is cast to this type.
    return (DialogShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
