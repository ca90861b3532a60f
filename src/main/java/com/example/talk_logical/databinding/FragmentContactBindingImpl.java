/*
 * Concrete binding for fragment_contact that resolves its five views once and never binds data.
 * The public constructor maps views into an array of size 6 using sViewsWithIds. The private
 * constructor casts slots 1 to 5 into the parent fields, clears the inflation tag and records
 * itself on the root. With no variables or observed fields, each hook is empty or returns false.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.talk_logical.R;

public class FragmentContactBindingImpl extends FragmentContactBinding {
  /**
   * View ids mapped to slots 1 to 5, in the same order as the parent's constructor parameters.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_kefu, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.tv_call, 3);
    sViewsWithIds.put(R.id.tv_email, 4);
    sViewsWithIds.put(R.id.iv_qrcode, 5);
  }

  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 = highest slot 5 + 1; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are watched; the casts follow the slot
    // numbers.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5]);
    // Removes the plain tag used during mapping; setRootTag then stores this binding on the root
    // so it can be retrieved from the view.
    root.setTag(null);
    setRootTag(root);
    // An empty override, so this call changes nothing.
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
    // Every variable id is refused with false.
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
