/*
 * Holds the seven id-tagged views of dialog_im_send_gift as final fields, one a PageIndicatorView
 * and one a plain View. Its static factories inflate the layout or bind an existing root through
 * the default DataBindingComponent.
 */
package com.torletor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.lib_base.R;
import com.torletor.lib_base.widget.page_grid.PageIndicatorView;

/** Binding of R.layout.dialog_im_send_gift (data-binding layout, root tag "layout/dialog_im_send_gift_0"). */
public abstract class DialogImSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView send;

  /**
   * Argument order must match the order in which the subclass passes bindings slots 1 to 7.
   */
  protected DialogImSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContainer,
      PageIndicatorView indicator,
      TextView balance,
      TextView recharge,
      View line,
      TextView tvSelectNum,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContainer = rvContainer;
    this.indicator = indicator;
    this.balance = balance;
    this.recharge = recharge;
    this.line = line;
    this.tvSelectNum = tvSelectNum;
    this.send = send;
  }

  @NonNull
  public static DialogImSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // BaseFragment and BaseBottomSheetDialogFragment call this overload by reflection with
    // attachToRoot false; the class returned comes from the mapper's tag check.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_im_send_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImSendGiftBinding bind(@NonNull View view) {
    // Expects the root of dialog_im_send_gift; the returned ViewDataBinding is cast to this type.
    return (DialogImSendGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_im_send_gift);
  }
}
