/*
 * Shows a bottom-anchored single-choice list of three project units with codes 1, 2 and 3, marks
 * the one given in the "unit" argument, and reports either the tapped unit or null to a listener
 * before closing. All views are wired inside the arguments block, so a fragment created without
 * arguments shows an empty list and unresponsive buttons.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.R
import com.dorrora.common.adapter.ProjectUnitAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.ProjectUnitBean

class SelectProjectUnitDialogFragment : BaseDialogFragment() {
    private val mAdapter by lazy { ProjectUnitAdapter() }
    private var mListener: IOnProjectUnitClickListener? = null

    override fun getLayoutId() = R.layout.dialog_select_project_unit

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
        // A missing "unit" reads as 0, which matches no code, so the list opens with nothing
        // checked.
        arguments?.getInt("unit")?.let {
            findViewById<RecyclerView>(R.id.rv_car_num).let {
                it.layoutManager = LinearLayoutManager(mContext)
                it.adapter = mAdapter
            }
            val projectUnits = mutableListOf<ProjectUnitBean>()
            projectUnits.add(ProjectUnitBean(1,getString(R.string.kilometer)))
            projectUnits.add(ProjectUnitBean(2,getString(R.string.sign_hour)))
            // This entry's label is a literal rather than a string resource, so it does not change
            // with the app's locale.
            projectUnits.add(ProjectUnitBean(3,"自然日"))
            // Only the entry whose code equals the argument is checked; a value such as 5 leaves
            // all three unchecked.
            for (item in projectUnits) {
                if (it == item.unit) {
                    item.isChecked = true
                }
            }
            mAdapter.setNewInstance(projectUnits)

            findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                dismiss()
            }
            // Cancel clears the unit by reporting null
            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                mListener?.onProjectUnitClick(null)
                dismiss()
            }
            // Listeners must handle both outcomes: a ProjectUnitBean from a row tap or null from
            // the cancel button.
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
