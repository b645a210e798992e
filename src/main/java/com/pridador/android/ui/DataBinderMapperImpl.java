/*
 * Data binding mapper for the ui module, covering two popup layouts. getDataBinder creates the
 * generated binding for a known layout once its root view carries the matching tag, and
 * getLayoutId maps a tag back to the resource ID. Resource IDs pass through
 * INTERNAL_LAYOUT_ID_LOOKUP to the local constants 1 and 2, because 0 marks an unknown layout. The
 * only dependency returned is the base adapters mapper.
 */
package com.pridador.android.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.ui.databinding.BlPopupEnterPrivacyBinding;
import com.pridador.android.ui.databinding.BlPopupPrivacyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BLPOPUPENTERPRIVACY = 1;

  private static final int LAYOUT_BLPOPUPPRIVACY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_popup_enter_privacy, LAYOUT_BLPOPUPENTERPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_popup_privacy, LAYOUT_BLPOPUPPRIVACY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the layout is not one of the two handled here, so the method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag string; any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_BLPOPUPENTERPRIVACY: {
          if ("layout/bl_popup_enter_privacy_0".equals(tag)) {
            return new BlPopupEnterPrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_popup_enter_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_BLPOPUPPRIVACY: {
          if ("layout/bl_popup_privacy_0".equals(tag)) {
            return new BlPopupPrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_popup_privacy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once; otherwise the method still always ends in null
    // and only throws when the first view of a known layout lacks a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A missing tag gives 0, meaning no layout.
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables of their own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the tag map is filled on first use by getLayoutId.
   */
  private static class TagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/bl_popup_enter_privacy_0", R.layout.bl_popup_enter_privacy);
      tagToLayoutId.put("layout/bl_popup_privacy_0", R.layout.bl_popup_privacy);
    }
  }
}
