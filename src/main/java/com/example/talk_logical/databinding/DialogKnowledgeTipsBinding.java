/*
 * Holds final references to four views of dialog_knowledge_tips, one image and three text views,
 * and provides static factories to inflate the layout or bind an existing tree. Each route goes
 * through ViewDataBinding with the default component, which creates
 * DialogKnowledgeTipsBindingImpl. That subclass locates the views and passes them to the protected
 * constructor, which only stores them.
 */
package com.example.talk_logical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.talk_logical.R;

/** Binding of R.layout.dialog_knowledge_tips (data-binding layout, root tag "layout/dialog_knowledge_tips_0"). */
public abstract class DialogKnowledgeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  protected DialogKnowledgeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvPay1,
      TextView tvPay2,
      TextView tvPay3) {
    // The local field count is 0 when called from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
  }

  @NonNull
  public static DialogKnowledgeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller adds the root to a parent, where its layout_ attributes then
    // take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_knowledge_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogKnowledgeTipsBinding bind(@NonNull View view) {
    // Requires the root view of a dialog_knowledge_tips tree, or the cast fails.
    return (DialogKnowledgeTipsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_knowledge_tips);
  }
}
