/*
 * Holds the five views of dialog_comment as final fields and supplies static factories to inflate
 * it or bind an existing tree. Each factory passes through ViewDataBinding with the default
 * component, which creates DialogCommentBindingImpl. That subclass locates the views and calls the
 * protected constructor, which just stores them.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_comment (data-binding layout, root tag "layout/dialog_comment_0"). */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * An EditText, so its text is read from and cleared on this field, since no two-way binding
   * exists.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment,
      ImageView ivClose,
      RecyclerView rv,
      EditText etComment,
      ImageView ivSend) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.ivClose = ivClose;
    this.rv = rv;
    this.etComment = etComment;
    this.ivSend = ivSend;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_comment tree, or the cast to DialogCommentBinding
    // fails.
    return (DialogCommentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_comment);
  }
}
