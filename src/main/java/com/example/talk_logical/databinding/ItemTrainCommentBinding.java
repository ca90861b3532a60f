/*
 * Binds the item_train_comment layout to typed fields: inflate builds the view tree from the
 * resource, and bind looks up eleven children by id (three images, the RecyclerView rvReply and
 * seven text views) and wraps them with the LinearLayout root. Code that fills a comment row reads
 * these views from the public final fields. rvReply is only located here; nothing in this class
 * configures it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talk_logical.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are assigned once in the private constructor, which only bind reaches after every lookup
 * has succeeded, so none of them is null on a returned instance.
 */
public final class ItemTrainCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  private ItemTrainCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivZan, @NonNull RecyclerView rvReply,
      @NonNull TextView tvAll, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvShou, @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivZan = ivZan;
    this.rvReply = rvReply;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvShou = tvShou;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ItemTrainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation rather than passed to the inflater, which would then
   * return the parent instead of the layout root. When it is true, parent must not be null.
   */
  @NonNull
  public static ItemTrainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a failure can name the missing view.
    int id;
    // Lookups run in a fixed order and the first null one breaks to the throw below, so a layout
    // missing both tv_all and tv_time reports tv_all only.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_shou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ItemTrainCommentBinding((LinearLayout) rootView, ivDelete, ivHead, ivZan, rvReply,
          tvAll, tvContent, tvName, tvReply, tvShou, tvTime, tvZanNum);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
