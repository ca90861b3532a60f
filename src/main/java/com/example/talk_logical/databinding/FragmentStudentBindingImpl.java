/*
 * Finds the six views of fragment_student by id and casts them into the FragmentStudentBinding
 * fields. The table assigns slots, mapBindings fills a matching array, and the private constructor
 * reads that array by index. With no data variables, every binding hook is a no-op.
 */
package com.example.talk_logical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.example.talk_logical.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class FragmentStudentBindingImpl extends FragmentStudentBinding {
  /**
   * One slot per id, tv_search at 1 through vp2 at 6; these indexes must agree with the bindings[]
   * reads in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_search, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.ll_gg, 3);
    sViewsWithIds.put(R.id.marquee, 4);
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.vp2, 6);
  }

  public FragmentStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is slot 0 plus slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout has a different view type under that id.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (Banner) bindings[2],
        (LinearLayout) bindings[3],
        (MarqueeView) bindings[4],
        (DslTabLayout) bindings[5],
        (ViewPager2) bindings[6]);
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
