/*
 * Binds the item_train_comment_replay layout to typed fields: inflate builds the view tree, and
 * bind looks up ten children by id and wraps them with the LinearLayout root. The children are
 * three images, the LinearLayout llReply and six text views, including tvName and tvName2. Callers
 * fill a row through these public final fields and attach it with getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.talk_logical.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This class shares most ids with ItemTrainCommentBinding but holds a nested LinearLayout llReply
 * instead of a RecyclerView. Both classes look up iv_delete, iv_head and iv_zan by the same R.id
 * values, each resolved under its own root.
 */
public final class ItemTrainCommentReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  private ItemTrainCommentReplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivHead, @NonNull ImageView ivZan,
      @NonNull LinearLayout llReply, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivZan = ivZan;
    this.llReply = llReply;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCommentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root. The root is then
   * added to parent by hand when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemTrainCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_comment_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCommentReplayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a failure can name the missing view.
    int id;
    // Each step records its id before the lookup, so when a null result breaks out, id names that
    // view. With ll_reply absent, id is R.id.ll_reply, and the three image lookups before it have
    // already succeeded.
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

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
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

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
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

      // Reached only when all ten lookups return non-null; the cast requires a LinearLayout root.
      return new ItemTrainCommentReplayBinding((LinearLayout) rootView, ivDelete, ivHead, ivZan,
          llReply, tvContent, tvName, tvName2, tvReply, tvTime, tvZanNum);
    }
    // The message gets the resource name for id, so a missing tv_name2 shows as a name ending in
    // id/tv_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
