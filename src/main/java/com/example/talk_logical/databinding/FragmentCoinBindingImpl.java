/*
 * Concrete binding for fragment_coin that finds its four views at construction and performs no
 * bindings afterwards. The public constructor lets mapBindings fill an array of size 5 from the id
 * table. The private constructor casts slots 1 to 4 into the parent's fields, in order, and then
 * attaches itself to the root. All data binding hooks are inert, because the layout has no
 * variables or observed fields.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

public class FragmentCoinBindingImpl extends FragmentCoinBinding {
  /**
   * View id to slot: tv_coin→1, iv_detail→2, rv_coin→3, tv_ok→4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_coin, 1);
    sViewsWithIds.put(R.id.iv_detail, 2);
    sViewsWithIds.put(R.id.rv_coin, 3);
    sViewsWithIds.put(R.id.tv_ok, 4);
  }

  public FragmentCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 = highest slot 4 + 1; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the actual widget type in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (RecyclerView) bindings[3],
        (TextView) bindings[4]);
    // Clears the tag that inflation set and mapBindings read, so setRootTag can register this
    // binding on the root.
    root.setTag(null);
    setRootTag(root);
    // Does nothing, because invalidateAll below is empty.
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
    // Returns false for any id, because the layout defines no variables.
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
