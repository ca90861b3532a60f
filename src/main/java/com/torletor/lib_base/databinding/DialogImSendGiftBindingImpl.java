package com.torletor.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.lib_base.R;
import com.torletor.lib_base.widget.page_grid.PageIndicatorView;

/**
 * Resolves the seven views of dialog_im_send_gift by id into the parent's fields and carries no
 * binding logic: setVariable declines any id, hasPendingBindings always returns false, and
 * invalidateAll and executeBindings do nothing.
 */
public class DialogImSendGiftBindingImpl extends DialogImSendGiftBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the view's slot in the bindings array, matched by position to the constructor
    // casts below.
    sViewsWithIds.put(R.id.rv_container, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.balance, 3);
    sViewsWithIds.put(R.id.recharge, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.tv_select_num, 6);
    sViewsWithIds.put(R.id.send, 7);
  }

  public DialogImSendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root in slot 0 plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogImSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (PageIndicatorView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    // The layout tag has served the mapper's check and is cleared; setRootTag then keeps this
    // binding on the root.
    root.setTag(null);
    setRootTag(root);
    // Calling the empty invalidateAll leaves no rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
