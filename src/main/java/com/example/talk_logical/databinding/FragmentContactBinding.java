/*
 * Exposes five views of the fragment_contact layout: a LinearLayout, three text views and an
 * image. A binding is created by inflating the layout or by binding an already inflated root. The
 * inflate overloads finish at ViewDataBinding.inflateInternal with the default component, and bind
 * goes through ViewDataBinding.bind. FragmentContactBindingImpl looks the views up and passes them
 * to the protected constructor, which stores them in the final fields.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Binding of R.layout.fragment_contact (data-binding layout, root tag "layout/fragment_contact_0"). */
public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so layout-specific calls need no cast; it is filled from slot 1.
   */
  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmail;

  /**
   * Filled from slot 5, the last slot in FragmentContactBindingImpl's table.
   */
  @NonNull
  public final ImageView ivQrcode;

  /**
   * The five arguments are matched by position to slots 1 to 5, so reordering them here or in the
   * subclass would misassign views.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llKefu,
      TextView tvPhone,
      TextView tvCall,
      TextView tvEmail,
      ImageView ivQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKefu = llKefu;
    this.tvPhone = tvPhone;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
    this.ivQrcode = ivQrcode;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so no layout params are derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    // R.layout.fragment_contact tells the mapper which binding to build for the root, and the cast
    // narrows the result to this type.
    return (FragmentContactBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact);
  }
}
