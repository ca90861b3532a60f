/*
 * Fills DialogPayTypeBinding's eight fields after one mapBindings pass over the dialog_pay_type
 * tree. The static table places the eight view ids in slots 1 to 8 of a nine-slot array, and the
 * private constructor casts each slot to its view class. The layout declares no variables, so all
 * binding callbacks are empty or return false.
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
 * Created through the default component when dialog_pay_type is inflated or bound.
 */
public class DialogPayTypeBindingImpl extends DialogPayTypeBinding {
  /**
   * Slots 1 to 8 here must follow the same order as the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_money, 2);
    sViewsWithIds.put(R.id.rg, 3);
    sViewsWithIds.put(R.id.rb1, 4);
    sViewsWithIds.put(R.id.rb2, 5);
    sViewsWithIds.put(R.id.rb3, 6);
    sViewsWithIds.put(R.id.rb4, 7);
    sViewsWithIds.put(R.id.tv_pay, 8);
  }

  public DialogPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length: the highest slot, 8, plus one; slot 0 is not read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Swapping two slots in the id table would put views into the wrong fields or make a cast
    // throw ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (RadioGroup) bindings[3],
        (RadioButton) bindings[4],
        (RadioButton) bindings[5],
        (RadioButton) bindings[6],
        (RadioButton) bindings[7],
        (TextView) bindings[8]);
    // The layout tag is cleared, and setRootTag stores this binding on the root.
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
    // Returns false for any id, since the layout has no variables.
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
