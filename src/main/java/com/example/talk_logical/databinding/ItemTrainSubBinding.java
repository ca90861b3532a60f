/*
 * Binds the item_train_sub layout, which holds two parallel sets of views distinguished by the
 * suffixes 1 and 2. Each set has a ShapeConstraintLayout, a RoundedImageView cover, four text
 * views and a ShapeTextView. inflate builds the tree from the resource, and bind finds all fifteen
 * children by id, including the plain View line, then wraps them with the LinearLayout root. Code
 * filling the item reads both sets from the public fields, so the suffix picks which set it
 * writes.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talk_logical.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The private constructor is reached only from bind after all fifteen lookups succeed, so every
 * field of an instance is non-null and both sets are always complete.
 */
public final class ItemTrainSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover1;

  @NonNull
  public final RoundedImageView ivCover2;

  /**
   * Typed as a plain View because bind only needs it found by id; any view class in the layout
   * satisfies this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout sll1;

  @NonNull
  public final ShapeConstraintLayout sll2;

  @NonNull
  public final TextView tvGains1;

  @NonNull
  public final TextView tvGains2;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvPerson1;

  @NonNull
  public final TextView tvPerson2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ShapeTextView tvTran1;

  @NonNull
  public final ShapeTextView tvTran2;

  private ItemTrainSubBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover1,
      @NonNull RoundedImageView ivCover2, @NonNull View line,
      @NonNull ShapeConstraintLayout sll1, @NonNull ShapeConstraintLayout sll2,
      @NonNull TextView tvGains1, @NonNull TextView tvGains2, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvPerson1, @NonNull TextView tvPerson2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull ShapeTextView tvTran1,
      @NonNull ShapeTextView tvTran2) {
    this.rootView = rootView;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.line = line;
    this.sll1 = sll1;
    this.sll2 = sll2;
    this.tvGains1 = tvGains1;
    this.tvGains2 = tvGains2;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvPerson1 = tvPerson1;
    this.tvPerson2 = tvPerson2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTran1 = tvTran1;
    this.tvTran2 = tvTran2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no container
   * layout params and no parent.
   */
  @NonNull
  public static ItemTrainSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so that it returns the layout root, not parent. When
   * attachToParent is true, the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ItemTrainSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainSubBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a failure can name the missing view.
    int id;
    // Lookups go in field order, with set 1 and set 2 interleaved per view type, and the first
    // null one exits to the throw with id still set. If only tv_person2 is missing, the ten
    // lookups before it succeed and the message names tv_person2.
    missingId: {
      id = R.id.iv_cover1;
      RoundedImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RoundedImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sll1;
      ShapeConstraintLayout sll1 = ViewBindings.findChildViewById(rootView, id);
      if (sll1 == null) {
        break missingId;
      }

      id = R.id.sll2;
      ShapeConstraintLayout sll2 = ViewBindings.findChildViewById(rootView, id);
      if (sll2 == null) {
        break missingId;
      }

      id = R.id.tv_gains1;
      TextView tvGains1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGains1 == null) {
        break missingId;
      }

      id = R.id.tv_gains2;
      TextView tvGains2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGains2 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_person1;
      TextView tvPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson1 == null) {
        break missingId;
      }

      id = R.id.tv_person2;
      TextView tvPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tran1;
      ShapeTextView tvTran1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTran1 == null) {
        break missingId;
      }

      id = R.id.tv_tran2;
      ShapeTextView tvTran2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTran2 == null) {
        break missingId;
      }

      // Reached only when all fifteen views are non-null; the cast requires a LinearLayout root.
      return new ItemTrainSubBinding((LinearLayout) rootView, ivCover1, ivCover2, line, sll1, sll2,
          tvGains1, tvGains2, tvNum1, tvNum2, tvPerson1, tvPerson2, tvTitle1, tvTitle2, tvTran1,
          tvTran2);
    }
    // Runs only after a break; getResourceName converts the failing int id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
