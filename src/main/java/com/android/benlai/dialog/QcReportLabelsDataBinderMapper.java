/*
 * Lets data binding build the binding for the quality-report label sheet. getDataBinder looks the
 * layout id up in a one-entry map and then checks the root view's tag. getLayoutId maps that tag
 * back to the layout. Any other layout gets null, so another mapper can serve it.
 */
package com.android.benlai.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.QcReportLabelsBinding;

/** Maps the quality-report label sheet's layout (dialog_qc_report_labels) to its binding. */
public class QcReportLabelsDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_DIALOGQCREPORTLABELS = 1;

  /**
   * SparseIntArray.get returns 0 for a key it lacks. Since the constant is 1, an unknown layout id
   * never matches.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.dialog_qc_report_labels, LAYOUT_DIALOGQCREPORTLABELS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIdMap.get(layoutId) == LAYOUT_DIALOGQCREPORTLABELS) {
      // A view with the right layout id but a different root tag throws instead of being bound.
      if ("layout/dialog_qc_report_labels_0".equals(view.getTag())) {
        return new QcReportLabelsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_qc_report_labels is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_qc_report_labels_0".equals(tag) ? R.layout.dialog_qc_report_labels : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
