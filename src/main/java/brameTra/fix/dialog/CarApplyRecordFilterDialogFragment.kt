/*
 * Shows a bottom sheet listing the car-apply status entries passed in the "list" argument and
 * reports the tapped entry to the registered ActionListener. The list is bound in
 * onActivityCreated, and each tap first notifies the listener and then dismisses the dialog. The
 * close button also dismisses the dialog, but without notifying the listener.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.common.base.BaseDialogFragment
import brameTra.fix.adapter.carapply.CarApplyRecordFilter2Adapter

/**
 * page: 用车申请记录的筛选弹窗
 */
class CarApplyRecordFilterDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private var mListener: ActionListener? = null
    private lateinit var mAdapter: CarApplyRecordFilter2Adapter
    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_car_apply_record_filter
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Makes the window full width, only as tall as its content, and pinned to the bottom, with the
     * bottom-to-top animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)

        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the method returns here, so neither the list nor the close button is
        // wired.
        val arg = arguments ?: return
        val statusList = arg.getParcelableArrayList<CarApplyProcessFieldBean>("list")

        mAdapter = CarApplyRecordFilter2Adapter()
        val recyclerView = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_filter)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(statusList)
        // The position indexes the adapter's current data. The listener is called before dismiss,
        // so it receives the bean while the dialog still exists.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            mListener?.onFilterClick(data)
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_close) {
            dismiss()
        }
    }

    /**
     * Call this before the user taps an entry. Without a listener, a tap only dismisses the
     * dialog.
     */
    fun setActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    interface ActionListener {
        fun onFilterClick(bean: CarApplyProcessFieldBean)
    }
}
