/*
 * Wraps item_user_album's single id-tagged view, ivCover, in a final field and supplies static
 * factories for inflating the layout or binding an inflated root.
 */
package com.torletor.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torletor.lib_base.R;

/** Binding of R.layout.item_user_album (data-binding layout, root tag "layout/item_user_album_0"). */
public abstract class ItemUserAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * The subclass passes the view from bindings slot 1.
   */
  protected ItemUserAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form, matching what BaseVmDbActivity looks up by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolution goes through the default DataBindingComponent, and the mapper's tag check decides
    // the concrete class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserAlbumBinding bind(@NonNull View view) {
    return (ItemUserAlbumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_album);
  }
}
