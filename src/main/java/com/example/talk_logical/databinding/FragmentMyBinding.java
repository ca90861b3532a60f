/*
 * Declares twenty-three view fields for the fragment_my layout, plus static inflate and bind entry
 * points that use the default DataBindingComponent. The fields are five ImageViews, a
 * RoundedImageView, eight TextViews, a DslTabLayout, a ViewPager2, six LinearLayouts and one plain
 * View. FragmentMyBindingImpl locates these views and passes them in through the constructor.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.example.talk_logical.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of R.layout.fragment_my (data-binding layout, root tag "layout/fragment_my_0"). */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSlide;

  /**
   * Typed as RoundedImageView rather than a plain ImageView, so that class's own setters are
   * reachable without a cast.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvYearOld;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tv;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final LinearLayout llSlide;

  /**
   * Declared as View, so only the base View API is available on this field without a cast.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llSet;

  /**
   * Arguments arrive in the same order as slots 1 to 23 of FragmentMyBindingImpl's id table.
   * Several neighbours share a type, for example ivCover, ivVip and ivMessage, so swapping two of
   * them would still compile but attach the wrong view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      ImageView ivVip,
      ImageView ivMessage,
      ImageView ivSlide,
      RoundedImageView ivHead,
      TextView tvName,
      ImageView ivSex,
      TextView tvYearOld,
      TextView tvIntro,
      TextView tvEdit,
      TextView tvFansNum,
      TextView textView2,
      TextView tvTag,
      TextView tv,
      DslTabLayout tab,
      ViewPager2 vp2,
      LinearLayout llSlide,
      View viewClose,
      LinearLayout llMoney,
      LinearLayout llSale,
      LinearLayout llBlack,
      LinearLayout llFeedback,
      LinearLayout llSet) {
    // Base setup runs first; the fields are final, so each one is assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.ivMessage = ivMessage;
    this.ivSlide = ivSlide;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.ivSex = ivSex;
    this.tvYearOld = tvYearOld;
    this.tvIntro = tvIntro;
    this.tvEdit = tvEdit;
    this.tvFansNum = tvFansNum;
    this.textView2 = textView2;
    this.tvTag = tvTag;
    this.tv = tv;
    this.tab = tab;
    this.vp2 = vp2;
    this.llSlide = llSlide;
    this.viewClose = viewClose;
    this.llMoney = llMoney;
    this.llSale = llSale;
    this.llBlack = llBlack;
    this.llFeedback = llFeedback;
    this.llSet = llSet;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, which leaves the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_my and returns the binding made for it; with
    // attachToRoot true, the tree is added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Valid only on a view whose layout is fragment_my, since the result is cast straight to this
    // type.
    return (FragmentMyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
  }
}
