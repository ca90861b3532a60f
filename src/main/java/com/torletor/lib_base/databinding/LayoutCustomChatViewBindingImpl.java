package com.torletor.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.lib_base.R;

/**
 * Pulls eight views of layout_custom_chat_view out of the inflated tree into the parent's fields
 * and adds no binding behaviour: setVariable declines any id, hasPendingBindings is always false,
 * and invalidateAll and executeBindings are empty.
 */
public class LayoutCustomChatViewBindingImpl extends LayoutCustomChatViewBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are bindings slots, read back in the same order by the private constructor's casts.
    sViewsWithIds.put(R.id.rv_container, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_age, 3);
    sViewsWithIds.put(R.id.iv_makoto, 4);
    sViewsWithIds.put(R.id.tv_distance, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.btn_see_more, 7);
    sViewsWithIds.put(R.id.autograph, 8);
  }

  public LayoutCustomChatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 and the eight views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LayoutCustomChatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8]);
    // Drops the "layout/layout_custom_chat_view_0" tag the mapper matched, and lets setRootTag
    // attach this binding to the root instead.
    root.setTag(null);
    setRootTag(root);
    // invalidateAll is empty here, so no rebind is queued.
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
