/*
 * Exposes four views of item_send_gift as final fields: the outer LinearLayout, the image and two
 * texts. Its static factories inflate the layout or bind an inflated root.
 */
package com.torletor.lib_base.databinding;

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
import com.torletor.lib_base.R;

/** Binding of R.layout.item_send_gift (data-binding layout, root tag "layout/item_send_gift_0"). */
public abstract class ItemSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Fields are assigned in parameter order, which the subclass fills from bindings slots 1 to 4.
   */
  protected ItemSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMain,
      ImageView ivGift,
      TextView tvGiftName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMain = itemMain;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // BaseFragment and BaseBottomSheetDialogFragment look up this three-argument signature by
    // reflection and pass attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_send_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSendGiftBinding bind(@NonNull View view) {
    // bind expects an already inflated item_send_gift root.
    return (ItemSendGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_gift);
  }
}
