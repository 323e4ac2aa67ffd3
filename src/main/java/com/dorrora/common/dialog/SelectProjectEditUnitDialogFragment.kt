/*
 * Shows a bottom-anchored single-choice list of two project units, kilometer with code 1 and hour
 * with code 2, marks the one passed in the "unit" argument, and reports the tapped unit to a
 * listener before closing. All setup happens inside the arguments block, so without arguments the
 * list stays empty and the close button does nothing.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.ProjectUnitAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.ProjectUnitBean

class SelectProjectEditUnitDialogFragment : BaseDialogFragment() {
    private val mAdapter by lazy { ProjectUnitAdapter() }
    private var mListener: IOnProjectUnitClickListener? = null

    override fun getLayoutId() = R.layout.dialog_select_project_unit_edit

    override fun getDialogStyle() = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getInt returns 0 when "unit" is absent, so the block still runs and simply checks no
        // unit; only a null arguments bundle skips it.
        arguments?.getInt("unit")?.let {
            findViewById<RecyclerView>(R.id.rv_car_num).let {
                it.layoutManager = LinearLayoutManager(mContext)
                it.adapter = mAdapter
            }
            val projectUnits = mutableListOf<ProjectUnitBean>()
            projectUnits.add(ProjectUnitBean(1,getString(R.string.kilometer)))
            projectUnits.add(ProjectUnitBean(2,getString(R.string.sign_hour)))
            // Each unit is checked by its code; for example unit 2 checks the hour entry and
            // leaves kilometer unchecked.
            for (item in projectUnits) {
                if (it == item.unit) {
                    item.isChecked = true
                }
            }
            mAdapter.setNewInstance(projectUnits)

            findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                dismiss()
            }
            // Tapping a row always reports a non-null bean and closes; this dialog has no way to
            // clear the unit.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                mListener?.onProjectUnitClick(mAdapter.data[position] as ProjectUnitBean)
                dismiss()
            }
        }
    }

    interface IOnProjectUnitClickListener {
        fun onProjectUnitClick(bean: ProjectUnitBean?)
    }

    fun setOnProjectUnitClickListener(listener: IOnProjectUnitClickListener) {
        mListener = listener
    }

    override fun canCancel() = true
}
