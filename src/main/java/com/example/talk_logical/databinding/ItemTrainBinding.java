/*
 * Binds the item_train layout to typed fields: inflate builds the view tree and passes its root to
 * bind, which looks up the cover image and five text views by id and wraps them with the
 * LinearLayout root. Callers then use the public final fields instead of their own id lookups, and
 * getRoot hands back the root view.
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
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind calls the private constructor, so every field of an instance holds a view that was
 * found non-null.
 */
public final class ItemTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvGains;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTran;

  private ItemTrainBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull TextView tvGains, @NonNull TextView tvNum, @NonNull TextView tvPerson,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvTran) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvGains = tvGains;
    this.tvNum = tvNum;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
    this.tvTran = tvTran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always passed false and the root is added by hand afterwards, because
   * inflating with true would return the parent rather than the layout root that bind needs. The
   * parent still supplies layout params, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a failure can name the missing view.
    int id;
    // A null lookup breaks out to the throw with id still set, so only the first missing view in
    // this order is named. If tv_num is absent, the message names tv_num even when later views are
    // also absent.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_gains;
      TextView tvGains = ViewBindings.findChildViewById(rootView, id);
      if (tvGains == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tran;
      ShapeTextView tvTran = ViewBindings.findChildViewById(rootView, id);
      if (tvTran == null) {
        break missingId;
      }

      return new ItemTrainBinding((LinearLayout) rootView, ivCover, tvGains, tvNum, tvPerson,
          tvTitle, tvTran);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
