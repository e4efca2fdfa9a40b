/*
 * getDataBinder turns a global R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It requires the root view's tag to be the matching "layout/<name>_0"
 * string, and only then builds the binding. getLayoutId runs the other way, from tag to R.layout
 * id. Layouts not listed here fall through to null or 0. The only binding variable name known here
 * is "_all" at id 0.
 */
package com.star.cosmo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import app.databinding.MineDialogBoxComposesBindingImpl;
import app.databinding.MineDialogBoxComposesSuccessBindingImpl;
import app.databinding.GiftPurchaseBindingImpl;

import java.util.HashMap;

/**
 * Maps the mine module's data-binding layouts (ComposeBoxDialog's mine_dialog_box_composes,
 * ComposeSuccessDialog's mine_dialog_box_composes_success, BoxDescDialog's mine_dialog_box_desc) to their binding classes, in the form of com.star.cosmo.main.DataBinderMapperImpl: by R.layout id, and by the
 * root view's tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * not found.
   */
  private static final int LAYOUT_MINEDIALOGBOXCOMPOSES = 1;

  private static final int LAYOUT_MINEDIALOGBOXCOMPOSESSUCCESS = 2;

  private static final int LAYOUT_MINEDIALOGBOXDESC = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_box_composes, LAYOUT_MINEDIALOGBOXCOMPOSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_box_composes_success, LAYOUT_MINEDIALOGBOXCOMPOSESSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_box_desc, LAYOUT_MINEDIALOGBOXDESC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mine_dialog_box_desc gives 3; the id of any other layout gives 0 and skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to its layout, so it fails before any binding is
        // built.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEDIALOGBOXCOMPOSES: {
          // A root whose tag names a different layout than layoutId throws rather than returning a
          // binding for the wrong views.
          if("layout/mine_dialog_box_composes_0".equals(tag)) {
            return new MineDialogBoxComposesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_composes is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGBOXCOMPOSESSUCCESS: {
          if("layout/mine_dialog_box_composes_success_0".equals(tag)) {
            return new MineDialogBoxComposesSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_composes_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGBOXDESC: {
          if("layout/mine_dialog_box_desc_0".equals(tag)) {
            return new GiftPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_box_desc is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known layout with a tagged first view, this returns null; only the missing-tag
    // case throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/mine_dialog_box_composes_0" gives R.layout.mine_dialog_box_composes; an
    // unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tags checked in getDataBinder; a key changed in one place but not the
     * other makes getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/mine_dialog_box_composes_0", R.layout.mine_dialog_box_composes);
      sKeys.put("layout/mine_dialog_box_composes_success_0", R.layout.mine_dialog_box_composes_success);
      sKeys.put("layout/mine_dialog_box_desc_0", R.layout.mine_dialog_box_desc);
    }
  }
}
