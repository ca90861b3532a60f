/*
 * Concrete binding for fragment_income that resolves its nine views once, at construction, and
 * binds no data. The public constructor has mapBindings fill an array of size 10 according to
 * sViewsWithIds. The private constructor casts slots 1 to 9 into the parent fields, clears the
 * inflation tag and registers itself on the root. Since the layout has no variables or
 * observables, every update hook is empty or returns false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

public class FragmentIncomeBindingImpl extends FragmentIncomeBinding {
  /**
   * View id to slot for all nine views; for example, tv_phone→5 is later cast to EditText.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_coin, 1);
    sViewsWithIds.put(R.id.iv_detail, 2);
    sViewsWithIds.put(R.id.ll_bank, 3);
    sViewsWithIds.put(R.id.tv_bank, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_code, 6);
    sViewsWithIds.put(R.id.tv_send, 7);
    sViewsWithIds.put(R.id.tv_money, 8);
    sViewsWithIds.put(R.id.tv_ok, 9);
  }

  public FragmentIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 = highest slot 9 + 1; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; each cast has to agree with the widget class in the layout, so slots 5, 6
    // and 8 must hold EditText views.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (EditText) bindings[5],
        (EditText) bindings[6],
        (TextView) bindings[7],
        (EditText) bindings[8],
        (TextView) bindings[9]);
    // Clears the tag used during mapping; setRootTag then stores this binding on the root so the
    // view can lead back to it.
    root.setTag(null);
    setRootTag(root);
    // The override below is empty, so this is a no-op.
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
    // Returns false for any id, because the layout declares no variables.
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
