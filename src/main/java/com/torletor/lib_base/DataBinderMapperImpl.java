/*
 * getDataBinder picks one of five binding classes in two steps. First, INTERNAL_LAYOUT_ID_LOOKUP
 * reduces the layout resource id to a local constant from 1 to 5. Then the switch on that constant
 * builds the binding, but only when the root view's tag names the same layout. getLayoutId goes
 * the other way, from such a tag string back to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString answers from InnerBrLookup, and collectDependencies returns one more mapper.
 */
package com.torletor.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torletor.lib_base.databinding.ActivityWebBindingImpl;
import com.torletor.lib_base.databinding.DialogImSendGiftBindingImpl;
import com.torletor.lib_base.databinding.ItemSendGiftBindingImpl;
import com.torletor.lib_base.databinding.ItemUserAlbumBindingImpl;
import com.torletor.lib_base.databinding.LayoutCustomChatViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps lib_base's data-binding layouts to their binding classes and back, like the app's mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYWEB = 1;

  private static final int LAYOUT_LAYOUTCUSTOMCHATVIEW = 2;

  private static final int LAYOUT_ITEMUSERALBUM = 3;

  private static final int LAYOUT_ITEMSENDGIFT = 4;

  private static final int LAYOUT_DIALOGIMSENDGIFT = 5;

  /**
   * Keyed by R.layout values, which in a library module are not compile-time constants, so the
   * switch below runs on the local ids instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torletor.lib_base.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torletor.lib_base.R.layout.layout_custom_chat_view, LAYOUT_LAYOUTCUSTOMCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torletor.lib_base.R.layout.item_user_album, LAYOUT_ITEMUSERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torletor.lib_base.R.layout.item_send_gift, LAYOUT_ITEMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torletor.lib_base.R.layout.dialog_im_send_gift, LAYOUT_DIALOGIMSENDGIFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, reads as 0, and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag throws; with a tag, the tag must equal the exact string for its
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          // Any other tag string throws here rather than returning null.
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMCHATVIEW: {
          if ("layout/layout_custom_chat_view_0".equals(tag)) {
            return new LayoutCustomChatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERALBUM: {
          if ("layout/item_user_album_0".equals(tag)) {
            return new ItemUserAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDGIFT: {
          if ("layout/item_send_gift_0".equals(tag)) {
            return new ItemSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMSENDGIFT: {
          if ("layout/dialog_im_send_gift_0".equals(tag)) {
            return new DialogImSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_im_send_gift is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id with a tagged first view ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry ("_all"); any other id reads as null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds a single mapper, from androidx data binding's base adapters, as this mapper's
    // dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first access, which is the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern, loaded on the first getLayoutId with a non-null tag; its five keys are
   * the tag strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_web_0", com.torletor.lib_base.R.layout.activity_web);
      sKeys.put("layout/layout_custom_chat_view_0", com.torletor.lib_base.R.layout.layout_custom_chat_view);
      sKeys.put("layout/item_user_album_0", com.torletor.lib_base.R.layout.item_user_album);
      sKeys.put("layout/item_send_gift_0", com.torletor.lib_base.R.layout.item_send_gift);
      sKeys.put("layout/dialog_im_send_gift_0", com.torletor.lib_base.R.layout.dialog_im_send_gift);
    }
  }
}
