/*
 * Builds the dialog_comment binding by mapping five view ids to array slots, filling a six-slot
 * array in one mapBindings pass, and casting slots 1 to 5 into DialogCommentBinding's fields. The
 * root is tagged with this binding afterwards. The layout defines no variables, so every update
 * hook is empty or returns false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/**
 * Created through the default component when dialog_comment is inflated or bound.
 */
public class DialogCommentBindingImpl extends DialogCommentBinding {
  /**
   * The values are the indexes read in the private constructor; 0 is not among them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_comment, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.et_comment, 4);
    sViewsWithIds.put(R.id.iv_send, 5);
  }

  public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length, one more than the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A layout edit that changes any of these view classes makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (RecyclerView) bindings[3],
        (EditText) bindings[4],
        (ImageView) bindings[5]);
    // The layout tag is cleared before setRootTag links the root to this binding.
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
    // Returns false for every id; there is no variable to set.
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
