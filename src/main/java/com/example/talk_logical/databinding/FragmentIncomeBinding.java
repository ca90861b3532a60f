/*
 * Exposes nine views of the fragment_income layout, including three editable fields, as final
 * typed references. Bindings are created by inflating the layout or by wrapping an already
 * inflated root. The inflate overloads end at ViewDataBinding.inflateInternal with the default
 * component, and bind goes through ViewDataBinding.bind. FragmentIncomeBindingImpl supplies the
 * views in slot order 1 to 9 to the protected constructor, which assigns each final field once.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Binding of R.layout.fragment_income (data-binding layout, root tag "layout/fragment_income_0"). */
public abstract class FragmentIncomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; the fields are filled from slots 1 to 9 in declaration order.
   */
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvBank;

  /**
   * Declared as EditText despite its tv prefix, so input methods are available without a cast;
   * filled from slot 5.
   */
  @NonNull
  public final EditText tvPhone;

  /**
   * Also an EditText, from slot 6; tvMoney, from slot 8, is the third editable field.
   */
  @NonNull
  public final EditText tvCode;

  /**
   * A plain TextView from slot 7, placed between the code field and the money field.
   */
  @NonNull
  public final TextView tvSend;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvOk;

  /**
   * Nine views are passed positionally, and several share a type, so an order mismatch with the
   * subclass would compile yet bind the wrong views.
   */
  protected FragmentIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin,
      ImageView ivDetail,
      LinearLayout llBank,
      TextView tvBank,
      EditText tvPhone,
      EditText tvCode,
      TextView tvSend,
      EditText tvMoney,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.ivDetail = ivDetail;
    this.llBank = llBank;
    this.tvBank = tvBank;
    this.tvPhone = tvPhone;
    this.tvCode = tvCode;
    this.tvSend = tvSend;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIncomeBinding bind(@NonNull View view) {
    // R.layout.fragment_income selects the binding class for this root; the result is cast to
    // FragmentIncomeBinding.
    return (FragmentIncomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_income);
  }
}
