/*
 * Data binding mapper for the splash module. It turns a layout resource ID and an inflated root
 * view into the generated binding class for one of three layouts, and turns a layout tag back into
 * its resource ID. Resource IDs are first mapped through INTERNAL_LAYOUT_ID_LOOKUP to small local
 * constants, and the switch works on those. collectDependencies returns four more mappers from
 * other modules and libraries for the data binding framework to consult.
 */
package com.pridador.android.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.splash.databinding.ActivityLaunchBinding;
import com.pridador.android.splash.databinding.FragmentAdvertBinding;
import com.pridador.android.splash.databinding.FragmentWelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 1;

  private static final int LAYOUT_FRAGMENTADVERT = 2;

  private static final int LAYOUT_FRAGMENTWELCOME = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advert, LAYOUT_FRAGMENTADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout ID not in the lookup reads as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag; a root view whose tag names any other layout or
      // variant throws IllegalArgumentException instead of returning a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERT: {
          if ("layout/fragment_advert_0".equals(tag)) {
            return new FragmentAdvertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input; the only effect is a RuntimeException when the first view of a
    // known layout has no tag.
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
    // An unknown tag gives 0, the same no-layout value the SparseIntArray lookup yields.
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
    // A new list is built on each call, sized for the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.android.benlailife.newhome.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the tag map is filled on the first getLayoutId call rather than when
   * the mapper class loads.
   */
  private static class TagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/activity_launch_0", R.layout.activity_launch);
      tagToLayoutId.put("layout/fragment_advert_0", R.layout.fragment_advert);
      tagToLayoutId.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
    }
  }
}
