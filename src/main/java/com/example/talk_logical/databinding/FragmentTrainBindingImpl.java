/*
 * Builds a FragmentTrainBinding from an inflated fragment_train tree. The id table gives each of
 * five views a slot, mapBindings fills an array of six, and the private constructor casts slots 1
 * to 5 into the base fields. Nothing is data-bound, so every hook below does nothing.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentTrainBindingImpl extends FragmentTrainBinding {
  /**
   * R.id.iv_video at 3 and R.id.iv_publish at 5 must stay aligned with bindings[3] and bindings[5]
   * in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.iv_video, 3);
    sViewsWithIds.put(R.id.rv_train, 4);
    sViewsWithIds.put(R.id.iv_publish, 5);
  }

  public FragmentTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (SmartRefreshLayout) bindings[1],
        (Banner) bindings[2],
        (ImageView) bindings[3],
        (RecyclerView) bindings[4],
        (ImageView) bindings[5]);
    // Once the tag is cleared, setRootTag stores this binding on the root, so the root can be
    // mapped back to it.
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
