/*
 * Builds the dialog_pay binding by mapping four view ids to slots 1 to 4, filling a five-slot
 * array in one mapBindings pass, and casting each slot into a DialogPayBinding field. This binding
 * is then set as the root's tag. The layout declares no variables, so update hooks are empty or
 * report no change.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

/**
 * Created through the default component when dialog_pay is inflated or bound.
 */
public class DialogPayBindingImpl extends DialogPayBinding {
  /**
   * The slot numbers set here must agree with the cast order in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rg, 1);
    sViewsWithIds.put(R.id.rb1, 2);
    sViewsWithIds.put(R.id.rb2, 3);
    sViewsWithIds.put(R.id.tv_pay, 4);
  }

  public DialogPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, one more than the highest slot; slot 0 is unread.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout's view classes change, these casts throw ClassCastException.
    super(bindingComponent, root, 0,
        (RadioGroup) bindings[1],
        (RadioButton) bindings[2],
        (RadioButton) bindings[3],
        (TextView) bindings[4]);
    // Clears the layout tag, then setRootTag ties this binding to the root.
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
