/*
 * Bottom sheet dialog fragment that lists QC report labels. newInstance stores the list as a
 * Serializable argument, and onCreateView inflates the data-binding layout. onActivityCreated then
 * sizes the sheet to three quarters of the screen height, expands it and turns off dragging. It
 * reads the list back into a MultiTypeAdapter and wires the close icon to dismiss the dialog,
 * allowing state loss.
 */
package com.android.benlai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.android.benlai.adapter.product.QcReportLabelBinder
import com.android.pridador.bean.ProductDetailBean
import com.android.benlailife.activity.databinding.QcReportLabelsBinding
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.pridador.android.ui.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.R
import me.drakeet.multitype.MultiTypeAdapter

class QcReportLabelsBottomDialog private constructor() : BaseBottomSheetDialogFragment() {
    var binding: QcReportLabelsBinding? = null

    companion object {
        /**
         * With a null list the arguments stay unset, so the dialog shows an empty list.
         */
        fun newInstance(qclabels: ArrayList<ProductDetailBean.QCReportLabel>?): QcReportLabelsBottomDialog {
            val args = QcReportLabelsBottomDialog()
            if (qclabels != null) {
                args.arguments = Bundle().apply {
                    putSerializable("qclabels", qclabels)
                }
            }
            return args
        }
    }

    private fun behaviorIsHideable() {
        try {
            val window = dialog?.window
            // This looks up Material's sheet container in the dialog window. If the window or view
            // is missing, the exception is caught below and the sheet keeps its default size and
            // behavior.
            val bottomSheet: View = window!!.findViewById<View>(R.id.design_bottom_sheet)!!
            // For example, a 2000px screen gives a 1500px sheet.
            bottomSheet.layoutParams.height = (DensityUtil.getScreenHeight(bottomSheet.context) * 0.75).toInt()
            val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Dragging is off, so the sheet cannot be swiped down to close.
            behavior.isDraggable = false


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        behaviorIsHideable()
        // The as? cast yields null when the argument is absent or of another type, and that case
        // skips setting items.
        val list = arguments?.getSerializable("qclabels") as? ArrayList<ProductDetailBean.QCReportLabel>

        val qcreportablesAdapter = MultiTypeAdapter().apply {
            register(ProductDetailBean.QCReportLabel::class.java, QcReportLabelBinder())
        }
        binding?.rvLabels?.adapter = qcreportablesAdapter
        if (list != null) {
            qcreportablesAdapter.setItems(list)
            qcreportablesAdapter.notifyDataSetChanged()
        }
        binding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This removes the dialog's title bar before the layout is inflated into it.
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding =
            DataBindingUtil.inflate(inflater, com.android.benlailife.activity.R.layout.dialog_qc_report_labels, container, true)
        return binding?.root
    }

}
