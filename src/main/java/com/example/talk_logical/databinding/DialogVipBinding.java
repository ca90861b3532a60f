/*
 * Holds typed references to the image view and the two text views of the dialog_vip layout. It
 * offers two ways in: inflate the layout, or bind to an inflated root. Both inflate overloads end
 * at ViewDataBinding.inflateInternal with the default binding component, and bind goes through
 * ViewDataBinding.bind. The final fields are filled by the protected constructor, which
 * DialogVipBindingImpl calls with views resolved from the id table.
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

/** Binding of R.layout.dialog_vip (data-binding layout, root tag "layout/dialog_vip_0"). */
public abstract class DialogVipBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of DialogVipBindingImpl's bindings array; tvCancel comes from slot 2 and
   * tvConfirm from slot 3.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Views are assigned positionally, so the argument order must stay aligned with the casts in the
   * subclass.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a standalone root and attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipBinding bind(@NonNull View view) {
    // R.layout.dialog_vip tells the mapper which binding class to instantiate for the view; the
    // result is cast back to this type.
    return (DialogVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip);
  }
}
