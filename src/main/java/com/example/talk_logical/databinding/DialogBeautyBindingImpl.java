/*
 * Fills the DialogBeautyBinding fields by one pass of mapBindings over the inflated dialog_beauty
 * tree. Each view id is looked up in the static table to find its slot, and slots 1 to 5 are cast
 * to four ImageViews and a SeekBar. The layout has no variables, so the binding callbacks never
 * change anything.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/**
 * Created through the default component when the dialog_beauty layout is inflated or bound.
 */
public class DialogBeautyBindingImpl extends DialogBeautyBinding {
  /**
   * Maps the five view ids to slots 1 to 5; slot 0 stays unread.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.beauty1, 1);
    sViewsWithIds.put(R.id.beauty2, 2);
    sViewsWithIds.put(R.id.beauty3, 3);
    sViewsWithIds.put(R.id.beauty_clear, 4);
    sViewsWithIds.put(R.id.seek, 5);
  }

  public DialogBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts must follow the slot numbers in the id table, or views land in the
    // wrong fields.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (SeekBar) bindings[5]);
    // Clears the layout tag and stores this binding on the root through setRootTag.
    root.setTag(null);
    setRootTag(root);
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
