/*
 * Offers typed access to six views of fragment_student: a TextView, a Banner, a LinearLayout, a
 * MarqueeView, a DslTabLayout and a ViewPager2. It also provides inflate and bind helpers on the
 * default DataBindingComponent, and FragmentStudentBindingImpl supplies the views.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.example.talk_logical.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/** Binding of R.layout.fragment_student (data-binding layout, root tag "layout/fragment_student_0"). */
public abstract class FragmentStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llGg;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameter order follows slots 1 to 6 of the implementation's id table, with tvSearch first and
   * vp2 last.
   */
  protected FragmentStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearch,
      Banner banner,
      LinearLayout llGg,
      MarqueeView marquee,
      DslTabLayout tab,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
    this.banner = banner;
    this.llGg = llGg;
    this.marquee = marquee;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding created for R.layout.fragment_student, so the declared
    // return type holds only for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudentBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of fragment_student.
    return (FragmentStudentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_student);
  }
}
