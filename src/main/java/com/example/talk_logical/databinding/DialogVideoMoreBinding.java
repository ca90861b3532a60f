/*
 * Wraps the dialog_video_more layout and exposes its two text views as final fields. Instances
 * come from inflating the layout through ViewDataBinding.inflateInternal, or from bind on an
 * existing root through ViewDataBinding.bind, both with the default binding component. The fields
 * are assigned once in the protected constructor, which DialogVideoMoreBindingImpl calls with
 * views looked up by id.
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
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_video_more (data-binding layout, root tag "layout/dialog_video_more_0"). */
public abstract class DialogVideoMoreBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array; tvAddBlack comes from slot 2.
   */
  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvAddBlack;

  /**
   * Parameter order is positional with the subclass casts: swapping tvReport and tvAddBlack here
   * would silently swap the two views.
   */
  protected DialogVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReport,
      TextView tvAddBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReport = tvReport;
    this.tvAddBlack = tvAddBlack;
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: there is no parent, so no layout params are generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoMoreBinding bind(@NonNull View view) {
    // The layout id is what selects the binding class for the view; the returned object is cast to
    // this type.
    return (DialogVideoMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_more);
  }
}
