/*
 * Exposes five views of dialog_beauty as final fields and supplies static factories to inflate the
 * layout or bind an existing tree. The factories use ViewDataBinding with the default component,
 * which creates DialogBeautyBindingImpl. That subclass looks the views up and hands them to the
 * protected constructor, which stores each one once.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_beauty (data-binding layout, root tag "layout/dialog_beauty_0"). */
public abstract class DialogBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beauty1;

  @NonNull
  public final ImageView beauty2;

  @NonNull
  public final ImageView beauty3;

  @NonNull
  public final ImageView beautyClear;

  /**
   * A SeekBar, so its progress and listeners are set on this field directly, since the binding
   * holds no variables.
   */
  @NonNull
  public final SeekBar seek;

  protected DialogBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beauty1,
      ImageView beauty2,
      ImageView beauty3,
      ImageView beautyClear,
      SeekBar seek) {
    // The subclass passes 0 for the local field count because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.beauty1 = beauty1;
    this.beauty2 = beauty2;
    this.beauty3 = beauty3;
    this.beautyClear = beautyClear;
    this.seek = seek;
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until the caller
    // adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_beauty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBeautyBinding bind(@NonNull View view) {
    // Casts the result, so the view must be the root of a dialog_beauty tree.
    return (DialogBeautyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_beauty);
  }
}
