/*
 * Holds final references to the eight views of dialog_pay_type: three text views, a RadioGroup and
 * four RadioButtons. Static factories either inflate the layout or bind an existing tree. Each
 * factory goes through ViewDataBinding with the default component, which creates
 * DialogPayTypeBindingImpl. That subclass locates the eight views and passes them to the protected
 * constructor, which just stores them in order.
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

/** Binding of R.layout.dialog_pay_type (data-binding layout, root tag "layout/dialog_pay_type_0"). */
public abstract class DialogPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView tvPay;

  protected DialogPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvMoney,
      RadioGroup rg,
      RadioButton rb1,
      RadioButton rb2,
      RadioButton rb3,
      RadioButton rb4,
      TextView tvPay) {
    // The subclass passes 0 as the local field count because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so the references cannot change after
    // construction.
    this.tvTitle = tvTitle;
    this.tvMoney = tvMoney;
    this.rg = rg;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tvPay = tvPay;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root, and only then do its
    // layout_ attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component picks the generated subclass that fills these fields.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPayTypeBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_pay_type tree, or the cast fails.
    return (DialogPayTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_type);
  }
}
