/*
 * Turns an inflated fragment_my tree into a FragmentMyBinding. A static table gives each of the 23
 * view ids a slot, mapBindings fills an array with the views it finds, and the private constructor
 * casts them slot by slot into the base fields. No variables exist, so the hooks below report
 * nothing pending and accept no variable.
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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.example.talk_logical.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentMyBindingImpl extends FragmentMyBinding {
  /**
   * Slot numbers here are the indexes the private constructor reads; R.id.view_close is put at 18,
   * so bindings[18] becomes viewClose.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.iv_vip, 2);
    sViewsWithIds.put(R.id.iv_message, 3);
    sViewsWithIds.put(R.id.iv_slide, 4);
    sViewsWithIds.put(R.id.iv_head, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.iv_sex, 7);
    sViewsWithIds.put(R.id.tv_year_old, 8);
    sViewsWithIds.put(R.id.tv_intro, 9);
    sViewsWithIds.put(R.id.tv_edit, 10);
    sViewsWithIds.put(R.id.tv_fans_num, 11);
    sViewsWithIds.put(R.id.textView2, 12);
    sViewsWithIds.put(R.id.tv_tag, 13);
    sViewsWithIds.put(R.id.tv, 14);
    sViewsWithIds.put(R.id.tab, 15);
    sViewsWithIds.put(R.id.vp2, 16);
    sViewsWithIds.put(R.id.ll_slide, 17);
    sViewsWithIds.put(R.id.view_close, 18);
    sViewsWithIds.put(R.id.ll_money, 19);
    sViewsWithIds.put(R.id.ll_sale, 20);
    sViewsWithIds.put(R.id.ll_black, 21);
    sViewsWithIds.put(R.id.ll_feedback, 22);
    sViewsWithIds.put(R.id.ll_set, 23);
  }

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: index 0 plus the 23 ids in the table, whose highest slot is 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is bound. Each cast must match the
    // view type in the layout, or it throws ClassCastException during construction.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (RoundedImageView) bindings[5],
        (TextView) bindings[6],
        (ImageView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (DslTabLayout) bindings[15],
        (ViewPager2) bindings[16],
        (LinearLayout) bindings[17],
        (View) bindings[18],
        (LinearLayout) bindings[19],
        (LinearLayout) bindings[20],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[23]);
    root.setTag(null);
    setRootTag(root);
    // invalidateAll is empty in this class, so this call schedules no rebinding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Nothing can ever be pending, because no variable or observable is tracked.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells callers that this binding knows no variable id.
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
