/*
 * Exposes the four views of dialog_pay as final fields and supplies static factories to inflate it
 * or bind an existing tree. Each factory goes through ViewDataBinding with the default component,
 * which creates DialogPayBindingImpl. That subclass locates the views and calls the protected
 * constructor, which only stores them.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_pay (data-binding layout, root tag "layout/dialog_pay_0"). */
public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvPay;

  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rg,
      RadioButton rb1,
      RadioButton rb2,
      TextView tvPay) {
    // The local field count is 0 from the subclass, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvPay = tvPay;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so the result needs no cast here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPayBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_pay tree for the cast to succeed.
    return (DialogPayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay);
  }
}
